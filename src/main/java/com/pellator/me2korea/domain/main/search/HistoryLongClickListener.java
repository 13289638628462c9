/*
 * Deletes the pressed history entry, then has the search bar and the screen read their history
 * again so that neither shows it.
 */
package com.pellator.me2korea.domain.main.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long-pressed suggestion is removed from the history, and the history list reloads.
 */
class HistoryLongClickListener implements AdapterView.OnItemLongClickListener {
    final SearchActivity activity;
    final SearchView view;

    HistoryLongClickListener(SearchActivity activity, SearchView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id) {
        activity.mSearchView.removeHistory((String) parent.getItemAtPosition(position));
        activity.mSearchView.activityResumed();
        view.getHistory();
        // Returning true consumes the long press, so no ordinary click fires for the same row.
        return true;
    }
}
