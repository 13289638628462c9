package com.pellator.me2korea.domain.main.data.detail.chart;

import android.view.View;

import com.pellator.me2korea.domain.comments.CommentItemClickHandler;

/**
 * Writes a comment on the chart post, or asks to sign in; a new comment reloads the comments
 * (onActivityResult).
 */
class ChartActionListener implements View.OnClickListener {
    final ChartFragment fragment;

    ChartActionListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommentItemClickHandler.openReply(fragment, "reply_post", fragment.postId, null);
    }
}
