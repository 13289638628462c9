/*
 * Runs the search screen, with a search box, a list of past queries and a pull-to-refresh list of
 * matching posts. onCreate binds the views, reads the category limit, fills the history list,
 * wires the search-box listeners and sets up the result list, in that order. Queries go through
 * performSearch to the presenter, which reports back through displayPosts for a first page,
 * appendPosts for further pages, and showSearch or onSearchError. The history shown is whatever
 * the search view has stored; getHistory copies it into historyAdapter and refreshes the clear
 * button's text on every call.
 */
package com.pellator.me2korea.domain.main.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BaseAppCompatActitvity;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.common.LoadMoreFooter;
import com.pellator.me2korea.domain.main.search.adapter.DefaultHistoryAdapter;
import com.pellator.me2korea.domain.main.search.adapter.HistoryAdapter;
import com.pellator.me2korea.domain.main.search.adapter.SearchPostListAdapter;
import com.pellator.me2korea.util.AppLog;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseAppCompatActitvity<SearchView, SearchPresenter> implements
        SearchView, HistoryAdapter.OnHistoryActionListener {
    private static final String TAG = "SearchActivity";

    /**
     * Views bound by SearchActivity_ViewBinding from the layout ids, so they are null until
     * ButterKnife.bind runs in onCreate. They are package-private because the binding class
     * assigns them directly.
     */
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLL;
    @BindView(R.id.search_view)
    MaterialSearchView mSearchView;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.history_recyclerview)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.swipe_refresh_layout_search)
    SwipeRefreshLayout mSwipeRefreshLayoutSearch;
    @BindView(R.id.swipe_recycler_search)
    HeaderAndFooterRecyclerView mSearchResponseRecyclerView;

    /**
     * displayPosts replaces this adapter's post list and appendPosts adds to it.
     */
    public SearchPostListAdapter searchPostListAdapter;
    private LoadMoreFooter loadMoreFooter;
    private HistoryAdapter historyAdapter;

    /**
     * Passed to openSearch by showSearch and onSearchError. It starts as false.
     */
    boolean searchOpen = false;
    /**
     * Result limit sent with every query to presenter.search. It stays 0 unless the launching
     * intent carries category 3.
     */
    int searchLimit = 0;
    /**
     * The listeners are built once at field initialisation, each holding this activity.
     * layoutListener is final so the same instance can be removed and re-added.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SearchRefreshListener(this);
    LoadMoreFooter.OnLoadMoreListener loadMoreListener = new SearchLoadMoreListener(this);
    private final View.OnLayoutChangeListener layoutListener = new OpenSearchLayoutListener(this);

    private List<String> getSearchHistory() {
        return mSearchView.getAllHistory();
    }

    // 规定搜索结果的长度
    private void applyIntentCategory() {
        // A missing "category" extra reads as 0. Only the value 3 changes the limit, to 15, and
        // any other value leaves it at 0.
        if (getIntent().getIntExtra("category", 0) == 3) {
            this.searchLimit = 15;
        }
    }

    /**
     * Creates the adapter only on the first call and hands it this activity as listener only when
     * it is a DefaultHistoryAdapter. The adapter must exist before getHistory runs, because
     * getHistory pushes the stored history into it.
     */
    private void setupHistoryList() {
        if (null == historyAdapter) {
            LayoutInflater inflater = LayoutInflater.from(getActivityContext());
            historyAdapter = new DefaultHistoryAdapter(inflater);
        }
        if (historyAdapter instanceof DefaultHistoryAdapter) {
            ((DefaultHistoryAdapter) historyAdapter).setListener(this);
        }

        mHistoryRecyclerView.setAdapter(historyAdapter);
        mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        List<String> historyList = getHistory();

        // A non-empty history shows the list and the clear button; an empty one hides both the
        // clear button and the results.
        if (historyList.size() > 0) {
            showHistoryView();
        } else {
            showEmptyHistory();
        }
    }

    /**
     * Also builds the history list, so tv_clear must already be bound when this runs.
     */
    private void setupClickListeners() {
        tv_clear.setOnClickListener(new ClearClickListener(this));
        setupHistoryList();
    }

    /**
     * Each listener is a separate class that receives this activity and calls back into
     * package-level methods such as performSearch, clearHistory and callSuperOnBackPressed.
     */
    private void setupSearchView() {
        mSearchView.setOnQueryTextListener(new QueryTextListener(this));
        mSearchView.setSearchViewListener(new SearchCloseListener(this));
        //弹出Suggestion后，可以在这里监听query点击事件
        mSearchView.setOnItemClickListener(new SuggestionClickListener(this));
        //弹出Suggestion后，可以在这里长按监听query点击事件
        mSearchView.setOnItemLongClickListener(new HistoryLongClickListener(this, this));
        mSearchView.setOnVoiceClickedListener(new VoiceSearchListener(this, this));
        mSearchView.setOnBackClickedListener(new BackClickListener(this));

        mSearchView.setOnVoiceClickedListener(new VoiceClickListener(this));
        mSearchView.setVoiceIcon(R.drawable.icon_mic);
        mSearchView.disableSuggestionVisible();
        mSearchView.setShouldAnimate(false);
    }

    private void setupLayoutListener() {
        // The layout listener is registered only on API 21 and above, once however often this runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSearchView.removeOnLayoutChangeListener(layoutListener);
            mSearchView.addOnLayoutChangeListener(layoutListener);
        }
    }

    /**
     * Clears only the search view's stored history. The adapter and the button text change only on
     * the next getHistory call.
     */
    final void clearHistory() {
        mSearchView.clearHistory();
    }

    /**
     * Does nothing unless the button is visible. getHistory, called here, also reloads the adapter
     * and sets the same text, so the text is in effect set twice.
     */
    private void updateClearButtonText(int clearVisibility) {
        if (clearVisibility == View.VISIBLE) {
            if ((getHistory().size() > 0)) {
                tv_clear.setText(R.string.clear);
            } else {
                tv_clear.setText(R.string.clear_disable);
            }
        }
    }

    /**
     * The listener objects cannot call super.onBackPressed on this activity from outside, so this
     * method exposes it. onBackPressed routes through it as well.
     */
    final void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSearchCleared() {
    }

    @Override
    public void finish() {
        Log.d(TAG, "finish: ");
        super.finish();
    }

    /**
     * Stops the refresh spinner that setupSearchResults turned on, then gives subclasses the
     * onSearchReady hook before the search box opens.
     */
    @Override
    public void showSearch() {
        hideLoading();

        onSearchReady();
        // 设置搜索状态为打开
        mSearchView.openSearch(searchOpen);
    }


    public void onSearchReady() {
    }

    /**
     * Called for its side effects as well as its result: it loads the current history into
     * historyAdapter and sets the clear text to R.string.clear when there are entries, or to
     * R.string.clear_disable when there are none.
     */
    @Override
    public List<String> getHistory() {
        List<String> currentSuggestions = getSearchHistory();
        historyAdapter.setItems(currentSuggestions);
        if (currentSuggestions.size() > 0) {
            tv_clear.setText(R.string.clear);
        } else {
            tv_clear.setText(R.string.clear_disable);
        }
        return currentSuggestions;
    }

    /**
     * For a successful voice request, the first recognised phrase goes into the search box without
     * submitting it. The method then returns without calling super. Other requests, and failed
     * voice results, fall through to super.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The voice search request
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK) {
            final ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                final String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    mSearchView.setQuery(searchWrd, false);
                }
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        callSuperOnBackPressed();
    }

    /**
     * ButterKnife.bind must come before every setup step, since each one touches bound views.
     * applyIntentCategory runs before any query can use searchLimit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        applyIntentCategory();
        setupClickListeners();
        setupSearchView();
        setupSearchResults();
        setupLayoutListener();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the suggestion entries the search view is holding while the activity is not in
        // front.
        mSearchView.clearSuggestions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSearchView.activityResumed();
        // Re-registers the layout listener. setupLayoutListener removes it first, so this never
        // adds a second copy.
        setupLayoutListener();
    }

    @Override
    protected SearchPresenter createPresenter() {

        return new SearchPresenter(this);
    }


    /**
     * Shows the history container but hides its list and the clear button, and shows the results.
     */
    @Override
    public void showHistory() {
        mHistoryLL.setVisibility(View.VISIBLE); // history
        updateVisibility(View.GONE, View.GONE);
        mSwipeRefreshLayoutSearch.setVisibility(View.VISIBLE); // post
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayoutSearch.setRefreshing(false);
    }

    /**
     * The reverse of showHistory: the list and the clear button are visible and the results are
     * hidden. updateVisibility also refreshes the clear text.
     */
    @Override
    public void showHistoryView() {
        mHistoryLL.setVisibility(View.VISIBLE);

        updateVisibility(View.VISIBLE, View.VISIBLE);

        mSwipeRefreshLayoutSearch.setVisibility(View.GONE);
    }


    /**
     * The spinner starts as refreshing, so it stays on until hideLoading runs from showSearch or
     * onSearchError. The footer and its load-more listener are created before the adapter is
     * attached.
     */
    public void setupSearchResults() {
        mSwipeRefreshLayoutSearch.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayoutSearch.setOnRefreshListener(onRefreshListener);
        mSwipeRefreshLayoutSearch.setRefreshing(true);

        mSearchResponseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadMoreFooter = new LoadMoreFooter(this, mSearchResponseRecyclerView, loadMoreListener);

        searchPostListAdapter = new SearchPostListAdapter(this);
        mSearchResponseRecyclerView.setAdapter(searchPostListAdapter);
    }

    /**
     * Leaves mHistoryRecyclerView at whatever visibility it already has; only the clear button and
     * the results are hidden.
     */
    public void showEmptyHistory() {
        mHistoryLL.setVisibility(View.VISIBLE);

        tv_clear.setVisibility(View.GONE);
        mSwipeRefreshLayoutSearch.setVisibility(View.GONE);
    }

    /**
     * 点击手机上的recent(历史)item，选择该item后默认会触发此跳转
     */
    void performSearch(String query) {
        AppLog.log("Will query the API server : " + query);
        // An empty query is logged but never sent to the presenter. A null query throws at equals.
        if (!query.equals("")) {
            presenter.search(query, searchLimit);
        }
    }

    @Override
    public void onHistoryClick(int position, View view) {
        // The row's tag must be a String holding the history text. The text is placed in the
        // search box without submitting, and the search is run here directly.
        if (view.getTag() instanceof String) {
            String titleSelect = (String) view.getTag();
            mSearchView.setQuery(titleSelect, false);
            performSearch(titleSelect);
        }
    }

    @Override
    public void displayPosts(List<Post> posts) {
        AppLog.log("displayPosts: " + posts);
        // The adapter keeps this list object itself, and appendPosts later adds into it, so it
        // must be mutable. An empty result empties the list and hides the footer.
        searchPostListAdapter.posts = posts;
        searchPostListAdapter.notifyDataSetChanged();
        if (!posts.isEmpty()) {
            // Only the first post's has_more decides the footer: STATE_FULL when set, STATE_NO_MORE otherwise.
            boolean hasMore = posts.get(0).has_more;
            if (hasMore) {
                AppLog.log("displayPosts: hasMore");
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
            } else {
                AppLog.log("displayPosts: no more");
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
            }
        } else {
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NONE);
        }

        // The keyboard is hidden even when the result is empty.
        mSearchView.hideKeyboard();
    }

    /**
     * Clears the spinner, shows the message and reopens the search box so the user can try again.
     */
    @Override
    public void onSearchError(int messageId) {
        hideLoading();
        showToast(messageId);
        mSearchView.openSearch(searchOpen);
    }

    @Override
    public void onHistoryDelete(int position, View view) {
        // Removes the entry from both the adapter and the search view's store. updateVisibility
        // then re-reads the store through getHistory. Deleting the last entry keeps the list and
        // button visible, with the text set to R.string.clear_disable.
        if (view.getTag() instanceof String) {
            String title = (String) view.getTag();
            historyAdapter.removeItem(position, title);
            mSearchView.removeHistory(title);

            updateVisibility(View.VISIBLE, View.VISIBLE);
        }
    }

    private void updateVisibility(int listVisibility, int clearVisibility) {
        mHistoryRecyclerView.setVisibility(listVisibility);
        tv_clear.setVisibility(clearVisibility);
        updateClearButtonText(clearVisibility);
    }

    public void showToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void appendPosts(List<Post> posts) {
        // An empty page changes neither the list nor the footer. Otherwise the footer state comes
        // from the page's first post: has_more true gives STATE_FULL and false gives
        // STATE_NO_MORE.
        if (!posts.isEmpty()) {
            if (!posts.isEmpty() && posts.get(0).has_more) {
                AppLog.log("displayLoadMorePosts: hasMore");
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
            } else {
                AppLog.log("displayLoadMorePosts: no more");
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
            }
            // Adds to the list object that displayPosts stored in the adapter.
            searchPostListAdapter.posts.addAll(posts);
            searchPostListAdapter.notifyDataSetChanged();
        }

        mSearchView.hideKeyboard();
    }

    private Context getActivityContext() {
        return this;
    }
}
