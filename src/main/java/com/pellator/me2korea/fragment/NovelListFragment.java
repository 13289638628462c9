/*
 * Shows a pull-to-refresh list of WeChat news items for one tab, read through a cursor loader from
 * the Wechat store. onCreate reads the tab from the "FragmentInfo" parcelable. onCreateView finds
 * the views and attaches the refresh and click listeners. onActivityCreated builds the cursor
 * adapter, subscribes a NovelDataObserver to NetworkHelper and starts the loader. Each finished
 * load swaps in the cursor, stamps the current time, asks MainActivity to fetch when the cursor is
 * empty and the page is visible, and parses the rows into wechatNews for the click listener and
 * the empty view.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.format.DateFormat;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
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
import com.umeng.analytics.MobclickAgent;

/**
 * Implements the raw LoaderCallbacks type, so onLoadFinished has to cast its arguments to
 * Loader<Cursor> and Cursor.
 */
public class NovelListFragment extends SherlockFragment implements LoaderManager.LoaderCallbacks{

	public NovelListFragment() {
		
	}
	TextView timeView;
  protected int layoutId;
	private ProgressBar progressBar;
	private TextView emptyView;
  public PullToRefreshListView listView;
	Me2SubTab tab;
	private SimpleCursorAdapter cursorAdapter;
	private NovelDataObserver dataObserver;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageListener = new NovelImageFadeInListener();
	public NetworkHelper dataObservable;
  MainActivity mainActivity;
  /**
   * Stays null until the first non-empty load and is replaced on each later non-empty load. The
   * item click listener indexes into its items.
   */
  Wechat wechatNews = null;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {		
		super.onActivityCreated(savedInstanceState);		
		Log.w("WechatNewsFragment", tab.getId() + " onActivityCreated");		
		layoutId = R.layout.wechat_image_item2;		
		String[] from = {"thumbnail_pic", "weibo_text"};
		int[] to = {R.id.weibo_image, R.id.weibo_text};		
		// The adapter starts with a null cursor, so rows appear only once a finished load supplies
		// one through swapCursor.
		cursorAdapter = new SimpleCursorAdapter(getActivity().getApplicationContext(),
        layoutId, null, from, to, 0);
		cursorAdapter.setViewBinder(new NovelImageBinder(this));
		dataObservable = NetworkHelper.getInstance(
        getActivity());
		dataObserver = new NovelDataObserver(this, dataObservable);
		listView.setAdapter(cursorAdapter);
		Log.w("WechatNewsFragment", "weibo fragment hashCode: " + tab.getId().hashCode());
		// The loader id is the hash of the tab id, which gives each tab its own loader in the
		// activity's loader manager.
		getActivity().getSupportLoaderManager().initLoader(tab.getId().hashCode(), null, this);
		
	}

	private void saveNews(Cursor cursor) {
		Log.w("WechatNewsFragment", "saveUrlList");
		// An empty cursor leaves the previous wechatNews and the tab's last update time unchanged.
		if (cursor.getCount() > 0) {
			if (wechatNews != null) {
				wechatNews.removeAllItems();
			}
			wechatNews = WechatStoreHolder.getWechatStore().parseWechat(cursor);
			// The parsed time becomes the tab's last update time, which NovelRefreshListener sends
			// with its next fetch.
			this.tab.setLastUpdateTime(wechatNews.time);
		}
	}
	
	public void handleLoadFinished(Loader<Cursor> cursorLoader,  Cursor imageDataCursor) {
		Log.w("WechatNewsFragment", tab.getId() + " onLoadFinished");
		cursorAdapter.swapCursor(imageDataCursor);
		// The label shows the device time at which this load finished, not a time read from the
		// rows. It is set only when the cursor has at least one row.
		if (imageDataCursor.moveToFirst()) {
			long timeValue = System.currentTimeMillis();
      CharSequence timeStr = DateFormat.format("yyyy-MM-dd HH:mm:ss", timeValue);
      if (timeStr != null) {	
    	  timeView.setText(timeStr);
      }								
		}
    Log.w("WechatNewsFragment", String.valueOf(imageDataCursor.getCount()));
    MainActivity mainActivity = (MainActivity)getActivity();
		// An empty result triggers a fetch with an empty update time, but only while this page is
		// visible to the user.
		if (imageDataCursor.getCount() == 0 && getUserVisibleHint()) {
			mainActivity.fetchWechat(tab, "");
		}
    cursorAdapter.notifyDataSetChanged();
		listView.onRefreshComplete();
		// saveNews runs before setLoading(false) so that the empty-view check sees the newly
		// parsed items.
		saveNews(imageDataCursor);
		setLoading(false);
	}
	
	/**
	 * Switches between the progress bar and the list. When not loading, the empty view shows
	 * unless wechatNews holds at least one item.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		} else {			
			progressBar.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);			
			if (wechatNews != null && wechatNews.size() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
  public void onAttach(Activity activity) { 
    super.onAttach(activity);
    mainActivity = ((MainActivity)getActivity());
    imageLoader = Me2Application.getInstance().imageLoader;
    displayOptions = Me2Application.getInstance().displayOptions;
  }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();	
		// The arguments must carry the tab under "FragmentInfo". Every later callback reads tab.
		this.tab = bundle.getParcelable("FragmentInfo");
		Log.w("WechatNewsFragment", "fragment " + tab.getId() + " onCreateView");						
		
	}

	@Override
	public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
		Log.w("WechatNewsFragment", "wechat fragment " +  tab.getId() + " onCreateLoader");
		// The progress bar stays up from the moment the loader is created until handleLoadFinished
		// calls setLoading(false).
		setLoading(true);
		return WechatStoreHolder.getWechatStore().createLoader(getActivity().getApplicationContext(), tab.getTabStr());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.w("WechatNewsFragment", tab.getId() + " onCreateView");
		View fragmentView = inflater.inflate(R.layout.wechat_news_fragment, container, false);
		timeView = (TextView) fragmentView.findViewById(R.id.updating_time_view);
		emptyView = (TextView) fragmentView.findViewById(R.id.empty_view);
		this.progressBar = (ProgressBar) fragmentView.findViewById(R.id.progressbar);
		listView = (PullToRefreshListView)fragmentView.findViewById(R.id.china_digital_list);
    // Mode.BOTH allows pulls from either end of the list, and both pulls reach the same
    // NovelRefreshListener.
    listView.setMode(Mode.BOTH);
    final TextView headerTextView  = (TextView)fragmentView.findViewById(R.id.wechat_placehoder_view);
    headerTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
    final ImageView headerImageView = (ImageView)fragmentView.findViewById(R.id.wechat_header_view);
    listView.setOnRefreshListener(new NovelRefreshListener(this));
    listView.setOnItemClickListener(new NovelItemClickListener(this));				
		return fragmentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unsubscribes the observer registered in onActivityCreated, so network notifications no
		// longer reach a list whose view is gone.
		dataObservable.deleteObserver(dataObserver);
	}
	
	@Override
  public void onLoadFinished(Loader loader, Object data) {
		handleLoadFinished((Loader<Cursor>) loader, (Cursor)data);
  }

	@Override
	public void onLoaderReset(Loader arg0) {
		Log.w("WechatNewsFragment", "weibo fragment " +  tab.getId() + " onLoaderReset");
		// Releasing the cursor on reset stops the adapter from reading a cursor the loader no
		// longer provides.
		cursorAdapter.swapCursor(null);
	}	
	
	@Override
	public void onPause() {
		super.onPause();
		// The onPageEnd call here pairs with onPageStart in onResume, so the analytics page time
		// covers only the span while the fragment is resumed.
		MobclickAgent.onPageEnd( "WechatNewsFragment" ); //统计页面
	}

	@Override
	  public void onResume() {
	    super.onResume();
			MobclickAgent.onPageStart( "WechatNewsFragment" ); //统计页面
	}  
}
