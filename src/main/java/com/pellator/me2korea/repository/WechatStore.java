/*
 * Keeps WeChat articles as one row each in the provider behind WechatContentProvider.CONTENT_URI,
 * selected by the category column. A screen loads a category with createLoader and turns the
 * finished cursor into a Wechat with readWechat. save only calls insert, and delete removes a
 * category's rows, so replacing a category's articles takes delete and then save. The column names
 * save writes are the ones readWechat reads back, so a column renamed in one must be renamed in
 * the other.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Wechat;
import com.pellator.me2korea.provider.WechatContentProvider;

/**
 * WechatDao over the wechat_news table, keyed by the article category.
 */
public class WechatStore implements WechatDao {

    @Override
    public CursorLoader createLoader(Context context, String category) {
        // The category goes in as a selection argument, not into the text, so any category string
        // is matched literally.
        return new CursorLoader(context, WechatContentProvider.CONTENT_URI, null,
                "category = ?", new String[]{category}, null);
    }

    @Override
    public Wechat readWechat(Cursor cursor) {
        Wechat wechat = new Wechat();
        // Reads every row from the first; an empty cursor makes moveToFirst false and gives a
        // Wechat with no items. The title is kept in the weibo_text column.
        for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
            Wechat.WechatItem item = new Wechat.WechatItem();
            item.msgId = cursor.getString(cursor.getColumnIndex("msgid"));
            item.cat_name = cursor.getString(cursor.getColumnIndex("category"));
            item.title = cursor.getString(cursor.getColumnIndex("weibo_text"));
            item.thumbLink = cursor.getString(cursor.getColumnIndex("thumbnail_pic"));
            item.detailPageLink = cursor.getString(cursor.getColumnIndex("detail_link"));
            item.createTime = cursor.getString(cursor.getColumnIndex("created_at"));
            item.update_time = cursor.getString(cursor.getColumnIndex("update_time"));
            wechat.mItems.add(item);
        }
        wechat.setTime();
        return wechat;
    }

    @Override
    public void save(ContentResolver resolver, Wechat wechat) {
        for (Wechat.WechatItem item : wechat.mItems) {
            ContentValues values = new ContentValues();
            values.put("msgid", item.msgId);
            values.put("category", item.cat_name);
            values.put("weibo_text", item.title);
            values.put("thumbnail_pic", item.thumbLink);
            values.put("detail_link", item.detailPageLink);
            values.put("created_at", item.createTime);
            values.put("update_time", item.update_time);
            // One insert per item with no batch or transaction, so a failure partway leaves the
            // earlier items stored; an empty mItems inserts nothing.
            resolver.insert(WechatContentProvider.CONTENT_URI, values);
        }
    }

    @Override
    public void delete(ContentResolver resolver, String category) {
        // Only rows of this category go; other categories' rows stay.
        resolver.delete(WechatContentProvider.CONTENT_URI, "category=?", new String[]{category});
    }
}
