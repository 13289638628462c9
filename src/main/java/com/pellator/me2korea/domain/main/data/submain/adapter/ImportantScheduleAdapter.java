/*
 * Binds important schedule or program entries to rows with a time, a title and an optional colored
 * tag. Entries with a null title show placeholders. Loaded entries get a time formatted by
 * DateFormatter, their title, and a click listener on the row's root view. When tagMappings is
 * set, they also get a tag taken from the first ID in their tags string.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.util.DateFormatter;

import java.util.List;
import java.util.Map;

public class ImportantScheduleAdapter extends PlaceHolderAdapter<ImportantScheduleViewHolder> {
    Context context;
    public List<DataImportantInfo> items;
    /**
     * Null until the fragment stores program mappings; while null, no row shows a tag.
     */
    public Map<String, TagMappingInfo> tagMappings;
    String type;

    public ImportantScheduleAdapter(Context context, List<DataImportantInfo> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ImportantScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_data_important_info_item, parent, false);

        return new ImportantScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportantScheduleViewHolder holder, int position) {
        final DataImportantInfo info = items.get(position);
        // A null title marks a placeholder; the tag view is not touched in this branch.
        if (info.title == null) {
            showPlaceholder(holder.timeView);
            showPlaceholder(holder.titleView);
        } else {
            stopPlaceholder(holder.timeView);
            stopPlaceholder(holder.titleView);

            // Display time
            holder.timeView.setText(DateFormatter.format(info.series_real_time));

            // Display title
            holder.titleView.setText(info.title);

            // tags must be non-null here once mappings are set. Only the first ';'-separated ID is
            // used, so "12;7" looks up "12", and an unknown ID hides the tag. Each loaded row sets
            // the tag's visibility because recycled holders keep the state of earlier rows.
            if (tagMappings != null && !info.tags.isEmpty()) {
                String[] tagIDs = info.tags.split(";");
                String mainTagID = tagIDs[0];
                TagMappingInfo mainTag = tagMappings.get(mainTagID);
                if (mainTag != null) {
                    holder.tagView.setVisibility(View.VISIBLE);
                    holder.tagView.setText(mainTag.tag_name);
                    holder.tagView.setBackgroundColor(Color.parseColor("#" + mainTag.color));
                } else {
                    holder.tagView.setVisibility(View.GONE);
                }
            } else {
                holder.tagView.setVisibility(View.GONE);
            }

            // Set onClick
            holder.titleView.getRootView().setOnClickListener(new ScheduleClickListener(this, info));
        }
    }

    public boolean isPlaceholder() {
        // Judged by the first item's title alone; a null or empty list also counts as placeholder.
        return items == null || items.isEmpty() || items.get(0).title == null;
    }
}
