package com.pellator.me2korea.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;

import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.List;

/**
 * 页面切换时候的监听器
 * 
 * 
 */

class MainTabPageListener implements OnPageChangeListener {
	private final MainActivity activity;

	final NewsFragment parent;

	MainTabPageListener(NewsFragment newsFragment, MainActivity activity) {
		this.parent = newsFragment;
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// position is the selected page's index into the adapter's tab list. Weibo layouts go to
		// fetchWeibo, and WeChat and novel layouts both go to fetchWechat. Other styles only
		// log.
		List<Me2SubTab> tabs = parent.pagerAdapter.getTabs();
		Me2SubTab tab = tabs.get(position);
		String tabId = tab.getId();
		String lastUpdateTime = tab.getLastUpdateTime();
		Log.d("WeiboParentFragment", "fragment :" + tabId + "selected.");
		String layoutStyle = tab.getLayoutStyle();
		if (DefaultUIConstant.isWeiboLayout(layoutStyle)) {
			activity.fetchWeibo(tab, lastUpdateTime);
		} else if (DefaultUIConstant.isWeChatLayout(layoutStyle)
				|| DefaultUIConstant.isNovelLayout(layoutStyle)) {
			activity.fetchWechat(tab, lastUpdateTime);
		}
	}
}
