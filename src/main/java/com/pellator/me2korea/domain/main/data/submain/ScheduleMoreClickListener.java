/*
 * Opens the series list in WhiteActionBarActivity, naming ScheduleFragment and passing the series
 * type and the fragment's current year-month as extras.
 */
package com.pellator.me2korea.domain.main.data.submain;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleFragment;

/**
 * Opens this month's schedule list.
 */
class ScheduleMoreClickListener implements View.OnClickListener {
    final DataFragment fragment;
    private final String seriesType;

    ScheduleMoreClickListener(DataFragment fragment) {
        // Defaults to the "schedule" type; ProgramMoreClickListener passes "program" through the
        // other constructor.
        this(fragment, "schedule");
    }

    ScheduleMoreClickListener(DataFragment fragment, String seriesType) {
        this.fragment = fragment;
        this.seriesType = seriesType;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WhiteActionBarActivity.class);
        intent.putExtra("fragment", ScheduleFragment.class);
        // series_type chooses which series the list loads, and month chooses where it starts.
        intent.putExtra("series_type", seriesType);
        intent.putExtra("month", fragment.formatCurrentYearMonth());
        fragment.startActivity(intent);
    }
}
