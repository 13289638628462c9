package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import android.view.View;

/**
 * Binds a WeChat account: signs in with WeChat, whose code comes back as the screen's broadcast.
 */
class WechatClickListener implements View.OnClickListener {

    private final UserInfoFragment fragment;

    WechatClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.wechatLoginHelper.login();
    }
}
