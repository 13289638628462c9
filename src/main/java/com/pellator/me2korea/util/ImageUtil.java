package com.pellator.me2korea.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture from its URL into a view; placeholder shows until it arrives and when there is
 * none.
 */
public class ImageUtil {

    public static void loadImage(Context context, String url, ImageView view, @DrawableRes int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(view);
    }
}
