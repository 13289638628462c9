package com.pellator.me2korea.domain.sidebar.register_login;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.network.entities.ThirdPartyLoginResponse;

/**
 * The login hub: told how a QQ, WeChat or Weibo sign-in went on.
 */
public interface RegisterLoginView extends BaseView {

    void showWelcome(String name);

    void showNewUser(ThirdPartyLoginResponse response);
}
