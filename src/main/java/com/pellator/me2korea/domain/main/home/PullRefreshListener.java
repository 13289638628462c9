/*
 * Passes the swipe layout's pull gesture to the fragment: each pull calls its refresh, which
 * decides how the first page is fetched again.
 */
package com.pellator.me2korea.domain.main.home;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh: reloads the list's first page.
 */
public class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final AbstractPostListFragment fragment;

    public PullRefreshListener(AbstractPostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
