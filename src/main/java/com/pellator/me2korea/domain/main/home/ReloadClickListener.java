package com.pellator.me2korea.domain.main.home;

import android.view.View;

/**
 * The retry button of a home tab: loads its banner (if it has one) and its list again.
 */
public class ReloadClickListener implements View.OnClickListener {

    private final HomeSubFragment fragment;

    public ReloadClickListener(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        if (fragment.bannerCatId != null) {
            fragment.presenter.loadPosts(true, fragment.bannerCatId);
        }
        fragment.presenter.loadPosts(true, fragment.category);
    }
}
