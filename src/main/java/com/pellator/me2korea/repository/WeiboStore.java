/*
 * Keeps Weibo posts as one row each in the provider behind WeiboContentProvider.CONTENT_URI,
 * selected by the weibo_type column, so each tab's posts are loaded and cleared apart from the
 * others. A screen loads a type with createLoader and reads the finished cursor with readWeibo.
 * save only calls insert and delete removes one type's rows, so replacing a tab's posts takes
 * delete and then save. The thirteen columns save writes are exactly the ones readWeibo reads, so
 * both must change together.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Weibo;
import com.pellator.me2korea.provider.WeiboContentProvider;

/**
 * WeiboDao over WeiboContentProvider, keyed by the weibo type (the tab id: hour, day).
 */
public class WeiboStore implements WeiboDao {

    @Override
    public CursorLoader createLoader(Context context, String weiboType) {
        // The type is passed as a selection argument, so it is matched literally.
        return new CursorLoader(context, WeiboContentProvider.CONTENT_URI, null,
                "weibo_type = ?", new String[]{weiboType}, null);
    }

    @Override
    public Weibo readWeibo(Cursor cursor) {
        Weibo weibo = new Weibo();
        // Reads every row from the first; an empty cursor makes moveToFirst false and gives a
        // Weibo with no items. The post text lives in the weibo_text column, not a column named
        // text.
        for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
            Weibo.WeiboItem item = new Weibo.WeiboItem();
            item.idstr = cursor.getString(cursor.getColumnIndex("idstr"));
            item.weibo_type = cursor.getString(cursor.getColumnIndex("weibo_type"));
            item.uid = cursor.getString(cursor.getColumnIndex("uid"));
            item.screenName = cursor.getString(cursor.getColumnIndex("screenName"));
            item.created_at = cursor.getString(cursor.getColumnIndex("created_at"));
            // The three counts are read with getInt to match the int fields save writes; the other
            // columns are read as strings.
            item.attitudes_count = cursor.getInt(cursor.getColumnIndex("attitudes_count"));
            item.text = cursor.getString(cursor.getColumnIndex("weibo_text"));
            item.reposts_count = cursor.getInt(cursor.getColumnIndex("reposts_count"));
            item.comments_count = cursor.getInt(cursor.getColumnIndex("comments_count"));
            item.sourceName = cursor.getString(cursor.getColumnIndex("sourceName"));
            item.profileImageUrl = cursor.getString(cursor.getColumnIndex("profileImageUrl"));
            item.thumbnail_pic = cursor.getString(cursor.getColumnIndex("thumbnail_pic"));
            item.update_time = cursor.getString(cursor.getColumnIndex("update_time"));
            weibo.mItems.add(item);
        }
        weibo.setTime();
        return weibo;
    }

    @Override
    public void save(ContentResolver resolver, Weibo weibo) {
        for (Weibo.WeiboItem item : weibo.mItems) {
            ContentValues values = new ContentValues();
            values.put("idstr", item.idstr);
            values.put("weibo_type", item.weibo_type);
            values.put("uid", item.uid);
            values.put("screenName", item.screenName);
            values.put("created_at", item.created_at);
            values.put("attitudes_count", item.attitudes_count);
            values.put("weibo_text", item.text);
            values.put("reposts_count", item.reposts_count);
            values.put("comments_count", item.comments_count);
            values.put("sourceName", item.sourceName);
            values.put("profileImageUrl", item.profileImageUrl);
            values.put("thumbnail_pic", item.thumbnail_pic);
            values.put("update_time", item.update_time);
            // One insert per item, outside any transaction: a failure partway leaves the earlier
            // posts stored, and an empty mItems inserts nothing.
            resolver.insert(WeiboContentProvider.CONTENT_URI, values);
        }
    }

    @Override
    public void delete(ContentResolver resolver, String weiboType) {
        // Removes only rows of this type, for example all hour posts while day posts stay.
        resolver.delete(WeiboContentProvider.CONTENT_URI, "weibo_type=?", new String[]{weiboType});
    }
}
