/*
 * Starts ChartDetailActivity from the adapter's context, naming ChartFragment and passing the
 * chart's post id. ChartMoreClickListener reuses it for the first chart.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.domain.main.data.detail.ChartDetailActivity;
import com.pellator.me2korea.domain.main.data.detail.chart.ChartFragment;

/**
 * Opens the chart page on the chart's post.
 */
public class ChartPostClickListener implements View.OnClickListener {
    final DataChartPostInfoAdapter adapter;
    final ChartPostInfo info;

    public ChartPostClickListener(DataChartPostInfoAdapter adapter, ChartPostInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ChartDetailActivity.class);
        intent.putExtra("fragment", ChartFragment.class);
        // post_id is held as a string but sent as an int; a non-numeric id throws
        // NumberFormatException before the activity starts.
        intent.putExtra("post_id", Integer.parseInt(info.post_id));
        adapter.context.startActivity(intent);
    }
}
