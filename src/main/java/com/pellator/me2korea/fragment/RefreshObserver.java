/*
 * Ends the pull-to-refresh animation of a TaobaoFragment's list whenever the NetworkHelper that
 * the constructor registers with notifies its observers, whatever data the notification carries.
 */
package com.pellator.me2korea.fragment;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class RefreshObserver implements Observer {
    final TaobaoFragment fragment;

    public RefreshObserver(final TaobaoFragment fragment, 
            final NetworkHelper dataStore) { 
        this.fragment = fragment;
        dataStore.addObserver(this); 
    } 

    @Override 
    public void update(Observable observable, Object data) {
        fragment.listView.onRefreshComplete();
    } 
}
