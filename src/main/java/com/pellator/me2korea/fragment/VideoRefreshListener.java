/*
 * Handles a pull on the video list by setting the current date and time as the last-updated label,
 * then asking the fragment to fetch videos starting from the tab's last update time.
 */
package com.pellator.me2korea.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VideoRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final VideoListFragment fragment;
	VideoRefreshListener(VideoListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {

        // Abbreviated date plus time, formatted for the device locale.
        String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(), System.currentTimeMillis(), 
        		DateUtils.FORMAT_SHOW_TIME |  DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		fragment.refreshVideos(fragment.tab.getLastUpdateTime());
        
	}

}
