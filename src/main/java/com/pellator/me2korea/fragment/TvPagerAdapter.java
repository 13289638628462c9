/*
 * Creates a TvListFragment for each sub-tab index, passes the sub-tab as "FragmentInfo", and
 * records the fragment in the inherited fragments map.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.List;

class TvPagerAdapter extends TabsPagerAdapter {
	List<Me2SubTab> subTabs;
    public TvPagerAdapter(FragmentManager fm, Activity activity, List<Me2SubTab> datas) {
		// Titles come from SubTabsFragment's static array, so it has to be filled before this
		// constructor runs; no icon arrays are passed.
		super(fm, SubTabsFragment.subTabTitles, null, null);
		subTabs = datas;
	}

	@Override
	public Fragment getItem(int index) {
		Fragment fragment = new TvListFragment();
		Bundle args = new Bundle();
		args.putParcelable("FragmentInfo", subTabs.get(index));
		fragment.setArguments(args);

		fragments.put(index, fragment);
        return fragment;
	}
}
