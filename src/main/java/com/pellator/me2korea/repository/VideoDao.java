/*
 * Video storage by catalog through a ContentResolver: createLoader queries one catalog, parseVideo
 * turns the loaded cursor into a Video, save writes one and delete clears a catalog.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Video;

public interface VideoDao {
    CursorLoader createLoader(Context context, String catalog);

    Video parseVideo(Cursor cursor);

    void save(ContentResolver resolver, Video video);

    void delete(ContentResolver resolver, String catalog);
}
