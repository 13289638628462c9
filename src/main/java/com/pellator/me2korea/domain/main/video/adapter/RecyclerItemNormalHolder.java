/*
 * Adds a video row's player and title view to the base post holder, looked up once at creation.
 * The adapter binds the post's video, cover and title into them.
 */
package com.pellator.me2korea.domain.main.video.adapter;

import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.domain.main.video.SampleCoverVideo;

public class RecyclerItemNormalHolder extends BasePostViewHolder {

    public SampleCoverVideo player;
    public TextView titleView;

    public RecyclerItemNormalHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.video_item_player);
        titleView = itemView.findViewById(R.id.post_title);
    }
}
