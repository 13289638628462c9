package com.pellator.me2korea.domain.main.data.detail.schedule;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;

import java.util.List;
import java.util.Map;

/**
 * A month's series list, as SchedulePresenter fills it, and the months before and after it.
 */
public interface ScheduleView extends BaseView {

    /** Loading ended without data. */
    void showEmpty();

    /** The month before the list's first; null or empty when there is none. */
    void displayTopLoadMoreSchedule(List<ScheduleViewModel> items, String month);

    void displaySchedule(List<ScheduleViewModel> items, Map<String, TagMappingInfo> tagMappings);

    /** The month after the list's last; null or empty when there is none. */
    void displayLoadMoreSchedule(List<ScheduleViewModel> items, String month);
}
