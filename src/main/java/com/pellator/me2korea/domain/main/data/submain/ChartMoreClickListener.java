package com.pellator.me2korea.domain.main.data.submain;

import android.view.View;

import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostClickListener;

/**
 * Opens the chart page on the first chart, from where its spinner reaches the others; does nothing
 * while the charts are placeholders.
 */
class ChartMoreClickListener implements View.OnClickListener {
    final DataFragment fragment;

    ChartMoreClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.chartAdapter.isPlaceholder()) {
            new ChartPostClickListener(fragment.chartAdapter, fragment.chartAdapter.items.get(0)).onClick(v);
        }
    }
}
