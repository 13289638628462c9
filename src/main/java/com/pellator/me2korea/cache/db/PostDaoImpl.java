/*
 * Saves, lists and deletes posts by category in the posts table. The column list, the placeholder
 * string, bindPost and readPost are package-visible so DataImportantInfoDaoImpl can build the same
 * statements. DaoSupport runs all of them, and the writes go through the one adapter built in the
 * constructor.
 */
package com.pellator.me2korea.cache.db;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import java.util.List;

/**
 * PostDao over the posts table. DataImportantInfoDaoImpl shares the row mapping, since
 * data_important_info has the same columns.
 */
public class PostDaoImpl implements PostDao {

    /**
     * Twenty-one names, in the order bindPost binds them. Every name must also be a column in
     * POST_COLUMNS of Me2DatabaseOpenDelegate.
     */
    static final String COLUMNS = "`id`,`video_cover_image`,`video_url`,`post_liststyle`,`featured_image_url`,"
            + "`date`,`title`,`sticky`,`read_count`,`favorite_count`,`comment_count`,`zan_count`,`favorite_time`,"
            + "`category`,`categories`,`tags`,`keyword`,`series_real_time`,`event_real_time`,`content_raw`,`has_more`";

    /**
     * Holds 21 placeholders, one for each name in COLUMNS; the two counts must stay equal.
     */
    static final String VALUES = "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private final RoomDatabase db;

    private final EntityInsertionAdapter<Post> insertionAdapter;

    public PostDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Post>(db) {
            @Override
            protected String createQuery() {
                // The key is (id, category), so saving a post again in the same list deletes the
                // old row and inserts a new one. The new row gets a new rowid, normally placing it
                // after the rows already stored.
                return "INSERT OR REPLACE INTO `posts`(" + COLUMNS + ") VALUES " + VALUES;
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Post post) {
                bindPost(statement, post);
            }
        };
    }

    static void bindPost(SupportSQLiteStatement statement, Post post) {
        // Binds by position: the i-th value goes to the i-th name in COLUMNS. The sticky and
        // has_more booleans are stored as 1 or 0, and readPost turns them back with != 0.
        SimpleSQLiteQuery.bind(statement, new Object[]{post.id, post.video_cover_image, post.video_url,
                post.post_liststyle, post.featured_image_url, post.date, post.title, post.sticky,
                post.read_count, post.favorite_count, post.comment_count, post.zan_count, post.favorite_time,
                post.category, post.categories, post.tags, post.keyword, post.series_real_time,
                post.event_real_time, post.content_raw, post.has_more});
    }

    /**
     * Fills an object the caller supplies and returns it, so the same code yields a Post or a
     * subclass such as DataImportantInfo. Columns are found by name, and a missing one throws.
     */
    static <T extends Post> T readPost(Cursor cursor, T post) {
        post.id = DaoSupport.integer(cursor, "id");
        post.video_cover_image = DaoSupport.string(cursor, "video_cover_image");
        post.video_url = DaoSupport.string(cursor, "video_url");
        post.post_liststyle = DaoSupport.string(cursor, "post_liststyle");
        post.featured_image_url = DaoSupport.string(cursor, "featured_image_url");
        post.date = DaoSupport.string(cursor, "date");
        post.title = DaoSupport.string(cursor, "title");
        post.sticky = DaoSupport.integer(cursor, "sticky") != 0;
        post.read_count = DaoSupport.string(cursor, "read_count");
        post.favorite_count = DaoSupport.string(cursor, "favorite_count");
        post.comment_count = DaoSupport.string(cursor, "comment_count");
        post.zan_count = DaoSupport.string(cursor, "zan_count");
        post.favorite_time = DaoSupport.string(cursor, "favorite_time");
        post.category = DaoSupport.string(cursor, "category");
        post.categories = DaoSupport.string(cursor, "categories");
        post.tags = DaoSupport.string(cursor, "tags");
        post.keyword = DaoSupport.string(cursor, "keyword");
        post.series_real_time = DaoSupport.string(cursor, "series_real_time");
        post.event_real_time = DaoSupport.string(cursor, "event_real_time");
        post.content_raw = DaoSupport.string(cursor, "content_raw");
        post.has_more = DaoSupport.integer(cursor, "has_more") != 0;
        return post;
    }

    @Override
    public List<Post> getPosts(String category) {
        // Rows keep the order they were saved in, so later pages follow the first.
        return DaoSupport.query(db, cursor -> readPost(cursor, new Post()),
                "SELECT * FROM `posts` WHERE `category` = ? ORDER BY rowid", category);
    }

    @Override
    public void insertPosts(List<Post> posts) {
        // Runs in one transaction, so if one item fails, none of the list is saved.
        DaoSupport.insert(db, insertionAdapter, posts);
    }

    @Override
    public void deletePosts(String category) {
        // Removes only the rows of this category; the same post stored under other categories
        // stays.
        DaoSupport.execute(db, "DELETE FROM `posts` WHERE `category` = ?", category);
    }
}
