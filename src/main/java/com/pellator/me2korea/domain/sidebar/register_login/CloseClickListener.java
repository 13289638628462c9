/*
 * Finishes the host activity and sets a left-slide transition. overridePendingTransition must
 * follow finish directly to apply to this exit.
 */
package com.pellator.me2korea.domain.sidebar.register_login;

import android.app.Activity;
import android.view.View;

import com.pellator.me2korea.R;

/**
 * Closes the login hub without signing in.
 */
class CloseClickListener implements View.OnClickListener {

    private final RegisterLoginFragment fragment;

    CloseClickListener(RegisterLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        activity.finish();
        activity.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }
}
