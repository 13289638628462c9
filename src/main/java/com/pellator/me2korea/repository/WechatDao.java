/*
 * WeChat article storage keyed by category: createLoader queries one category, the cursor is read
 * back into a Wechat, save writes one and delete clears a category.
 */
package com.pellator.me2korea.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.pellator.me2korea.api.Wechat;

public interface WechatDao {
    CursorLoader createLoader(Context context, String category);

    Wechat readWechat(Cursor cursor);

    /**
     * Only another name for readWechat, so implementations override readWechat and both names give
     * the same result.
     */
    default Wechat parseWechat(Cursor cursor) {
        return readWechat(cursor);
    }

    void save(ContentResolver resolver, Wechat wechat);

    void delete(ContentResolver resolver, String category);
}
