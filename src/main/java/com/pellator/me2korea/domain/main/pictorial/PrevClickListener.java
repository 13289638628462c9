/*
 * Moves the pager one picture back. On the first page the index would be -1, which the pager
 * clamps to 0.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.view.View;

/**
 * The previous-picture button.
 */
class PrevClickListener implements View.OnClickListener {

    private final PictorialDetailFragment fragment;

    PrevClickListener(PictorialDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() - 1);
    }
}
