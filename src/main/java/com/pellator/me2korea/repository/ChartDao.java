/*
 * Moves chart rows between the chart table and Chart objects through ChartContentProvider.
 * createLoader gives a loader over one site's rows, buildChart and getUpdateTime read such a
 * cursor, and save and delete write to the table. save only inserts, so a site's old rows stay
 * unless delete runs for its sid first.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Chart;
import com.pellator.me2korea.provider.ChartContentProvider;

/**
 * Stores a site's chart in the chart table, keyed by the site's sid, and reads it back.
 */
public class ChartDao {

    public CursorLoader createLoader(Context context, int sid) {
        // Selects only the rows of one sid, with every column, ascending by rank.
        return new CursorLoader(context, ChartContentProvider.CONTENT_URI, null,
                "sid = ?", new String[]{String.valueOf(sid)}, "rank");
    }

    /** The first row's update time, or null when the cursor has no rows. */
    public String getUpdateTime(Cursor cursor) {
        // Moves the cursor to its first row as a side effect.
        return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("update_time")) : null;
    }

    public Chart buildChart(Cursor cursor) {
        Chart chart = new Chart();
        // Read before the loop, and the loop restarts at the first row, so no row is skipped. An
        // empty cursor gives a chart with a null time and no items.
        chart.time = getUpdateTime(cursor);
        for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
            Chart.ChartItem item = new Chart.ChartItem();
            item.sid = cursor.getInt(cursor.getColumnIndex("sid"));
            item.rank = cursor.getInt(cursor.getColumnIndex("rank"));
            item.avatar = cursor.getString(cursor.getColumnIndex("avatar"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            // The column is "artists" while the field is artist, and the chinese_ columns feed the
            // _cn fields.
            item.artist = cursor.getString(cursor.getColumnIndex("artists"));
            item.album = cursor.getString(cursor.getColumnIndex("album"));
            item.update_time = cursor.getString(cursor.getColumnIndex("update_time"));
            item.extern_link = cursor.getString(cursor.getColumnIndex("extern_link"));
            item.type = cursor.getInt(cursor.getColumnIndex("type"));
            item.title_cn = cursor.getString(cursor.getColumnIndex("chinese_title"));
            item.artist_cn = cursor.getString(cursor.getColumnIndex("chinese_artists"));
            item.album_cn = cursor.getString(cursor.getColumnIndex("chinese_album"));
            item.translate = cursor.getInt(cursor.getColumnIndex("translate"));
            chart.mItems.add(item);
        }
        return chart;
    }

    public void save(ContentResolver resolver, Chart chart) {
        for (Chart.ChartItem item : chart.mItems) {
            ContentValues values = new ContentValues();
            values.put("sid", item.sid);
            values.put("rank", item.rank);
            values.put("avatar", item.avatar);
            values.put("title", item.title);
            values.put("artists", item.artist);
            values.put("album", item.album);
            values.put("update_time", item.update_time);
            values.put("extern_link", item.extern_link);
            values.put("type", item.type);
            values.put("chinese_title", item.title_cn);
            values.put("chinese_artists", item.artist_cn);
            values.put("chinese_album", item.album_cn);
            values.put("translate", item.translate);
            // One insert per item, each notifying observers of the chart URI.
            resolver.insert(ChartContentProvider.CONTENT_URI, values);
        }
    }

    public void delete(ContentResolver resolver, int sid) {
        // Removes every row of the site, whatever its rank.
        resolver.delete(ChartContentProvider.CONTENT_URI, "sid=?", new String[]{String.valueOf(sid)});
    }
}
