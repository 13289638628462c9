/*
 * Click handler that holds the login fragment and opens a new RegisterFragment from it through
 * NextScreen on each tap.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.view.View;

import com.pellator.me2korea.domain.sidebar.register_login.NextScreen;
import com.pellator.me2korea.domain.sidebar.register_login.register.RegisterFragment;

/**
 * Goes from the login to the registration.
 */
class RegisterLinkClickListener implements View.OnClickListener {

    /**
     * The screen that NextScreen opens the registration from.
     */
    private final LoginFragment fragment;

    RegisterLinkClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NextScreen.open(fragment, new RegisterFragment());
    }
}
