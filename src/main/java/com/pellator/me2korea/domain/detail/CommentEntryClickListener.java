package com.pellator.me2korea.domain.detail;

import android.view.View;

/**
 * The comment count entry: opens the post's comments list.
 */
class CommentEntryClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    CommentEntryClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openComments();
    }
}
