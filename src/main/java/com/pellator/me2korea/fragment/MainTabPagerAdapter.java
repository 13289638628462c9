/*
 * Feeds the main ViewPager and its PagerSlidingTabStrip from one list of tabs: page count and
 * titles come from the list, and each page's fragment type is chosen by the tab's layout style.
 * getItem builds a WeiboFragment, WechatNewsFragment or NovelListFragment, hands it the tab under
 * FragmentInfo and caches it by position. MainTabPageListener reads the same list through getTabs
 * to fetch data for the selected page.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.astuetz.PagerSlidingTabStrip.TitleIconTabProvider;
import com.pellator.me2korea.R;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.List;

/**
 * ViewPager 页面适配器类
 * 
 * <p>
 * 同时实现了PagerSlidingTabStrip {@link TitleIconTabProvider}中定义的接口
 * 
 */
public class MainTabPagerAdapter extends FragmentPagerAdapter implements
		TitleIconTabProvider {

	private SparseArray<Fragment> fragmentCache = new SparseArray<>();

	private List<Me2SubTab> tabs;

	Activity activity;

	private int[] tabIconsActive = { R.drawable.nav_wechat_active_lang,
			R.drawable.nav_weibo_active_lang, R.drawable.nav_novel_active_lang };

	private int[] tabIconsInactive = { R.drawable.nav_wechat_inactive_lang,
			R.drawable.nav_weibo_inactive_lang,
			R.drawable.nav_novel_inactive_lang, };

	public MainTabPagerAdapter(FragmentManager fm, Activity activity,
			List<Me2SubTab> tabs) {
		super(fm);
		this.activity = activity;
		this.tabs = tabs;
	}

	public List<Me2SubTab> getTabs() {
		return tabs;
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		// A tab whose style matches none of the three layouts gets no fragment: getItem returns
		// null and nothing is cached.
		Me2SubTab tab = tabs.get(position);
		String layoutStyle = tab.getLayoutStyle();
		Fragment fragment = null;
		if (DefaultUIConstant.isWeiboLayout(layoutStyle)) {
			fragment = new WeiboFragment();
		} else if (DefaultUIConstant.isWeChatLayout(layoutStyle)) {
			fragment = new WechatNewsFragment();
		} else if (DefaultUIConstant.isNovelLayout(layoutStyle)) {
			fragment = new NovelListFragment();
		}
		if (fragment != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("FragmentInfo", tab);
			fragment.setArguments(bundle);
			// A repeat call for the same position replaces the cached fragment with the new one.
			fragmentCache.put(position, fragment);
		}

		return fragment;
	}

	/**
	 * Returns the page title for the top indicator
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		return tabs.get(position).getTabStr();
	}

	/**
	 * Returns the icon for the top indicator. Only required for IconTabProvider
	 */
	@Override
	public int getPageIconResId(int position) {
		// Both icon methods return 0 for every page, so the tab strip gets no icon resource from
		// this adapter.
		return 0;
	}

	/**
	 * Returns the selected icon for the top indicator. Only required for
	 * IconTabProvider
	 */
	@Override
	public int getPageIconSelectedResId(int position) {
		return 0;
	}
}
