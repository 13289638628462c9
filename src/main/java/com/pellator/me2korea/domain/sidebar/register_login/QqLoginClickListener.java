package com.pellator.me2korea.domain.sidebar.register_login;

import android.view.View;

import com.pellator.me2korea.application.Me2Application;

/**
 * Signs in with QQ; QQ's reply goes to the hub's QqLoginHelper.
 */
class QqLoginClickListener implements View.OnClickListener {

    private final RegisterLoginFragment fragment;

    QqLoginClickListener(RegisterLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Me2Application.getInstance().tencent.login(fragment.getActivity(), "get_user_info", fragment.getTencentAuth());
    }
}
