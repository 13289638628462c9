package com.pellator.me2korea.domain.main.search;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the results down runs the last search again.
 */
class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh();
    }
}
