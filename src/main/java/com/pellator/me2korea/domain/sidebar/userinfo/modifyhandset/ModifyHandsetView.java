package com.pellator.me2korea.domain.sidebar.userinfo.modifyhandset;

import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodeView;

/**
 * The change of the user's phone: the new phone and its SMS code.
 */
public interface ModifyHandsetView extends VerifyCodeView {

    void enableSubmitButton();

    void onModifySuccess(String message);
}
