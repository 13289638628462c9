package com.pellator.me2korea.domain.sidebar.userinfo.resetpassword;

import com.pellator.me2korea.base.BaseView;

/**
 * The change of the user's password.
 */
public interface ResetPasswordView extends BaseView {

    void enableSubmitButton();

    void onResetSuccess(String msg);
}
