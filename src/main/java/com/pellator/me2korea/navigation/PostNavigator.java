package com.pellator.me2korea.navigation;

import android.content.Context;
import android.content.Intent;

import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.activity.TransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.detail.PostDetailFragment;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;

/**
 * Opens a post in the host and detail screen of its category, as the push receiver chooses them:
 * "1185" a video, "1180" pictures, any other an article.
 */
public class PostNavigator {

    /** With newTask the post opens in a new task, as from a context that has none. */
    public static void openPost(Context context, String categories, int postId, boolean newTask) {
        Intent intent;
        if ("1185".equals(categories)) {
            intent = new Intent(context, BlackStatusBarTransparentActionBarActivity.class)
                    .putExtra("fragment", VideoDetailFragment.class);
        } else if ("1180".equals(categories)) {
            intent = new Intent(context, TransparentActionBarActivity.class)
                    .putExtra("fragment", PictorialDetailFragment.class);
        } else {
            intent = new Intent(context, WhiteActionBarActivity.class)
                    .putExtra("fragment", PostDetailFragment.class);
        }
        intent.putExtra("post_id", postId);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
