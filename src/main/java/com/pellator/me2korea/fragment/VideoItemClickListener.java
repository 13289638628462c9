/*
 * Opens the video detail screen for a tapped row, passing the matching item's link under
 * "target_video_url".
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.activity.VideoDetailActivity;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final VideoListFragment fragment;
	VideoItemClickListener(VideoListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
        
		Intent intent = new Intent(fragment.activity, VideoDetailActivity.class);
		// Subtracts one because the pull-to-refresh list counts its header view as position 0, so
		// the first video row arrives as position 1 and maps to item 0.
		intent.putExtra("target_video_url", fragment.videoData.mItems.get(position-1).link);
		fragment.activity.startActivity(intent);  

	}

}
