package com.pellator.me2korea.cache.db;

public class Me2Database_Impl extends Me2Database {
  private volatile PostDao _postDao;

  private volatile MetaDao _metaDao;

  private volatile RecommendSongDao _recommendSongDao;

  private volatile DataImportantInfoDao _dataImportantInfoDao;

  private volatile ChartSongDao _chartSongDao;

  @Override
  protected a.a.b.a.c_2 a(android.arch.persistence.room.a_2 configuration) {
    // The open callback wraps Me2DatabaseOpenDelegate for this database. The helper is built from
    // the configuration's name and factory.
    final android.arch.persistence.room.h_2 _openCallback = new android.arch.persistence.room.h_2(configuration,
        new Me2DatabaseOpenDelegate(this, 4),
        "87a2283aa0275f0a7d50077b3a984bf2", "2118eea78ebb3c0c7a811c09477b7547");
    final a.a.b.a.c_2.b_2.a_2 _sqliteConfigBuilder = a.a.b.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final a.a.b.a.c_2 _helper = configuration.a.a(_sqliteConfigBuilder.a());
    return _helper;
  }

  @Override
  protected android.arch.persistence.room.d_2 c() {
    return new android.arch.persistence.room.d_2(this, "posts","metas","latest_recommend_songs","data_important_info","charts");
  }

  @Override
  public PostDao postDao() {
    // Double-checked lazy creation. The volatile field lets the fast path skip the lock, and the
    // second check under the lock ensures only one PostDaoImpl is ever created. Every DAO getter
    // below follows the same pattern.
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
