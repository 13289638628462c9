package com.pellator.me2korea.domain.comments.adapter;

import com.pellator.me2korea.cache.remote.comment.JsonComment;

/**
 * The actions of a comment row: its reply button, its like button and its report entry.
 */
public interface OnCommentItemClickListener {

    void onReplyClick(CommentAdapter adapter, JsonComment comment);

    void onLikeClick(CommentAdapter adapter, JsonComment comment);

    void onReportClick(CommentAdapter adapter, JsonComment comment);
}
