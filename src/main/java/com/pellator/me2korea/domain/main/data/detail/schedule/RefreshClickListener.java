package com.pellator.me2korea.domain.main.data.detail.schedule;

import android.view.View;

/**
 * Loads the requested month again, turning the button until it has arrived.
 */
class RefreshClickListener implements View.OnClickListener {
  final ScheduleFragment fragment;

  RefreshClickListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.startRotation(fragment.refreshButton);
    fragment.presenter.loadSchedule(fragment.seriesType, fragment.month);
  }
}
