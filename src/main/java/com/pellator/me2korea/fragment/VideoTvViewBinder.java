/*
 * Binds cursor columns into a video list row for an AbsVideoTvFragment: the image view is loaded
 * through the fragment's image loader, the count view gets a tab-dependent formatted string, and
 * the title gets plain text.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

class VideoTvViewBinder implements ViewBinder {
	final AbsVideoTvFragment fragment;

	VideoTvViewBinder(AbsVideoTvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
		// A null or closed cursor makes this return false, which hands the view to
		// SimpleCursorAdapter's default binding.
		if (cursor == null || cursor.isClosed() ) {
			return false;
		}
		if (view.getId() == R.id.imageView) {
			fragment.imageLoader
				.displayImage(cursor.getString(columnIndex),
					(ImageView) view,
					fragment.displayOptions,
					fragment.imageLoadingListener);
			return true;
		}
		if (view.getId() == R.id.video_count) {
			int count = cursor.getInt(columnIndex);
			String countStr;
			// The tab id picks the template: vedio_entertainment and vedio_tv_ongoing each have
			// their own string, and every other tab uses tv_update_finish. The integer count fills
			// the template's format argument.
			if(fragment.tab.getId().equals("vedio_entertainment")) {
				countStr = String.format(fragment.activity.getResources()
					.getString(R.string.entertainment_update_to), count);
			}
			else if(fragment.tab.getId().equals("vedio_tv_ongoing")) {
				countStr = String.format(fragment.activity.getResources()
					.getString(R.string.tv_update_to), count);
			}
			else {
				countStr = String.format(fragment.activity.getResources()
					.getString(R.string.tv_update_finish), count);
			}
			((TextView) view).setText(countStr);
			return true;
		}
		if (view.getId() == R.id.title) {
			((TextView) view).setText(cursor.getString(columnIndex));
			return true;
		}
		// Returning false lets SimpleCursorAdapter bind any other mapped view itself.
		return false;
	}
}
