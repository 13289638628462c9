/*
 * Opens the tapped result through PostNavigator, which chooses the page from the post's categories
 * and id. Each listener is tied to the one post it was built with.
 */
package com.pellator.me2korea.domain.main.search.adapter;

import android.view.View;

import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.navigation.PostNavigator;

/**
 * A result's tap opens its post.
 */
class ResultClickListener implements View.OnClickListener {
    final SearchPostListAdapter adapter;
    final Post post;

    ResultClickListener(SearchPostListAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        PostNavigator.openPost(adapter.context, post.categories, post.id, false);
    }
}
