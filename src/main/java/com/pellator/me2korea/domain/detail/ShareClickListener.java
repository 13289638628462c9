package com.pellator.me2korea.domain.detail;

import android.view.View;

/**
 * "Share" in the page's toolbar: the share pop-up.
 */
class ShareClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    ShareClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showSharePopup();
    }
}
