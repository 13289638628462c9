package com.pellator.me2korea.domain.sidebar.register_login.login;

import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodeView;

/**
 * The forgotten password's first step: phone and SMS code.
 */
public interface ForgetPasswordView extends VerifyCodeView {

    void enableNextButton();

    void goToConfirmPassword(String handset, String verifyCode);
}
