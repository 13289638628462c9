/*
 * Added to NetworkHelper as a java.util.Observer on construction; each notification ends the
 * pull-to-refresh animation, hides the favorite icon and logs which tab's request finished.
 * ChartBaseFragment.onDestroyView deletes it again.
 */
package com.pellator.me2korea.fragment;

import android.util.Log;
import android.view.View;

import com.pellator.me2korea.network.NetworkHelper;

import java.util.Observable;
import java.util.Observer;

public class ListRefreshObserver implements Observer {
	final ChartBaseFragment fragment;

	public ListRefreshObserver(ChartBaseFragment fragment,
			NetworkHelper dataStore) {
		this.fragment = fragment;
		dataStore.addObserver(this);
	}

	@Override
	public void update(Observable observable, Object data) {
		fragment.listView.onRefreshComplete();
		fragment.favoriteIcon.setVisibility(View.GONE);
		Log.w("ChartFragment", "request new data finished :" + fragment.tab.getId());
	}
}
