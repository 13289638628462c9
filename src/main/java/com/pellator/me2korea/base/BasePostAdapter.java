/*
 * Abstract RecyclerView adapter over a mutable list of Post. onBindViewHolder fills the fields
 * every row shares: the sticky label, the date, and three count texts with their tinted vector
 * icons. Subclasses create the holders and can call bindPostItem, which needs a FavPostViewHolder,
 * to load the cover image through loadImage and set the three category icons. getDefaultTextColor
 * is the single hook that colours both the count texts and their icons.
 */
package com.pellator.me2korea.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pellator.me2korea.R;
import com.pellator.me2korea.util.DateFormatter;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.sidebar.my_favorite.adapter.FavPostViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter
 *
 */
public abstract class BasePostAdapter extends RecyclerView.Adapter<BasePostViewHolder> {

    public Context context;

    /**
     * Starts empty. Callers fill or replace it, and getItemCount reports its size, so a change
     * must be followed by a notify call.
     */
    public List<Post> posts;

    public BasePostAdapter(Context context) {
        this.context = context;

        posts = new ArrayList<Post>();
    }

    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder holder, int position) {
        Post post = posts.get(position);

        // Both branches set visibility, because a recycled holder may still show the label from an
        // earlier sticky post.
        if (post.sticky) {
            holder.stickyLabel.setVisibility(View.VISIBLE);
            holder.stickyLabel.setText("置顶");
        } else {
            holder.stickyLabel.setVisibility(View.GONE);
        }

        holder.dateText.setText(DateFormatter.formatDate(post.date));
        // The counts are Strings, so the CharSequence overload of setText is used rather than the
        // int overload that would look up a resource id.
        holder.readCountText.setText(post.read_count);
        holder.commentCountText.setText(post.comment_count);
        holder.zanCountText.setText(post.zan_count);

        // Read once per bind. An override of getDefaultTextColor applies to the texts and icons
        // alike.
        int defaultTextColor = getDefaultTextColor();
        holder.readCountText.setTextColor(defaultTextColor);
        holder.commentCountText.setTextColor(defaultTextColor);
        holder.zanCountText.setTextColor(defaultTextColor);

        // A fresh drawable is created for each bind so that its tint is set on this instance only.
        VectorDrawableCompat readCountDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_read_count, context.getTheme());
        readCountDrawable.setTint(defaultTextColor);
        holder.readIcon.setImageDrawable(readCountDrawable);

        VectorDrawableCompat commentCountDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_comments_count, context.getTheme());
        commentCountDrawable.setTint(defaultTextColor);
        holder.commentIcon.setImageDrawable(commentCountDrawable);

        VectorDrawableCompat zanDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_zan_count, context.getTheme());

        zanDrawable.setTint(defaultTextColor);
        holder.zanIcon.setImageDrawable(zanDrawable);
    }


    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Default grey for the counts and their icons. Subclasses override this to recolour both.
     */
    protected int getDefaultTextColor() {
        return Color.parseColor("#8C8C8C");
    }

    /**
     * 加载图片
     */
    protected void loadImage(String url, final ImageView view) {
        // The placeholder and the error image are the same drawable, and every image gets corners
        // rounded by 10 pixels.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .transform(new RoundedCorners(10));

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        // The listener receives both this adapter and the URL, so it can tell which request
        // finished.
        requestBuilder.listener(new ImageLoadListener(this,url));

        requestBuilder.apply(requestOptions);
        // Cross-fades from the placeholder over 300 ms once the image arrives.
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
        requestBuilder.into(view);
    }


    /**
     * bind数据
     */
    protected void bindPostItem(BasePostViewHolder holder, Post post) {
        // Any other holder type throws ClassCastException here, so only adapters whose holders are
        // FavPostViewHolder can call this.
        FavPostViewHolder postViewHolder = (FavPostViewHolder) holder;

        postViewHolder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String featuredImage = post.featured_image_url;
        // featured_image_url may hold several URLs separated by ";" and only the first one is
        // shown: "a.jpg;b.jpg" loads "a.jpg". A value made only of separators, such as ";", splits
        // to an empty array and loads nothing.
        if (featuredImage != null && featuredImage.length() > 0) {
            String[] images = featuredImage.split(";");
            if (images.length > 0) {
                loadImage(images[0], postViewHolder.coverImage);
            }
        } else {
            // The video cover is used only when there is no featured image.
            String videoImage = post.video_cover_image;
            if (videoImage != null && videoImage.length() > 0) {
                loadImage(post.video_cover_image, postViewHolder.coverImage);
            } else {
                loadImage("", postViewHolder.coverImage);
            }
        }

        // A substring test on the categories string. "1180" wins over the other three and shows
        // only the third icon; any of "1185", "1190" or "1195" shows the first two; otherwise all
        // three are hidden.
        if (post.categories.contains("1180")) {
            postViewHolder.firstIcon.setVisibility(View.GONE);
            postViewHolder.secondIcon.setVisibility(View.GONE);
            postViewHolder.thirdIcon.setVisibility(View.VISIBLE);
        } else if (!post.categories.contains("1185") && !post.categories.contains("1190") && !post.categories.contains("1195")) {
            postViewHolder.firstIcon.setVisibility(View.GONE);
            postViewHolder.secondIcon.setVisibility(View.GONE);
            postViewHolder.thirdIcon.setVisibility(View.GONE);
        } else {
            postViewHolder.firstIcon.setVisibility(View.VISIBLE);
            postViewHolder.secondIcon.setVisibility(View.VISIBLE);
            postViewHolder.thirdIcon.setVisibility(View.GONE);
        }
    }

}
