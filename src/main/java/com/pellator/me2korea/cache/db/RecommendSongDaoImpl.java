/*
 * Reads and writes the latest_recommend_songs table of a Room database through the DaoSupport
 * helpers. Writes go through one EntityInsertionAdapter whose statement replaces any row with the
 * same key. Reads map each cursor row back to a RecommendSong, column by column. Because inserting
 * never clears old rows, replacing the whole list needs deleteAll before insertAll.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.List;

public class RecommendSongDaoImpl implements RecommendSongDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<RecommendSong> insertionAdapter;

    public RecommendSongDaoImpl(RoomDatabase db) {
        this.db = db;
        // Built once per DAO and reused for every insertAll, so the insert statement is prepared
        // from createQuery and bound again for each song.
        this.insertionAdapter = new EntityInsertionAdapter<RecommendSong>(db) {
            @Override
            protected String createQuery() {
                // A dbId of 0 lets SQLite number the row.
                return "INSERT OR REPLACE INTO `latest_recommend_songs`(`dbId`,`artist`,`thumb`,`title`,`ID`,`album`,"
                        + "`name`,`play_link`,`play_count`,`post_id`,`has_next`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecommendSong song) {
                // The values must keep the column order of createQuery, eleven in all. Reordering
                // either side would write fields into the wrong columns.
                SimpleSQLiteQuery.bind(statement, new Object[]{song.dbId, song.artist, song.thumb, song.title,
                        song.ID, song.album, song.name, song.play_link, song.play_count, song.post_id, song.has_next});
            }
        };
    }

    /**
     * Maps the cursor's current row by column name, so the order of columns in SELECT * does not
     * matter here.
     */
    private static RecommendSong readSong(Cursor cursor) {
        RecommendSong song = new RecommendSong();
        song.dbId = DaoSupport.integer(cursor, "dbId");
        song.artist = DaoSupport.string(cursor, "artist");
        song.thumb = DaoSupport.string(cursor, "thumb");
        song.title = DaoSupport.string(cursor, "title");
        song.ID = DaoSupport.integer(cursor, "ID");
        song.album = DaoSupport.string(cursor, "album");
        song.name = DaoSupport.string(cursor, "name");
        song.play_link = DaoSupport.string(cursor, "play_link");
        song.play_count = DaoSupport.string(cursor, "play_count");
        song.post_id = DaoSupport.integer(cursor, "post_id");
        // has_next is kept as an integer column: 0 reads back as false, and any other value as
        // true.
        song.has_next = DaoSupport.integer(cursor, "has_next") != 0;
        return song;
    }

    @Override
    public List<RecommendSong> getAll() {
        // Rows come back in dbId order, so songs stored with a dbId of 0 return in the order
        // SQLite numbered them.
        return DaoSupport.query(db, RecommendSongDaoImpl::readSong,
                "SELECT * FROM `latest_recommend_songs` ORDER BY `dbId`");
    }

    @Override
    public void insertAll(List<RecommendSong> songs) {
        DaoSupport.insert(db, insertionAdapter, songs);
    }

    @Override
    public void deleteAll() {
        // Removes every row without dropping the table, so later inserts need no setup.
        DaoSupport.execute(db, "DELETE FROM `latest_recommend_songs`");
    }
}
