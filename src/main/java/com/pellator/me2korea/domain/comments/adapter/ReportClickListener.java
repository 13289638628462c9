/*
 * Turns a tap on a row's report entry into onReportClick for the comment the row shows at the
 * moment of the tap.
 */
package com.pellator.me2korea.domain.comments.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The report entry in the action area of a comment row.
 */
class ReportClickListener implements View.OnClickListener {

    private final CommentViewHolder holder;

    ReportClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Without a listener, or with a row reporting NO_POSITION because it is unbound, nothing
        // is reported.
        if (holder.clickListener != null && position != RecyclerView.NO_POSITION) {
            holder.clickListener.onReportClick(holder.adapter, holder.adapter.comments.get(position));
        }
    }
}
