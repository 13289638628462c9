/*
 * Starts Weibo single sign-on from the fragment's activity when tapped, asking for the email
 * scope. The reply goes to a WeiboLoginHelper built with the fragment's presenter.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import android.view.View;

import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.WeiboLoginHelper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Binds a Weibo account: signs in with Weibo, whose reply goes to the presenter.
 */
class WeiboClickListener implements View.OnClickListener {

    private final UserInfoFragment fragment;

    WeiboClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Builds a new SsoHandler and AuthInfo on every tap, so no sign-in state is kept between
        // taps.
        new SsoHandler(fragment.getActivity(), new AuthInfo(fragment.getActivity(), "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html", "email"))
                .authorize(new WeiboLoginHelper(fragment.presenter));
    }
}
