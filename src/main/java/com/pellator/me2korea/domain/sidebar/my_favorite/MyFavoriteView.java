/*
 * The presenter calls showPosts only with a non-empty list, and showEmpty otherwise.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.db.Post;

import java.util.List;

public interface MyFavoriteView extends BaseView {

    void showPosts(List<Post> posts);

    void showEmpty();

    void deleteSelected();
}
