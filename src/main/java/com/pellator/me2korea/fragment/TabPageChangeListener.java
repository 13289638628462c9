/*
 * Page-selection listener with two modes, set by which constructor was used, so exactly one of its
 * two fields is non-null. With a TabsViewPagerFragment, it forwards the index to that fragment's
 * onPageChanged. With a ParentTabFragment, it looks up the subject's tab at that index and asks
 * MainActivity for Taobao or WeChat content, depending on the tab's layout style.
 */
package com.pellator.me2korea.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;

import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

class TabPageChangeListener implements OnPageChangeListener {

	final ParentTabFragment fragment;
	final TabsViewPagerFragment tabsFragment;
	
	TabPageChangeListener(ParentTabFragment fragment) {
		this.fragment = fragment;
		this.tabsFragment = null;
	}
	
	/**
	 * For the video tabs: a selected page goes to the fragment's onPageChanged.
	 */
	TabPageChangeListener(TabsViewPagerFragment tabsFragment) {
		this.fragment = null;
		this.tabsFragment = tabsFragment;
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {

		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

		
	}

	@Override
	public void onPageSelected(int index) {
		// The tabs-fragment mode returns early, so the fragment field, which is null in that mode,
		// is never dereferenced.
		if (tabsFragment != null) {
			tabsFragment.onPageChanged(index);
			return;
		}

		MainActivity parentActivity = (MainActivity) fragment.getActivity();
		
		Me2SubTab tab = fragment.subject.getTabs().get(index);
		String id = tab.getId();
		String time = tab.getLastUpdateTime(); 
		
		Log.d("TaobaoParentFragment", "fragment :" + id + "selected.");
		
		// A style that matches neither check triggers no fetch. Both branches start from the tab's
		// last update time.
		if(DefaultUIConstant.isTaobaoLayout(tab.getLayoutStyle()))
		{
			parentActivity.fetchTaobao(tab, tab.getLastUpdateTime());
		}
		else if(DefaultUIConstant.isWeChatLayout(tab.getLayoutStyle()))
		{
			parentActivity.fetchWechat(tab, time);
		}
	}

}
