/*
 * Validates the first registration step's fields, disables the next button and hands the handset,
 * user name and code to the fragment's RegisterPresenter.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;

/**
 * Checks the entered user name, phone and code with the server.
 */
class RegisterNextClickListener implements View.OnClickListener {

    private final RegisterFragment fragment;

    RegisterNextClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A check that returns true stops the click. Because || short-circuits, the checks run in
        // this order and stop at the first one that fails, so only that field is reported.
        if (ButtonUtils.checkNecessaryField(fragment.usernameEdit, "用户名")
                || ButtonUtils.checkAlpha(fragment.usernameEdit, "用户名")
                || ButtonUtils.checkNecessaryField(fragment.phoneEdit, "手机号")
                || ButtonUtils.checkNecessaryField(fragment.codeEdit, "验证码")) {
            return;
        }
        // The button is disabled before the request so that a second tap cannot send it again. The
        // presenter's nextStep takes the handset first, then the user name, then the code.
        ButtonUtils.setButtonEnabled(fragment.nextButton, false);
        ((RegisterPresenter) fragment.presenter).nextStep(fragment.phoneEdit.getText().toString(),
                fragment.usernameEdit.getText().toString(), fragment.codeEdit.getText().toString());
    }
}
