package com.pellator.me2korea.domain.main.home;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.db.Post;

import java.util.List;

/**
 * A paged list of one category's posts.
 */
public interface PostListView extends BaseView {

    /** The first page, replacing the rows. */
    void showPosts(List<Post> posts);

    /** A later page, added below the rows. */
    void appendPosts(List<Post> posts);

    void onLoadFailed();

    void stopRefreshing();

    String getCategory();
}
