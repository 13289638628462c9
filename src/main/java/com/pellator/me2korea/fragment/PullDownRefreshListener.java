/*
 * Pulling down on a video grid asks the fragment to request data again, passing true and its last
 * update time; pulling up starts no request, as that handler is empty.
 */
package com.pellator.me2korea.fragment;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class PullDownRefreshListener implements
		OnRefreshListener2<GridView> {
	final AbsVideoTvFragment fragment;

	PullDownRefreshListener(AbsVideoTvFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<GridView> refreshView) {
		fragment.requestData(true, fragment.lastUpdateTime);
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<GridView> refreshView) {
	}
}
