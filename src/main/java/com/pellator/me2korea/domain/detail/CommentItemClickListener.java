package com.pellator.me2korea.domain.detail;

import com.pellator.me2korea.domain.comments.CommentItemClickHandler;

/**
 * The hot comments of a post's page: reply, like and report as in the comments list.
 */
class CommentItemClickListener extends CommentItemClickHandler {

    private final PostDetailView view;

    CommentItemClickListener(AbstractPostDetailFragment fragment, PostDetailView view) {
        super(fragment, null);
        this.view = view;
    }

    @Override
    protected int postId() {
        return view.getPostId();
    }
}
