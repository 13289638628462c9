/*
 * Click handler for the password change. It requires the old and new password and a second entry
 * that matches exactly. It then disables the button and calls resetPassword with the old and new
 * passwords.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.resetpassword;

import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;

/**
 * Changes the password to the new one entered twice.
 */
class ResetPasswordClickListener implements View.OnClickListener {

    private final ResetPasswordActivity activity;

    ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The confirmation field is not checked for emptiness; when the new password is filled in,
        // an empty confirmation fails the equality check below instead.
        if (ButtonUtils.checkNecessaryField(activity.mOldPassword, "原密码")
                || ButtonUtils.checkNecessaryField(activity.mPassword1, "新密码")) {
            return;
        }
        String password = activity.mPassword1.getText().toString();
        if (!password.equals(activity.mPassword2.getText().toString())) {
            activity.showToast("两次输入的新密码不一致");
            return;
        }
        ButtonUtils.setButtonEnabled(activity.mButton, false);
        activity.presenter.resetPassword(activity.mOldPassword.getText().toString(), password);
    }
}
