/*
 * Binds chart post entries to logo tiles. An entry without a name gets a shimmer placeholder. A
 * loaded entry gets a colored background, a logo loaded by Glide and a click handler.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pellator.me2korea.R;

import java.util.List;

public class DataChartPostInfoAdapter extends PlaceHolderAdapter<ChartPostInfoViewHolder> {
    Context context;
    public List<ChartPostInfo> items;

    public DataChartPostInfoAdapter(Context context, List<ChartPostInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public ChartPostInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_data_chart_post_info_item, parent, false);

        return new ChartPostInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChartPostInfoViewHolder holder, int position) {
        final ChartPostInfo info = items.get(position);

        // A null name marks a placeholder entry from the fragment's initial fill.
        if (info.name == null) {
            showPlaceholder(holder.logoView);
        } else {
            stopPlaceholder(holder.logoView);
            // Display logo
            holder.logoView.setBackgroundColor(Color.parseColor("#" + info.color));
            Glide.with(context).load(info.logo).into(holder.logoView);
            // Set onClick
            holder.logoView.setOnClickListener(new ChartPostClickListener(this, info));
        }
    }

    public boolean isPlaceholder() {
        // Checks only the first item, so a list whose first entry has a name counts as loaded; a
        // null or empty list counts as placeholder.
        return items == null || items.isEmpty() || items.get(0).name == null;
    }
}
