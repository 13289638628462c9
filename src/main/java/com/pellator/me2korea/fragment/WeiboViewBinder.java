/*
 * Custom binding for five of the nine Weibo row views: the post image, the relative creation time,
 * the profile image, the screen name and the source. Each handled view returns true so
 * SimpleCursorAdapter leaves it alone. The others return false and get default text binding.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class WeiboViewBinder implements ViewBinder {
	final WeiboFragment fragment;
	
    WeiboViewBinder(WeiboFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        if (view.getId() == R.id.weibo_cell_image ) {
        	Log.w("WeiboFragment", "view.COLUMN_IDSTR() is : " + cursor.getString(cursor.getColumnIndex("idstr")));
        	Log.w("WeiboFragment", "view.getVisibility() before ------ is : " + view.getVisibility());
				// Rows are recycled, so visibility is set in both branches. An empty URL hides the
				// image, and a non-empty one shows it again after an earlier row hid it.
				if (cursor.getString(columnIndex).equals("")) {
        		view.setVisibility(View.GONE);
        	} else {
        		view.setVisibility(View.VISIBLE);
        	}
				Log.w("WeiboFragment", "view.getVisibility() before imageloader ----- is : " + view.getVisibility());
						fragment.imageLoader
                      .displayImage(cursor.getString(columnIndex),
                          (ImageView) view,
                          fragment.displayOptions,
                           fragment.displayListener);
                           Log.w("WeiboFragment", "view.getVisibility() after imageloader ----- is : " + view.getVisibility());
            return true;
        }
        if ( view.getId() == R.id.weibo_cell_created_time ) {
            String date = cursor.getString(columnIndex);
            // Parses created_at as yyyy-MM-dd HH:mm:ss in the default time zone. formatTimeAgo
            // then turns the parsed time into a count plus a suffix such as hours_ago.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                String updateTime = WeiboFragment.formatTimeAgo(fragment.activity.getResources(), format.parse(date));
                ((TextView) view).setText(updateTime);
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.list_time_text));
            } catch (ParseException e) {
                // On a parse failure the view keeps whatever text it already had, and true is
                // still returned, so the raw value is not bound.
                e.printStackTrace();
            }
            return true;
        }
        if ( view.getId() == R.id.weibo_cell_profile_image ) {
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
        if ( view.getId() == R.id.weibo_cell_screen_name ) {
            // A null or empty name shows the anonymous string. The nick color is set only for real
            // names, so the anonymous text keeps whatever color the view already has.
            if (cursor.getString(columnIndex) == null || cursor.getString(columnIndex).equals("")) {
                ((TextView) view).setText(fragment.getResources().getText(R.string.anonymous));
            } else {
                ((TextView) view).setText(cursor.getString(columnIndex));
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.list_nick_text));
            }
            return true;
        }
        if ( view.getId() == R.id.weibo_cell_source_text ) {
            // A null or empty source clears the text so a recycled row does not show an old
            // source. Otherwise prefix_from is placed before the source name.
            if (cursor.getString(columnIndex) == null || cursor.getString(columnIndex).equals("")) {
                ((TextView) view).setText("");
            } else {
                String prefix = fragment.activity.getResources().getString(R.string.prefix_from);
                ((TextView) view).setText(prefix + cursor.getString(columnIndex));
            }
            return true;
        }
        return false;
    }
}
