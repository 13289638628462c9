/*
 * Bound to one song row, it hands that song to the adapter's listener, which is read at tap time
 * rather than when the row is bound.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.view.View;

import com.pellator.me2korea.cache.db.RecommendSong;

class SongItemClickListener implements View.OnClickListener {
    final RecommendSongAdapter adapter;
    final RecommendSong song;

    SongItemClickListener(RecommendSongAdapter adapter, RecommendSong song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onSongClick(song);
    }
}
