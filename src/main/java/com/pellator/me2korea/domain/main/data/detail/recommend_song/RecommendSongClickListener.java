package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import com.pellator.me2korea.cache.db.RecommendSong;

/**
 * Told when a song row is tapped.
 */
public interface RecommendSongClickListener {

    void onSongClick(RecommendSong song);
}
