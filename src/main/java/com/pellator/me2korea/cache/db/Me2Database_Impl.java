/*
 * Concrete database. It builds the SQLite open helper with a RoomOpenHelper that forwards to
 * Me2DatabaseOpenDelegate, and it registers the five tables with the invalidation tracker.
 * clearAllTables empties the same five tables in one transaction. onOpened is the point where the
 * opened database becomes usable, and each DAO accessor creates its implementation once, with
 * double-checked locking on a volatile field.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

public class Me2Database_Impl extends Me2Database {
  /**
   * volatile lets the unsynchronized first read in the accessor see a fully built DAO published by
   * another thread.
   */
  private volatile PostDao _postDao;

  private volatile MetaDao _metaDao;

  private volatile RecommendSongDao _recommendSongDao;

  private volatile DataImportantInfoDao _dataImportantInfoDao;

  private volatile ChartSongDao _chartSongDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is the callback that the SQLite helper runs on create, open and upgrade. It
    // forwards those steps to the delegate, which calls onOpened back.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
        new Me2DatabaseOpenDelegate(this, 4),
        "87a2283aa0275f0a7d50077b3a984bf2", "2118eea78ebb3c0c7a811c09477b7547");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    // The helper is built by whatever factory the configuration carries, using this database's
    // file name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These five table names must stay in step with the tables that clearAllTables empties and
    // with the entity tables, or observers of a missing table are never notified.
    return new InvalidationTracker(this, "posts","metas","latest_recommend_songs","data_important_info","charts");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed. Me2LocalDataSource allows
    // them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    super.beginTransaction();
    // All five deletes share one transaction. If any of them throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so the tables are cleared together or not at all.
    try {
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `metas`");
      _db.execSQL("DELETE FROM `latest_recommend_songs`");
      _db.execSQL("DELETE FROM `data_important_info`");
      _db.execSQL("DELETE FROM `charts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Called by Me2DatabaseOpenDelegate when the database is open: the database and its invalidation
   * tracker start using it.
   */
  void onOpened(SupportSQLiteDatabase _db) {
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  @Override
  public PostDao postDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two racing threads from each creating a PostDaoImpl.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDaoImpl(this);
        }
        return _postDao;
      }
    }
  }

  /**
   * Same lazy pattern as postDao. All five accessors lock on this, so first-time creations run one
   * at a time.
   */
  @Override
  public MetaDao metaDao() {
    if (_metaDao != null) {
      return _metaDao;
    } else {
      synchronized(this) {
        if(_metaDao == null) {
          _metaDao = new MetaDaoImpl(this);
        }
        return _metaDao;
      }
    }
  }

  @Override
  public RecommendSongDao recommendSongDao() {
    if (_recommendSongDao != null) {
      return _recommendSongDao;
    } else {
      synchronized(this) {
        if(_recommendSongDao == null) {
          _recommendSongDao = new RecommendSongDaoImpl(this);
        }
        return _recommendSongDao;
      }
    }
  }

  @Override
  public DataImportantInfoDao dataImportantInfoDao() {
    if (_dataImportantInfoDao != null) {
      return _dataImportantInfoDao;
    } else {
      synchronized(this) {
        if(_dataImportantInfoDao == null) {
          _dataImportantInfoDao = new DataImportantInfoDaoImpl(this);
        }
        return _dataImportantInfoDao;
      }
    }
  }

  @Override
  public ChartSongDao chartSongDao() {
    if (_chartSongDao != null) {
      return _chartSongDao;
    } else {
      synchronized(this) {
        if(_chartSongDao == null) {
          _chartSongDao = new ChartSongDaoImpl(this);
        }
        return _chartSongDao;
      }
    }
  }
}
