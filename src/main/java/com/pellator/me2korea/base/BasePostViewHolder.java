/*
 * Holds the shared post row views, looked up once by id in the constructor so BasePostAdapter can
 * fill them on every bind without searching the tree again. A missing id leaves its field null,
 * and a view of the wrong type fails the cast while the holder is being built.
 */
package com.pellator.me2korea.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;

public class BasePostViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout itemLayout;
    /**
     * Shown with its text only for sticky posts.
     */
    public TextView stickyLabel;
    public TextView dateText;
    /**
     * The three count texts and the three icons below are coloured with the adapter's default text
     * colour.
     */
    public TextView readCountText;
    public TextView commentCountText;
    public TextView zanCountText;

    public ImageView readIcon;
    public ImageView commentIcon;
    public ImageView zanIcon;


    public BasePostViewHolder(@NonNull View itemView) {
        super(itemView);
        // The root of the row must be a RelativeLayout with id itemLayout, or this cast throws.
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.itemLayout);
        stickyLabel = (TextView) itemView.findViewById(R.id.stickyLabel);
        dateText = (TextView) itemView.findViewById(R.id.dateText);
        readCountText = (TextView) itemView.findViewById(R.id.read_count);
        commentCountText = (TextView) itemView.findViewById(R.id.comment_count);
        zanCountText = (TextView) itemView.findViewById(R.id.zan_count);
        readIcon = (ImageView) itemView.findViewById(R.id.ic_read);
        commentIcon = (ImageView) itemView.findViewById(R.id.ic_comment);
        zanIcon = (ImageView) itemView.findViewById(R.id.ic_zan);

    }
}
