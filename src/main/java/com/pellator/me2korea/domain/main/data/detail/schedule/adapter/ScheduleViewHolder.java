/*
 * Looks up the views of a schedule row layout once, when the holder is made, so binding does not
 * repeat findViewById. Its package-private fields are written by the adapter in this package on
 * each bind.
 */
package com.pellator.me2korea.domain.main.data.detail.schedule.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundFrameLayout;
import com.pellator.me2korea.R;

public class ScheduleViewHolder extends RecyclerView.ViewHolder {
  TextView timeText;
  TextView titleText;
  LinearLayout eventsContainer;
  TextView dateHeader;

  View topLine;
  View bottomLine;

  TextView tagText;
  RoundFrameLayout tagLayout;

  public ScheduleViewHolder(@NonNull View itemView) {
    super(itemView);

    timeText = itemView.findViewById(R.id.txt_time);
    titleText = itemView.findViewById(R.id.txt_title);
    eventsContainer = itemView.findViewById(R.id.layout_events);
    dateHeader = itemView.findViewById(R.id.date_header);

    topLine = itemView.findViewById(R.id.line_top);
    bottomLine = itemView.findViewById(R.id.line_bottom);

    tagText = itemView.findViewById(R.id.txt_tag);
    // The adapter recolours this layout's background through its RoundViewDelegate, separately
    // from the tag text.
    tagLayout = itemView.findViewById(R.id.round_layout);
  }
}
