package com.pellator.me2korea.domain.main.data.detail.schedule;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the list down brings the month before its first.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ScheduleFragment fragment;

  RefreshListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.presenter.loadPreviousMonth(fragment.seriesType, fragment.shiftMonth(fragment.topMonth, -1));
  }
}
