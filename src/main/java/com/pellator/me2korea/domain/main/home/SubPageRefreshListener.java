package com.pellator.me2korea.domain.main.home;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on a home tab: reloads its list and its banner.
 */
public class SubPageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final HomeSubFragment fragment;

    public SubPageRefreshListener(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
