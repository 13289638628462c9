package com.pellator.me2korea.domain.main.data.detail.schedule;

import com.pellator.me2korea.domain.main.data.detail.recommend_song.RecommendScrollListener;

/**
 * Keeps the list's date header on the day of the topmost row.
 */
class ScrollListener extends RecommendScrollListener {

  ScrollListener(ScheduleFragment fragment) {
    super(fragment.monthLabel);
  }
}
