/*
 * The retry button shows the loading state, then reloads the first page of songs; another failure
 * calls showError again.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.view.View;

class RecommendRetryListener implements View.OnClickListener {
    final RecommendSongFragment fragment;

    RecommendRetryListener(RecommendSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        fragment.presenter.loadSongs();
    }
}
