/*
 * The banner widget calls this for each page image; path goes to Glide as it is, so it may be any
 * model Glide accepts.
 */
package com.pellator.me2korea.domain.common.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellator.me2korea.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's picture with Glide.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // default_image stands in while loading and also when the load fails.
        Glide.with(context).load(path)
                .apply(new RequestOptions().placeholder(R.drawable.default_image).error(R.drawable.default_image))
                .into(imageView);
    }
}
