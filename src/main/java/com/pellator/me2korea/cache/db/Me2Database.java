/*
 * Room database base class with one accessor per DAO. Me2Database_Impl implements each accessor by
 * creating that DAO on first use.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.room.RoomDatabase;

public abstract class Me2Database extends RoomDatabase {

    public abstract PostDao postDao();

    public abstract MetaDao metaDao();

    public abstract RecommendSongDao recommendSongDao();

    public abstract DataImportantInfoDao dataImportantInfoDao();

    public abstract ChartSongDao chartSongDao();
}
