package com.pellator.me2korea.domain.main.data.detail.schedule;

import android.view.View;

/**
 * The empty list's button: loads the requested month again.
 */
class RetryClickListener implements View.OnClickListener {
  final ScheduleFragment fragment;

  RetryClickListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.showLoading();
    fragment.presenter.loadSchedule(fragment.seriesType, fragment.month);
  }
}
