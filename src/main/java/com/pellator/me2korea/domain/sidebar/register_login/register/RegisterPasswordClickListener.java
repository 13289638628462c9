/*
 * Submit handler for the second registration step. It requires a password and a confirmation that
 * matches it exactly, then disables the submit button. It then calls register with the new
 * password and the values the first step left in the fragment's arguments.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.os.Bundle;
import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.util.ToastUtil;

/**
 * Registers with the entered password and the first step's phone, user name and code (the
 * arguments "user_handset", "username" and "verify_code").
 */
class RegisterPasswordClickListener implements View.OnClickListener {

    private final RegisterPasswordFragment fragment;

    RegisterPasswordClickListener(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.checkNecessaryField(fragment.passwordEdit, "密码")) {
            return;
        }
        String password = fragment.passwordEdit.getText().toString();
        // equals compares exactly, so something like a trailing space in either field counts as a
        // mismatch, and nothing is sent.
        if (!password.equals(fragment.confirmEdit.getText().toString())) {
            ToastUtil.show(fragment.getActivity(), "两次输入的密码不一致");
            return;
        }
        ButtonUtils.setButtonEnabled(fragment.submitButton, false);
        // The fragment must have been created with these arguments by the first step; their keys
        // must match the ones written there.
        Bundle arguments = fragment.getArguments();
        fragment.presenter.register(arguments.getString("user_handset"), arguments.getString("username"),
                arguments.getString("verify_code"), password);
    }
}
