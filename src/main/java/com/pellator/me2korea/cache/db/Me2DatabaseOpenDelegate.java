/*
 * Drives the schema for Room. createAllTables runs every CREATE in TABLES and records the identity
 * hash, and dropAllTables removes the same tables. validateMigration compares each table's real
 * column names with the names parsed from its CREATE text, and onOpen passes the open database on.
 * All three loops read the single TABLES list, so adding an entry there creates, drops and checks
 * that table.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The schema of Me2Database (the five tables whose identity hash Me2Database_Impl holds): creates and
 * drops the tables, checks them after a migration, and hands the open database to Me2Database_Impl.
 */
public class Me2DatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * posts and data_important_info both use this text, so the two tables always have the same
     * columns. Their key is (id, category), which lets one post be stored once in each list.
     */
    private static final String POST_COLUMNS = "`id` INTEGER NOT NULL, `video_cover_image` TEXT, `video_url` TEXT, "
            + "`post_liststyle` TEXT, `featured_image_url` TEXT, `date` TEXT, `title` TEXT, `sticky` INTEGER NOT NULL, "
            + "`read_count` TEXT, `favorite_count` TEXT, `comment_count` TEXT, `zan_count` TEXT, `favorite_time` TEXT, "
            + "`category` TEXT NOT NULL, `categories` TEXT, `tags` TEXT, `keyword` TEXT, `series_real_time` TEXT, "
            + "`event_real_time` TEXT, `content_raw` TEXT, `has_more` INTEGER NOT NULL, PRIMARY KEY(`id`, `category`)";

    /** Table name, then its CREATE statement. */
    private static final String[][] TABLES = {
            {"posts", "CREATE TABLE IF NOT EXISTS `posts` (" + POST_COLUMNS + ")"},
            {"metas", "CREATE TABLE IF NOT EXISTS `metas` (`meta_key` TEXT NOT NULL, `meta_value` TEXT, PRIMARY KEY(`meta_key`))"},
            {"latest_recommend_songs", "CREATE TABLE IF NOT EXISTS `latest_recommend_songs` (`dbId` INTEGER PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL, `artist` TEXT, `thumb` TEXT, `title` TEXT, `ID` INTEGER NOT NULL, `album` TEXT, "
                    + "`name` TEXT, `play_link` TEXT, `play_count` TEXT, `post_id` INTEGER NOT NULL, `has_next` INTEGER NOT NULL)"},
            {"data_important_info", "CREATE TABLE IF NOT EXISTS `data_important_info` (" + POST_COLUMNS + ")"},
            {"charts", "CREATE TABLE IF NOT EXISTS `charts` (`rank` INTEGER NOT NULL, `postId` INTEGER NOT NULL, "
                    + "`avatar` TEXT, `title` TEXT, `artist` TEXT, `album` TEXT, `type` INTEGER NOT NULL, `extern_link` TEXT, "
                    + "`sid` INTEGER NOT NULL, `update_time` TEXT, PRIMARY KEY(`rank`, `postId`))"},
    };

    /**
     * Matches a backticked name followed by a space and a type, so "`meta_key` TEXT" yields
     * meta_key. The names inside PRIMARY KEY(...) are skipped because a comma or a closing
     * parenthesis follows them instead of a space and a type.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (INTEGER|TEXT)");

    private final Me2Database_Impl database;

    public Me2DatabaseOpenDelegate(Me2Database_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase _db) {
        for (String[] table : TABLES) {
            _db.execSQL(table[1]);
        }
        // The hash written here has to match the one Me2Database_Impl gives Room, which compares
        // the two when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"87a2283aa0275f0a7d50077b3a984bf2\")");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase _db) {
        for (String[] table : TABLES) {
            // Drops only the tables listed in TABLES; room_master_table is left in place.
            _db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase _db) {
        database.onOpened(_db);
    }

    /**
     * After a migration every table must hold exactly the columns its CREATE statement names.
     */
    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
        // For metas the matcher yields {meta_key, meta_value}. The check passes only if the table
        // has exactly those names, in any order. Only names are compared, not types or keys.
        for (String[] table : TABLES) {
            Set<String> expected = new HashSet<>();
            Matcher matcher = COLUMN.matcher(table[1]);
            while (matcher.find()) {
                expected.add(matcher.group(1));
            }
            Set<String> found = TableInfo.read(_db, table[0]).columns.keySet();
            if (!found.equals(expected)) {
                // The exception carries both name sets, so the message shows which columns are
                // missing or extra.
                throw new IllegalStateException("Migration didn't properly handle " + table[0]
                        + ".\n Expected columns: " + expected + "\n Found: " + found);
            }
        }
    }
}
