/*
 * Shows one chart post: a ranked song list parsed from the post detail's chart JSON, a spinner in
 * the host activity for switching between chart posts, and a comment list. onCreateView wires the
 * views and listeners, shows the loading state and asks the ChartPresenter for the chart post list
 * and the post detail. The presenter answers through the ChartView callbacks showChartPosts,
 * showPostDetail, showComments and stopRefreshing. The host must be ChartDetailActivity, because
 * the spinner is taken from it. The spinner is hidden while the first detail is loading.
 */
package com.pellator.me2korea.domain.main.data.detail.chart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.ChartSong;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.domain.comments.adapter.CommentAdapter;
import com.pellator.me2korea.domain.detail.AbstractPostDetailFragment;
import com.pellator.me2korea.domain.main.data.detail.ChartDetailActivity;
import com.pellator.me2korea.domain.main.data.detail.chart.adapter.ChartSongAdapter;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;
import com.pellator.me2korea.util.AppLog;
import com.pellator.me2korea.utils.text.StringUtils;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends AbstractPostDetailFragment implements ChartView {
    RecyclerView songRecycler;
    TextView updateTime;
    ChartSongAdapter songAdapter;
    Spinner spinner;
    PostSpinnerAdapter postAdapter;
    ImageButton playButton;
    private NestedScrollView scrollView;
    private SwipeRefreshLayout refreshLayout;
    private HeaderAndFooterRecyclerView commentRecycler;
    /**
     * Created when the fragment is constructed and bound to the refresh layout in onCreateView.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new ChartRefreshListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10002 reloads the comments of the current postId; every other result is
        // ignored.
        if (resultCode == 10002) {
            AppLog.log("PostDetailFragment --- onActivityResult " + resultCode);
            ((ChartPresenter) presenter).loadComments(postId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view returned here is discarded; the fragment inflates and returns its own
        // layout.
        super.onCreateView(inflater,container, savedInstanceState);
        View view = inflater.inflate(R.layout.view_chart_song_list, container, false);
        initViews(view);

        scrollView =view.findViewById(R.id.view_content);
        updateTime = view.findViewById(R.id.update_time);
        songRecycler = view.findViewById(R.id.song_recycler);
        // With nested scrolling off, the song list does not pass its scroll events to a
        // nested-scrolling parent such as scrollView.
        songRecycler.setNestedScrollingEnabled(false);
        songRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; showPostDetail later swaps in the parsed songs.
        List<ChartSong> songs = new ArrayList<>();
        songAdapter = new ChartSongAdapter(getActivity(), songs);
        songRecycler.setAdapter(songAdapter);

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        ChartDetailActivity activity = (ChartDetailActivity) getActivity();
        // The spinner lives in the activity's layout, not in this fragment's view, so it is shown
        // here and filled later by showChartPosts.
        spinner = activity.getSpinner();
        spinner.setVisibility(View.VISIBLE);
        spinner.setOnItemSelectedListener(new ChartSpinnerListener(this));

        playButton = view.findViewById(R.id.play_button);
        playButton.setOnClickListener(new ChartButtonListener(this));

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorSchemeResources(R.color.blue);

        commentRecycler = view.findViewById(R.id.recycler_comment);
        commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRecycler.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(getActivity());
        // The comment listener is set up before the adapter is attached to the recycler.
        setupCommentListener();
        commentRecycler.setAdapter(commentAdapter);


        // Loading starts before the two presenter requests below, and showPostDetail ends it with
        // setLoading(false).
        showLoading();

        commentButton.setOnClickListener(new ChartActionListener(this));

        ((ChartPresenter) presenter).loadChartPosts();
        ((ChartPresenter) presenter).loadPostDetail();

        return view;
    }


    @Override
    public void showChartPosts(List<ChartPostInfo> postInfos) {
        spinner.setVisibility(View.VISIBLE);
        postAdapter =  new PostSpinnerAdapter(getActivity(), postInfos);
        spinner.setAdapter(postAdapter);
        int selectedIndex = 0;
        int i=0;
        for (ChartPostInfo hotInfo : postInfos){
            // Each post_id is parsed as an int, so a non-numeric id throws NumberFormatException.
            // If several posts match, the last one wins; if none match, index 0 is kept. For
            // example, ids "8472" and "8473" with postId 8473 give index 1.
            if (Integer.parseInt(hotInfo.post_id) == postId){
                selectedIndex = i;
            }
            i = i+1;
        }
        spinner.setSelection(selectedIndex);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public int getPostId() {
        return postId;
    }

    @Override
    protected ChartPresenter createPresenter() {
        return new ChartPresenter(this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        if(isLoading && postDetail == null) {
            spinner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPostDetail(PostDetail postDetail) {
        // postDetail is stored first so that a later setLoading(true) sees a non-null detail and
        // keeps the spinner visible.
        this.postDetail = postDetail;
        // Stops any animation running on the play button once the detail has arrived.
        playButton.clearAnimation();
        setLoading(false);
        bottomLayout.setVisibility(View.VISIBLE);

        List<ChartSong> songs = buildSongs(postDetail);
        songAdapter.songs = songs;
        songAdapter.notifyDataSetChanged();
        // The update time is read from the first song only; an empty list leaves the previous text
        // in place.
        if(!songs.isEmpty()) {
            updateTime.setText(songs.get(0).update_time);
        }

        // Sets the scroll offset to scrollView's own top coordinate within its parent, which is 0
        // when it sits at the parent's top edge.
        scrollView.scrollTo(0, scrollView.getTop());
    }

    /**
     * Parses chart_json_data in two steps: first into JsonBean to pull out its mItems array, then
     * that array into a list of ChartSong. Each song is stamped with the current postId, which
     * ChartSongAdapter uses to choose how a row is labelled. Gson returns null for a null string,
     * so a null chart_json_data throws NullPointerException when mItems is read.
     */
    private List<ChartSong> buildSongs(PostDetail postDetail) {
        String json = postDetail.chart_json_data;
        JsonArray mItems = new Gson().fromJson(json, JsonBean.class).mItems;
        List<ChartSong> songs = new Gson().fromJson(mItems, new SongListTypeToken(this).getType());
        for (ChartSong song : songs) {
            song.postId = postId;
        }
        return songs;
    }

    @Override
    public void showComments(List<JsonComment> comments) {
        // Replaces the adapter's list reference rather than copying, then redraws every row.
        commentAdapter.comments = comments;
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Gson fills mItems from the JSON key of the same name; other keys are not read.
     */
    class JsonBean {
        public JsonArray mItems;
    }

    /**
     * Spinner adapter over ChartPostInfo entries, each drawn as a name and a logo; the selected
     * item's position matches the index in postInfos.
     */
    class PostSpinnerAdapter extends BaseAdapter {
        public List<ChartPostInfo> postInfos;
        private Context context;

        public PostSpinnerAdapter(@NonNull Context context, List<ChartPostInfo> postInfos) {
            this.postInfos = postInfos;
            this.context = context;
        }

        @Override
        public int getCount() {
            return postInfos.size();
        }

        @Override
        public ChartPostInfo getItem(int position) {
            return postInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView nameView;
            ImageView logoView;

            // Holder pattern: a new row is inflated and tagged with its views, while a reused
            // convertView takes its views from the tag instead of calling findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.view_song_chart_item, parent, false);
                nameView = convertView.findViewById(R.id.name_view);
                logoView = convertView.findViewById(R.id.logo_view);
                convertView.setTag(new ItemViewHolder(nameView, logoView));
            } else {
                nameView = ((ItemViewHolder) convertView.getTag()).nameView;
                logoView = ((ItemViewHolder) convertView.getTag()).logoView;
            }

            ChartPostInfo postInfo = getItem(position);
            nameView.setText(StringUtils.format(postInfo.name));
            // The stored colour has no leading '#', so one is added. For example "ff0000" becomes
            // "#ff0000". A malformed value makes Color.parseColor throw IllegalArgumentException.
            // The colour fills the background behind the logo image that Glide loads next.
            logoView.setBackgroundColor(Color.parseColor("#" + postInfo.color));
            Glide.with(context).load(postInfo.logo).into(logoView);

            return convertView;
        }

        private class ItemViewHolder {
            TextView nameView;
            ImageView logoView;

            public ItemViewHolder(TextView nameView, ImageView logoView) {
                this.nameView = nameView;
                this.logoView = logoView;
            }
        }
    }

}
