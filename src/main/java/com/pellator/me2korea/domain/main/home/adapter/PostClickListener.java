package com.pellator.me2korea.domain.main.home.adapter;

import android.view.View;

import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.navigation.PostNavigator;

/**
 * A tapped row opens its post's page, chosen by the post's category.
 */
public class PostClickListener implements View.OnClickListener {

    private final PostAdapter adapter;
    private final Post post;

    public PostClickListener(PostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        PostNavigator.openPost(adapter.context, post.categories, post.id, false);
    }
}
