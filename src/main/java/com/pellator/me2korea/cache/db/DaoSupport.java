/*
 * Gives the DAO implementations three statement shapes and typed column getters that look columns
 * up by name: a batch insert through an adapter, a single parameterized update or delete, and a
 * query mapped to a list.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * What the hand-written DAOs share: writes run in one transaction, with the values bound as
 * parameters; reads map each row of a query.
 */
final class DaoSupport {

    interface RowReader<T> {
        T read(Cursor cursor);
    }

    private DaoSupport() {
    }

    /**
     * If the adapter throws partway through, endTransaction runs without setTransactionSuccessful,
     * so the whole batch is rolled back and no item of the list is kept.
     */
    static <T> void insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, List<T> items) {
        db.beginTransaction();
        try {
            adapter.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static void execute(RoomDatabase db, String sql, Object... args) {
        // The statement is compiled and bound before the transaction starts. The args bind in
        // order to the ? marks, and a call with no args, such as deleting every meta, binds
        // nothing.
        SupportSQLiteStatement statement = db.compileStatement(sql);
        SimpleSQLiteQuery.bind(statement, args);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads every row of the cursor into a new list and returns an empty list when no rows match.
     * The finally block closes the cursor even if the reader throws.
     */
    static <T> List<T> query(RoomDatabase db, RowReader<T> reader, String sql, Object... args) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.query(sql, args);
        try {
            while (cursor.moveToNext()) {
                rows.add(reader.read(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    static String string(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    static int integer(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
