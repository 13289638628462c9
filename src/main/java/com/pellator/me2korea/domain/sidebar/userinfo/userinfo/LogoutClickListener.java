/*
 * Click handler that hands logout to the user info fragment's presenter; it keeps no state apart
 * from the fragment.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import android.view.View;

/**
 * Logs the user out.
 */
class LogoutClickListener implements View.OnClickListener {

    private final UserInfoFragment fragment;

    LogoutClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.logout();
    }
}
