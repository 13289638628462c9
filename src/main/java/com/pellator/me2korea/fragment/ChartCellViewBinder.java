package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

class ChartCellViewBinder implements ViewBinder {

	final ChartBaseFragment fragment;

	ChartCellViewBinder(ChartBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
		// Returning true tells the adapter this view is handled and it skips its own binding. Ids
		// not handled here go to the subclass.
		boolean result = false;
		if (view.getId() == R.id.poster) {
			String posterUrl = cursor.getString(columnIndex);
			// A null or empty poster URL hides the image view; any other shows it.
			if (posterUrl == null || (posterUrl != null && posterUrl.equals(""))) {
				view.setVisibility(View.GONE);
			} else {
				view.setVisibility(View.VISIBLE);
				fragment.imageLoader.displayImage(cursor.getString(columnIndex),
						(ImageView) view, fragment.imageOptions, fragment.imageListener);
			}
			result = true;
		} else if (view.getId() == R.id.rank) {
			String rank = cursor.getString(columnIndex);
			if (rank == null) {
				result = true;
			} else {
				// A single-character rank is zero-padded, e.g. "7" becomes "07". Only these are
				// checked for red, so ranks 1 to 3 turn red; the others keep the normal colour.
				((TextView) view).setTextColor(fragment.getResources()
						.getColor(R.color.text_color_rank_normal));
				if (rank.length() == 1) {
					((TextView) view).setText("0" + rank);
					if (Integer.parseInt(rank) <= 3) {
						((TextView) view).setTextColor(fragment.getResources()
								.getColor(R.color.text_color_rank_red));
					}
				} else {
					((TextView) view).setText(rank);
				}
				result = true;
			}
		} else if (view.getId() == R.id.function_button) {
			ImageView actionButton = (ImageView) view;
			String url = cursor.getString(columnIndex);
			// A null link hides the button. Any non-zero type gets the play icon, type 0 the
			// layout's Taobao icon, and the tag carries the URL and type for the click listener.
			if (url == null) {
				actionButton.setVisibility(View.GONE);
			} else {
				actionButton.setVisibility(View.VISIBLE);
				int actionType = cursor.getInt(cursor
						.getColumnIndex("type"));
				if (actionType != 0) {
					actionButton.setImageResource(R.drawable.taobao_play_button_land);
				} else {
					actionButton.setImageResource(R.drawable.ic_action_taobao);
				}
				actionButton.setTag(new ChartItemTag(fragment, url,
						actionType));
				actionButton.setOnClickListener(new ChartActionClickListener(this));
			}
			result = true;
		} else {
			result = fragment.bindItemView(view, cursor, columnIndex);
		}
		return result;
	}
}
