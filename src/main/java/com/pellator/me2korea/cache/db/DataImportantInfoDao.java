/*
 * Reads, saves and deletes important infos that are grouped under a category string.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

public interface DataImportantInfoDao {

    List<DataImportantInfo> getByCategory(String category);

    void insertAll(List<DataImportantInfo> infos);

    void deleteByCategory(String category);
}
