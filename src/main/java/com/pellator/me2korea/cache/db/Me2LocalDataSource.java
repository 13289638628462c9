package com.pellator.me2korea.cache.db;

import android.content.Context;

import java.util.List;

/**
 * Local cache over Me2Database. Reads are wrapped in d.a.m, while saves and clears run directly on
 * the calling thread.
 */
public class Me2LocalDataSource implements LocalDataSource {

    Me2Database db;

    PostDao postDao;

    MetaDao metaDao;

    RecommendSongDao recommendSongDao;

    DataImportantInfoDao dataImportantInfoDao;

    ChartSongDao chartSongDao;


    public Me2LocalDataSource(Context context) {
        // The database file is named "posts", the same as one of its tables.
        android.arch.persistence.room.f_2.a_2 builder = android.arch.persistence.room.e_2.a(context, Me2Database.class, "posts");
        builder.c();
        builder.a();
        db = (Me2Database) builder.b();
        postDao = db.postDao();
        metaDao = db.metaDao();
        recommendSongDao = db.recommendSongDao();
        dataImportantInfoDao = db.dataImportantInfoDao();
        chartSongDao = db.chartSongDao();
    }

    public d.a.m<List<Post>> getPosts(String category) {
        // Unlike the other getters, this query runs at call time, not on subscription. The emitted
        // list is fixed at that moment.
        List<Post> posts = postDao.getPosts(category);
        return d.a.m.create(
                new PostListSubscribe(this, posts)
        );
    }

    public void savePosts(List<Post> posts) {
        postDao.insertPosts(
                posts
        );
    }

    /**
     * Scoped delete by category. Metas and recommend songs are cleared whole, and charts per
     * postId.
     */
    public void clearPosts(String category) {
        postDao.deletePosts(category);
    }

    public d.a.m<Meta> getMetaByKey(String key) {
        return d.a.m.create(
                new MetaByKeySubscribe(this, key)
        );
    }

    public d.a.m<List<Meta>> getMetas() {
        return d.a.m.create(
                new MetasSubscribe(this)
        );
    }

    public void saveMetas(List<Meta> metas) {
        metaDao.insertAll(metas);
    }

    public void clearMetas() {
        metaDao.deleteAll();
    }

    public d.a.m<List<RecommendSong>> getLatestRecommendSongs() {
        return d.a.m.create(
                new RecommendSongsSubscribe(this)
        );
    }

    public void saveLatestRecommendSongs(List<RecommendSong> songs) {
        recommendSongDao.insertAll(songs);
    }

    public void clearLatestRecommendSongs() {
        recommendSongDao.deleteAll();
    }

    public d.a.m<List<DataImportantInfo>> getDataImportantInfo(String category) {
        return d.a.m.create(
                new DataImportantInfoSubscribe(this, category)
        );
    }

    public void saveDataImportantInfo(List<DataImportantInfo> dataImportantInfos) {
        dataImportantInfoDao.insertAll(dataImportantInfos);
    }

    public void clearDataImportantInfo(String category) {
        dataImportantInfoDao.deleteByCategory(category);
    }

    public d.a.m<List<ChartSong>> getChart(int postId) {
        return d.a.m.create(
                new ChartSubscribe(this, postId)
        );
    }

    public void saveChart(List<ChartSong> charts) {
        chartSongDao.insertAll(charts);
    }

    public void clearChart(int postId) {
        chartSongDao.deleteByPostId(postId);
    }
}
