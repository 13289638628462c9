package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.os.Bundle;
import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;

/**
 * Sends the new password and its confirmation for the phone and code of the first step (the
 * arguments "reset_handset" and "reset_verify_code").
 */
class ConfirmPasswordClickListener implements View.OnClickListener {

    private final LoginConfirmPasswordFragment fragment;

    ConfirmPasswordClickListener(LoginConfirmPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.checkNecessaryField(fragment.passwordEdit, "密码")
                || ButtonUtils.checkNecessaryField(fragment.confirmEdit, "确认密码")) {
            return;
        }
        Bundle arguments = fragment.getArguments();
        fragment.presenter.confirm(arguments.getString("reset_handset"), arguments.getString("reset_verify_code"),
                fragment.passwordEdit.getText().toString(), fragment.confirmEdit.getText().toString());
    }
}
