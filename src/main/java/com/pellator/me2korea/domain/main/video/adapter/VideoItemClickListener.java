/*
 * A click builds an intent for the transparent-action-bar host activity and starts it from the
 * adapter's context. The intent carries the detail fragment's class under "fragment" and the bound
 * post's id under "post_id".
 */
package com.pellator.me2korea.domain.main.video.adapter;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;

/**
 * A tapped video row opens the video's page.
 */
public class VideoItemClickListener implements View.OnClickListener {

    private final RecyclerNormalAdapter adapter;
    private final Post post;

    public VideoItemClickListener(RecyclerNormalAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, BlackStatusBarTransparentActionBarActivity.class);
        intent.putExtra("fragment", VideoDetailFragment.class);
        // The post is fixed when the row is bound, and each rebind sets a new listener.
        intent.putExtra("post_id", post.id);
        adapter.context.startActivity(intent);
    }
}
