/*
 * Each click creates a fresh login screen and passes it to NextScreen, with the hub as the screen
 * it leaves. The hub's fragment manager performs the swap.
 */
package com.pellator.me2korea.domain.sidebar.register_login;

import android.view.View;

import com.pellator.me2korea.domain.sidebar.register_login.login.LoginFragment;

/**
 * Opens the password login.
 */
class PasswordLoginClickListener implements View.OnClickListener {

    private final RegisterLoginFragment fragment;

    PasswordLoginClickListener(RegisterLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NextScreen.open(fragment, new LoginFragment());
    }
}
