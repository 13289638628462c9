/*
 * Caches the rank, cover, title and artist views of one chart song row so that ChartSongAdapter
 * can bind them without repeated lookups. The fields are package-private, so only code in this
 * package reads them.
 */
package com.pellator.me2korea.domain.main.data.detail.chart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

public class ChartSongViewHolder extends RecyclerView.ViewHolder {
    TextView rankView, artistView, titleView;
    ImageView coverView;

    public ChartSongViewHolder(@NonNull View itemView) {
        super(itemView);
        rankView = itemView.findViewById(R.id.rank_view);
        coverView = itemView.findViewById(R.id.cover_view);
        titleView = itemView.findViewById(R.id.title_view);
        artistView = itemView.findViewById(R.id.artist_view);
    }
}
