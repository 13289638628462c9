/*
 * Access to the stored latest recommended songs: read them all, add a batch, or clear them.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

public interface RecommendSongDao {

    List<RecommendSong> getAll();

    void insertAll(List<RecommendSong> songs);

    void deleteAll();
}
