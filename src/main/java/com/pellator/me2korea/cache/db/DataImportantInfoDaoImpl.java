/*
 * Stores important infos per category using PostDaoImpl's column list, placeholders, binding and
 * row reading. Because of that, a change to the post columns changes this table's statements too.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

/**
 * DataImportantInfoDao over data_important_info, whose rows are mapped like posts.
 */
public class DataImportantInfoDaoImpl implements DataImportantInfoDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<DataImportantInfo> insertionAdapter;

    public DataImportantInfoDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<DataImportantInfo>(db) {
            @Override
            protected String createQuery() {
                // The key is (id, category), so an info saved again in the same category replaces
                // its stored row.
                return "INSERT OR REPLACE INTO `data_important_info`(" + PostDaoImpl.COLUMNS + ") VALUES "
                        + PostDaoImpl.VALUES;
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DataImportantInfo info) {
                PostDaoImpl.bindPost(statement, info);
            }
        };
    }

    @Override
    public List<DataImportantInfo> getByCategory(String category) {
        // A new DataImportantInfo is passed in for every row, so readPost fills and returns that
        // subtype. ORDER BY rowid keeps the rows in the order they were saved.
        return DaoSupport.query(db, cursor -> PostDaoImpl.readPost(cursor, new DataImportantInfo()),
                "SELECT * FROM `data_important_info` WHERE `category` = ? ORDER BY rowid", category);
    }

    @Override
    public void insertAll(List<DataImportantInfo> infos) {
        DaoSupport.insert(db, insertionAdapter, infos);
    }

    @Override
    public void deleteByCategory(String category) {
        DaoSupport.execute(db, "DELETE FROM `data_important_info` WHERE `category` = ?", category);
    }
}
