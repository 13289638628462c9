/*
 * Second-level TV tab pager. onAttach reads a Me2SubTab from the "FragmentInfo" argument, copies
 * its sub-tab titles into the static subTabTitles array, and builds a TvPagerAdapter whose
 * constructor reads those titles. Selecting a page asks MainActivity to fetch TV data for that
 * sub-tab, starting from its last update time.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.astuetz.PagerSlidingTabStrip;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.List;

/**
 * 视频Tab页面，使用PagerSlidingTabStrip来显示水平标签栏
 * 该Fragment组合了若干个子Fragment来显示视频列表
 */
public class SubTabsFragment extends TabsViewPagerFragment {
	
	protected TvPagerAdapter pagerAdapter;
	private Me2SubTab tab;
	/**
	 * Static, so every instance shares it. Each onAttach overwrites it just before
	 * TvPagerAdapter's constructor reads it, so the titles belong to whichever instance attached
	 * last.
	 */
	static String[] subTabTitles;
	public SubTabsFragment() {
		this.layoutResId = R.layout.fragment_sub_tabs;
	}
	
	@Override
	protected TabsPagerAdapter createPagerAdapter() {

		return pagerAdapter;
	}

	@Override
	protected void onPageChanged(int position) {
		
		Me2SubTab tab = this.tab.getSubTabs().get(position);
		
		MainActivity  parentActivity = (MainActivity)getActivity();
		parentActivity.fetchTv(tab, tab.getLastUpdateTime());
	}
	
	@Override
	protected void styleTabStrip(PagerSlidingTabStrip strip) {

		// Only the tab background and the two text colours are overridden, and a null strip is
		// ignored.
		if(null != strip)
		{
			strip.setTabBackground(0);
			strip.setTextColorResource(R.color.tvSubText);
			strip.setSelectedTextColorResource(R.color.tvSubTextSelected);
		}
	}
	

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		 
		Bundle arg = getArguments();
		if(null != arg)
		{
			this.tab = (Me2SubTab)arg.get("FragmentInfo");
			// A null sub-tab list gives an empty title array of length 0, but the adapter below
			// still receives the null list.
			int length = 0;
			List<Me2SubTab> subTabs = tab.getSubTabs();
			if(null != subTabs)
			{
				length = subTabs.size();
			}
			subTabTitles = new String[length];
			for(int i=0; i< length; ++i)
			{
				subTabTitles[i] = subTabs.get(i).getTabStr();
			}
		}
		
		MainActivity  parentActivity = (MainActivity)activity;
		// If the arguments are missing, tab is still null here and this line throws.
		pagerAdapter = new TvPagerAdapter(getChildFragmentManager(), parentActivity, tab.getSubTabs());
	}
	
}
