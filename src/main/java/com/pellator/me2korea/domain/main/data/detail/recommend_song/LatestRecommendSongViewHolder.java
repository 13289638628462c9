/*
 * Caches the views of one recommended song row so that RecommendSongAdapter can bind them: cover,
 * name, artist, player icon, section title and play count.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

public class LatestRecommendSongViewHolder extends RecyclerView.ViewHolder {
    public ImageView coverView;
    public TextView nameView;
    public TextView artistView;
    public ImageView playerIcon;
    public TextView titleView;
    public TextView playCountView;

    public LatestRecommendSongViewHolder(@NonNull View itemView) {
        super(itemView);
        coverView = itemView.findViewById(R.id.cover_view);
        nameView = itemView.findViewById(R.id.song_name);
        artistView = itemView.findViewById(R.id.song_artist);
        playerIcon = itemView.findViewById(R.id.player_icon);
        // The section title field is bound to the view with id update_time; the adapter shows the
        // post title in it at the start of each group.
        titleView = itemView.findViewById(R.id.update_time);
        playCountView = itemView.findViewById(R.id.count_view);
    }
}
