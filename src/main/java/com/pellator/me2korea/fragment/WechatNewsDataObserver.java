/*
 * Ends the pull-to-refresh animation of a WechatNewsFragment whenever the NetworkHelper it
 * subscribes to in its constructor notifies its observers.
 */
package com.pellator.me2korea.fragment;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class WechatNewsDataObserver implements Observer {

        final WechatNewsFragment fragment;
	
        public WechatNewsDataObserver(WechatNewsFragment fragment, NetworkHelper dataStore) {
	        this.fragment = fragment;
                // The fragment removes this registration in onDestroyView.
                dataStore.addObserver(this);
        }
        
        @Override
		public void update(Observable observable, Object data) {
			fragment.listView.onRefreshComplete();
		}
}
