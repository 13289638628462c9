package com.pellator.me2korea.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;

/**
 * Hosts the news and life-style subjects like ParentTabFragment hosts the shopping ones, with pages
 * that MainTabPagerAdapter builds by layout style and page changes that MainTabPageListener handles.
 */
public class NewsFragment extends ParentTabFragment {

	MainTabPagerAdapter pagerAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_tabs, container, false);
		ViewPager viewPager = (ViewPager) view.findViewById(R.id.new_pager);
		this.pagerAdapter = new MainTabPagerAdapter(getChildFragmentManager(), getActivity(), subject.getTabs());
		viewPager.setAdapter(this.pagerAdapter);
		PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) view.findViewById(R.id.news_pager_tab_strip);
		styleTabStrip(tabsStrip);
		tabsStrip.setViewPager(viewPager);
		tabsStrip.setOnPageChangeListener(new MainTabPageListener(this, (MainActivity) getActivity()));
		return view;
	}
}
