/*
 * Shows one post's comments in a list with pull-to-refresh and a load-more footer. onCreateView
 * reads post_id from the host activity's intent, then builds the adapter, click handler and
 * footer, and only then asks the presenter for the first page. The presenter answers through
 * displayComments, which replaces the list, displayLoadMoreComments, which appends, or showEmpty.
 * In both display callbacks, has_more on the first comment of the page sets the footer state. A
 * child result of 10002 reloads the comments from the start.
 */
package com.pellator.me2korea.domain.comments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.domain.comments.adapter.CommentAdapter;
import com.pellator.me2korea.domain.comments.adapter.OnCommentItemClickListener;
import com.pellator.me2korea.domain.common.LoadMoreFooter;
import com.pellator.me2korea.util.AppLog;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.List;

public class CommentsFragment  extends BaseFragment<CommentView, CommentPresenter> implements CommentView{
    /** 评论的帖子id */
    int postId;

    /** SwipeRefresh组件用于实现评论的上下拉刷新 */
    private SwipeRefreshLayout swipeRefresh;

    /** 下拉刷新的监听动作，再refreshListener中处理刷新动作 */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new CommentsRefreshListener(this);

    /** 评论的上拉监听接口的使用 */
    LoadMoreFooter.OnLoadMoreListener loadMoreListener = new CommentsLoadMoreListener(this);

    /** 使用HeaderFooterRecyclerView执行上下拉的动作并显示评论内容列表 */
    protected HeaderAndFooterRecyclerView recyclerView;

    /**
     * Public; displayComments swaps its comments list, and displayLoadMoreComments adds to that
     * same list.
     */
    public CommentAdapter commentAdapter;

    private LoadMoreFooter loadMoreFooter;

    protected EditText replyInput;

    private OnCommentItemClickListener itemClickListener;

    /**
     * Must run after commentAdapter is created in onCreateView, because the listener is set on the
     * adapter.
     */
    private void setupItemClickListener() {

        itemClickListener = new CommentItemClickHandler(this, this);
        commentAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * 加载下一页评论内容
     */
    @Override
    public void displayLoadMoreComments(List<JsonComment> comments) {
        Log.d("CommentsFragment", "displayLoadMoreComments: ");

        // Appends the next page. has_more is read from the first comment of the page only. If it
        // is set, the footer goes to STATE_FULL; otherwise it goes to STATE_NO_MORE, and an empty page also
        // gets the "no comments" text.
        commentAdapter.comments.addAll(comments);
        commentAdapter.notifyDataSetChanged();

        if(!comments.isEmpty() && comments.get(0).has_more){
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
        }else{
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
            if(comments.isEmpty()){
                loadMoreFooter.tvText.setText("暂无评论");
            }
        }
    }

    /** 显示没有评论的界面 */
    @Override
    public void showEmpty() {
        hideLoading();
        loadMoreFooter.tvText.setText("暂无评论");
        setLoadingVisible(true);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the result ReplyActivity sets after a reply or report is sent, so the whole
        // list is fetched again.
        if(resultCode == 10002){

            AppLog.log("CommentsFragment --- onActivityResult "+ resultCode);
            presenter.loadComments(postId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_comments, container, false);
        initViews(view);

        // 评论输入框绑定单击事件
        replyInput = (EditText) view.findViewById(R.id.et_content);
        // Taking focus away means a tap reaches ReplyEntryClickListener instead of starting
        // in-place editing.
        replyInput.setFocusable(false);
        replyInput.setFocusableInTouchMode(false);
        replyInput.setOnClickListener(new ReplyEntryClickListener(this));

        // 初始化传入的帖子id
        AbstractDetailActivity abstractDetailActivity = (AbstractDetailActivity) getActivity();
        postId =  abstractDetailActivity.getIntent().getIntExtra("post_id", -1);
        abstractDetailActivity.titleView.setText("评论");
        Log.d("CommentsFragment", "onCreateView: post_id: "+postId);
        if(abstractDetailActivity.headerImage != null){
            abstractDetailActivity.headerImage.setVisibility(View.GONE);
        }

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this.refreshListener);
        swipeRefresh.setColorSchemeResources(R.color.theme_primary_dark);

        recyclerView = (HeaderAndFooterRecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        commentAdapter = new CommentAdapter(getActivity());
        recyclerView.setAdapter(commentAdapter);

        setupItemClickListener();

        loadMoreFooter = new LoadMoreFooter(getActivity(), recyclerView, loadMoreListener);

        // Called last, because the presenter's callbacks use commentAdapter, loadMoreFooter and
        // swipeRefresh.
        presenter.loadComments(postId);

        return view;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public void displayComments(List<JsonComment> comments) {

        hideLoading();
        setLoadingVisible(false);

        // Keeps the presenter's list object itself, so a later addAll grows that same list.
        commentAdapter.comments = comments;
        commentAdapter.notifyDataSetChanged();

        // Example: a full page whose first item has has_more true sets STATE_FULL. An empty page
        // sets STATE_NO_MORE and shows "暂无评论".
        if(!comments.isEmpty() && comments.get(0).has_more){
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
        }else{
            loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
            if(comments.isEmpty()){
                loadMoreFooter.tvText.setText("暂无评论");
            }
        }

        swipeRefresh.setRefreshing(false);
    }

    protected void initViews(View view) {
        bindViews(view);
        containerLayout = (LinearLayout)view.findViewById(R.id.container_layout);
        // Stays hidden until setLoadingVisible(true) finds no comments.
        containerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCommentCountUpdated(int commentCount) {
    }

    @Override
    public int getPostId() {
        return postId;
    }

    @Override
    public void updateFloor(View holder, int floor) {
        // holder must be a LinearLayout that contains an R.id.floor_text_view TextView.
        TextView floorText = (TextView) ((LinearLayout) holder).findViewById(R.id.floor_text_view);
        floorText.setText(String.valueOf(floor));
    }

    /**
     * true shows the loading container only while no comments are held, so a refresh with comments
     * already listed keeps them visible. false always hides the container and shows contentView.
     */
    public void setLoadingVisible(boolean isVisible){
        if (isVisible) {
            // 无评论时，或者评论加载时，显示Loading.. 界面
            if(commentAdapter == null || commentAdapter.comments == null || commentAdapter.comments.isEmpty()){
                containerLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.INVISIBLE);
            }
        }else{
            containerLayout.setVisibility(View.INVISIBLE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

}
