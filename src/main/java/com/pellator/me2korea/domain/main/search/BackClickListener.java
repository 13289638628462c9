/*
 * Forwards each press of the search bar's back arrow to the activity's callSuperOnBackPressed. The
 * listener keeps no state beyond the activity.
 */
package com.pellator.me2korea.domain.main.search;

import br.com.mauker.materialsearchview.MaterialSearchView;

/**
 * The search bar's back button leaves the screen.
 */
class BackClickListener implements MaterialSearchView.OnBackClickedListener {
    final SearchActivity activity;

    BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClicked() {
        activity.callSuperOnBackPressed();
    }
}
