package com.pellator.me2korea.domain.sidebar.register_login;

import android.view.View;

import com.pellator.me2korea.R;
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
        fragment.getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, new LoginFragment())
                .commit();
    }
}
