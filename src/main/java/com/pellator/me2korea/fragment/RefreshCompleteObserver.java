/*
 * Added to NetworkHelper as a java.util.Observer on construction; every notification stops the
 * fragment's grid refresh animation, whatever data it carries.
 */
package com.pellator.me2korea.fragment;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class RefreshCompleteObserver implements Observer {

	final AbsVideoTvFragment fragment;

	public RefreshCompleteObserver(AbsVideoTvFragment fragment,
			NetworkHelper dataStore) {
		this.fragment = fragment;
		dataStore.addObserver(this);
	}

	@Override
	public void update(Observable observable, Object data) {
		fragment.gridView.onRefreshComplete();
	}
}
