/*
 * Weibo post storage keyed by weibo type: createLoader queries one type, readWeibo turns the
 * cursor into a Weibo, save writes one and delete clears a type.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Weibo;

public interface WeiboDao {
    CursorLoader createLoader(Context context, String weiboType);

    Weibo readWeibo(Cursor cursor);

    void save(ContentResolver resolver, Weibo weibo);

    void delete(ContentResolver resolver, String weiboType);
}
