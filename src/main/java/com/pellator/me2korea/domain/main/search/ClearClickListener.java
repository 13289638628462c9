package com.pellator.me2korea.domain.main.search;

import android.view.View;

/**
 * Clears the search history and the list showing it.
 */
class ClearClickListener implements View.OnClickListener {
    final SearchActivity activity;

    ClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearHistory();
        activity.getHistory();
        activity.showEmptyHistory();
    }
}
