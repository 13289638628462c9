/*
 * Ends the WeiboFragment's pull-to-refresh animation each time the NetworkHelper it subscribes to
 * in its constructor notifies observers; WeiboFragment unsubscribes it in onDestroyView.
 */
package com.pellator.me2korea.fragment;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class WeiboDataObserver implements Observer {
	final WeiboFragment fragment;
	
	public WeiboDataObserver(WeiboFragment fragment, NetworkHelper dataStore) {
	        this.fragment = fragment;
			dataStore.addObserver(this);
	}
	
	@Override
	public void update(Observable observable, Object data) {
		fragment.listView.onRefreshComplete();
	}
}
