/*
 * Refreshes MainActivity's title whenever the selected tab changes; the tab key itself is ignored.
 */
package com.pellator.me2korea.activity;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
	final MainActivity mainActivity;

	TabChangeListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void onTabChanged(String tabKey) {
		mainActivity.refreshTitle();
	}	
}
