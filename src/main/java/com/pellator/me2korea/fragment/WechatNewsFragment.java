/*
 * Shows one tab's Wechat news in a pull-to-refresh list fed by a cursor loader. The lifecycle
 * order matters: onCreate reads the tab from the arguments, onCreateView finds the views, and
 * onActivityCreated builds the adapter, registers the refresh observer and starts the loader keyed
 * by the tab. Each load result is swapped into the adapter and cached as a Wechat object, which
 * serves item clicks and the next incremental fetch, and it decides between the list and the empty
 * view. An empty result on a visible tab asks MainActivity to fetch.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.format.DateFormat;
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
import com.pellator.me2korea.api.Wechat;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.repository.WechatStoreHolder;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

public class WechatNewsFragment extends SherlockFragment implements LoaderCallbacks {

	/**
	 * Holds the items read from the last non-empty cursor. Item clicks index into it and
	 * showLoading checks its size, so it stays null until data arrives.
	 */
	Wechat news = null;
	public NetworkHelper dataStore;
	Me2SubTab tab;
	protected int layoutId;

	private SimpleCursorAdapter adapter;
	private WechatNewsDataObserver observer;
	public PullToRefreshListView listView;
	protected TextView lastUpdateView;
	private ProgressBar progressBar;
	private TextView emptyView;
	DisplayImageOptions displayOptions;
	ImageLoader imageLoader;
	/**
	 * Fades in images the first time their URL loads; the binder passes it to every displayImage
	 * call.
	 */
	ImageLoadingListener displayListener = new WechatImageFadeInListener();

	MainActivity activity;

	public WechatNewsFragment() {

	}

	/**
	 * Replaces the cached items only when the cursor has rows, so an empty result keeps the
	 * previous items and the tab's last update time. The time read here is stored on the tab for
	 * the refresh listener's fetch.
	 */
	private void cacheNews(Cursor cursor) {
		Log.w("WechatNewsFragment", "saveUrlList");
		if (cursor.getCount() > 0) {
			if (news != null) {
				news.removeAllItems();
			}
			news = WechatStoreHolder.getWechatStore().readWechat(cursor);
			tab.setLastUpdateTime(news.time);
		}
	}

	public void onDataLoaded(Loader<Cursor> loader, Cursor cursor) {
		Log.w("WechatNewsFragment", tab.getId() + " onLoadFinished");
		adapter.swapCursor(cursor);
		if (cursor.moveToFirst()) {
			// The label shows the local time at which this load finished, not a time taken from
			// the data. It is left unchanged when the cursor is empty.
			CharSequence s = DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
			if (s != null) {
				lastUpdateView.setText(s);
			}
		}
		Log.w("WechatNewsFragment", String.valueOf(cursor.getCount()));
		MainActivity mainActivity = (MainActivity) getActivity();
		// An empty cursor on the tab the user is looking at triggers a fetch with an empty string
		// in place of the last update time; hidden tabs do not fetch here.
		if (cursor.getCount() == 0 && getUserVisibleHint()) {
			mainActivity.fetchWechat(tab, "");
		}
		adapter.notifyDataSetChanged();
		listView.onRefreshComplete();
		// Caching runs before showLoading(false), so the empty view reflects this load's rows
		// rather than the previous ones.
		cacheNews(cursor);
		showLoading(false);
	}

	/**
	 * True shows only the progress bar. False shows the list and, when no items are cached, the
	 * empty view as well.
	 */
	public void showLoading(boolean isLoading) {
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			if (news != null && news.size() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.w("WechatNewsFragment", tab.getId() + " onActivityCreated");
		layoutId = R.layout.item_wechat_news;

		// from and to pair by position: column i is bound into view to[i]. WechatNewsImageBinder
		// matches the first to entry by its id, so both must change together.
		String[] from = {"thumbnail_pic", "weibo_text", "flag"};
		int[] to = {R.id.wechatNews_pic, R.id.wechatNews_title, R.id.wechatNews_flag};
		adapter = new SimpleCursorAdapter(getActivity().getApplicationContext(),
			layoutId, null, from, to, 0);
		adapter.setViewBinder(new WechatNewsImageBinder(this));
		dataStore = NetworkHelper.getInstance(getActivity());
		observer = new WechatNewsDataObserver(this, dataStore);

		listView.setAdapter(adapter);

		Log.w("WechatNewsFragment", "weibo fragment hashCode: " + tab.getId().hashCode());
		// The hash of the tab id is the loader id, so each tab keeps its own loader on the
		// activity's LoaderManager. initLoader reconnects to an existing loader with that id
		// instead of creating a new one.
		getActivity().getSupportLoaderManager().initLoader(tab.getId().hashCode(), null, this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The image loader and display options come from the application instance and are shared
		// by the list fragments.
		this.activity = (MainActivity) getActivity();
		imageLoader = Me2Application.getInstance().imageLoader;
		displayOptions = Me2Application.getInstance().displayOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every later callback reads tab, so it must be set here before the other lifecycle
		// methods use it.
		tab = getArguments().getParcelable("FragmentInfo");
		Log.w("WechatNewsFragment", "fragment " + tab.getId() + " onCreate");
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Log.w("WechatNewsFragment", "wechat fragment " + tab.getId() + " onCreateLoader");
		// This needs the views found in onCreateView, which is why the loader is started only in
		// onActivityCreated.
		showLoading(true);
		// The Wechat store's loader is keyed by the tab's display string, not by its id.
		return WechatStoreHolder.getWechatStore().createLoader(getActivity().getApplicationContext(),
			tab.getTabStr());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.w("WechatNewsFragment", tab.getId() + " onCreateView");
		View view = inflater.inflate(R.layout.listview_with_progressbar, container, false);
		lastUpdateView = (TextView) view.findViewById(R.id.weibo_list_last_update);
		emptyView = (TextView) view.findViewById(R.id.list_view_empty_view);
		progressBar = (ProgressBar) view.findViewById(R.id.weibo_list_progress_bar);
		listView = (PullToRefreshListView) view.findViewById(R.id.weibo_list);
		// BOTH allows a pull from the top or from the bottom, and either pull runs the same
		// refresh listener.
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new WechatNewsRefreshListener(this));
		listView.setOnItemClickListener(new WechatNewsItemClickListener(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the observer from calling onRefreshComplete on a list view that is being torn
		// down.
		dataStore.deleteObserver(observer);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onDataLoaded((Loader<Cursor>) loader, (Cursor) data);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		Log.w("WechatNewsFragment", "weibo fragment " + tab.getId() + " onLoaderReset");
		// Drops the adapter's reference to the cursor that the loader is about to release.
		adapter.swapCursor(null);
	}

	@Override
	public void onPause() {
		super.onPause();
		// MobclickAgent page timing is paired: onPageStart runs in onResume and onPageEnd runs
		// here.
		MobclickAgent.onPageEnd("WechatNewsFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WechatNewsFragment");
	}
}
