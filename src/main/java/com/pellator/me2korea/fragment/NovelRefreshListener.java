/*
 * On a pull-to-refresh gesture, sets the list's last-updated label to the current date and time in
 * abbreviated form. It then asks MainActivity to fetch the tab's news, passing the tab's stored
 * last update time.
 */
package com.pellator.me2korea.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class NovelRefreshListener implements OnRefreshListener<ListView> {

  final NovelListFragment fragment;

  NovelRefreshListener(NovelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(
      PullToRefreshBase<ListView> refreshView) {
    String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(), System.currentTimeMillis(),
        DateUtils.FORMAT_SHOW_TIME
            | DateUtils.FORMAT_SHOW_DATE
            | DateUtils.FORMAT_ABBREV_ALL);
    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    fragment.mainActivity.fetchWechat(fragment.tab, fragment.tab.getLastUpdateTime());
  }
}
