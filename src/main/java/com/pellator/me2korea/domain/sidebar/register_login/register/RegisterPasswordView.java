package com.pellator.me2korea.domain.sidebar.register_login.register;

import com.pellator.me2korea.base.BaseView;

/**
 * Registration's second step: password and confirmation.
 */
public interface RegisterPasswordView extends BaseView {

    void onRegisterSuccess();

    void onRegisterError();
}
