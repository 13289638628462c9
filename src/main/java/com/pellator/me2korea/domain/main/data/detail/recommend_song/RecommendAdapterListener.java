package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.pellator.me2korea.cache.db.RecommendSong;

/**
 * Plays a tapped song: its play_link opens in the app that handles it (a music app or the browser).
 */
public class RecommendAdapterListener implements RecommendSongClickListener {
    final Fragment fragment;

    public RecommendAdapterListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSongClick(RecommendSong song) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(song.play_link)));
    }
}
