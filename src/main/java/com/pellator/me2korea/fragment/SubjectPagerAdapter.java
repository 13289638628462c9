/*
 * Supplies one page fragment per subject tab. The fragment class is chosen from the tab's layout
 * style, and the tab itself is passed as the "FragmentInfo" argument. Page titles come from each
 * tab's string, and both icon lookups return 0 for every index.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip.TitleIconTabProvider;
import com.pellator.me2korea.R;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.util.HashMap;
import java.util.List;

public class SubjectPagerAdapter  extends FragmentPagerAdapter implements TitleIconTabProvider {

	/**
	 * Holds the fragment created for each position, so a repeated getItem call for a position
	 * replaces the earlier entry.
	 */
	private HashMap<Integer, Fragment> fragmentCache = new HashMap<Integer, Fragment>();  
	final int tabCount = 3;
	private int[] tabTitleResIds = new int[]{R.string.tab_teach, R.string.tab_report, R.string.tab_activity};
	private int[] tabIconResIds = new int[]{R.drawable.tab_teach, R.drawable.tab_report, R.drawable.tab_activity};
	private int[] tabIconSelectedResIds = new int[]{R.drawable.tab_teach_f, R.drawable.tab_report_f, R.drawable.tab_activity_f};
	
	Activity activity;
	private List<Me2SubTab> subjectTabs;
	public SubjectPagerAdapter(FragmentManager fm, Activity activity, List<Me2SubTab> datas) {
		
		super(fm);
		this.activity = activity;
		this.subjectTabs = datas;
	}
	

	@Override
	public int getCount() {
		
		// The page count follows the tab list size; for example, three tabs give three pages.
		return subjectTabs.size();
	}

	@Override
	public Fragment getItem(int position) {

		Fragment fragment = null;
		// A style that matches neither layout check leaves fragment null, and null is returned to
		// the pager.
		String style = this.subjectTabs.get(position).getLayoutStyle();
		
		if(DefaultUIConstant.isWeChatLayout(style))
		{
			fragment = new WechatNewsFragment();
		}
		else if(DefaultUIConstant.isTaobaoLayout(style))
		{
			fragment = new TaobaoKoreaFragment();
		}

		if(null != fragment)
		{
			Bundle args = new Bundle();
			args.putParcelable("FragmentInfo", this.subjectTabs.get(position));
			fragment.setArguments(args);
			fragmentCache.put(position, fragment);
		}
		
		return fragment;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {

        return this.subjectTabs.get(position).getTabStr();
    }
	@Override
	public int getPageIconResId(int index) {

		// 0 stands for no icon resource, whatever the index.
		return 0;
	}

	@Override
	public int getPageIconSelectedResId(int index) {

		 return 0;
	}
	

}
