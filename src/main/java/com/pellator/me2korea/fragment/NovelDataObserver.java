/*
 * Registers itself on the NetworkHelper observable when constructed, and on every notification
 * ends the pull-to-refresh state of the owning fragment's list.
 */
package com.pellator.me2korea.fragment;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class NovelDataObserver implements Observer {

  final NovelListFragment fragment;

  public NovelDataObserver(NovelListFragment fragment, NetworkHelper dataObservable) {
    this.fragment = fragment;
    dataObservable.addObserver(this);
  }

  @Override
  public void update(Observable observable, Object data) {
    fragment.listView.onRefreshComplete();
  }
}
