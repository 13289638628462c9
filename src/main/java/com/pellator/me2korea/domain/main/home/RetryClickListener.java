package com.pellator.me2korea.domain.main.home;

import android.view.View;

/**
 * The retry button of a list that could not load: loads its first page again.
 */
public class RetryClickListener implements View.OnClickListener {

    private final AbstractPostListFragment fragment;

    public RetryClickListener(AbstractPostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        fragment.presenter.loadPosts(true, fragment.category);
    }
}
