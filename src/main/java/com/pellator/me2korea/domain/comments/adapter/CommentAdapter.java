/*
 * Binds a list of JsonComment records into RecyclerView rows, one comment_item layout per row.
 * onCreateViewHolder inflates a row and gives each CommentViewHolder the current click listener
 * and this adapter. onBindViewHolder then fills in the text, an optional highlighted post title, a
 * nested parent-comment block for replies, and the avatar. The one-argument constructor creates
 * the comments list empty, and the two-argument constructor runs it too. Callers fill the list
 * directly or through getComments.
 */
package com.pellator.me2korea.domain.comments.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    /**
     * Callers change this list in place. Because onBindViewHolder indexes it directly by position,
     * its contents must match what RecyclerView was last told.
     */
    public List<JsonComment> comments;
    private Context context;
    public OnCommentItemClickListener itemClickListener;
    /**
     * When true, the floor shown is the stored value plus one.
     */
    private boolean floorStartsAtOne;

    /**
     * Delegates to the one-argument constructor first, so the context and the empty list are set
     * before the flag.
     */
    public CommentAdapter(Context context, boolean floorStartsAtOne) {
        this(context);
        this.floorStartsAtOne = floorStartsAtOne;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

        JsonComment data = comments.get(position);

        holder.authorName.setText(data.author_name);
        holder.dateText.setText(DateFormatter.formatDate(data.date));
        holder.likeCount.setText(data.zan_count);

        int floor = data.floor;

        // With floorStartsAtOne, a stored floor of 0 shows as "1楼"; without it, the same record
        // shows "0楼".
        holder.floorText.setText((floorStartsAtOne ? floor + 1 : floor) + "楼");

        if (data.post_title != null) {
            // The span range 0 to 4 covers exactly the four characters of "[原文]", so the space and
            // the title keep the default color.
            SpannableString  title = new SpannableString("[原文] " + data.post_title);
            int openColor = context.getResources().getColor(R.color.clr_open);
            ForegroundColorSpan span = new ForegroundColorSpan(openColor);
            title.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.postTitle.setText(title);

        } else {
            // Cleared explicitly because a recycled holder could still show the title of the row
            // it held before.
            holder.postTitle.setText(null);
        }

        // Xử lý reply view

        LinearLayout replyContainer = holder.replyContainer;

        if (data.parent_comment != null) {

            replyContainer.setBackgroundColor(Color.parseColor("#eeeeee"));

            // Removing the old children first stops a recycled row from stacking a second parent
            // block.
            replyContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.comment_item_parent, replyContainer, false);

            // The holder class is reused here only to find the parent layout's views by id. Its
            // constructor null-checks the buttons, so that layout does not need them.
            CommentViewHolder viewHolder = new CommentViewHolder(view, itemClickListener, this);
            viewHolder.authorName.setText(data.parent_comment.author_name);
            viewHolder.dateText.setText(DateFormatter.formatDate(data.parent_comment.date));
            viewHolder.contentText.setText(data.parent_comment.content.rendered);

            replyContainer.addView(view);

            // Range 0 to 3 colors the three characters "➥回复" and leaves the space and the reply
            // text unstyled.
            SpannableString  contentPlus = new SpannableString("➥回复 " + data.content.rendered);
            int plusColor = context.getResources().getColor(R.color.reply_prefix);
            ForegroundColorSpan spanPlus = new ForegroundColorSpan(plusColor);
            contentPlus.setSpan(spanPlus, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.contentText.setText(contentPlus);
        }
        else {
            // Clears a parent view and its background left over from an earlier binding of this recycled row.
            replyContainer.setBackgroundColor(Color.TRANSPARENT);
            replyContainer.removeAllViews();
            holder.contentText.setText(data.content.rendered);
        }

        // Load Avatar
        if (data.avatar == null || data.avatar.equals(""))
            holder.avatarView.setImageDrawable(context.getResources().getDrawable(R.mipmap.avatar_default));
        else
            loadAvatar(data.avatar, holder.avatarView);

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Each holder copies the listener when it is created. Set it before the first rows are
     * inflated, because holders built earlier keep the earlier value.
     */
    public void setOnItemClickListener(OnCommentItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView, not the inflater, adds the row to its
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);

        return new CommentViewHolder(view, itemClickListener, this);
    }

    public CommentAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<>();
    }

    public List<JsonComment> getComments() {
        return comments;
    }

    private void loadAvatar(String avatar, ImageView avatarView) {

        // The default avatar shows while loading and again if the load fails, and the loaded image
        // is cropped to a circle.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.avatar_default)				// loading image
                .error(R.mipmap.avatar_default) 				// error image
                .transform(new CircleCrop());

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(avatar);
        // The listener is attached before into() starts the request, so it sees this request's
        // outcome.
        requestBuilder.listener(new AvatarLoadListener(this, avatarView));
        requestBuilder.apply(requestOptions);
        // Fades the loaded image in over 300 ms instead of swapping it in at once.
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
        requestBuilder.into(avatarView);
    }

}
