/*
 * Lists system messages in the shared comment layout, with the input box and pull-to-refresh
 * turned off. onCreateView shows a loading state and calls presenter.loadMessages. The presenter
 * answers through showMessages, which fills the adapter and reveals the content, or through
 * showEmptyState, which reveals the empty view. Both callbacks hide loading first, and every
 * visibility switch goes through setEmptyState.
 */
package com.pellator.me2korea.domain.sidebar.system_message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.remote.system_message.SystemMessage;
import com.pellator.me2korea.domain.sidebar.system_message.adapter.SystemMessageAdapter;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.List;

public class SystemMessageFragment extends BaseFragment<SystemMessageView,SystemMessagePresenter> implements SystemMessageView {

    private HeaderAndFooterRecyclerView recyclerView;
    private SystemMessageAdapter adapter;

    // isEmpty 为 true 且列表无数据时显示空态视图,为 false 时显示内容
    public void setEmptyState(boolean isEmpty) {
        // A true request is ignored when the adapter already holds messages, so an empty result
        // cannot hide a list that is already showing. The null check covers a call made before
        // onCreateView creates the adapter.
        if (isEmpty) {
            if (adapter == null || adapter.messages == null || adapter.messages.isEmpty()) {
                // 显示空态
                containerLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        containerLayout.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * This runs before the adapter exists, so the empty view starts hidden and in this class only
     * setEmptyState changes it.
     */
    protected void initViews(View view) {
        bindViews(view);
        containerLayout = view.findViewById(R.id.ll_container);
        containerLayout.setVisibility(View.INVISIBLE); // 默认显示内容
    }

    @Override
    public void showMessages(List<SystemMessage> messages) {
        hideLoading();
        setEmptyState(false);
        // This replaces the list reference instead of copying it, and notifyDataSetChanged makes
        // the RecyclerView rebind every row from the new list.
        adapter.messages = messages;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        hideLoading();
        setEmptyState(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.my_comment_layout,container,false);

        // 初始化空视图
        initViews(view);

        // 隐藏掉评论的输入框
        LinearLayout input = view.findViewById(R.id.ll_inputbox);
        input.setVisibility(View.GONE);

        // 禁用下拉刷新
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setEnabled(false);

        TextView title = ((AbstractDetailActivity)getActivity()).titleView;
        if (title != null)
            title.setText("系统消息");

        recyclerView = view.findViewById(R.id.lv_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SystemMessageAdapter();
        recyclerView.setAdapter(adapter);

        // showMessages or showEmptyState hides the loading state again, whichever one the
        // presenter calls.
        showLoading();
        presenter.loadMessages();

        return view;
    }

    @Override
    protected SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this);
    }
}
