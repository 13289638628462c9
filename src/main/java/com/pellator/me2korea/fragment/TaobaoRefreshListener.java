/*
 * Handles a pull on the goods list by stamping the pull header with the current date and time,
 * then asking the fragment to refresh.
 */
package com.pellator.me2korea.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class TaobaoRefreshListener implements OnRefreshListener<ListView>  {

    final TaobaoFragment fragment;

    TaobaoRefreshListener(TaobaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // FORMAT_ABBREV_ALL shortens month and weekday names; the label uses the activity's
        // application context, so the fragment must be attached.
        String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Do work to refresh the list here.
        fragment.onRefreshRequested();
    }

}
