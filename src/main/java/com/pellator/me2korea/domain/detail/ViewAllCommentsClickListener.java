package com.pellator.me2korea.domain.detail;

import android.view.View;

/**
 * "View all" below the hot comments: opens the post's comments list.
 */
class ViewAllCommentsClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    ViewAllCommentsClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openComments();
    }
}
