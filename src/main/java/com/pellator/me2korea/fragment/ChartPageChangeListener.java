/*
 * Reacts to page selection in the chart pager. When the selected page's fragment exists but holds
 * no chart rows, it asks MainActivity to fetch that tab's chart, passing the tab's last update
 * time. The scroll callbacks do nothing.
 */
package com.pellator.me2korea.fragment;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.pellator.me2korea.activity.MainActivity;

class ChartPageChangeListener implements ViewPager.OnPageChangeListener{

	final ChartParentFragment chartFragment;

	ChartPageChangeListener(ChartParentFragment chartFragment){
		this.chartFragment = chartFragment;
	}
	public void onPageScrollStateChanged(int old) {
		
	}
	public void onPageScrolled(int position, float offset, int posOffsets) {
		
	}
	public void onPageSelected(int position) {		
		MainActivity mainActivity = (MainActivity)chartFragment.getActivity();
		String songChartName = chartFragment.subject.getTabs().get(position).getId();						
		String lastUpdateTime = chartFragment.subject.getTabs().get(position).getLastUpdateTime(); 
		Log.d("ChartParentFragment", "chart fragment :" + songChartName + "selected.");
		// A page that has not been created yet gives null and triggers nothing.
		ChartBaseFragment chartPage = (ChartBaseFragment)this.chartFragment.chartAdapter.getFragment(position);
	
		// Fetching only when the page is empty means that swiping back to a page that already has
		// rows does not fetch it again.
		if (chartPage != null && chartPage.getChartSize() == 0) {
			mainActivity.fetchChart(this.chartFragment.subject.getTabs().get(position), lastUpdateTime);
		}				
	}
}
