package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.view.View;

import com.pellator.me2korea.R;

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
        fragment.getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, new LoginForgetPasswordFragment())
                .commit();
    }
}
