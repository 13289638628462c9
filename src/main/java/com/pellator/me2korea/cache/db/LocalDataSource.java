/*
 * Declares the cache operations for each kind of content: posts and important infos keyed by a
 * category string, metas by key or all together, the latest recommend songs as one list, and
 * charts by post id. Each kind has a read that returns an Observable, plus a save and a clear that
 * return nothing.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

import io.reactivex.Observable;

/**
 * The cache of the newer app's content: reads as Observables, saves and clears right away.
 */
public interface LocalDataSource {

    Observable<List<Post>> getPosts(String category);

    void savePosts(List<Post> posts);

    void clearPosts(String category);

    Observable<Meta> getMetaByKey(String key);

    Observable<List<Meta>> getMetas();

    void saveMetas(List<Meta> metas);

    void clearMetas();

    Observable<List<RecommendSong>> getLatestRecommendSongs();

    void saveLatestRecommendSongs(List<RecommendSong> songs);

    void clearLatestRecommendSongs();

    Observable<List<DataImportantInfo>> getDataImportantInfo(String category);

    void saveDataImportantInfo(List<DataImportantInfo> dataImportantInfos);

    void clearDataImportantInfo(String category);

    Observable<List<ChartSong>> getChart(int postId);

    void saveChart(List<ChartSong> charts);

    void clearChart(int postId);
}
