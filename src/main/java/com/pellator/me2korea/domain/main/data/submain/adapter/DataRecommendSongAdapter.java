/*
 * Reuses the recommended-song adapter for the data screen; the only change is that each row's
 * title view is hidden after the base class binds it.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.domain.main.data.detail.recommend_song.LatestRecommendSongViewHolder;
import com.pellator.me2korea.domain.main.data.detail.recommend_song.RecommendSongAdapter;
import com.pellator.me2korea.domain.main.data.detail.recommend_song.RecommendSongClickListener;

import java.util.List;

public class DataRecommendSongAdapter extends RecommendSongAdapter {
    public DataRecommendSongAdapter(Context context,
                                    List<RecommendSong> songs,
                                    RecommendSongClickListener clickListener) {
        super(context, songs, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LatestRecommendSongViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super.onBindViewHolder, so the title stays hidden even if the base binding
        // changes its visibility.
        holder.titleView.setVisibility(View.GONE);
    }
}
