/*
 * Pager for the top-level video tabs. setTabs fills the static titles and tab list, and three
 * fixed icon pairs are matched to tabs by position. getItem maps each tab id to a fragment type
 * and passes the tab as "FragmentInfo".
 */
package com.pellator.me2korea.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.pellator.me2korea.R;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.List;

class VideoTabPagerAdapter extends TabsPagerAdapter {
	private static int[] iconResIds = new int[]{R.drawable.tab_video, R.drawable.tab_entertainment, R.drawable.tab_study};
	private static int[] iconSelectedResIds = new int[]{R.drawable.tab_video_f, R.drawable.tab_entertainment_f, R.drawable.tab_study_f};
	/**
	 * Static, so setTabs has to run before the constructor hands these titles to the base class,
	 * and every instance sees the last list that was set.
	 */
	private static String[] tabTitles = null;
	private static List<Me2SubTab> tabs = null;
	
	public static void setTabs(List<Me2SubTab> subTabs)
	{
		tabTitles = new String[subTabs.size()];
		tabs = subTabs;
		for(int i=0; i<subTabs.size(); ++i)
		{
			tabTitles[i] = subTabs.get(i).getTabStr();
		}
	}
	
	public VideoTabPagerAdapter(FragmentManager fm) {
		// Each icon array holds three entries, for positions 0 to 2.
		super(fm, tabTitles, iconResIds, iconSelectedResIds);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment fragment = null;
		
		String id = tabs.get(index).getId();
		// Only these three ids are handled; any other id leaves fragment null, and the
		// setArguments call below then throws a NullPointerException.
		if(id.equals("vedio_tv"))
			fragment = new SubTabsFragment();
		else if(id.equals("vedio_entertainment"))
			fragment = new EntertainmentListFragment();
		else if(id.equals("vedio_koreanStudy"))
			fragment = new VideoListFragment();
		
		Bundle args = new Bundle();
		args.putParcelable("FragmentInfo", tabs.get(index));
		fragment.setArguments(args);

		fragments.put(index, fragment);
		
		
		return fragment;
	}
}
