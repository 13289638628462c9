/*
 * The footer asks the presenter for the songs after fragment.lastPostId; the presenter appends
 * them, or passes null to appendSongs on failure.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import com.pellator.me2korea.domain.common.LoadMoreFooter;

class RecommendLoadMoreListener implements LoadMoreFooter.OnLoadMoreListener {
    final RecommendSongFragment fragment;

    RecommendLoadMoreListener(RecommendSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadMoreSongs(fragment.lastPostId);
    }
}
