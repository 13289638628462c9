/*
 * Callbacks the presenter makes on the main thread after logout, a profile refresh and an avatar
 * upload.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import com.pellator.me2korea.base.BaseView;

/**
 * The user info screen.
 */
public interface UserInfoView extends BaseView {

    void onLoggedOut(String msg);

    void onUserInfoUpdated(String msg);

    void loadAvatar(String avatarUrl);
}
