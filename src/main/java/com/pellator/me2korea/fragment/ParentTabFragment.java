/*
 * Shows one subject's tabs in a ViewPager with a PagerSlidingTabStrip. onCreate takes the subject
 * from the "subject" argument and stamps each tab with the subject id as its parent. onCreateView
 * builds a SubjectPagerAdapter over those tabs and routes page selection to a
 * TabPageChangeListener, which reads this fragment's subject field. onDetach clears Fragment's
 * private child fragment manager field through reflection.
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
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

import java.lang.reflect.Field;

public class ParentTabFragment extends SherlockFragment {
	
	/**
	 * Package-visible so that TabPageChangeListener can look up the selected tab. It is null when
	 * no arguments were given, and onCreateView then throws.
	 */
	Me2MainTabSubject subject;
	private ViewPager viewPager;
	private SubjectPagerAdapter pagerAdapter;
	public ParentTabFragment() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
		Log.d("TaobaoParentFragment", "TaobaoParentFragment onCreate");
		if(null != args)
		{
			this.subject = (Me2MainTabSubject)(args.get("subject"));
			Log.d("TaobaoParentFragment", "TaobaoParentFragment subject:"+this.subject.getId());
			
			int tabCount = this.subject.getTabs().size();
			// Each tab receives its parent id here in onCreate, before the pager later hands the
			// tab to a page fragment.
			for(int i=0; i<tabCount; ++i)
			{
				this.subject.getTabs().get(i).setParentId(this.subject.getId());
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_main_tabs, container, false);
		
		this.viewPager = (ViewPager) view.findViewById(R.id.new_pager);
		
		this.pagerAdapter = new SubjectPagerAdapter(getChildFragmentManager(), getActivity(), subject.getTabs());
		
		this.viewPager.setAdapter(this.pagerAdapter);
		PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) view.findViewById(R.id.news_pager_tab_strip);
		styleTabStrip(tabsStrip);
        
        tabsStrip.setViewPager(viewPager);
        // This is set after setViewPager; the listener turns the selected index into a Taobao or
        // WeChat fetch on MainActivity.
        tabsStrip.setOnPageChangeListener(new TabPageChangeListener(this));
		
		return view;
	}
	
	/** The look of the subject's tab strip, shared with NewsFragment. */
	protected void styleTabStrip(PagerSlidingTabStrip tabsStrip) {
		tabsStrip.setShouldExpand(true);
		tabsStrip.setSelectedTextColorResource(R.color.tvTextSelected);
		tabsStrip.setTextColorResource(R.color.tvText);
        // A resource id of 0 means the tabs get no background drawable.
        tabsStrip.setTabBackground(0);
        tabsStrip.setBackgroundResource(R.drawable.tvBackground);
        tabsStrip.setIndicatorColorResource(R.color.tvCursor);
        tabsStrip.setIndicatorHeight(8);
	}

	@Override
	public void onDetach() {

		super.onDetach();
		
		try {
			// The field is looked up by name. If the support library's Fragment has no such field,
			// the NoSuchFieldException branch logs it and detach fails with a RuntimeException.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			Log.w("TaobaoParentFragment", "onDetach");
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			Log.w("TaobaoParentFragment", "onDetach");
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
