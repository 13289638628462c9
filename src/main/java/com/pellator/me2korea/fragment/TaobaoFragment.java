/*
 * Shows one shop tab as a pull-to-refresh list of goods read through a CursorLoader, with a title,
 * a header image, a progress bar, an empty message and an update-time label. The lifecycle order
 * matters: onAttach takes the host MainActivity and the image loader, onCreate reads the tab, and
 * onCreateView finds the views. onActivityCreated then builds the adapter, registers a
 * RefreshObserver and starts the loader on the activity's loader manager. Each result is swapped
 * into the adapter and also parsed into taobaoList, which the empty view and the item click
 * listener read. Subclasses decide what to fetch when a visible tab is empty and when a refresh is
 * pulled.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.api.Taobao;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.provider.TaobaoContentProvider;
import com.pellator.me2korea.repository.TaobaoDaoFactory;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

public abstract class TaobaoFragment extends SherlockFragment implements
    LoaderCallbacks<Cursor> {
    protected MainActivity activity;
    protected Me2SubTab tab;
    protected int layoutResId;

    /**
     * RefreshObserver reads dataStore and listView; listView is set in onCreateView, so the
     * observer must be created after that.
     */
    public NetworkHelper dataStore;
    public PullToRefreshListView listView;
    protected TextView titleView;
    protected ImageView headerImage;
    private SimpleCursorAdapter adapter;
    private ProgressBar progressBar;
    private TextView emptyView;
    protected TextView updateTimeView;
    private RefreshObserver refreshObserver;

    com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageLoadingListener = new TaobaoImageFadeInListener();

    abstract protected void onRefreshRequested();
    abstract protected void onNoData(final Cursor cursor);

    /**
     * A parsed copy of the latest non-empty result, or null until one arrives; setLoadingState and
     * TaobaoItemClickListener read it by position.
     */
    protected Taobao taobaoList = null;

    /**
     * Only a non-empty cursor replaces the list: the old list is emptied, a new one is parsed, and
     * its time is stored on the tab for the next refresh. An empty cursor leaves the previous list
     * and the tab time unchanged.
     */
    private void updateTaobaoList(final Cursor cursor) {
        Log.w("TaobaoFragment", "saveUrlList");
        int count = cursor.getCount();
        if (count > 0) {
            String update_time = "";
            if (taobaoList != null) {
                taobaoList.removeAllItems();
            }
            taobaoList = TaobaoDaoFactory.getInstance().parseTaobao(cursor);
            update_time = taobaoList.time;
            tab.setLastUpdateTime(update_time);
        }
    }

    /**
     * Uses the activity's loader manager with the hash of the tab id as the loader id, so that id
     * is shared by every fragment of the activity; initLoader reuses an existing loader with the
     * same id instead of creating a new one.
     */
    protected void loadData() {
        Log.w("TaobaoFragment", "init taobao " + tab.getId() + " loader:"
            + tab.getId().hashCode());

        activity.getSupportLoaderManager().initLoader(tab.getId().hashCode(), null, this);
    }

    /**
     * Called for each result. Any exception is logged and swallowed, and the steps after the
     * failing one are skipped.
     */
    public void handleLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        Log.w("TaobaoFragment",
                "taobao fragment " + tab.getId() + " onLoadFinished : " + cursor.getColumnIndex("link"));
        try {
            adapter.swapCursor(cursor);
            // The label comes from the first row's update_time column; a null value leaves the
            // label unchanged.
            if (cursor.moveToFirst()) {
                String update_time = cursor.getString(cursor.getColumnIndex("update_time"));
                if (update_time != null) {
                    showUpdateTime(update_time);
                }
            }
            Log.w("TaobaoFragment","the cursor count is : " + String.valueOf(cursor.getCount()));
            int count = cursor.getCount();
            // Only the visible tab asks its subclass for data when the result is empty, so
            // off-screen pages do not fetch.
            if (getUserVisibleHint()) {
                if (count == 0) {
                    // update the fragment data
                    onNoData(cursor);
                }
            }
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();

            updateTaobaoList(cursor);
            // Runs after updateTaobaoList, so the empty view reflects the newly parsed list.
            setLoadingState(false);
        } catch (Exception e) {
            Log.w("TaobaoFragment", "here???");
            e.printStackTrace();
        }
    }

    /**
     * Drops the last three characters, so a value of length 8 shows 5 characters; a value shorter
     * than 3 throws StringIndexOutOfBoundsException.
     */
    protected void showUpdateTime(String updateTime) {
        String displayText = updateTime.substring(0, updateTime.length() - 3);
        updateTimeView.setText(displayText);
    }

    /**
     * While loading, the list itself is hidden too. Afterwards the list shows, and the empty text
     * appears when taobaoList is null or has no items, regardless of what the cursor holds.
     */
    public void setLoadingState(boolean state) {
        if (state) {
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            if (taobaoList == null || taobaoList.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.w("TaobaoFragment", "taobao fragment " + tab.getId() + " onActivityCreated");
        layoutResId = R.layout.grid_item_taobao_korea;
        // Columns pair with view ids by position: img_src to goods_img, name to goods_title, price
        // to goods_price, sale_num to goods_sale and comment_num to goods_comment.
        String[] projection = { "img_src",
                "name", "price",
                "sale_num", "comment_num", };

        adapter = new SimpleCursorAdapter(getActivity().getApplicationContext(),
                layoutResId, null, projection, new int[] { R.id.goods_img,
                        R.id.goods_title, R.id.goods_price, R.id.goods_sale,
                        R.id.goods_comment, }, 0
        );
        // TaobaoViewBinder formats every column except the title, which the adapter sets as plain
        // text.
        adapter.setViewBinder(new TaobaoViewBinder(this));
        listView.setAdapter(adapter);
        dataStore = NetworkHelper.getInstance(getActivity());
        // The constructor registers the observer with dataStore, and onDestroyView removes it.
        refreshObserver = new RefreshObserver(this, dataStore);

        // Starting the loader last means the adapter already exists if a reused loader delivers
        // its result at once.
        loadData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity; any other host throws ClassCastException.
        this.activity = (MainActivity) getActivity();
        imageLoader = Me2Application.getInstance().imageLoader;
        displayOptions = Me2Application.getInstance().displayOptions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The "FragmentInfo" argument must hold a Me2SubTab; its id and parent id select the
        // loader's data.
        this.tab = args.getParcelable("FragmentInfo");
        Log.w("TaobaoFragment", "fragment " + this.tab.getId() + " onCreate");
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
        try {
            Log.w("TaobaoFragment", "taobao fragment ---------> " + this.tab.getId() );
            // Shows the progress bar only when a new loader is created; a reused loader does not
            // call this method.
            setLoadingState(true);

            // The factory builds the loader from the tab id and parent id; on any exception the
            // error is logged and null is returned instead of a loader.
            CursorLoader loader = TaobaoDaoFactory.getInstance().createLoader(
                getActivity().getApplicationContext(),
                this.tab.getId(),
                this.tab.getParentId()
            );
            Log.w("TaobaoFragment", TaobaoContentProvider.CONTENT_URI.toString());
            return loader;
        } catch (Exception e) {
            Log.w("TaobaoFragment", "here???");
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.w("TaobaoFragment", "taobao fragment " + tab.getId() + " onCreateView ---- start");
        View mainLayout = inflater.inflate(R.layout.grid_layout_korea, container, false);
        updateTimeView = (TextView) mainLayout.findViewById(R.id.update_time);
        titleView = (TextView) mainLayout.findViewById(R.id.title_ch);
        headerImage = (ImageView) mainLayout.findViewById(R.id.title_img);

        progressBar = (ProgressBar) mainLayout.findViewById(R.id.progress_korea);
        emptyView = (TextView) mainLayout.findViewById(R.id.empty);
        listView = (PullToRefreshListView) mainLayout.findViewById(R.id.listView);
        // Pulling from either end calls TaobaoRefreshListener, which asks the subclass to refresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new TaobaoRefreshListener(this));
        listView.setOnItemClickListener(new TaobaoItemClickListener(this));

        Log.w("TaobaoFragment", "taobao fragment " + tab.getId() + " onCreateView ----- end");
        return mainLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataStore.deleteObserver(refreshObserver);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        handleLoadFinished(loader, cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        try {
            Log.w("TaobaoFragment", "taobao fragment " + tab.getId() + " onLoaderReset");
            // Detaches the old cursor from the adapter; taobaoList keeps its items.
            adapter.swapCursor(null);
        } catch (Exception e) {
            Log.w("TaobaoFragment", "onLoaderReset here???");
            e.printStackTrace();
        }
    }

}
