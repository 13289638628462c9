/*
 * Keeps the logo image view of one chart tile, found once when the row is inflated, so the chart
 * adapter can bind it.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pellator.me2korea.R;

public class ChartPostInfoViewHolder extends RecyclerView.ViewHolder {
    ImageView logoView;

    public ChartPostInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        this.logoView = itemView.findViewById(R.id.imageView);
    }
}
