package com.pellator.me2korea.domain.main.pictorial;

import android.support.v4.view.ViewPager;

/**
 * Turning to a picture shows "n / total" and the buttons that lead further.
 */
class PageSwipeListener extends ViewPager.SimpleOnPageChangeListener {

    private final PictorialDetailFragment fragment;

    PageSwipeListener(PictorialDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.pageIndicator.setText((position + 1) + " / " + fragment.adapter.getCount());
        fragment.updateNavigationButtons();
    }
}
