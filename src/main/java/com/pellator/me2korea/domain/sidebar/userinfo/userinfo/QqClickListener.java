package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import android.view.View;

import com.pellator.me2korea.application.Me2Application;

/**
 * Binds a QQ account: signs in with QQ, whose reply goes to the screen's QqLoginHelper.
 */
class QqClickListener implements View.OnClickListener {

    private final UserInfoFragment fragment;

    QqClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Me2Application.getInstance().tencent.login(fragment.getActivity(), "get_user_info", fragment.getThirdPartLogin());
    }
}
