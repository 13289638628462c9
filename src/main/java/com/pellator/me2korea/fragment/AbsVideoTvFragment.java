/*
 * Shows one video tab as a pull-to-refresh grid fed by a cursor loader, with a progress bar, an
 * empty message and a last-update label. onAttach and onCreate capture the host MainActivity, the
 * shared image loader and the tab from the "FragmentInfo" argument. onCreateView finds the views,
 * and onActivityCreated builds the cursor adapter and starts the loader keyed by the tab id. Each
 * finished load swaps the cursor in and reads the tab's stored update time from preferences. When
 * the cursor is empty and the tab is visible, it asks the activity to fetch from the network.
 * Concrete subclasses supply onCreateLoader and showVideoItem.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.api.VideoTV.VideoTVItem;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.config.PreferenceHelper;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;
import com.umeng.analytics.MobclickAgent;

public abstract class AbsVideoTvFragment extends SherlockFragment implements
		LoaderCallbacks<Cursor> {
	
	protected PullToRefreshGridView gridView;
	protected Me2SubTab tab;

	private RefreshCompleteObserver refreshObserver;
	private ProgressBar progressBar;
	private TextView emptyView;
	protected TextView updateTimeView;

	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
	com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageLoadingListener = new VideoTvImageFadeInListener();
	
	protected MainActivity activity;
	protected NetworkHelper dataStore;

	private SimpleCursorAdapter adapter;
	private int layoutResId;

	/**
	 * The cursor last handed over by the loader, or null after a reset; getCursorCount reads it to
	 * decide whether the empty view shows.
	 */
	protected Cursor cursor;
	/**
	 * The update time shown in the label and passed to requestData; it keeps its earlier value
	 * when a load returns no rows.
	 */
	protected String lastUpdateTime = "";

	/**
	 * Drops the last three characters before display when the value is longer than three, so an
	 * 8-character value shows its first 5; a value of 3 or fewer characters, including an empty
	 * one, is shown whole.
	 */
	private void showUpdateTime(String updateTime) {
	    String displayText = updateTime;
	    if (updateTime.length() > 3) {
		    displayText = updateTime.substring(0, updateTime.length() - 3);
	    }
		updateTimeView.setText(displayText);
	}

	protected abstract void showVideoItem(final VideoTVItem item);

	/**
	 * Treats a missing or closed cursor as empty, so callers such as setLoadingState need no null
	 * check.
	 */
	public int getCursorCount() {
		if (cursor == null || cursor.isClosed()) {
			return 0;
		}
		return cursor.getCount();
	}

	/**
	 * Runs on every loader result; the cursor is stored as well as swapped into the adapter, so
	 * getCursorCount sees the same data as the grid.
	 */
	public void handleLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		adapter.swapCursor(cursor);
		this.cursor = cursor;
		adapter.notifyDataSetChanged();
		int count = cursor.getCount();
		Log.w("AbsVideoTVFragment", "load finished fragment: " + tab.getId() + ", total data count=" + count);

		// Only a non-empty result refreshes the label. The preference key follows the tab id, and
		// any id other than the two named ones reads the finished-TV key.
		if (cursor.moveToFirst()) {
			String lastFetchTimeKey = "";
			if (tab.getId().equals("vedio_entertainment")) {
				lastFetchTimeKey = "entertainmentPresentUpdateTime";
			} else if (tab.getId().equals("vedio_tv_ongoing")) {
				lastFetchTimeKey = "tvPresentUpdateTime";
			} else {
				lastFetchTimeKey = "tvFinishedUpdateTime";
			}

			// An unset key yields an empty string, which then shows as an empty label.
			String update_time = PreferenceHelper.getPreference(activity, lastFetchTimeKey);
			this.lastUpdateTime = update_time;
			showUpdateTime(lastUpdateTime);
		}
		// The tab records the time even when the cursor was empty; in that case it is the value
		// from an earlier load.
		tab.setLastUpdateTime(lastUpdateTime);
		// An empty result fetches from the network only for the visible tab; hidden tabs do not
		// fetch here.
		if (count == 0) {
			if (getUserVisibleHint()) {
				requestData(false, lastUpdateTime);
			}
		}
		// Ends any pull-to-refresh animation and hides the progress bar whatever the result.
		gridView.onRefreshComplete();
		setLoadingState(false);
	}

	/**
	 * While loading, only the progress bar shows; afterwards the empty text appears only if the
	 * current cursor has no rows.
	 */
	public void setLoadingState(boolean state) {
		if (state) {
			progressBar.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.GONE);
			if (getCursorCount() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The entertainment tab goes to fetchEntertainment and every other tab id goes to fetchTv; the
	 * host must be a MainActivity or the cast throws.
	 */
	public void requestData(boolean isFullRefresh, String lastUpdateTime) {
		MainActivity activity = (MainActivity) getActivity();
		if (tab.getId().equals("vedio_entertainment")) {
			activity.fetchEntertainment(tab, lastUpdateTime);
		} else {
			activity.fetchTv(tab, lastUpdateTime);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.w("AbsVideoTVFragment", "fragment " + tab.getId() + " onActivityCreated");
		// The projection and the view ids pair up by position: imgSrc to imageView, playCount to
		// video_count and titleCn to title. The view binder can change how each one is set.
		layoutResId = R.layout.grid_item_wechatnews_v2;
		String[] projection = {
				"imgSrc", "playCount",
				"titleCn", };
		adapter = new SimpleCursorAdapter(getActivity().getApplicationContext(),
				layoutResId, null, projection, new int[] {
						R.id.imageView, R.id.video_count, R.id.title }, 0);
		adapter.setViewBinder(new VideoTvViewBinder(this));
		gridView.setAdapter(adapter);
		dataStore = NetworkHelper.getInstance(getActivity());
		refreshObserver = new RefreshCompleteObserver(this, dataStore);
		// The loader id is the hash of the tab id; the progress bar stays visible until
		// handleLoadFinished or onLoaderReset turns it off.
		getLoaderManager().initLoader(tab.getId().hashCode(), null, this);
		setLoadingState(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Stores the host cast to MainActivity; any other host throws ClassCastException here.
		this.activity = (MainActivity) getActivity();
		imageLoader = Me2Application.getInstance().imageLoader;
		displayOptions = Me2Application.getInstance().displayOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Requires a "FragmentInfo" Me2SubTab in the arguments; every later callback reads
		// tab.getId().
		this.tab = args.getParcelable("FragmentInfo");
		Log.d("AbsVideoTVFragment", "onCreate fragment:" + this.tab.getId());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.w("AbsVideoTVFragment", "fragment " + tab.getId() + " onCreateView");

		View mainLayout = inflater.inflate(R.layout.grid_layout, container, false);

		updateTimeView = (TextView) mainLayout.findViewById(R.id.update_time);
		emptyView = (TextView) mainLayout.findViewById(R.id.empty);
		progressBar = (ProgressBar) mainLayout.findViewById(R.id.progress);
		gridView = (PullToRefreshGridView) mainLayout.findViewById(R.id.gridView);
		gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		gridView.setOnLastItemVisibleListener(new LastItemVisibleListener(this));
		gridView.setOnRefreshListener(new PullDownRefreshListener(this));
		gridView.setOnItemClickListener(new ItemClickListener(this));
		return mainLayout;
	}

	@Override
	public void onDestroyView() {
		// Unregisters the observer created in onActivityCreated from dataStore before the views go
		// away.
		dataStore.deleteObserver(refreshObserver);
		super.onDestroyView();
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		handleLoadFinished(loader, cursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		Log.w("AbsVideoTVFragment", "tv fragment " + tab.getId()
				+ " onLoaderReset");
		// Drops the old cursor so that neither the adapter nor getCursorCount uses it again, then
		// shows the empty state.
		adapter.swapCursor(null);
		cursor = null;
		setLoadingState(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics page timing starts in onResume and ends here, under the same page name.
		MobclickAgent.onPageEnd("AbsVideoTVFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("AbsVideoTVFragment");
	}
}
