package com.pellator.me2korea.domain.detail;

import android.view.View;

import com.pellator.me2korea.domain.comments.CommentItemClickHandler;

/**
 * The comment button: writes a reply to the post, or asks to sign in.
 */
class CommentButtonClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    CommentButtonClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommentItemClickHandler.openReply(fragment, "reply_post", fragment.postId, null);
    }
}
