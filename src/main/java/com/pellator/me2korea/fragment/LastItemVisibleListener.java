package com.pellator.me2korea.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

/**
 * 
 * Listen to the event of last item view visible
 * <p>
 * 正常用来加载更多
 * 
 */
class LastItemVisibleListener implements OnLastItemVisibleListener {

	final AbsVideoTvFragment fragment;

	LastItemVisibleListener(AbsVideoTvFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 当最后一项可见时，加载更多
	 */
	@Override
	public void onLastItemVisible() {
		// restartLoader drops any existing loader with this id and starts a fresh load. The id is
		// the tab id's hash code.
		fragment.getActivity()
				.getSupportLoaderManager()
				.restartLoader(fragment.tab.getId().hashCode(), null,
						fragment);
	}
}
