/*
 * Handles a pull on the Wechat list by stamping the pull header with the current date and time. It
 * then asks MainActivity to fetch this tab's news using the tab's last update time.
 */
package com.pellator.me2korea.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class WechatNewsRefreshListener implements OnRefreshListener<ListView> {
	final WechatNewsFragment fragment;
	WechatNewsRefreshListener(WechatNewsFragment fragment) {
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
		// getLastUpdateTime returns the value cacheNews stored from the last non-empty load. The
		// refreshing state ends when the observer or the next load calls onRefreshComplete.
		fragment.activity.fetchWechat(fragment.tab, fragment.tab.getLastUpdateTime());
	}
}
