/*
 * Binds the thumbnail column of a Wechat news row into its image view through the fragment's
 * shared image loader, falling back to a bundled icon.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.view.View;
import android.widget.ImageView;

import com.pellator.me2korea.R;

class WechatNewsImageBinder implements ViewBinder {
	final WechatNewsFragment fragment;
	
    WechatNewsImageBinder(WechatNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        if (view.getId() == R.id.wechatNews_pic ) {
            if (cursor.getString(columnIndex).equals("")) {
                fragment.imageLoader
                								.displayImage("drawable://" + R.drawable.me2dayicon, 
                										(ImageView) view,
                										fragment.displayOptions, 
                										fragment.displayListener);
            } else {
                fragment.imageLoader
                								.displayImage(cursor.getString(columnIndex),
                                        (ImageView) view,
                                        fragment.displayOptions,
                                        fragment.displayListener);
            }
            return true;
        }
        // The title and flag columns return false and are bound as text by SimpleCursorAdapter.
        return false;
    }
}
