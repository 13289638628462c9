/*
 * Opens the interaction's detail page inside a generic host activity. The fragment class to show
 * and the post id travel as intent extras.
 */
package com.pellator.me2korea.domain.main.interaction.adapter;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.main.interaction.InteractionDetailFragment;

/**
 * A tapped interaction row opens the interaction's page.
 */
public class InteractionItemClickListener implements View.OnClickListener {

    private final InteractionAdapter adapter;
    private final Post post;

    public InteractionItemClickListener(InteractionAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WhiteActionBarActivity.class);
        // The fragment class itself goes under the key "fragment" as a Serializable, and the post
        // id goes under "post_id".
        intent.putExtra("fragment", InteractionDetailFragment.class);
        intent.putExtra("post_id", post.id);
        adapter.context.startActivity(intent);
    }
}
