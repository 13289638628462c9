/*
 * On a tap in a video list, takes the VideoTVItem at the tapped position from the fragment's
 * current cursor through the shared VideoTV store and asks the fragment to show it.
 */
package com.pellator.me2korea.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.api.VideoTV.VideoTVItem;
import com.pellator.me2korea.repository.VideoTVStoreHolder;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final AbsVideoTvFragment fragment;

	ItemClickListener(AbsVideoTvFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 点击单项的时候
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		VideoTVItem videoItem = VideoTVStoreHolder.getVideoTVStore().getItem(
				fragment.cursor, position);
		fragment.showVideoItem(videoItem);
	}
}
