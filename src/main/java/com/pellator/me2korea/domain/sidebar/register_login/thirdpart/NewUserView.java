package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodeView;

/**
 * A new account after a QQ, WeChat or Weibo sign-in: user name and phone bound by code.
 */
public interface NewUserView extends VerifyCodeView {

    void onFinishSuccess();

    void enableFinishButton();
}
