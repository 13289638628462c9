/*
 * Opens a Room database file in the constructor, takes each of its five DAOs once, and offers get,
 * save and clear methods for posts, metas, recommended songs, data-important info and charts.
 * Reads that take a filter use it as follows: posts and data-important info by category, metas by
 * key, and charts by postId. Each Observable is built from a separate subscribe object that
 * receives this source.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local cache over Me2Database. Reads are wrapped in Observable, while saves and clears run directly on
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
        // "posts" is the database file name, separate from the posts table of the same name.
        RoomDatabase.Builder<Me2Database> builder = Room.databaseBuilder(context, Me2Database.class, "posts");
        // Lets DAO calls run on the main thread. Without it Room throws IllegalStateException
        // there, and the saves and clears here run on whatever thread calls them.
        builder.allowMainThreadQueries();
        // When the stored schema version differs and no migration exists, Room drops and recreates
        // the tables, so all cached data is lost.
        builder.fallbackToDestructiveMigration();
        db = builder.build();
        postDao = db.postDao();
        metaDao = db.metaDao();
        recommendSongDao = db.recommendSongDao();
        dataImportantInfoDao = db.dataImportantInfoDao();
        chartSongDao = db.chartSongDao();
    }

    public Observable<List<Post>> getPosts(String category) {
        // Unlike the other getters, the query runs at once, on the calling thread, when getPosts
        // is called. The Observable therefore replays that one snapshot to every subscriber.
        List<Post> posts = postDao.getPosts(category);
        return Observable.create(
                new PostListSubscribe(this, posts)
        );
    }

    public void savePosts(List<Post> posts) {
        postDao.insertPosts(
                posts
        );
    }

    public void clearPosts(String category) {
        // Clears only the given category, leaving cached posts of other categories in place.
        postDao.deletePosts(category);
    }

    public Observable<Meta> getMetaByKey(String key) {
        // Nothing runs here. Observable.create invokes the subscribe object separately for each
        // subscriber.
        return Observable.create(
                new MetaByKeySubscribe(this, key)
        );
    }

    public Observable<List<Meta>> getMetas() {
        return Observable.create(
                new MetasSubscribe(this)
        );
    }

    public void saveMetas(List<Meta> metas) {
        metaDao.insertAll(metas);
    }

    public void clearMetas() {
        metaDao.deleteAll();
    }

    public Observable<List<RecommendSong>> getLatestRecommendSongs() {
        return Observable.create(
                new RecommendSongsSubscribe(this)
        );
    }

    public void saveLatestRecommendSongs(List<RecommendSong> songs) {
        recommendSongDao.insertAll(songs);
    }

    public void clearLatestRecommendSongs() {
        recommendSongDao.deleteAll();
    }

    public Observable<List<DataImportantInfo>> getDataImportantInfo(String category) {
        // Reading is deferred to subscription, unlike getPosts.
        return Observable.create(
                new DataImportantInfoSubscribe(this, category)
        );
    }

    public void saveDataImportantInfo(List<DataImportantInfo> dataImportantInfos) {
        dataImportantInfoDao.insertAll(dataImportantInfos);
    }

    public void clearDataImportantInfo(String category) {
        dataImportantInfoDao.deleteByCategory(category);
    }

    public Observable<List<ChartSong>> getChart(int postId) {
        return Observable.create(
                new ChartSubscribe(this, postId)
        );
    }

    public void saveChart(List<ChartSong> charts) {
        chartSongDao.insertAll(charts);
    }

    public void clearChart(int postId) {
        // Removes only the chart entries stored for this postId.
        chartSongDao.deleteByPostId(postId);
    }
}
