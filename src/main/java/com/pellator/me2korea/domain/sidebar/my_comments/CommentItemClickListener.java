/*
 * Built per comment row with the adapter, the comment, and the post's id and category. A click
 * passes the adapter's context, the category and the id to the post navigator, with false as the
 * last argument.
 */
package com.pellator.me2korea.domain.sidebar.my_comments;

import android.view.View;

import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.navigation.PostNavigator;

/**
 * A comment's tap opens the post it was written on.
 */
class CommentItemClickListener implements View.OnClickListener {
    final MyCommentAdapter adapter;
    final JsonComment comment;
    final int postId;
    final String postCategory;

    CommentItemClickListener(MyCommentAdapter adapter, JsonComment comment, int postId, String postCategory) {
        this.adapter = adapter;
        this.comment = comment;
        this.postId = postId;
        this.postCategory = postCategory;
    }

    @Override
    public void onClick(View v) {
        PostNavigator.openPost(adapter.context, postCategory, postId, false);
    }
}
