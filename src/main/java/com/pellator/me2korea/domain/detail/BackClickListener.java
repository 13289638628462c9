/*
 * Sends the back button through the activity's onBackPressed, so it acts just as the system back
 * key would.
 */
package com.pellator.me2korea.domain.detail;

import android.view.View;

/**
 * The page's back button: leaves the page.
 */
class BackClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    BackClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
