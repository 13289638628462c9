/*
 * Looks up the four views of an interaction card once per holder; the fields are package-private
 * so InteractionAdapter, in the same package, writes the thumbnail, category label, title and date
 * range directly.
 */
package com.pellator.me2korea.domain.main.interaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostViewHolder;

public class InteractionViewHolder extends BasePostViewHolder {
    ImageView thumbnail;
    TextView categoryView;
    TextView titleView;
    TextView dateView;

    public InteractionViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.interaction_thumbnail);
        categoryView = itemView.findViewById(R.id.interaction_category);
        titleView = itemView.findViewById(R.id.post_title);
        dateView = itemView.findViewById(R.id.interaction_date);
    }
}
