/*
 * Supplies pager pages with titles and optional normal and selected icons, each taken by position
 * from the arrays given at construction; subclasses create the fragments.
 */
package com.pellator.me2korea.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip.TitleIconTabProvider;

public abstract class TabsPagerAdapter extends FragmentPagerAdapter implements
		TitleIconTabProvider {
	/**
	 * Fragments kept by position for getFragment; a position with no entry returns null.
	 */
	protected SparseArray<Fragment> fragments = new SparseArray<Fragment>();
	private String[] titles;
	private int[] iconResIds;
	private int[] selectedIconResIds;

	public TabsPagerAdapter(FragmentManager fragmentManager, String[] titles,
			int[] iconResIds, int[] selectedIconResIds) {
		super(fragmentManager);
		this.titles = titles;
		this.iconResIds = iconResIds;
		this.selectedIconResIds = selectedIconResIds;
	}

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

	@Override
	public int getCount() {
		// The titles array sets the page count, so any non-null icon array must be at least as
		// long.
		return titles.length;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged
		// and rebuild it.
		return POSITION_NONE;
	}

	@Override
	public int getPageIconResId(int position) {
		// A null icon array yields resource id 0 for every position.
		if (iconResIds != null) {
			return iconResIds[position];
		} else
			return 0;
	}

	@Override
	public int getPageIconSelectedResId(int position) {
		if (selectedIconResIds != null) {
			return selectedIconResIds[position];
		} else
			return 0;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
}
