package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleFragment;

/**
 * Opens the schedule or program list (the adapter's type) on the month of the row's time.
 */
class ScheduleClickListener implements View.OnClickListener {
    final ImportantScheduleAdapter adapter;
    final DataImportantInfo info;

    ScheduleClickListener(ImportantScheduleAdapter adapter, DataImportantInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WhiteActionBarActivity.class);
        intent.putExtra("fragment", ScheduleFragment.class);
        intent.putExtra("series_type", adapter.type);
        // series_real_time starts with the month, e.g. "2026-12-05 17:00".
        intent.putExtra("month", info.series_real_time.substring(0, 7));
        adapter.context.startActivity(intent);
    }
}
