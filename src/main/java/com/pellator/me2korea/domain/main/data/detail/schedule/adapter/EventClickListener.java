package com.pellator.me2korea.domain.main.data.detail.schedule.adapter;

import android.text.TextUtils;
import android.view.View;

import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;
import com.pellator.me2korea.navigation.PostNavigator;

/**
 * Opens the event's post on the page of its categories (joined as a post's are).
 */
class EventClickListener implements View.OnClickListener {
  final ScheduleAdapter adapter;
  final ScheduleViewModel.Event event;

  EventClickListener(ScheduleAdapter adapter, ScheduleViewModel.Event event) {
    this.adapter = adapter;
    this.event = event;
  }

  @Override public void onClick(View v) {
    PostNavigator.openPost(adapter.context, TextUtils.join(";", event.categories), event.id, false);
  }
}
