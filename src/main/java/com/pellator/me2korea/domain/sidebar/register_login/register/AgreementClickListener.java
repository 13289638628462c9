/*
 * Click handler on the registration screen that opens a new UserServiceProtocol screen through
 * NextScreen on each tap.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.view.View;

import com.pellator.me2korea.domain.sidebar.register_login.NextScreen;

/**
 * Shows the user service agreement over the registration.
 */
class AgreementClickListener implements View.OnClickListener {

    /**
     * The screen the agreement is opened from.
     */
    private final RegisterFragment fragment;

    AgreementClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NextScreen.open(fragment, new UserServiceProtocol());
    }
}
