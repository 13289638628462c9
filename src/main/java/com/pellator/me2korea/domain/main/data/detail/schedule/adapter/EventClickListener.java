package com.pellator.me2korea.domain.main.data.detail.schedule.adapter;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.activity.TransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.detail.PostDetailFragment;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;

/**
 * Opens the event's post on the page of its category, as a push does: a video (1185), a picture set
 * (1180), else a plain post.
 */
class EventClickListener implements View.OnClickListener {
  final ScheduleAdapter adapter;
  final ScheduleViewModel.Event event;

  EventClickListener(ScheduleAdapter adapter, ScheduleViewModel.Event event) {
    this.adapter = adapter;
    this.event = event;
  }

  @Override public void onClick(View v) {
    Intent intent;
    if (event.categories.contains("1185")) {
      intent = new Intent(adapter.context, BlackStatusBarTransparentActionBarActivity.class)
          .putExtra("fragment", VideoDetailFragment.class);
    } else if (event.categories.contains("1180")) {
      intent = new Intent(adapter.context, TransparentActionBarActivity.class)
          .putExtra("fragment", PictorialDetailFragment.class);
    } else {
      intent = new Intent(adapter.context, WhiteActionBarActivity.class)
          .putExtra("fragment", PostDetailFragment.class);
    }
    adapter.context.startActivity(intent.putExtra("post_id", event.id));
  }
}
