/*
 * Ends the owning video list's pull-to-refresh animation each time the NetworkHelper it registers
 * with in its constructor notifies its observers.
 */
package com.pellator.me2korea.fragment;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class DataChangeObserver implements Observer {

	final VideoListFragment fragment;
	
	public DataChangeObserver(VideoListFragment fragment, NetworkHelper helper) {
		this.fragment = fragment;
		// Registration happens during construction, so the owner has to remove this observer from
		// the helper itself; VideoListFragment does so in onDestroyView.
		helper.addObserver(this);
	}

	@Override
	public void update(Observable arg0, Object arg1) {
		fragment.listView.onRefreshComplete();
	}

}
