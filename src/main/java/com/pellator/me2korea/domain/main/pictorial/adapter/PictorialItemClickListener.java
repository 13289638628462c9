package com.pellator.me2korea.domain.main.pictorial.adapter;

import android.view.View;

import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.navigation.PostNavigator;

/**
 * A tapped picture card opens the pictures' page, by the list's category as PostNavigator chooses it.
 */
public class PictorialItemClickListener implements View.OnClickListener {

    private final PictorialAdapter adapter;
    private final Post post;

    public PictorialItemClickListener(PictorialAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        PostNavigator.openPost(adapter.context, post.category, post.id, false);
    }
}
