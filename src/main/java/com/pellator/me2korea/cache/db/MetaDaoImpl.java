/*
 * Keeps key/value metas in the metas table, one row per meta_key, and runs every statement through
 * DaoSupport.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.List;

public class MetaDaoImpl implements MetaDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<Meta> insertionAdapter;

    public MetaDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Meta>(db) {
            @Override
            protected String createQuery() {
                // meta_key is the primary key, so saving a key that already exists overwrites its
                // value instead of adding a second row.
                return "INSERT OR REPLACE INTO `metas`(`meta_key`,`meta_value`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Meta meta) {
                SimpleSQLiteQuery.bind(statement, new Object[]{meta.meta_key, meta.meta_value});
            }
        };
    }

    private static Meta readMeta(Cursor cursor) {
        Meta meta = new Meta();
        meta.meta_key = DaoSupport.string(cursor, "meta_key");
        meta.meta_value = DaoSupport.string(cursor, "meta_value");
        return meta;
    }

    @Override
    public List<Meta> getAll() {
        // There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
        return DaoSupport.query(db, MetaDaoImpl::readMeta, "SELECT * FROM `metas`");
    }

    @Override
    public Meta getMetaByKey(String key) {
        // Looks up the key through the list query. The primary key allows at most one matching
        // row, so the first element is the answer and an empty list becomes null.
        List<Meta> metas = DaoSupport.query(db, MetaDaoImpl::readMeta,
                "SELECT * FROM `metas` WHERE `meta_key` = ?", key);
        return metas.isEmpty() ? null : metas.get(0);
    }

    @Override
    public void insertAll(List<Meta> metas) {
        DaoSupport.insert(db, insertionAdapter, metas);
    }

    @Override
    public void deleteAll() {
        // Takes no arguments and removes every meta.
        DaoSupport.execute(db, "DELETE FROM `metas`");
    }
}
