/*
 * Sends the on-screen back button through the activity's own back handling, so it acts like the
 * system back key.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.view.View;

/**
 * The page's back button: leaves the page.
 */
class BackClickListener implements View.OnClickListener {

    private final PictorialDetailFragment fragment;

    BackClickListener(PictorialDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
