/*
 * Binds RecommendSong rows, using placeholder styling when a song has no name. Consecutive songs
 * with the same post_id are grouped, and the post title is shown only on the first row of each
 * group. A player icon is chosen from the play link's host, and each row click is routed through
 * SongItemClickListener, which holds this adapter and the song. This adapter shows at most three
 * rows; the subclass MoreRecommendSongAdapter removes that cap.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.domain.main.data.submain.adapter.PlaceHolderAdapter;

import java.util.List;

public class RecommendSongAdapter extends PlaceHolderAdapter<LatestRecommendSongViewHolder> {
    public List<RecommendSong> songs;
    Context context;
    /**
     * Public so that SongItemClickListener, which receives this adapter, can reach the click
     * callback.
     */
    public RecommendSongClickListener listener;

    public RecommendSongAdapter(Context context, List<RecommendSong> songs, RecommendSongClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LatestRecommendSongViewHolder holder, int position) {
        RecommendSong song = songs.get(position);
        // A null name marks a placeholder entry: the five views get the placeholder look and no
        // data is bound to them.
        if (song.name == null) {
            showPlaceholder(holder.coverView);
            showPlaceholder(holder.nameView);
            showPlaceholder(holder.artistView);
            showPlaceholder(holder.playerIcon);
            showPlaceholder(holder.playCountView);
        } else {
            // Placeholder styling is cleared explicitly because a recycled holder may come from a
            // placeholder row.
            stopPlaceholder(holder.coverView);
            stopPlaceholder(holder.nameView);
            stopPlaceholder(holder.artistView);
            stopPlaceholder(holder.playerIcon);
            stopPlaceholder(holder.playCountView);

            holder.playCountView.setText("播放: " + song.play_count);

            RequestBuilder<Drawable> builder = Glide.with(context).load(song.thumb);
            builder.transition(DrawableTransitionOptions.withCrossFade(300));
            builder.into(holder.coverView);
            holder.nameView.setText(song.name);

            // For example, artist "A" and album "B" give "A - B".
            if (song.album != null) {
                holder.artistView.setText(song.artist + " - " + song.album);
            } else {
                holder.artistView.setText(song.artist);
            }

            // The host substrings are checked in order and the first match picks the icon; any
            // other link gets the generic player icon.
            if (song.play_link.contains("m.xiami.com")) {
                holder.playerIcon.setImageResource(R.drawable.ic_xiami);
            } else if (song.play_link.contains("i.y.qq.com")) {
                holder.playerIcon.setImageResource(R.drawable.ic_qq_music);
            } else if (song.play_link.contains("m3ws.kugou.com")) {
                holder.playerIcon.setImageResource(R.drawable.ic_kugou);
            } else {
                holder.playerIcon.setImageResource(R.drawable.ic_player);
            }

            // Tag: 1 for the first item, 2 for the first song of another post, 3 for the rest
            if (position == 0) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(song.title);
                holder.itemView.setTag(Integer.valueOf(1));
            } else {
                // Only the previous song is compared, so grouping relies on songs of one post
                // being adjacent. For example, post_ids 5, 5, 7 give tags 1, 3, 2, with titles
                // shown on rows 0 and 2.
                if (song.post_id != songs.get(position - 1).post_id) {
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(song.title);
                    holder.itemView.setTag(Integer.valueOf(2));
                } else {
                    // GONE removes the title's space, so rows that continue a group sit tight
                    // under the one before.
                    holder.titleView.setVisibility(View.GONE);
                    holder.itemView.setTag(Integer.valueOf(3));
                }
            }

            holder.itemView.setContentDescription(song.title);
            // The click target is the layout two levels above the cover view, not itemView; the
            // cast fails if that ancestor is not a LinearLayout.
            LinearLayout root = (LinearLayout) holder.coverView.getParent().getParent();
            // A new listener is created on every bind, so it always carries the song now shown in
            // this row.
            root.setOnClickListener(new SongItemClickListener(this,song));
        }
    }

    @NonNull
    @Override
    public LatestRecommendSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_latest_recommend_song_item, parent, false);
        return new LatestRecommendSongViewHolder(view);
    }

    /**
     * Only the first song is checked for a null name, so a list that starts with a placeholder
     * counts as placeholder data.
     */
    public boolean isPlaceholder() {
        return songs == null || songs.isEmpty() || songs.get(0).name == null;
    }

    /**
     * For example, five songs give 3 rows and two songs give 2.
     */
    @Override
    public int getItemCount() {
        // At most three rows.
        return Math.min(3, songs.size());
    }
}
