/*
 * Pull-to-refresh list of study videos backed by a cursor loader. onCreate reads the tab from
 * "FragmentInfo", onCreateView wires the list and its listeners, and onActivityCreated builds the
 * cursor adapter, registers a DataChangeObserver on NetworkHelper and starts the loader. When a
 * load finishes, the cursor is swapped in and the update time shown. If the result is empty and
 * the page is visible, a fetch is requested through MainActivity. The cursor is also parsed into
 * videoData, which the click listener and the empty view rely on.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.actionbarsherlock.app.SherlockFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.api.Video;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.repository.VideoDaoFactory;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;
import com.umeng.analytics.MobclickAgent;

public class VideoListFragment extends SherlockFragment
        implements LoaderManager.LoaderCallbacks {
	/**
	 * A path to chart_image.jpg in the external storage root, computed once when the class loads.
	 */
	public static final String chartImagePath = Environment.getExternalStorageDirectory().toString() + "/chart_image.jpg";
	/**
	 * Public so that DataChangeObserver can end the refresh animation.
	 */
	public PullToRefreshListView listView;
	private SimpleCursorAdapter cursorAdapter;
	
	public NetworkHelper dataSource;
	private DataChangeObserver dataObserver;
	
	private TextView emptyView;
	private ProgressBar loadingView;
	protected TextView updateTimeView;
	/**
	 * Package-visible so the listener and binder classes can start activities and read resources
	 * through it.
	 */
	MainActivity activity;

    ImageLoader imageLoader;
	/**
	 * One listener instance shared by all rows of this list, passed to displayImage by
	 * VideoItemViewBinder.
	 */
	com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageListener = new VideoImageFadeInListener();
    DisplayImageOptions displayOptions;

	Me2SubTab tab;
	/**
	 * Overwritten with the row layout in onActivityCreated.
	 */
	protected int layoutResId;
	/**
	 * Parsed from the last non-empty cursor and null until one arrives. VideoItemClickListener
	 * indexes its items by row position.
	 */
	Video videoData = null;
	
	
	/**
	 * Only a non-empty cursor replaces videoData. An empty load keeps the previous items and the
	 * previous tab time. Before a new Video is parsed, the old one has its items cleared.
	 */
	private void updateVideoList(Cursor cursor)
	{
		Log.w("VideoFragment", "saveUrlList");
		
		if(cursor.getCount() > 0)
		{
			if(null != videoData)
				videoData.removeAllItems();
			//首先需要从本地获取
			videoData = VideoDaoFactory.create().parseVideo(cursor);
			// This time becomes the starting point for the next pull-to-refresh and page-change
			// fetches.
			tab.setLastUpdateTime(videoData.time);
		}
	}
	
	private void showUpdateTime(String updateTime)
	{
        // Drops the last three characters; for example, "10:20:30" becomes "10:20". A value
        // shorter than three characters makes substring throw.
        String time = updateTime.substring(0, updateTime.length() - 3);
        updateTimeView.setText(time);
	}

	@Override
    public void onAttach(Activity activity) {  

        super.onAttach(activity);

		// The cast requires that the host activity is a MainActivity.
		this.activity = (MainActivity)getActivity();

		imageLoader = Me2Application.getInstance().imageLoader;
		displayOptions = Me2Application.getInstance().displayOptions;
    }
	

    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        
        // Arguments are required: a null bundle throws here, and a missing "FragmentInfo" entry
        // throws at the tab.getId() call just below.
        tab = getArguments().getParcelable("FragmentInfo");
		Log.w("VideoFragment", "fragment " + tab.getId() +" onCreate");
    }

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.w("VideoFragment", "video fragment " + tab.getId()+ " onCreateView start");
		
		View view  = inflater.inflate(R.layout.video_list, container, false);
		
		updateTimeView = (TextView)view.findViewById(R.id.update_time_value);
		emptyView = (TextView)view.findViewById(R.id.empty_view);
		loadingView = (ProgressBar)view.findViewById(R.id.loading);
        listView = (PullToRefreshListView)view.findViewById(R.id.video_pull_refresh_list);
        
        // BOTH allows pulling from either end, and either direction calls VideoRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new VideoRefreshListener(this));
        listView.setOnItemClickListener(new VideoItemClickListener(this));
		Log.w("VideoFragment", "video fragment " + tab.getId()+ " onCreateView end");

		return view;
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	
        super.onActivityCreated(savedInstanceState);
		Log.w("VideoFragment", "video fragment " + tab.getId()+ " onActivityCreated");

        layoutResId = R.layout.video_list_item;
        
        // The Array of data columns to bind to Views
        String[] bindColumns = new String[] { 
                "imgSrc", 
                "title",
                "author",
                "playCount",
                "createTime"
        };
        // The Views to bind the data To
        int[] boundViews = new int[] { R.id.img_src, R.id.title, R.id.author, R.id.play_count, R.id.create_time};

        // The adapter starts with a null cursor, and the loader supplies one later through
        // swapCursor. Flag 0 means the adapter registers no content observer of its own.
        cursorAdapter = new SimpleCursorAdapter(getActivity().getApplicationContext(), layoutResId, null, bindColumns, boundViews, 0);

        cursorAdapter.setViewBinder(new VideoItemViewBinder(this));

        dataSource =  NetworkHelper.getInstance(getActivity());
        // This registration is paired with deleteObserver in onDestroyView, so the helper stops
        // calling into a list whose view is gone.
        dataObserver = new DataChangeObserver(this, dataSource);

        listView.setAdapter(cursorAdapter);

        LoaderManager loaderManager =  getActivity().getSupportLoaderManager();

        // The loader id is the tab id's hashCode in the activity-wide LoaderManager, so each tab
        // has its own loader. Two tab ids with equal hashes would share one loader.
        loaderManager.initLoader(tab.getId().hashCode(), null, this);
    }
    
	@Override
	public void onResume() {

		super.onResume();
		// Paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("VideoFragment");
	}
	
	@Override
	public void onPause() {

		super.onPause();
		MobclickAgent.onPageEnd("VideoFragment");
	}

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        dataSource.deleteObserver(dataObserver);
    }
    
	@Override
	public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
		Log.w("VideoFragment", "video fragment " + tab.getId() +" onCreateLoader");

		// The progress bar stays visible until onLoadComplete calls setLoading(false).
		setLoading(true);
        // The category is always "teach", whatever the tab.
        return VideoDaoFactory.create().createLoader(getActivity().getApplicationContext(), "teach");
	}
	

    @Override
    public void onLoadFinished(Loader loader, Object data) {
    	// The raw LoaderCallbacks type delivers untyped arguments, so they are cast to the cursor
    	// types here.
    	onLoadComplete((Loader<Cursor>)loader,(Cursor)data);
    }

    public void onLoadComplete(Loader<Cursor> loader, Cursor cursor) {
		Log.w("VideoFragment", "video fragment " + tab.getId() +" onLoadFinished");

		cursorAdapter.swapCursor(cursor);
    	Log.w("VideoFragment",String.valueOf(cursor.getCount()));
    	// update_time is taken from the first row only; an empty cursor leaves the previous text
    	// on screen.
    	if(cursor.moveToFirst())
    	{
    		showUpdateTime(cursor.getString(cursor.getColumnIndex("update_time")));
    	}
    	//如果首先无数据，需要同步刷新一下
    	if(cursor.getCount() == 0 && this.getUserVisibleHint())
    	{
    		// An empty time string is passed instead of the tab's last update time.
    		refreshVideos("");
    	}

    	cursorAdapter.notifyDataSetChanged();
    	//Call onRefreshComplete when the list has been refreshed.
    	listView.onRefreshComplete();
    	// Runs after the swap and before setLoading, so the empty-view check sees data parsed from
    	// this cursor.
    	updateVideoList(cursor);
    	setLoading(false);
    }

    /**
     * Called by pull-to-refresh with the tab's last update time, and by an empty visible load with
     * an empty string.
     */
    protected void refreshVideos(String time) {
		
		
		MainActivity  parentActivity = (MainActivity)getActivity();
		parentActivity.fetchVideo(tab, time);
	}

	@Override
    public void onLoaderReset(Loader loader) {
		Log.w("VideoFragment", "video fragment " + tab.getId() +" onLoaderReset");

        // Drops the adapter's reference to the cursor that is being reset.
        cursorAdapter.swapCursor(null);
    }
    
    /**
     * true shows only the progress bar. false shows the list, plus the empty view unless videoData
     * holds at least one item.
     */
    public void setLoading(boolean loading) {

    	if(loading)
    	{
        	loadingView.setVisibility(View.VISIBLE);
        	listView.setVisibility(View.GONE);
        	emptyView.setVisibility(View.GONE);
    	}
    	else
    	{
    		loadingView.setVisibility(View.GONE);
    		listView.setVisibility(View.VISIBLE);
    		// This checks videoData rather than the cursor, so after a non-empty load followed by
    		// an empty one, the empty view stays hidden.
    		if(null != videoData && videoData.size() > 0){
            	emptyView.setVisibility(View.GONE);
    		}
    		else{
	        	emptyView.setVisibility(View.VISIBLE);
    		}
    	}
    }
}
