/*
 * Registers itself with the NetworkHelper on construction and, on each notification, shows the
 * fragment's favorite icon while that helper reports this tab as updating and hides it otherwise.
 * update reads fragment.dataStore, so that field must be set.
 */
package com.pellator.me2korea.fragment;

import android.view.View;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class FavoriteStatusObserver implements Observer {
	final ChartBaseFragment fragment;

	public FavoriteStatusObserver(ChartBaseFragment fragment,
			NetworkHelper dataStore) {
		this.fragment = fragment;
		dataStore.registerObserver(this);
	}

	@Override
	public void update(Observable observable, Object data) {
		if (fragment.dataStore.isUpdating(fragment.tab.getId())) {
			fragment.favoriteIcon.setVisibility(View.VISIBLE);
		} else {
			fragment.favoriteIcon.setVisibility(View.GONE);
		}
	}
}
