/*
 * Starts Weibo's single-sign-on authorisation for the hub's activity, with a fixed app key,
 * redirect and email scope. The hub's presenter is cast to the third-party callback and handed to
 * a WeiboLoginHelper, which receives the authorisation result. A new handler is built on every
 * tap.
 */
package com.pellator.me2korea.domain.sidebar.register_login;

import android.view.View;

import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.ThirdPartLoginCallback;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.WeiboLoginHelper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Signs in with Weibo; Weibo's reply goes to the hub's presenter.
 */
class WeiboLoginClickListener implements View.OnClickListener {

    private final RegisterLoginFragment fragment;

    WeiboLoginClickListener(RegisterLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new SsoHandler(fragment.getActivity(), new AuthInfo(fragment.getActivity(), "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html", "email"))
                .authorize(new WeiboLoginHelper((ThirdPartLoginCallback) fragment.presenter));
    }
}
