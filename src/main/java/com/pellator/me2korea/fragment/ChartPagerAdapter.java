package com.pellator.me2korea.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.HashMap;
import java.util.List;

/**
 * 韩国最新榜单Pager
 * 
 */
public class ChartPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Holds only fragments created by getItem. FragmentPagerAdapter calls getItem only when the
	 * FragmentManager has no fragment for a page, so restored pages are absent and getFragment
	 * returns null for them.
	 */
	private HashMap<Integer, Fragment> fragmentMap = new HashMap<Integer, Fragment>();

	private List<Me2SubTab> tabs;

	public ChartPagerAdapter(FragmentManager fm, List<Me2SubTab> tabs) {
		super(fm);
		this.tabs = tabs;
	}

	public Fragment getFragment(int position) {
		return fragmentMap.get(position);
	}

	@Override
	public int getCount() {
		// The page count follows SITE_NAMES, so tabs must hold at least that many entries.
		return AppConstants.SITE_NAMES.length;
	}

	@Override
	public Fragment getItem(int position) {
		Log.d("ChartPagerAdapter", "FragmentStatePagerAdapter getItem "
				+ position + " " + AppConstants.SITE_NAMES[position]);
		Fragment fragment = null;
		// Both Hanteo charts share HanteoChartFragment; every other site uses SongChartFragment.
		if (AppConstants.SITE_NAMES[position].equals("hanteo_real")
				|| AppConstants.SITE_NAMES[position].equals("hanteo_day")) {
			fragment = new HanteoChartFragment();
		} else {
			fragment = new SongChartFragment();
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable("FragmentInfo", tabs.get(position));
		// ChartBaseFragment.onCreate reads these two keys.
		bundle.putInt("FragmentIndex", position);
		fragment.setArguments(bundle);
		fragmentMap.put(position, fragment);
		return fragment;
	}

	/**
	 * This method may be called by the ViewPager to obtain a title string to
	 * describe the specified page. This method may return null indicating no
	 * title for this page. The default implementation returns null.
	 * 
	 * @param position
	 *            The position of the title requested
	 * 
	 * @return A title for the requested page
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are the raw site names, not the tab strings.
		return AppConstants.SITE_NAMES[position];
	}
}
