/*
 * Callbacks for LoginPresenter: success with the display name, or the button re-enabled.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import com.pellator.me2korea.base.BaseView;

/**
 * The password login screen.
 */
public interface LoginView extends BaseView {

    void onLoginSuccess(String newUserName);

    void enableLoginButton();
}
