package com.pellator.me2korea.cache.db;

/**
 * Declares one DAO accessor per cached table.
 */
public abstract class Me2Database extends android.arch.persistence.room.f_2 {

    public abstract PostDao postDao();

    public abstract MetaDao metaDao();

    public abstract RecommendSongDao recommendSongDao();

    public abstract DataImportantInfoDao dataImportantInfoDao();

    public abstract ChartSongDao chartSongDao();
}
