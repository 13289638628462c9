/*
 * A pull on the recommended songs list reloads its first page, from the newest post, and replaces
 * the rows through showSongs.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.support.v4.widget.SwipeRefreshLayout;

class RecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecommendSongFragment fragment;

    RecommendRefreshListener(RecommendSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadSongs();
    }
}
