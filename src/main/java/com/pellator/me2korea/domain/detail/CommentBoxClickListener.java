package com.pellator.me2korea.domain.detail;

import android.view.View;

import com.pellator.me2korea.domain.comments.CommentItemClickHandler;

/**
 * The comment box: writes a reply to the post, or asks to sign in.
 */
class CommentBoxClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    CommentBoxClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommentItemClickHandler.openReply(fragment, "reply_post", fragment.postId, null);
    }
}
