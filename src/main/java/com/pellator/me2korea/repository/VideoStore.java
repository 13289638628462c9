/*
 * Maps video rows in VideoContentProvider to and from Video objects, using the type column as the
 * catalog. createLoader builds a CursorLoader for one catalog's rows. parseVideo turns a loaded
 * cursor into a single Video whose items follow cursor order. save inserts one row per item, and
 * delete clears a catalog. save never removes existing rows, so only a delete of that catalog
 * keeps a second save from adding to the first.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Video;
import com.pellator.me2korea.provider.VideoContentProvider;

public class VideoStore implements VideoDao {
    @Override
    public CursorLoader createLoader(Context context, String catalog) {
        String projection[] = new String[]{
                "_id",
                "link",
                "imgSrc",
                "title",
                "author",
                "playCount",
                "createTime",
                "update_time",
                "type"};

        // The catalog goes in as a selection argument. No sort order is given, so rows come in the
        // order the provider returns them.
        return new CursorLoader(context,
                        VideoContentProvider.CONTENT_URI, projection,
                        "type = ?", new String[]{catalog}, null);

    }

    @Override
    public Video parseVideo(Cursor cursor) {
        // An empty cursor yields null rather than an empty Video, so callers must check for null.
        Video ret = null;
        int n = cursor.getCount();
        if (n != 0) {
            ret = new Video();
            // Resetting to the first row lets a cursor that was already read be parsed again from
            // the start.
            cursor.moveToFirst();

            // Video.time is taken from the first row's update_time only, and every row also keeps
            // its own copy in the item.
            ret.time = cursor.getString(
                    cursor.getColumnIndex("update_time"));

            // Steps once per row for getCount passes, so with 3 rows it reads positions 0, 1 and 2
            // and ends past the last row.
            for (int i=0; i<cursor.getCount(); i++) {
                Video.VideoItem item = new Video.VideoItem();
                item.link           = cursor.getString(
                        cursor.getColumnIndex("link"));
                item.imgSrc         = cursor.getString(
                        cursor.getColumnIndex("imgSrc"));
                item.title          = cursor.getString(
                        cursor.getColumnIndex("title"));
                item.author         = cursor.getString(
                        cursor.getColumnIndex("author"));
                item.playCount      = cursor.getInt(
                        cursor.getColumnIndex("playCount"));
                item.update_time    = cursor.getString(
                        cursor.getColumnIndex("update_time"));
                item.createTime     = cursor.getString(
                        cursor.getColumnIndex("createTime"));
                item.type           = cursor.getString(
                        cursor.getColumnIndex("type"));

                ret.mItems.add(item);

                cursor.moveToNext();
            }
        }
        return ret;
    }

    @Override
    public void save(ContentResolver resolver, Video video) {
        // Each item is a separate insert call, so saving the same list twice stores it twice
        // unless the provider rejects duplicates.
        for (Video.VideoItem item : video.mItems) {
            ContentValues itemValues = new ContentValues();
            itemValues.put("link", item.link);
            itemValues.put("imgSrc", item.imgSrc);
            itemValues.put("author", item.author);
            itemValues.put("title", item.title);

            itemValues.put("playCount", item.playCount);
            itemValues.put("createTime", item.createTime);
            itemValues.put("update_time", item.update_time);
            itemValues.put("type", item.type);
            resolver.insert(VideoContentProvider.CONTENT_URI, itemValues);
        }
    }

    @Override
    public void delete(ContentResolver resolver, String catalog) {
        // Removes every row whose type equals catalog, whatever its other columns hold.
        resolver.delete(VideoContentProvider.CONTENT_URI,
                "type=?", new String[]{catalog});
    }
}
