/*
 * Shows one tab's Weibo posts in a pull-to-refresh list backed by a cursor loader. It follows the
 * same lifecycle as the Wechat list: the tab is read from the arguments in onCreate, the views are
 * found in onCreateView, and the adapter, observer and loader are set up in onActivityCreated.
 * Each load is swapped into a nine-column adapter, the header shows the first row's update_time,
 * and the rows are cached as a Weibo object for clicks and incremental fetches. It also supplies
 * formatTimeAgo, the relative-time formatter that WeiboViewBinder uses for post times.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.api.Weibo;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.repository.WeiboStoreHolder;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

public class WeiboFragment extends SherlockFragment implements LoaderCallbacks {
	/**
	 * The path of chart_image.jpg at the root of external storage, computed once when the class
	 * loads.
	 */
	public static final String chartImagePath =  Environment.getExternalStorageDirectory().toString() + "/chart_image.jpg";
	/**
	 * Holds the items cached from the last non-empty cursor; item clicks read idstr from it by
	 * position.
	 */
	Weibo weibo = null;
	
	public NetworkHelper dataStore;
	Me2SubTab tab;
	protected int layoutId;
	
	private SimpleCursorAdapter adapter;
	private WeiboDataObserver observer;
	public PullToRefreshListView listView;
	protected TextView lastUpdateView;
	private ProgressBar progressBar;
	private TextView emptyView;
	DisplayImageOptions displayOptions;
	ImageLoader imageLoader;
	ImageLoadingListener displayListener = new WeiboImageFadeInListener();

	MainActivity activity;
	
	public WeiboFragment() {
	
	}
	
	/**
	 * Keeps the previous items when the cursor is empty. Otherwise it rereads the items and stores
	 * their time on the tab for the next incremental fetch.
	 */
	private void cacheWeibo(Cursor cursor) {
		Log.w("WeiboFragment", "saveUrlList");
		if(cursor.getCount() > 0) {
			if(weibo != null) {
				weibo.removeAllItems();
			}
			weibo = WeiboStoreHolder.getWeiboStore().readWeibo(cursor);
			tab.setLastUpdateTime(weibo.time);
		}
	}

	private void setUpdateTime(String date) {
		// Drops the last three characters, for example the :ss of a value ending in HH:mm:ss. A
		// string shorter than three characters throws StringIndexOutOfBoundsException.
		String formattedDate = date.substring(0, date.length() - 3);
		lastUpdateView.setText(formattedDate);
	}

	public void onDataLoaded(Loader<Cursor> loader, Cursor cursor) {
		Log.w("WeiboFragment", "weibo fragment " + tab.getId() + " onLoadFinished" + cursor.getColumnIndex("idstr"));
		adapter.swapCursor(cursor);
		if(cursor.moveToFirst()) {
			// Unlike the Wechat list, the label comes from the first row's update_time column. A
			// null value leaves the previous label in place.
			String date = cursor.getString(cursor.getColumnIndex("update_time"));
			if(date != null) {
				setUpdateTime(date);
			}
		}
		Log.w("WeiboFragment", String.valueOf(cursor.getCount()));
		MainActivity mainActivity = (MainActivity) getActivity();
		// Only the tab in view fetches on empty data. It passes an empty string where the refresh
		// listener passes the tab's last update time.
		if(cursor.getCount() == 0 && getUserVisibleHint()) {
			mainActivity.fetchWeibo(tab, "");
		}
		adapter.notifyDataSetChanged();
		listView.onRefreshComplete();
		// Caching comes before showLoading(false), so the empty view depends on this load's rows.
		cacheWeibo(cursor);
		showLoading(false);
	}
	
	/**
	 * True hides the list and the empty view behind the progress bar. False shows the list, plus
	 * the empty view when no items are cached.
	 */
	public void showLoading(boolean isLoading) {
		if(isLoading) {
			progressBar.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		}
		else {
			progressBar.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			if(weibo != null && weibo.size() > 0) {
				emptyView.setVisibility(View.GONE);
			}
			else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.w("WeiboFragment", "weibo fragment " + tab.getId() + " onActivityCreated");
		
		layoutId = R.layout.weibo_listitem_row;
		
		// The columns pair with the to array by position. WeiboViewBinder handles the image, time,
		// profile, screen name and source views, and leaves the text and the three counts to
		// default text binding.
		String[] from = {"thumbnail_pic", "weibo_text", "profileImageUrl",
			"screenName", "reposts_count", "comments_count",
			"attitudes_count", "created_at", "sourceName"};
		int[] to = {R.id.weibo_cell_image, R.id.weibo_cell_text, R.id.weibo_cell_profile_image,
			R.id.weibo_cell_screen_name, R.id.weibo_cell_reposts_count, R.id.weibo_cell_comments_count,
			R.id.weibo_cell_attitudes_count, R.id.weibo_cell_created_time, R.id.weibo_cell_source_text};
		adapter = new SimpleCursorAdapter(getActivity().getApplicationContext(),
			layoutId, null, from, to, 0);
		adapter.setViewBinder(new WeiboViewBinder(this));
		dataStore = NetworkHelper.getInstance(getActivity());
		observer = new WeiboDataObserver(this, dataStore);
		
		listView.setAdapter(adapter);
		
		Log.w("WeiboFragment", "weibo fragment hashCode: " + tab.getId().hashCode());
		// The loader id is the hash of the tab id, giving each tab its own loader. initLoader
		// reuses an existing loader with that id.
		getActivity().getSupportLoaderManager().initLoader(tab.getId().hashCode(), null, this);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Shares the application's image loader and display options with the binder.
		this.activity = (MainActivity) getActivity();
		imageLoader = Me2Application.getInstance().imageLoader;
		displayOptions = Me2Application.getInstance().displayOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every later lifecycle method and listener reads tab, so it must be set here first.
		tab = getArguments().getParcelable("FragmentInfo");
		Log.w("WeiboFragment", "fragment " + tab.getId() + " onCreate");
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Log.w("WeiboFragment", "weibo fragment " + tab.getId() + " onCreateLoader");
		// This runs only after onCreateView has found the progress bar, the list and the empty
		// view.
		showLoading(true);
		// The Weibo store's loader is keyed by the tab id.
		return WeiboStoreHolder.getWeiboStore().createLoader(getActivity().getApplicationContext(),
			tab.getId());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.w("WeiboFragment", "weibo fragment " + tab.getId() + " onCreateView");
		View view = inflater.inflate(R.layout.listview_with_progressbar, container, false);
		lastUpdateView = (TextView) view.findViewById(R.id.weibo_list_last_update);
		emptyView = (TextView) view.findViewById(R.id.list_view_empty_view);
		progressBar = (ProgressBar) view.findViewById(R.id.weibo_list_progress_bar);
		listView = (PullToRefreshListView) view.findViewById(R.id.weibo_list);
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new WeiboRefreshListener(this));
		listView.setOnItemClickListener(new WeiboItemClickListener(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Without this, the NetworkHelper would keep a reference to the observer and call
		// onRefreshComplete on a destroyed list.
		dataStore.deleteObserver(observer);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onDataLoaded((Loader<Cursor>) loader, (Cursor) data);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		Log.w("WeiboFragment", "weibo fragment " + tab.getId() + " onLoaderReset");
		// Releases the cursor before the loader closes it.
		adapter.swapCursor(null);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("WeiboFragment");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WeiboFragment");
	}
	
	/**
	 * Turns the time since a moment into a count plus a localized suffix, checking units from a
	 * week down to a minute; every period above seven days reads as 1 plus week_ago. For example,
	 * 90 minutes elapsed becomes 150 minutes with the added hour, which is 9,000,000 ms. That
	 * exceeds one hour, so hours = 2 and the hours_ago suffix is used.
	 */
	public static String formatTimeAgo(Resources resources, Date time) {
		long now = (new Date()).getTime();
		long period = now - time.getTime();
		// one hour is added to the elapsed time
		period = period + 60 * 60 * 1000;
		String result;
		if (period > 7 * 24 * 60 * 60 * 1000) {
			result = String.format("%d%s", 1, resources
				.getString(R.string.week_ago));
		} else if (period > 24 * 60 * 60 * 1000) {
			// Integer division floors the result: a 36-hour period gives days = 1 and the singular
			// day_ago suffix.
			int days = (int) (period / (24 * 60 * 60 * 1000));
			if (days > 1) {
				result = String.format("%d%s", days, resources
					.getString(R.string.days_ago));
			} else {
				result = String.format("%d%s", days, resources
					.getString(R.string.day_ago));
			}
		} else if (period > 60 * 60 * 1000) {
			int hours = (int) (period / (60 * 60 * 1000));
			if (hours > 1) {
				result = String.format("%d%s", hours, resources
					.getString(R.string.hours_ago));
			} else {
				result = String.format("%d%s", hours, resources
					.getString(R.string.hour_ago));
			}
		} else if (period > 60 * 1000) {
			int minutes = (int) (period / (60 * 1000));
			if (minutes > 1) {
				result = String.format("%d%s", minutes, resources
					.getString(R.string.minutes_ago));
			} else {
				result = String.format("%d%s", minutes, resources
					.getString(R.string.minutes_ago));
			}
		} else {
			result = String.format("%d%s", 1, resources
				.getString(R.string.minutes_ago));
		}
		return result;
	}
}
