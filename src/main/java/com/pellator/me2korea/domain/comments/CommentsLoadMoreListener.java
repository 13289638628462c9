/*
 * Forwards the footer's load-more request to the fragment's presenter, reading presenter and
 * postId from the fragment at each call so it follows their current values.
 */
package com.pellator.me2korea.domain.comments;

import com.pellator.me2korea.domain.common.LoadMoreFooter;

/**
 * The footer asks for the next page of comments.
 */
class CommentsLoadMoreListener implements LoadMoreFooter.OnLoadMoreListener {

    private final CommentsFragment fragment;

    CommentsLoadMoreListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadMoreComments(fragment.postId);
    }
}
