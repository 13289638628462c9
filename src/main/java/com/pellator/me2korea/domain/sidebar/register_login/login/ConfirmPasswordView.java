package com.pellator.me2korea.domain.sidebar.register_login.login;

import com.pellator.me2korea.base.BaseView;

/**
 * The forgotten password's second step: the new password twice.
 */
public interface ConfirmPasswordView extends BaseView {

    void showMessageAndFinish(String message);

    void showMessage(String message);
}
