/*
 * Entertainment video list: its loader reads "entertainment" rows from the TV store, and a tapped
 * item opens the entertainment detail screen.
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.pellator.me2korea.activity.VideoEntertainmentDetailActivity;
import com.pellator.me2korea.api.VideoTV.VideoTVItem;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.repository.VideoTVStoreHolder;

public class EntertainmentListFragment extends AbsVideoTvFragment {

	@Override
	protected void showVideoItem(VideoTVItem video) {

		Intent intent = new Intent(this.activity, VideoEntertainmentDetailActivity.class);
		Bundle bundle = new Bundle();
		// The item is passed as a Parcelable under "TVData", so the receiving activity has to read
		// it back with that same key.
		bundle.putParcelable("TVData", video);
		intent.putExtras(bundle);		
		this.activity.startActivity(intent);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int arg0, Bundle data) {

		// The status is always the first entry of AppConstants.STATUS_NAMES, so unlike
		// TvListFragment the query does not depend on the tab.
		return VideoTVStoreHolder.getVideoTVStore().createLoader(getActivity().getApplicationContext(), "entertainment", AppConstants.STATUS_NAMES[0]);
	}
}
