package com.pellator.me2korea.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * The drawer indicator of MainActivity. Opening or closing the drawer rebuilds the action-bar menu;
 * closing it also restores the selected tab's title.
 */
class DrawerToggleImpl extends ActionBarDrawerToggle {
	final MainActivity mainActivity;

	DrawerToggleImpl(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout,
			int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.mainActivity = mainActivity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		mainActivity.supportInvalidateOptionsMenu();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		mainActivity.refreshTitle();
	}
}
