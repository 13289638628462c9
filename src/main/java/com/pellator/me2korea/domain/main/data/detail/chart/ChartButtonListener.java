package com.pellator.me2korea.domain.main.data.detail.chart;

import android.view.View;

/**
 * Loads the chart again, turning the button until it has arrived (showPostDetail stops it).
 */
class ChartButtonListener implements View.OnClickListener {
    final ChartFragment fragment;

    ChartButtonListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startRotation(fragment.playButton);
        ((ChartPresenter) fragment.presenter).loadPostDetail();
    }
}
