package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.content.Context;

import com.pellator.me2korea.cache.db.RecommendSong;

import java.util.List;

public class MoreRecommendSongAdapter extends RecommendSongAdapter {

    public MoreRecommendSongAdapter(Context context, List<RecommendSong> songs, RecommendSongClickListener listener) {
        super(context, songs, listener);
    }

    /**
     * Shows every song, unlike the base adapter, which shows at most three.
     */
    @Override
    public int getItemCount() {
        return songs.size();
    }

}
