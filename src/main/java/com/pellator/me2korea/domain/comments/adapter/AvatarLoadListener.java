/*
 * A Glide request listener for comment avatars that only logs load failures and otherwise leaves
 * Glide's own handling untouched.
 */
package com.pellator.me2korea.domain.comments.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellator.me2korea.util.AppLog;

/**
 * Notes an avatar that could not be loaded; Glide then shows the default avatar in its place.
 */
class AvatarLoadListener implements RequestListener<Drawable> {

    AvatarLoadListener(CommentAdapter adapter, ImageView avatarView) {
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        AppLog.log("avatar not loaded: " + model + " " + e);
        // Returning false lets Glide go on with its normal failure handling, such as putting any
        // error drawable into the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide put the loaded drawable into the target itself.
        return false;
    }
}
