/*
 * Moves Taobao rows between the taobao table and Taobao objects through TaobaoContentProvider.
 * Rows are grouped by taobao_type and store. createLoader derives both from tab ids, while save
 * and delete take them as stored values, so the loader only sees rows saved under the same
 * translated pair.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Taobao;
import com.pellator.me2korea.provider.TaobaoContentProvider;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;

/**
 * Stores a Taobao list under the server's type and store, and loads it for a tab: the tab id and
 * its parent tab id are translated to that type and store as NetworkHelper does for the request.
 */
public class TaobaoDao {

    public CursorLoader createLoader(Context context, String tabId, String parentTabId) {
        // No sort order is given, so rows come back in the order SQLite returns them.
        return new CursorLoader(context, TaobaoContentProvider.CONTENT_URI, null,
                "taobao_type = ? and store = ?",
                new String[]{DefaultUIConstant.getTaoBaoType(tabId), DefaultUIConstant.getTaoBaoStore(parentTabId)},
                null);
    }

    public Taobao parseTaobao(Cursor cursor) {
        Taobao taobao = new Taobao();
        for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
            Taobao.TaobaoItem item = new Taobao.TaobaoItem();
            item.link = cursor.getString(cursor.getColumnIndex("link"));
            // Column names differ from the fields: img_src, sale_num and comment_num feed
            // thumbnail_pic, sold_quantity and evaluate_count.
            item.thumbnail_pic = cursor.getString(cursor.getColumnIndex("img_src"));
            item.name = cursor.getString(cursor.getColumnIndex("name"));
            item.price = cursor.getFloat(cursor.getColumnIndex("price"));
            item.sold_quantity = cursor.getInt(cursor.getColumnIndex("sale_num"));
            item.evaluate_count = cursor.getInt(cursor.getColumnIndex("comment_num"));
            item.taobao_type = cursor.getString(cursor.getColumnIndex("taobao_type"));
            item.store = cursor.getString(cursor.getColumnIndex("store"));
            item.update_time = cursor.getString(cursor.getColumnIndex("update_time"));
            taobao.mItems.add(item);
        }
        // Runs once, after every row has been added.
        taobao.setTime();
        return taobao;
    }

    public void save(ContentResolver resolver, Taobao taobao, String taobaoType) {
        for (Taobao.TaobaoItem item : taobao.mItems) {
            ContentValues values = new ContentValues();
            values.put("link", item.link);
            values.put("img_src", item.thumbnail_pic);
            values.put("name", item.name);
            values.put("price", item.price);
            values.put("sale_num", item.sold_quantity);
            values.put("comment_num", item.evaluate_count);
            // The type comes from the argument, not from the item, while the store comes from each
            // item.
            values.put("taobao_type", taobaoType);
            values.put("store", item.store);
            values.put("update_time", item.update_time);
            resolver.insert(TaobaoContentProvider.CONTENT_URI, values);
        }
    }

    public void delete(ContentResolver resolver, String taobaoType, String store) {
        // Removes only the rows that match both the type and the store.
        resolver.delete(TaobaoContentProvider.CONTENT_URI, "taobao_type=? and store=?",
                new String[]{taobaoType, store});
    }
}
