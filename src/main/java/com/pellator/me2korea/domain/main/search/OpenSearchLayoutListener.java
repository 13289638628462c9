package com.pellator.me2korea.domain.main.search;

import android.view.View;

/**
 * Once the search view has been laid out, it opens the search bar (once per registration).
 */
class OpenSearchLayoutListener implements View.OnLayoutChangeListener {
    final SearchActivity activity;

    OpenSearchLayoutListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        activity.showSearch();
    }
}
