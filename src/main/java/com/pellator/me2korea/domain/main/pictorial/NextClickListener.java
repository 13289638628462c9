/*
 * Moves the pager one picture forward. On the last page the pager clamps the index, so the press
 * does nothing.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.view.View;

/**
 * The next-picture button.
 */
class NextClickListener implements View.OnClickListener {

    private final PictorialDetailFragment fragment;

    NextClickListener(PictorialDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() + 1);
    }
}
