/*
 * Top-level video tab pager. onAttach reads the subject from the "subject" argument, stores its
 * tabs in VideoTabPagerAdapter's static state and builds the adapter, which createPagerAdapter
 * then returns. When a page is selected, MainActivity is asked to fetch data for that tab,
 * starting from the tab's last update time.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

public class MainTabsFragment extends TabsViewPagerFragment {
	
	protected VideoTabPagerAdapter pagerAdapter;
	private Me2MainTabSubject subject;
	
	public MainTabsFragment() {
		
	}
	
	@Override
	protected TabsPagerAdapter createPagerAdapter() {

		// Null until onAttach has built the adapter.
		return pagerAdapter;
	}

	@Override
	protected void onPageChanged(int position) {
		
		Fragment newFragment = pagerAdapter.getFragment(position);
		if(null != newFragment)
		{
			MainActivity parenthActivity = (MainActivity)getActivity();
			// The page position indexes the subject's tab list directly, which matches because the
			// adapter was built from that same list.
			Me2SubTab tab = this.subject.getTabs().get(position);
			
			// Pages of any other type, such as SubTabsFragment, trigger no fetch here.
			if (newFragment instanceof VideoListFragment) {
				parenthActivity.fetchVideo(tab, tab.getLastUpdateTime());
			}
			else if(newFragment instanceof EntertainmentListFragment){
				parenthActivity.fetchEntertainment(tab, tab.getLastUpdateTime());
			}
		}
	}
	
	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		
		Bundle arg = getArguments();
		if(null != arg)
		{
			this.subject = (Me2MainTabSubject)arg.get("subject");
		}
		
		// If the arguments are missing, subject stays null and this line throws. setTabs has to
		// run before the adapter constructor, which takes the static titles.
		VideoTabPagerAdapter.setTabs(this.subject.getTabs());
		
		pagerAdapter = new VideoTabPagerAdapter(getChildFragmentManager());
	}
	
}
