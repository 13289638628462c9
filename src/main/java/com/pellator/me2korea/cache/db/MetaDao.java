package com.pellator.me2korea.cache.db;

import java.util.List;

public interface MetaDao {

    List<Meta> getAll();

    /**
     * Null when no meta is stored under key.
     */
    Meta getMetaByKey(String key);

    void insertAll(List<Meta> metas);

    void deleteAll();
}
