/*
 * TV video list: its loader queries "tv" rows from the TV store with a status derived from the
 * current tab's id, and a tapped item opens the TV detail screen with the item parcelled under
 * "TVData".
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.pellator.me2korea.activity.VideoTVDetailActivity;
import com.pellator.me2korea.api.VideoTV.VideoTVItem;
import com.pellator.me2korea.repository.VideoTVDao;
import com.pellator.me2korea.repository.VideoTVStoreHolder;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;

public class TvListFragment extends AbsVideoTvFragment {
	
	@Override
	protected void showVideoItem(VideoTVItem video) {

		Intent intent = new Intent(this.activity, VideoTVDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("TVData", video);
		intent.putExtras(bundle);		
		this.activity.startActivity(intent);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int arg0, Bundle data) {
		
		VideoTVDao store = VideoTVStoreHolder.getVideoTVStore();
		// The inherited tab's id decides the status, so each TV sub-tab gets its own filtered
		// query.
		String status = DefaultUIConstant.getTVType(tab.getId());
		
		return store.createLoader(getActivity().getApplicationContext(), "tv", status);
	}
	
}
