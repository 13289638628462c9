/*
 * Base for one chart page: a pull-to-refresh list filled from a cursor loader through a
 * SimpleCursorAdapter, whose ChartCellViewBinder binds poster, rank and action button and passes
 * other columns to the subclass's bindItemView. onCreate reads the tab and index, onCreateView
 * builds the views, and onActivityCreated creates the adapter, gets NetworkHelper, attaches two
 * observers and starts the loader. Each loaded cursor goes through handleCursorLoaded, which shows
 * it, may ask for a newer chart and rebuilds the Chart model.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.activity.TaobaoDetailActivity;
import com.pellator.me2korea.api.AdListHolder;
import com.pellator.me2korea.api.Chart;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.repository.ChartDaoFactory;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 刷新入口主要是，下拉刷新，已经网络通知
 * 
 */
public abstract class ChartBaseFragment extends Fragment implements
		LoaderCallbacks {

	protected TextView titleView;

	protected TextView updateTimeView;

	/**
	 * Shown while dataStore reports this tab as updating, in onCreateView and
	 * FavoriteStatusObserver; ListRefreshObserver hides it when a request finishes.
	 */
	protected ImageView favoriteIcon;

	public NetworkHelper dataStore;

	public PullToRefreshListView listView;

	protected int itemLayoutId;

	/**
	 * Position from the arguments; it indexes AppConstants.SITE_PRIORITIES to pick the loader's
	 * site and is compared with SITE_NAMES to hide the edge arrows.
	 */
	protected int tabIndex;

	protected Me2SubTab tab;

	ImageLoader imageLoader;

	DisplayImageOptions imageOptions;

	private ListRefreshObserver listRefreshObserver;

	private FavoriteStatusObserver favoriteStatusObserver;

	MainActivity mainActivity;

	private ArrayList<AdListHolder> adList = new ArrayList<AdListHolder>();

	private ProgressBar progressBar;

	private ImageView leftArrow;

	private ImageView rightArrow;

	private android.support.v4.widget.SimpleCursorAdapter cursorAdapter;

	private TextView emptyView;

	/**
	 * Each fragment has its own listener, but the URL list it checks is static, so a poster fades
	 * in only the first time its URL loads in any chart.
	 */
	ImageLoadingListener imageListener = new ChartImageFadeInListener();

	private Chart chart = null;

	/**
	 * An empty cursor leaves the previous chart in place. Otherwise the old chart's items are
	 * cleared, a new Chart is built from the cursor, and its time is stored on the tab, where
	 * ChartRefreshListener reads it as the last update time for the next fetch.
	 */
	private void updateChart(Cursor cursor) {
		Log.w("ChartFragment", "saveUrlList");
		if (cursor.getCount() > 0) {
			if (chart != null) {
				chart.removeAllItems();
			}
			chart = ChartDaoFactory.getInstance().buildChart(cursor);
			tab.setLastUpdateTime(chart.time);
		}
	}

	final void playAudio(String audioUrl) {
		Intent intent = new Intent();
		intent.setDataAndType(Uri.parse(audioUrl), "audio/*");
		intent.setAction("android.intent.action.VIEW");
		this.mainActivity.startActivity(intent);
	}

	final void openDetailPage(String targetUrl) {
		Intent taobaoIntent = new Intent(mainActivity,
				TaobaoDetailActivity.class);
		taobaoIntent.putExtra("target_url", targetUrl);
		this.mainActivity.startActivity(taobaoIntent);
	}

	protected abstract void resolveLayoutId();

	// Loader 加载完成后的处理
	public void handleCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
		Log.w("ChartFragment", "fragment " + tab.getId() + " onLoadFinished");
		// Any exception inside is only logged, so a failure in one step also skips the later ones,
		// such as ending the refresh animation and hiding the progress bar.
		try {
			cursorAdapter.swapCursor(cursor);
			// A null update time skips both the time label and the staleness check.
			String updateTime = ChartDaoFactory.getInstance().getUpdateTime(
					cursor);
			if (updateTime != null) {
				setUpdateTime(updateTime);
				// Only an update time that isUpdateDue judges stale makes dataStore check whether
				// this chart can be updated.
				if (isUpdateDue(updateTime)) {
					dataStore.checkChartUpdatable(tab.getId(), updateTime);
				}
			}
			Log.w("ChartFragment", String.valueOf(cursor.getCount()));
			// An empty result on the page the user sees calls fetchChart with an empty update
			// time.
			if (cursor.getCount() == 0 && (this.getUserVisibleHint())) {
				mainActivity.fetchChart(tab, "");
			}
			cursorAdapter.notifyDataSetChanged();
			// 刷新完成
			listView.onRefreshComplete();
			// updateChart runs before showLoading(false) because showLoading reads the chart's
			// size to choose between the list and the empty-state text.
			updateChart(cursor);
			showLoading(false);
		} catch (Exception e) {
			Log.w("Yuck", "here???");
			e.printStackTrace();
		}
	}

	/**
	 * 0 shows the Korean text in setTitleText; any other value prefers the Chinese text when it is
	 * not empty.
	 */
	protected int displayMode = 0;

	/**
	 * Ranks up to 3 turn red; the others take the normal colour, also on a reused row.
	 */
	protected void showRank(TextView view, Cursor cursor, int columnIndex) {
		int rank = cursor.getInt(cursor.getColumnIndex("rank"));
		if (rank <= 3) {
			view.setTextColor(getResources().getColor(
					R.color.text_color_rank_red));
		} else {
			view.setTextColor(getResources().getColor(
					R.color.text_color_rank_normal));
		}
	}

	/**
	 * For example, with displayMode 1 and an empty Chinese string the Korean string is shown, so a
	 * row without a translation falls back to its Korean text.
	 */
	protected void setTitleText(TextView view, String koreaString,
			String chineseString) {
		if (this.displayMode == 0) {
			view.setText(koreaString);
		} else {
			if (chineseString.equals("")) {
				view.setText(koreaString);
			} else {
				view.setText(chineseString);
			}
		}
	}

	/**
	 * true shows only the progress bar; false shows the list and, only when there is no chart or
	 * it has no items, the empty-state text as well.
	 */
	public void showLoading(boolean refreshing) {
		if (refreshing) {
			progressBar.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			if (chart != null && chart.size() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	protected abstract boolean bindItemView(View view, Cursor cursor,
			int columnIndex);

	/**
	 * 根据榜单给出的更新时间，判断数据是否需要更新
	 */

	protected boolean isUpdateDue(String actualTime) {
		String siteName = tab.getId();
		// 时间解析失败时视为需要更新
		boolean result = true;
		SimpleDateFormat df = null;
		if (siteName.equals("hanteo_day")) {
			df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		} else if (siteName.equals("hanteo_real")) {
			df = new SimpleDateFormat("yyyy-MM-dd\u00a0HH:mm", Locale.CHINA);
		} else {
			df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		}
		try {
			Date updateDate = df.parse(actualTime);
			long updateMills = updateDate.getTime();
			// Each site has its own format, and the parsed time is moved one hour earlier before
			// its age is measured. For hanteo_real a stated 10:00 becomes 09:00, so at 09:20 the
			// age is under 30 minutes and nothing is due, while at 09:40 it is. A generic site
			// stated at 10:00 becomes due at 10:00, and a hanteo_day date becomes due at 23:00
			// that same day.
			updateMills -= 3600 * 1000;
			long nowMills = (new Date()).getTime();
			long diff = nowMills - updateMills;
			if (siteName.equals("hanteo_real")) {
				// 只有实时的，才30分钟改一次
				if (diff < 1000 * 60 * 30) {
					result = false;
				} else {
					result = true;
				}
			} else if (siteName.equals("hanteo_day")) {
				if (diff < 1000 * 60 * 60 * 24) {
					result = false;
				} else {
					result = true;
				}
			} else {
				if (diff < 1000 * 60 * 60) {
					result = false;
				} else {
					result = true;
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int getChartSize() {
		int result = 0;
		if (chart != null) {
			result = chart.size();
		}
		return result;
	}

	/**
	 * Strings longer than 10 characters lose their last three: a 16-character yyyy-MM-dd HH:mm
	 * value is shown as yyyy-MM-dd HH, while a bare 10-character date is shown whole.
	 */
	protected void setUpdateTime(String actualTime) {
		if (actualTime.length() > 10) {
			actualTime = actualTime.substring(0, actualTime.length() - 3);
		}
		updateTimeView.setText(actualTime);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.w("ChartFragment", "fragment " + tab.getId() + " onActivityCreated");

		resolveLayoutId();
		// Columns and view ids pair by position, so both arrays must keep the same order; poster,
		// rank and function_button are bound by ChartCellViewBinder, the rest by the subclass's
		// bindItemView.
		String[] uiBindFrom = { "avatar", "rank", "title", "artists", "album",
				"extern_link" };
		int[] uiBindTo = { R.id.poster, R.id.rank, R.id.song_name,
				R.id.singer_name, R.id.album_name, R.id.function_button };
		cursorAdapter = new SimpleCursorAdapter(getActivity()
				.getApplicationContext(), itemLayoutId, null, uiBindFrom,
				uiBindTo, 0);
		cursorAdapter.setViewBinder(new ChartCellViewBinder(this));
		listView.setAdapter(cursorAdapter);
		// dataStore is first set here, after onCreateView has already run once; that is why
		// onCreateView checks it for null.
		dataStore = NetworkHelper.getInstance(getActivity());
		listRefreshObserver = new ListRefreshObserver(this, dataStore);
		favoriteStatusObserver = new FavoriteStatusObserver(this, dataStore);
		// 之后自动刷新
		getActivity().getSupportLoaderManager().initLoader(
				tab.getId().hashCode(), null, this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mainActivity = (MainActivity) getActivity();
		this.imageLoader = Me2Application.getInstance().imageLoader;
		this.imageOptions = Me2Application.getInstance().displayOptions;
	}

	// 这个是初始化界面的时候
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		tab = args.getParcelable("FragmentInfo");
		tabIndex = args.getInt("FragmentIndex");
		Log.w("ChartFragment", "fragment " + tab.getId() + " onCreate");
	}

	/**
	 * 创建过程
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Log.w("ChartFragment", "fragment " + tab.getId() + " onCreateLoader");
		showLoading(true);
		return ChartDaoFactory.getInstance().createLoader(
				getActivity().getApplicationContext(),
				AppConstants.SITE_PRIORITIES[this.tabIndex]);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Log.w("ChartFragment", "fragment " + tab.getId()
				+ " onCreateView start");
		View rootView = inflater.inflate(R.layout.fragment_chartbase_lang,
				container, false);
		progressBar = (ProgressBar) rootView.findViewById(R.id.load_progress);
		updateTimeView = (TextView) rootView.findViewById(R.id.update_time);
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.chart_list_view);
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		titleView = (TextView) rootView.findViewById(R.id.chart_title);
		favoriteIcon = (ImageView) rootView
				.findViewById(R.id.chart_favorite_icon);
		leftArrow = (ImageView) rootView.findViewById(R.id.left_arrow);
		rightArrow = (ImageView) rootView.findViewById(R.id.right_arrow);
		emptyView = (TextView) rootView
				.findViewById(R.id.no_network_connection_text_view);

		// On the first onCreateView dataStore is still null, so the icon starts hidden; on a later
		// view re-creation it reflects whether this tab is updating.
		if (dataStore != null) {
			if (dataStore.isUpdating(tab.getId())) {
				favoriteIcon.setVisibility(View.VISIBLE);
			} else {
				favoriteIcon.setVisibility(View.GONE);
			}
		} else {
			favoriteIcon.setVisibility(View.GONE);
		}

		titleView.setText(tab.getTabStr());
		if (tabIndex <= 0) { // 第一个榜单
			leftArrow.setVisibility(View.INVISIBLE);
		}
		if (tabIndex >= AppConstants.SITE_NAMES.length - 1) {
			rightArrow.setVisibility(View.INVISIBLE);
		}
		listView.setOnRefreshListener(new ChartRefreshListener(this));
		Log.w("ChartFragment", "fragment " + tab.getId() + " onCreateView end");
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 取消对NetworkHelper的监听，
		dataStore.deleteObserver(listRefreshObserver);
		// dataStore must already be set by onActivityCreated; deleteObserver is called here for
		// both observers created there.
		dataStore.deleteObserver(favoriteStatusObserver);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		handleCursorLoaded((Loader<Cursor>) loader, (Cursor) data);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		Log.w("ChartFragment", "fragment " + tab.getId() + " onLoaderReset");
		/*
		 * From the LoaderManager documentation: "This callback is called when a
		 * previously created loader is being reset, thus making its data
		 * unavailable. The application should at this point remove any
		 * references it has to the Loader's data."
		 */
		cursorAdapter.swapCursor(null);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.w("ChartFragment", "onPause ---- UMENG_ANALYTICS");
		MobclickAgent.onPageEnd("ChartFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.w("ChartFragment", "onResume ---- UMENG_ANALYTICS");
		MobclickAgent.onPageStart("ChartFragment");
	}

}
