/*
 * Shows a paged list of recommended songs inside an AbstractDetailActivity host. onCreateView sets
 * the title and wires the pull-to-refresh, the MoreRecommendSongAdapter list, a scroll listener, a
 * load-more footer and a retry button, then shows loading and calls presenter.loadSongs. The
 * presenter answers with showSongs for a first load or refresh, appendSongs for further pages, and
 * showError on failure. Each non-empty page updates lastPostId and the footer state from its first
 * song. setLoading switches between the loading container and the content.
 */
package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.domain.common.LoadMoreFooter;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecommendSongFragment extends BaseFragment<RecommendView, RecommendPresenter> implements RecommendView {
    protected Button retryButton;
    TextView updateTime;
    private SwipeRefreshLayout refreshLayout;
    private HeaderAndFooterRecyclerView recyclerView;
    private MoreRecommendSongAdapter adapter;
    private LoadMoreFooter loadMoreFooter;
    /**
     * Both listeners are created when the fragment is constructed and receive this fragment.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new RecommendRefreshListener(this);
    LoadMoreFooter.OnLoadMoreListener loadMoreListener = new RecommendLoadMoreListener(this);
    /**
     * Package-private. It stays -1 until a non-empty page arrives, then holds the post_id of the
     * first song of the latest page.
     */
    int lastPostId = -1;

    @Override
    public void showSongs(List<RecommendSong> songs) {
        // Replaces the whole list and scrolls to the top. The first song's has_next sets the
        // footer state: STATE_FULL when true, STATE_NO_MORE when false. A null or empty result also sets
        // STATE_NO_MORE.
        hideLoading();
        refreshLayout.setRefreshing(false);
        setLoading(false);
        // The given list object is kept and later grown by appendSongs, so it must be modifiable;
        // null becomes a fresh ArrayList.
        adapter.songs = songs == null ? new ArrayList<>() : songs;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        if (songs != null && !songs.isEmpty()) {
            RecommendSong song = songs.get(0);
            lastPostId = song.post_id;
            if (song.has_next) {
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
            } else {
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
            }
        } else {
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
        }
    }

    @Override
    public void appendSongs(List<RecommendSong> songs) {
        // A null or empty page leaves the list unchanged and only marks the footer as having
        // nothing more.
        if (songs != null && songs.size() > 0) {
            RecommendSong song = songs.get(0);
            lastPostId = song.post_id;
            // New songs are added to the end of the current list, and every row is redrawn.
            adapter.songs.addAll(songs);
            adapter.notifyDataSetChanged();
            // Only the new page's first song decides whether more pages remain.
            if (song.has_next) {
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
            } else {
                loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
            }
        } else {
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is discarded; this fragment inflates and returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.view_recommend_latest_list, container, false);
        initViews(view);

        // The cast requires an AbstractDetailActivity host; the title is set only when that
        // activity has a title view.
        TextView customTitle = ((AbstractDetailActivity) getActivity()).titleView;
        if (customTitle != null) {
            customTitle.setText("推荐歌曲");
        }

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorSchemeResources(R.color.blue);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with a modifiable empty list, so appendSongs can add to it even before showSongs
        // runs.
        List<RecommendSong> songs = new ArrayList<>();
        RecommendSongClickListener clickListener = new RecommendAdapterListener(this);
        adapter = new MoreRecommendSongAdapter(getActivity(), songs, clickListener);
        recyclerView.setAdapter(adapter);

        updateTime = view.findViewById(R.id.update_time);

        recyclerView.addOnScrollListener(new RecommendScrollListener(this));

        // The footer is created after the adapter is attached; its state is then set only by
        // showSongs and appendSongs.
        loadMoreFooter = new LoadMoreFooter(getActivity(), recyclerView, loadMoreListener);

        retryButton = view.findViewById(R.id.retry_btn);
        // The retry button is shown from the start and has its own listener.
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new RecommendRetryListener(this));

        // Loading is shown before the request, and showSongs or showError ends it.
        showLoading();
        presenter.loadSongs();

        return view;
    }

    @Override
    public void showError() {
        // setLoading(true) brings back the loading container only when no songs are listed; an
        // existing list stays visible. A pull-to-refresh spinner stops.
        hideLoading();
        refreshLayout.setRefreshing(false);
        setLoading(true);
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    /**
     * With true and at least one song listed, the call returns without changing anything; for
     * example, ten listed songs keep the content visible. With false, the loading container is
     * always swapped for the content.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            if (adapter != null && adapter.songs != null && !adapter.songs.isEmpty()) {
                return;
            }
            containerLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
        } else {
            containerLayout.setVisibility(View.INVISIBLE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After the base views are bound, the loading container is looked up and hidden, so only
     * setLoading(true) shows it.
     */
    protected void initViews(View view) {
        bindViews(view);

        containerLayout = view.findViewById(R.id.container_layout);
        containerLayout.setVisibility(View.INVISIBLE);
    }
}
