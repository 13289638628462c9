/*
 * Click handler for the new-user screen after a third-party sign-in. It checks the user name,
 * phone and code, then disables the finish button. It then passes the stored third-party response
 * and the entered values to NewUserPresenter.finish.
 */
package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import android.view.View;

import com.pellator.me2korea.network.entities.ThirdPartyLoginResponse;
import com.pellator.me2korea.util.ButtonUtils;

/**
 * Makes the new account with the entered user name, phone and code.
 */
class FinishClickListener implements View.OnClickListener {

    private final NewUserFragment fragment;
    /**
     * The reply of the QQ, WeChat or Weibo sign-in. Its concrete type selects the bind call in the
     * presenter.
     */
    private final ThirdPartyLoginResponse response;

    FinishClickListener(NewUserFragment fragment, ThirdPartyLoginResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.checkNecessaryField(fragment.usernameEdit, "用户名")
                || ButtonUtils.checkAlpha(fragment.usernameEdit, "用户名")
                || ButtonUtils.checkNecessaryField(fragment.phoneEdit, "手机号")
                || ButtonUtils.checkNecessaryField(fragment.codeEdit, "验证码")) {
            return;
        }
        // The argument order differs from the registration step: the user name comes before the
        // phone here.
        ButtonUtils.setButtonEnabled(fragment.finishButton, false);
        ((NewUserPresenter) fragment.presenter).finish(response, fragment.usernameEdit.getText().toString(),
                fragment.phoneEdit.getText().toString(), fragment.codeEdit.getText().toString());
    }
}
