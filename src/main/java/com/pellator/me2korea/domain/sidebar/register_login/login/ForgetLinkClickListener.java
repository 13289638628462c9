/*
 * Each click builds a fresh first-step screen and hands it to NextScreen with the login screen as
 * the one it leaves.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.view.View;

import com.pellator.me2korea.domain.sidebar.register_login.NextScreen;

/**
 * Goes from the login to the forgotten password's first step.
 */
class ForgetLinkClickListener implements View.OnClickListener {

    private final LoginFragment fragment;

    ForgetLinkClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NextScreen.open(fragment, new LoginForgetPasswordFragment());
    }
}
