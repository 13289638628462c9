package com.pellator.me2korea.domain.common.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A row of MyAdapter: the text view that textview_layout is.
 */
public class TextViewHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }
}
