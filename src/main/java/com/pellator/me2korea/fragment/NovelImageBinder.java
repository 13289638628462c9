/*
 * Loads the weibo_image cell through the fragment's image loader, display options and fade-in
 * listener.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.view.View;
import android.widget.ImageView;

import com.pellator.me2korea.R;

/**
 * Binds only the weibo_image view. Returning false lets SimpleCursorAdapter bind the other views
 * itself.
 */
class NovelImageBinder implements ViewBinder {
  final NovelListFragment fragment;

  NovelImageBinder(NovelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
    boolean result = false;
    if (view.getId() == R.id.weibo_image) {
      String url = cursor.getString(columnIndex);
      if (url.equals("")) {
        fragment.imageLoader.displayImage("drawable://" + R.drawable.default_wechat_image, (ImageView) view, fragment.displayOptions, fragment.imageListener);
      } else {
        fragment.imageLoader.displayImage(cursor.getString(columnIndex), (ImageView) view, fragment.displayOptions, fragment.imageListener);
      }
      // true tells SimpleCursorAdapter that this view is already bound.
      result = true;
    }
    return result;
  }
}
