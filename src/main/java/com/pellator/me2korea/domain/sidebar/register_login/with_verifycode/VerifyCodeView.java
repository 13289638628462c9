package com.pellator.me2korea.domain.sidebar.register_login.with_verifycode;

import com.pellator.me2korea.base.BaseView;

/**
 * A screen that asks for an SMS code: told whether the server sent it.
 */
public interface VerifyCodeView extends BaseView {

    void onVerifyCodeOk(String message);

    void onVerifyCodeError();
}
