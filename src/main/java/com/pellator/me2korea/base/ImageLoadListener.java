/*
 * Logs each failed Glide picture load, tagged with the adapter's class name and the requested URL,
 * and otherwise leaves loading to Glide.
 */
package com.pellator.me2korea.base;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellator.me2korea.util.AppLog;

/**
 * Logs a row picture that could not be loaded; Glide then shows the error image.
 */
public class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * Used only for its class name in the log line.
     */
    private final BasePostAdapter adapter;
    private final String url;

    public ImageLoadListener(BasePostAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The exception may be null, which is then logged as the text "null".
        AppLog.log(adapter.getClass().getSimpleName() + " could not load " + url + ": " + e);
        // False means the failure is not handled here.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target itself.
        return false;
    }
}
