/*
 * Binds pictorial posts into image cards. Each bind sets a click listener on the card's click
 * area, a white single-line title, and the first featured image loaded by Glide with a 300 ms
 * cross-fade. Item ids are the positions, so ids stay stable only while the list order does.
 */
package com.pellator.me2korea.domain.main.pictorial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.cache.db.Post;

public class PictorialAdapter extends BasePostAdapter {
    public PictorialAdapter(Context context) {
        super(context);
    }

    // 显示图文模式的文字为白色
    @Override
    protected int getDefaultTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pictorial_list_item, parent, false);
        return new PictorialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder holder, int position) {
        PictorialViewHolder pictorialViewHolder = (PictorialViewHolder) holder;
        super.onBindViewHolder(pictorialViewHolder, position);
        Post post = posts.get(position);
        // A new listener bound to this post is made on each bind, so a recycled card never opens
        // the post it showed before.
        pictorialViewHolder.clickArea.setOnClickListener(new PictorialItemClickListener(this, post));
        pictorialViewHolder.titleView.setText(post.title);
        pictorialViewHolder.titleView.setTextColor(Color.parseColor("#ffffff"));
        pictorialViewHolder.titleView.setMaxLines(1);
        String featuredImageUrls = post.featured_image_url;
        // An empty URL string clears the image that a recycled card showed.
        if (featuredImageUrls.length() > 0) {
            // Only the first URL is used: "a.jpg;b.jpg" loads a.jpg.
            String[] urls = featuredImageUrls.split(";");
            if (urls.length > 0) {
                Log.d("PictorialAdapter", "image: " + urls);
                // Glide's into replaces any earlier request on this ImageView, so a fast-scrolled
                // card does not show an older post's image.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(urls[0]);
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
                requestBuilder.into(pictorialViewHolder.imageView);
            }
        } else {
            Glide.with(this.context).clear(pictorialViewHolder.imageView);
        }
    }


}
