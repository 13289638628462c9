/*
 * Hosts a ViewPager together with a PagerSlidingTabStrip. Subclasses provide the pager adapter and
 * react to page changes, and onCreateView wires the adapter, the strip and the page-change
 * listener together.
 */
package com.pellator.me2korea.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.astuetz.PagerSlidingTabStrip;
import com.pellator.me2korea.R;

import java.lang.reflect.Field;

public abstract class TabsViewPagerFragment extends SherlockFragment {
	protected ViewPager viewPager;
	/**
	 * Subclasses may set a different layout before onCreateView runs; that layout must contain the
	 * viewPager and tabs views.
	 */
	protected int layoutResId = R.layout.svp_layout;

	protected abstract void onPageChanged(int position);

	protected abstract TabsPagerAdapter createPagerAdapter();

	protected void styleTabStrip(PagerSlidingTabStrip tabs) {
		tabs.setSelectedTextColorResource(R.color.tab_text_selected_color);
		tabs.setTextColorResource(R.color.tab_text_color);
		tabs.setTabBackground(0);
		tabs.setIndicatorHeight(8);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View layout = inflater.inflate(layoutResId, container, false);
		viewPager = (ViewPager) layout.findViewById(R.id.viewPager);
        // The adapter must be set before tabs.setViewPager, which reads it to build the tabs.
        viewPager.setAdapter(createPagerAdapter());
		// Keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);

		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) layout
				.findViewById(R.id.tabs);
		styleTabStrip(tabs);
		tabs.setViewPager(viewPager);
		tabs.setOnPageChangeListener(new TabPageChangeListener(this));

		return layout;
	}

	/*
	 * Sets the private mChildFragmentManager field of the support Fragment
	 * to null via reflection.
	 */
	@Override
	public void onDetach() {
		// Clears the field after detaching. A failure to find or access the field is logged and
		// rethrown as a RuntimeException, so a Fragment class without mChildFragmentManager fails
		// at detach.
		super.onDetach();

		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");

			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			Log.w("TabsViewPagerFragment", "onDetach");
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			Log.w("TabsViewPagerFragment", "onDetach");
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
