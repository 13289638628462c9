package com.pellator.me2korea.domain.main.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped suggestion becomes the query and is submitted.
 */
class OnItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    OnItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.mSearchView.setQuery((String) parent.getItemAtPosition(position), true);
    }
}
