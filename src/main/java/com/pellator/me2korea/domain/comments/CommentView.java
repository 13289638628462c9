package com.pellator.me2korea.domain.comments;

import android.view.View;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.remote.comment.JsonComment;

import java.util.List;

/**
 * A screen of a post's comments: the list with its pages, or the reply screen, which learns the
 * post's new comment count.
 */
public interface CommentView extends BaseView {

    void displayComments(List<JsonComment> comments);

    void displayLoadMoreComments(List<JsonComment> comments);

    void showEmpty();

    void onCommentCountUpdated(int commentCount);

    int getPostId();

    void updateFloor(View holder, int floor);
}
