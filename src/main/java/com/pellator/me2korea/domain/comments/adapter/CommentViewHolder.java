/*
 * Finds every view of a comment row by id once, at creation, and keeps the references in public
 * fields that CommentAdapter writes during binding. It also attaches the reply, like and report
 * click handlers, each given this holder. The listener and adapter passed in are kept as well.
 * CommentAdapter also uses this class for the parent-comment layout nested inside a row.
 */
package com.pellator.me2korea.domain.comments.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.pellator.me2korea.R;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout headerLayout, actionLayout;
    public TextView postTitle, authorName, likeCount, dateText, contentText, floorText;
    public RoundTextView replyButton, likeButton;
    public ImageView avatarView;
    public LinearLayout replyContainer;
    public View dividerView;
    /**
     * Captured at construction, so a later setOnItemClickListener on the adapter does not reach
     * this holder.
     */
    OnCommentItemClickListener clickListener;
    CommentAdapter adapter;
    public RelativeLayout bottomBar;

    public CommentViewHolder(@NonNull View itemView, OnCommentItemClickListener clickListener, CommentAdapter adapter) {
        super(itemView);

        // findViewById returns null for ids that the inflated layout lacks, so which fields are
        // set depends on the layout used.
        headerLayout = itemView.findViewById(R.id.header_view);
        postTitle = itemView.findViewById(R.id.title_text_view);
        authorName = itemView.findViewById(R.id.name_text_view);
        dateText = itemView.findViewById(R.id.date_text_view);
        likeCount = itemView.findViewById(R.id.like_text_view);
        actionLayout = itemView.findViewById(R.id.action_text_view);
        contentText = itemView.findViewById(R.id.content_text_view);
        avatarView = itemView.findViewById(R.id.avatar_image_view);
        floorText = itemView.findViewById(R.id.floor_text_view);

        replyButton = itemView.findViewById(R.id.btn_reply);
        likeButton = itemView.findViewById(R.id.btn_like);

        replyContainer = itemView.findViewById(R.id.parent_view);
        dividerView = itemView.findViewById(R.id.horizontal_divider);

        bottomBar = itemView.findViewById(R.id.bottom_bar);


        this.clickListener = clickListener;

        // Set onclick events for different elements in the view

        this.adapter = adapter;
        // These null checks let a layout without the buttons or the action area use this class
        // without failing.
        if (replyButton != null)
            replyButton.setOnClickListener(new ReplyClickListener(this));
        if (likeButton != null)
            likeButton.setOnClickListener(new LikeClickListener(this));
        // The action area gets the report handler.
        if (actionLayout != null)
            actionLayout.setOnClickListener(new ReportClickListener(this));
    }
}
