package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.view.View;

import com.pellator.me2korea.R;

/**
 * Shows the user service agreement over the registration.
 */
class AgreementClickListener implements View.OnClickListener {

    private final RegisterFragment fragment;

    AgreementClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, new UserServiceProtocol())
                .commit();
    }
}
