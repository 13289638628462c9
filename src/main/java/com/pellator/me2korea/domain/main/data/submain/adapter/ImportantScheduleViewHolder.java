/*
 * Looks up the time, title and tag text views once per inflated row, so the schedule adapter can
 * bind them without repeated findViewById calls.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;

public class ImportantScheduleViewHolder extends RecyclerView.ViewHolder {
    TextView titleView, timeView, tagView;

    public ImportantScheduleViewHolder(@NonNull View itemView) {
        super(itemView);
        this.timeView = itemView.findViewById(R.id.time);
        this.titleView = itemView.findViewById(R.id.title);
        this.tagView = itemView.findViewById(R.id.tag);
    }
}
