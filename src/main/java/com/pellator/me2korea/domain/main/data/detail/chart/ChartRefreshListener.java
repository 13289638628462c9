/*
 * Pulling the chart page down reloads its post and comments through loadPostDetail, whose comment
 * load stops the refresh indicator.
 */
package com.pellator.me2korea.domain.main.data.detail.chart;

import android.support.v4.widget.SwipeRefreshLayout;

class ChartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChartFragment fragment;

    ChartRefreshListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((ChartPresenter) fragment.presenter).loadPostDetail();
    }
}
