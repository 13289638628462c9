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
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

import java.lang.reflect.Field;

/**
 * Hosts the news and life-style subjects: a ViewPager and tab strip over the sub-tabs of the
 * "subject" argument, whose pages MainTabPagerAdapter builds by layout style.
 */
public class NewsFragment extends SherlockFragment {

	Me2MainTabSubject subject;
	private ViewPager viewPager;
	MainTabPagerAdapter pagerAdapter;

	public NewsFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (null != args) {
			this.subject = (Me2MainTabSubject) (args.get("subject"));
			Log.d("NewsFragment", "NewsFragment subject:" + this.subject.getId());
			for (int i = 0; i < this.subject.getTabs().size(); ++i) {
				this.subject.getTabs().get(i).setParentId(this.subject.getId());
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_tabs, container, false);
		this.viewPager = (ViewPager) view.findViewById(R.id.new_pager);
		this.pagerAdapter = new MainTabPagerAdapter(getChildFragmentManager(), getActivity(), subject.getTabs());
		this.viewPager.setAdapter(this.pagerAdapter);
		PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) view.findViewById(R.id.news_pager_tab_strip);
		tabsStrip.setShouldExpand(true);
		tabsStrip.setSelectedTextColorResource(R.color.tvTextSelected);
		tabsStrip.setTextColorResource(R.color.tvText);
		tabsStrip.setTabBackground(0);
		tabsStrip.setBackgroundResource(R.drawable.tvBackground);
		tabsStrip.setIndicatorColorResource(R.color.tvCursor);
		tabsStrip.setIndicatorHeight(8);
		tabsStrip.setViewPager(viewPager);
		tabsStrip.setOnPageChangeListener(new MainTabPageListener(this, (MainActivity) getActivity()));
		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		try {
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
