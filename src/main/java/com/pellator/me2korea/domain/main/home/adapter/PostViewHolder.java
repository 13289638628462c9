/*
 * Holds the title text and up to three image views of a post row, looked up once by id from the
 * inflated layout; an id that the layout lacks leaves its field null.
 */
package com.pellator.me2korea.domain.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostViewHolder;

public class PostViewHolder extends BasePostViewHolder {

    public TextView titleView;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;

    public PostViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.post_titile);
        imageView1 = itemView.findViewById(R.id.post_img1);
        imageView2 = itemView.findViewById(R.id.post_img2);
        imageView3 = itemView.findViewById(R.id.post_img3);
    }
}
