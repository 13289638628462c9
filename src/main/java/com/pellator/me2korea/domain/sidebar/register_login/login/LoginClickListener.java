package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;

/**
 * Logs in with the entered phone and password; an empty or invalid field is refused with its
 * message.
 */
class LoginClickListener implements View.OnClickListener {

    private final LoginFragment fragment;

    LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.checkNecessaryField(fragment.handsetEdit, "手机号")
                || ButtonUtils.checkAlpha(fragment.handsetEdit, "手机号")
                || ButtonUtils.checkNecessaryField(fragment.passwordEdit, "密码")) {
            return;
        }
        ButtonUtils.setButtonEnabled(fragment.loginButton, false);
        fragment.presenter.login(fragment.handsetEdit.getText().toString(), fragment.passwordEdit.getText().toString());
    }
}
