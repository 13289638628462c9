/*
 * On a pull-to-refresh gesture, stamps the refresh header with the current abbreviated date and
 * time and asks MainActivity to fetch this fragment's chart, passing the tab's last update time
 * that ChartBaseFragment.updateChart stores from each non-empty load.
 */
package com.pellator.me2korea.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class ChartRefreshListener implements OnRefreshListener<ListView> {
	final ChartBaseFragment fragment;

	ChartRefreshListener(ChartBaseFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 下拉刷新时请求新数据
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(fragment.getActivity()
				.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		fragment.mainActivity.fetchChart(fragment.tab,
				fragment.tab.getLastUpdateTime());
	}
}
