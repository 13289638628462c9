/*
 * Stores the song charts of posts in the charts table, mapping each ChartSong field to its column
 * by hand, and leaves the transactions, parameter binding and cursor loops to DaoSupport.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.List;

public class ChartSongDaoImpl implements ChartSongDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<ChartSong> insertionAdapter;

    public ChartSongDaoImpl(RoomDatabase db) {
        this.db = db;
        // Every insert goes through this statement. The table's primary key is (rank, postId), so
        // a song saved again at the same rank of the same post replaces the old row instead of
        // adding a second one.
        this.insertionAdapter = new EntityInsertionAdapter<ChartSong>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `charts`(`rank`,`postId`,`avatar`,`title`,`artist`,`album`,`type`,"
                        + "`extern_link`,`sid`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ChartSong song) {
                // The values bind by position to the ten placeholders, in the same order as the
                // column list above: position 1 is rank and position 10 is update_time. The two
                // lists must change together.
                SimpleSQLiteQuery.bind(statement, new Object[]{song.rank, song.postId, song.avatar, song.title,
                        song.artist, song.album, song.type, song.extern_link, song.sid, song.update_time});
            }
        };
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter. A column
     * missing from the table makes getColumnIndexOrThrow throw.
     */
    private static ChartSong readSong(Cursor cursor) {
        ChartSong song = new ChartSong();
        song.rank = DaoSupport.integer(cursor, "rank");
        song.postId = DaoSupport.integer(cursor, "postId");
        song.avatar = DaoSupport.string(cursor, "avatar");
        song.title = DaoSupport.string(cursor, "title");
        song.artist = DaoSupport.string(cursor, "artist");
        song.album = DaoSupport.string(cursor, "album");
        song.type = DaoSupport.integer(cursor, "type");
        song.extern_link = DaoSupport.string(cursor, "extern_link");
        song.sid = DaoSupport.integer(cursor, "sid");
        song.update_time = DaoSupport.string(cursor, "update_time");
        return song;
    }

    @Override
    public List<ChartSong> getByPostId(int postId) {
        // Returns an empty list when nothing is stored for the post. ORDER BY rank puts rank 1
        // first, whatever order the songs were saved in.
        return DaoSupport.query(db, ChartSongDaoImpl::readSong,
                "SELECT * FROM `charts` WHERE `postId` = ? ORDER BY `rank`", postId);
    }

    @Override
    public void insertAll(List<ChartSong> charts) {
        DaoSupport.insert(db, insertionAdapter, charts);
    }

    @Override
    public void deleteByPostId(int postId) {
        DaoSupport.execute(db, "DELETE FROM `charts` WHERE `postId` = ?", postId);
    }
}
