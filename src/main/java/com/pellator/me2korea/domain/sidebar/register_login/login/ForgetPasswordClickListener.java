/*
 * Stops at the first missing field, checking the phone before the code. It then disables the next
 * button before asking the presenter to check them. The presenter re-enables the button only when
 * the check fails, because success moves on.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;

/**
 * Checks the entered phone and code with the server.
 */
class ForgetPasswordClickListener implements View.OnClickListener {

    private final LoginForgetPasswordFragment fragment;

    ForgetPasswordClickListener(LoginForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.checkNecessaryField(fragment.handsetEdit, "手机号")
                || ButtonUtils.checkNecessaryField(fragment.verifyCodeEdit, "验证码")) {
            return;
        }
        ButtonUtils.setButtonEnabled(fragment.nextButton, false);
        ((ForgetPasswordPresenter) fragment.presenter).nextStep(fragment.handsetEdit.getText().toString(),
                fragment.verifyCodeEdit.getText().toString());
    }
}
