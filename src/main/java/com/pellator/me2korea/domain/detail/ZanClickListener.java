package com.pellator.me2korea.domain.detail;

import android.view.View;

/**
 * The like entry: likes the post, or asks to sign in.
 */
class ZanClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    ZanClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.zanPost();
    }
}
