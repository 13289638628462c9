package com.pellator.me2korea.cache.db;

import java.util.List;

public interface ChartSongDao {

    /**
     * The chart of one post, by rank.
     */
    List<ChartSong> getByPostId(int postId);

    void insertAll(List<ChartSong> charts);

    void deleteByPostId(int postId);
}
