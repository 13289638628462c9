package com.pellator.me2korea.domain.main.search;

import com.pellator.me2korea.domain.common.LoadMoreFooter;

/**
 * The footer asks for the next page of results.
 */
class SearchLoadMoreListener implements LoadMoreFooter.OnLoadMoreListener {
    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.loadMore();
    }
}
