/*
 * The footer asks for the month one after bottomMonth, shifted by shiftMonth; the presenter passes
 * that month back with its items, or null on failure.
 */
package com.pellator.me2korea.domain.main.data.detail.schedule;

import com.pellator.me2korea.domain.common.LoadMoreFooter;

/**
 * The footer brings the month after the list's last.
 */
class LoadMoreListener implements LoadMoreFooter.OnLoadMoreListener {
  final ScheduleFragment fragment;

  LoadMoreListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore() {
    fragment.presenter.loadNextMonth(fragment.seriesType, fragment.shiftMonth(fragment.bottomMonth, 1));
  }
}
