/*
 * Puts the tapped suggestion's text into the search bar. The true flag submits it at once, which
 * reaches the query-text listener's submit path.
 */
package com.pellator.me2korea.domain.main.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped suggestion becomes the query and is submitted.
 */
class SuggestionClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SuggestionClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.mSearchView.setQuery((String) parent.getItemAtPosition(position), true);
    }
}
