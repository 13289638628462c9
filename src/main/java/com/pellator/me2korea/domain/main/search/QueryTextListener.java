package com.pellator.me2korea.domain.main.search;

import br.com.mauker.materialsearchview.MaterialSearchView;

/**
 * A submitted query goes into the history and is searched, with the search bar kept open; a query
 * emptied tells the screen its search was cleared.
 */
class QueryTextListener implements MaterialSearchView.OnQueryTextListener {
    final SearchActivity activity;

    QueryTextListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.mSearchView.saveQueryToDb(query, System.currentTimeMillis());
        activity.performSearch(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) {
            activity.onSearchCleared();
        }
        return false;
    }
}
