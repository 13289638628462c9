package com.pellator.me2korea.domain.sidebar.register_login;

import android.view.View;

/**
 * Signs in with WeChat; its code comes back as the hub's broadcast.
 */
class WechatLoginClickListener implements View.OnClickListener {

    private final RegisterLoginFragment fragment;

    WechatLoginClickListener(RegisterLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.thirdPartyLoginHelper.login();
    }
}
