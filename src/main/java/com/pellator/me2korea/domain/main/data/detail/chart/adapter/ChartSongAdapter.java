/*
 * Binds ChartSong rows for a RecyclerView: rank, cover image, title and an artist/album line.
 * ChartFragment replaces the public songs list and calls notifyDataSetChanged. The top three ranks
 * are coloured differently. Rows of two particular chart posts swap their text fields so that the
 * second line shows a sales figure.
 */
package com.pellator.me2korea.domain.main.data.detail.chart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.ChartSong;

import java.util.List;

public class ChartSongAdapter extends RecyclerView.Adapter<ChartSongViewHolder> {
    /**
     * Public so that ChartFragment can swap the whole list; the adapter never copies it.
     */
    public List<ChartSong> songs;
    private Context context;

    public ChartSongAdapter(Context context, List<ChartSong> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public void onBindViewHolder(@NonNull ChartSongViewHolder holder, int position) {
        ChartSong song = songs.get(position);
        holder.rankView.setText(String.valueOf(song.rank));
        // Positions 0 to 2 get red rank text; the others the row's plain text colour.
        if (position < 3) {
            holder.rankView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            // The reset is needed because a recycled holder from a top-three row would otherwise
            // keep its red colour.
            holder.rankView.setTextColor(holder.titleView.getTextColors());
        }

        // Covers fade in over 300 ms.
        RequestBuilder<Drawable> builder = Glide.with(context).load(song.avatar);
        builder.transition(DrawableTransitionOptions.withCrossFade(300));
        builder.into(holder.coverView);

        String artist = song.artist;
        String album = song.album;
        // For example, artist "A" and album "B" give "A / B"; a null album leaves the artist
        // alone.
        if(album != null) {
            artist += " / " + album;
        }
        // These two charts show the sales figure in place of the title
        if(String.valueOf(song.postId).equals("8472") || String.valueOf(song.postId).equals("8473")) {
            holder.titleView.setText(artist);
            holder.artistView.setText("销量: " + song.title);
            holder.artistView.setTextColor(context.getResources().getColor(R.color.gray));
        }else {
            holder.titleView.setText(song.title);
            holder.artistView.setText(artist);
            // Normal rows use a fixed hex grey, while the two sales charts use the gray colour
            // resource.
            holder.artistView.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @NonNull
    @Override
    public ChartSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_chart_song_item, parent, false);
        return new ChartSongViewHolder(view);
    }
}
