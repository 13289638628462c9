/*
 * On a pull, labels the refresh header with the current date and time in abbreviated form. It then
 * asks MainActivity to fetch this tab's posts using the last update time saved by WeiboFragment's
 * cache step.
 */
package com.pellator.me2korea.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class WeiboRefreshListener implements OnRefreshListener<ListView> {
	final WeiboFragment fragment;
	
	WeiboRefreshListener(WeiboFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(),
			System.currentTimeMillis(),
			DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE
				| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// The pull indicator keeps spinning until WeiboDataObserver or the next load calls
		// onRefreshComplete.
		fragment.activity.fetchWeibo(fragment.tab, fragment.tab.getLastUpdateTime());
	}
}
