/*
 * Binds schedule entries into RecyclerView rows, all using the one header layout. Each row shows
 * its title and time, one inflated sub-view per event, a date header wherever the date changes
 * from the row before, and a tag badge coloured from tagMappings. ScheduleFragment replaces items
 * and tagMappings directly and then calls notifyDataSetChanged, so the adapter keeps no copies of
 * its own.
 */
package com.pellator.me2korea.domain.main.data.detail.schedule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.flyco.roundview.RoundViewDelegate;
import com.pellator.me2korea.R;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;
import com.pellator.me2korea.util.DateUtils;

import java.util.List;
import java.util.Map;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleViewHolder>{


  public List<ScheduleViewModel> items;
  public Map<String, TagMappingInfo> tagMappings;


  Context context;

  public ScheduleAdapter(Context context, List<ScheduleViewModel> items){
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
    holder.titleText.setText(items.get(position).title);
    holder.timeText.setText(items.get(position).series_real_time);

    ScheduleViewModel item = items.get(position);

    //events
    List<ScheduleViewModel.Event> events = item.events;
    // Holders are recycled, so the old event views must be removed first. Without this, events
    // from earlier bound rows would pile up in the container.
    if (events != null){
      holder.eventsContainer.setVisibility(View.VISIBLE);
      holder.eventsContainer.removeAllViews();

      for (ScheduleViewModel.Event event : events){
        View view=LayoutInflater.from(context)
               .inflate(R.layout.item_event_layout,holder.eventsContainer,false);

        ImageView eventImageView = view.findViewById(R.id.event_image_view);
        // An image is only loaded when the first URL exists and is not an empty string. Otherwise
        // the freshly inflated view keeps its layout default.
        if (event.featured_image_url.size() > 0 && !event.featured_image_url.get(0).equals("")) {
          RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(event.featured_image_url.get(0));
          requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
          requestBuilder.into(eventImageView);
        }

        TextView textView=view.findViewById(R.id.txt_event_title);
        textView.setText(event.title);

        ImageView vipImageView = view.findViewById(R.id.vip_image_view);
        ImageView onlyImageView = view.findViewById(R.id.only_image_view);
        ImageView weekImageView = view.findViewById(R.id.week_image_view);

        // Category "1180" is checked before "1185", so an event that has both shows only the week
        // badge.
        if (event.categories.contains("1180")){
          vipImageView.setVisibility(View.GONE);
          onlyImageView.setVisibility(View.GONE);
          weekImageView.setVisibility(View.VISIBLE);

        }else if (event.categories.contains("1185")){
          vipImageView.setVisibility(View.VISIBLE);
          onlyImageView.setVisibility(View.VISIBLE);
          weekImageView.setVisibility(View.GONE);
        } else {
          vipImageView.setVisibility(View.GONE);
          onlyImageView.setVisibility(View.GONE);
          weekImageView.setVisibility(View.GONE);
        }



        view.setOnClickListener(new EventClickListener(this,event));

        holder.eventsContainer.addView(view);
      }
    }else{
      holder.eventsContainer.setVisibility(View.GONE);
    }

    // The first row always gets a header and tag 1. A later row gets a header and tag 2 only when
    // its formatted date differs from the row before, and otherwise tag 3 and no header. For
    // example, two entries on the same day at different times give the second one no header.
    if (position == 0){
      holder.dateHeader.setVisibility(View.VISIBLE);
      holder.dateHeader.setText(DateUtils.formatDate(item.series_real_time));
      holder.itemView.setTag(1);
    }else{
      String currentDate = DateUtils.formatDate(item.series_real_time);
      String prevDate = DateUtils.formatDate(items.get(position -1).series_real_time);
      if (!TextUtils.equals(currentDate,prevDate)){
        holder.dateHeader.setVisibility(View.VISIBLE);
        holder.dateHeader.setText(DateUtils.formatDate(item.series_real_time));
        holder.itemView.setTag(2);
      }else{
        holder.dateHeader.setVisibility(View.GONE);
        holder.itemView.setTag(3);
      }


    }
    holder.itemView.setContentDescription(DateUtils.formatDate(item.series_real_time));

    // Only the first ";"-separated tag is looked up, so "a;b" uses "a". The mapped colour gets a
    // "#" prefix and must be a hex form Color.parseColor accepts, or that call throws
    // IllegalArgumentException. A missing mapping or no tags gives the grey fallback.
    if (tagMappings != null && !item.tags.isEmpty()){
      String tags[] = item.tags.split(";");

      TagMappingInfo tagInfo = tagMappings.get(tags[0]);

      if (tagInfo != null){
        holder.tagText.setVisibility(View.VISIBLE);
        holder.tagText.setText(tagInfo.tag_name);
        holder.tagText.setBackgroundColor(Color.parseColor("#" + tagInfo.color));
        RoundViewDelegate delegate = holder.tagLayout.getDelegate();
        delegate.setBackgroundColor(Color.parseColor("#" + tagInfo.color));
      }else{
        holder.tagText.setVisibility(View.GONE);
        RoundViewDelegate delegate = holder.tagLayout.getDelegate();
        delegate.setBackgroundColor(Color.parseColor("#dddddd"));
      }
    }else{
      holder.tagText.setVisibility(View.GONE);
      RoundViewDelegate delegate = holder.tagLayout.getDelegate();
      delegate.setBackgroundColor(Color.parseColor("#dddddd"));
    }

  }

  /**
   * viewType is ignored, and every row inflates the same layout.
   */
  @NonNull
  @Override
  public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_header, parent, false);
    return new ScheduleViewHolder(view);
  }


}
