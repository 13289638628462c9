package com.pellator.me2korea.domain.main.search;

import br.com.mauker.materialsearchview.MaterialSearchView;

/**
 * The search bar is the screen's only way to search: once it closes, the screen ends.
 */
class SearchCloseListener implements MaterialSearchView.SearchViewListener {
    final SearchActivity activity;

    SearchCloseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchViewOpened() {
    }

    @Override
    public void onSearchViewClosed() {
        activity.finish();
    }
}
