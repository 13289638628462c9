/*
 * Pulling the data screen down reloads all its sections; each section that arrives stops the
 * refresh indicator.
 */
package com.pellator.me2korea.domain.main.data.submain;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DataFragment fragment;

    SwipeRefreshListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadData();
    }
}
