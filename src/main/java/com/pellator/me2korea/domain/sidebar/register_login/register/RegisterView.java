package com.pellator.me2korea.domain.sidebar.register_login.register;

import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodeView;

/**
 * Registration's first step: user name, phone and SMS code.
 */
public interface RegisterView extends VerifyCodeView {

    void onNextStepSuccess(String userHandset, String username, String verifyCode);

    void onNextStepError();
}
