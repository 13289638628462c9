package com.pellator.me2korea.domain.comments;

import android.view.View;

/**
 * The reply box below the list: writes a reply to the post, or asks to sign in.
 */
class ReplyEntryClickListener implements View.OnClickListener {

    private final CommentsFragment fragment;

    ReplyEntryClickListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommentItemClickHandler.openReply(fragment, "reply_post", fragment.postId, null);
    }
}
