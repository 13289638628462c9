package com.pellator.me2korea.domain.comments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the list down loads its first page again.
 */
class CommentsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final CommentsFragment fragment;

    CommentsRefreshListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadComments(fragment.postId);
    }
}
