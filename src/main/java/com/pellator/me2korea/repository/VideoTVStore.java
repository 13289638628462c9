/*
 * Maps TV series rows in VideoTVContentProvider to and from VideoTVItem objects, keyed by type
 * (catalog) and a finished flag (sub-catalog). createLoader selects one catalog's finished or
 * unfinished rows with a non-zero play count, newest last_update_time first. getItem reads one row
 * on demand. save bulk-inserts a whole list and tags every row with the list's isEnd, and delete
 * removes one catalog and finished pair.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.VideoTV;
import com.pellator.me2korea.provider.VideoTVContentProvider;
import com.pellator.me2korea.provider.VideoTVTable;

import java.util.Iterator;

public class VideoTVStore implements VideoTVDao {

    @Override
    public CursorLoader createLoader(Context context, String catalog, String subCatalog) {
        StringBuilder whereString = new StringBuilder("");
        whereString.append("type").append("=").append("'").append(catalog).append("'").append(" and ");
        // The subCatalog "finished" selects finished = 'yes', and any other value selects 'no'.
        // For example, catalog A with "finished" gives type='A' and finished = 'yes' and playCount
        // != 0. A null subCatalog throws.
        whereString.append("finished").append(" = ").append("'").append((subCatalog.equals("finished") ? "yes": "no")).append("'").append(" and ");
        whereString.append("playCount").append(" != 0");
        // No selection args are passed because the values are already written into the where
        // string.
        return new CursorLoader(context,
                VideoTVContentProvider.CONTENT_URI,
                VideoTVTable.COLUMNS, whereString.toString(), null, "last_update_time" + " DESC");

    }

    @Override
    public VideoTV.VideoTVItem getItem(Cursor cursor, int pos) {
        VideoTV.VideoTVItem item = new VideoTV.VideoTVItem();
        // When pos is outside the cursor, an empty item is returned instead of null, so the caller
        // gets blank fields.
        if (cursor.moveToPosition(pos)) {
                // The finished and playCount columns are only used for filtering and are not
                // copied back into the item.
                item.titleCn    = cursor.getString(cursor.getColumnIndex("titleCn"));
                item.titleEn   = cursor.getString(cursor.getColumnIndex("titleEn"));
                item.alias = cursor.getString(cursor.getColumnIndex("alias"));
                item.actor = cursor.getString(cursor.getColumnIndex("actor"));
                item.director = cursor.getString(cursor.getColumnIndex("director"));
                item.writer = cursor.getString(cursor.getColumnIndex("writer"));
                item.tvStation = cursor.getString(cursor.getColumnIndex("tvStation"));
                item.area = cursor.getString(cursor.getColumnIndex("area"));
                item.info = cursor.getString(cursor.getColumnIndex("info"));
                item.imgSrc = cursor.getString(cursor.getColumnIndex("imgSrc"));
                item.totalCount = cursor.getString(cursor.getColumnIndex("totalCount"));
                item.firstTime = cursor.getString(cursor.getColumnIndex("firstTime"));
                item.playLinks = item.getMapLinks(cursor.getString(cursor.getColumnIndex("playLinks")));
                item.update_time = cursor.getString(cursor.getColumnIndex("update_time"));
                item.last_update_time = cursor.getString(cursor.getColumnIndex("last_update_time"));
                item.type = cursor.getString(cursor.getColumnIndex("type"));
        }
        return item;
    }

    @Override
    public void save(ContentResolver resolver, VideoTV videotv) {
        Iterator<VideoTV.VideoTVItem> iterator = videotv.mItems.iterator();
        // The array is sized to the list before the loop, and loop fills each slot once in
        // iteration order.
        ContentValues[] videoArray = new ContentValues[videotv.mItems.size()];
        int loop = 0;
        while(iterator.hasNext()) {
            VideoTV.VideoTVItem item = iterator.next();

            ContentValues itemValues = new ContentValues();
            itemValues.put("titleCn", item.titleCn);
            itemValues.put("titleEn", item.titleEn);
            itemValues.put("alias", item.alias);
            itemValues.put("actor", item.actor);
            itemValues.put("director", item.director);
            itemValues.put("writer", item.writer);
            itemValues.put("tvStation", item.tvStation);
            itemValues.put("area", item.area);
            itemValues.put("info", item.info);
            itemValues.put("imgSrc", item.imgSrc);
            // finished comes from the whole list's isEnd, not from the item, so every row in one
            // save shares the same value.
            itemValues.put("finished", videotv.isEnd);
            // Links are stored as a string from getJsonLinks; getItem reverses this with
            // getMapLinks.
            itemValues.put("playLinks", item.getJsonLinks());
            itemValues.put("totalCount", item.totalCount);
            // Stores the count that createLoader filters on, so an item whose getPlayCount is 0 is
            // saved but never listed.
            itemValues.put("playCount", Integer.valueOf(item.getPlayCount()));
            itemValues.put("type", item.type);
            itemValues.put("firstTime", item.firstTime);
            itemValues.put("update_time", item.update_time);
            itemValues.put("last_update_time", item.last_update_time);
            videoArray[loop++] = itemValues;
        }
        // One bulkInsert call covers the whole list. An empty list passes an empty array.
        resolver.bulkInsert(VideoTVContentProvider.CONTENT_URI, videoArray);
    }

    @Override
    public void delete(ContentResolver resolver, String catalog, String subCatalog) {
        // Unlike createLoader, subCatalog is matched literally against finished, so callers must
        // pass the stored value that createLoader compares with 'yes' or 'no', not "finished".
        resolver.delete(VideoTVContentProvider.CONTENT_URI, "type" + "=? and " + "finished" + "=?",
                new String[]{catalog, subCatalog});
    }
}
