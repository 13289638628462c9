package com.pellator.me2korea.domain.main.pictorial.adapter;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.TransparentActionBarActivity;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;

/**
 * A tapped picture card opens the pictures' page.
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
        Intent intent = new Intent(adapter.context, TransparentActionBarActivity.class);
        intent.putExtra("fragment", PictorialDetailFragment.class);
        intent.putExtra("post_id", post.id);
        adapter.context.startActivity(intent);
    }
}
