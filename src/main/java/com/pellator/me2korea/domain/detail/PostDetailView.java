package com.pellator.me2korea.domain.detail;

import android.view.View;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.remote.comment.JsonComment;

import java.util.List;

/**
 * A post's page: the post, its hot comments and its like and favourite counts.
 */
public interface PostDetailView extends BaseView {

    void showLoadingOverlay();

    void showLoginPrompt();

    void showPostDetail(PostDetail postDetail);

    void setComments(List<JsonComment> comments);

    int getPostId();

    void setZanCount(int count);

    void setFavoriteCount(int count);

    void setItemCount(View view, int itemCount);

    void showToastMessage(String message);
}
