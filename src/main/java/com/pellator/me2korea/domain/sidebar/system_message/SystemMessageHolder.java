/*
 * Holds the name, time and content TextViews of one systemmessage_cell row. They are looked up
 * once at creation, so binding can set text without any more findViewById calls.
 */
package com.pellator.me2korea.domain.sidebar.system_message;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;

public class SystemMessageHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView timeView;
    public TextView contentView;

    public SystemMessageHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_comment);
    }
}
