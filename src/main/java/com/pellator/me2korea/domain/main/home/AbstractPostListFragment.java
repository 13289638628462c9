/*
 * Shows one category's posts in a recycler view with pull-to-refresh, a load-more footer and a
 * retry button, as a base for list screens. onCreateView takes the category from the subclass,
 * wires the views, shows the loading state and asks the presenter for posts. The presenter answers
 * through showPosts, appendPosts or onLoadFailed, which update the refresh spinner, footer state
 * and adapter list. Subclasses must assign adapter before calling super.onCreateView, because it
 * is attached to the recycler view there. setLoading switches between the empty container and the
 * list.
 */
package com.pellator.me2korea.domain.main.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.common.LoadMoreFooter;
import com.pellator.me2korea.util.ConnectionChecker;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.List;

public  abstract class AbstractPostListFragment extends BaseFragment<PostListView, PostListPresenter> implements PostListView {
    public LinearLayoutManager layoutManager;
    protected BasePostAdapter adapter;
    protected String category;
    protected HeaderAndFooterRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected LoadMoreFooter footer;
    protected Button retryButton;

    /**
     * Built once per instance, when fields are initialised; each listener receives this fragment.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new PullRefreshListener(this);
    LoadMoreFooter.OnLoadMoreListener loadMoreListener = new LoadMoreListener(this);


    /**
     * Does nothing until onCreateView has set recyclerView, so a call before the view exists is
     * ignored.
     */
    public void refresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.setRefreshing(true);
            presenter.refreshPosts(category);
        }
    }

    @Override
    public void showPosts(List<Post> posts) {
        Log.d("AbstractPostListFragmen", "displayPosts: " + posts);
        refreshLayout.setRefreshing(false);
        hideLoading();
        // Whether more pages exist is read only from the first post of the batch; an empty batch
        // always leads to STATE_NO_MORE.
        if (!posts.isEmpty() && posts.get(0).has_more) {
            Log.d("AbstractPostListFragmen", "displayPosts: hasMore");
            footer.setLoadState(LoadMoreFooter.STATE_FULL);
        } else {
            Log.d("AbstractPostListFragmen", "displayPosts: no more");
            footer.setLoadState(LoadMoreFooter.STATE_NO_MORE);
        }
        // Re-enables pull-to-refresh and hides the empty container that onLoadFailed may have
        // shown.
        setLoading(false);
        // The adapter keeps the given list object itself, so a later appendPosts grows this same
        // list.
        adapter.posts = posts;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendPosts(List<Post> posts) {
        if (!posts.isEmpty() && posts.get(0).has_more) {
            Log.d("AbstractPostListFragmen", "displayPosts: hasMore");
            footer.setLoadState(LoadMoreFooter.STATE_FULL);
        } else {
            Log.d("AbstractPostListFragmen", "displayPosts: no more");
            footer.setLoadState(LoadMoreFooter.STATE_NO_MORE);
        }
        // Adds into the list stored by the last showPosts, so it depends on adapter.posts already
        // holding a list.
        adapter.posts.addAll(posts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.setRefreshing(false);
        footer.setLoadState(LoadMoreFooter.STATE_LOADING_ERROR);
        // Offline, setLoading(true) disables pull-to-refresh and shows the empty container if
        // nothing is listed yet.
        if (!ConnectionChecker.isConnected()) {
            setLoading(true);
        }
        hideLoading();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Read here, before any load starts, so every presenter call from this fragment uses the
        // subclass's category.
        category = getCategory();
        View view = inflater.inflate(R.layout.fragment_abstract_post_list, container, false);
        containerLayout = view.findViewById(R.id.fragment_layout);
        // Hidden at first; setLoading(true) shows it again only while the list is empty.
        containerLayout.setVisibility(View.GONE);
        bindViews(view);


        recyclerView = view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Attaches whatever adapter the subclass stored before calling this method.
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Subclasses may replace this listener after this method returns, as HomeSubFragment does.
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        footer = new LoadMoreFooter(getActivity(), recyclerView, loadMoreListener);
        // STATE_NONE holds until the first result sets STATE_FULL or STATE_NO_MORE, or a failure
        // sets STATE_LOADING_ERROR.
        footer.setLoadState(LoadMoreFooter.STATE_NONE);

        retryButton = (Button) view.findViewById(R.id.retryBtn);

        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new RetryClickListener(this));

        showLoading();

        presenter.loadPosts(true, category);
        return view;
    }

    @Override
    protected PostListPresenter createPresenter() {
        return new PostListPresenter(this);
    }


    public void setLoading(boolean isLoading) {
        if (isLoading) {
            refreshLayout.setEnabled(false);

            // With posts already listed, a failure leaves the list visible instead of covering it
            // with the empty container.
            if (adapter.posts == null || adapter.posts.isEmpty()) {
                containerLayout.setVisibility(View.VISIBLE);
            }
             // Footer text is hidden together with the disabled refresh and shown again in the
             // else branch.
             footer.tvText.setVisibility(View.GONE);
        } else {
            refreshLayout.setEnabled(true);
            containerLayout.setVisibility(View.GONE);

            footer.tvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }
}
