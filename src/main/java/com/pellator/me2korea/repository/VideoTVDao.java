/*
 * TV video storage keyed by a catalog and sub-catalog pair: createLoader queries that pair,
 * getItem reads the item at one cursor position, save writes a VideoTV and delete takes the same
 * pair.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.VideoTV;

public interface VideoTVDao {
    CursorLoader createLoader(Context context, String catalog, String subCatalog);

    VideoTV.VideoTVItem getItem(Cursor cursor, int pos);

    void save(ContentResolver resolver, VideoTV videotv);

    void delete(ContentResolver resolver, String catalog, String subCatalog);
}
