/*
 * Holds the three views of a pictorial card, looked up once per holder: the image Glide loads
 * into, the title, and the area that PictorialAdapter gives the click listener.
 */
package com.pellator.me2korea.domain.main.pictorial.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostViewHolder;

public class PictorialViewHolder extends BasePostViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public RelativeLayout clickArea;

    public PictorialViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.pictorial_image);
        titleView = itemView.findViewById(R.id.post_title);
        clickArea = itemView.findViewById(R.id.pictorial_click_area);
    }
}
