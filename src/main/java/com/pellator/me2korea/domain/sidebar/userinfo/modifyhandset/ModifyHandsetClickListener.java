/*
 * Click handler for the phone change. It requires a phone and a code, disables submit, and passes
 * both to ModifyHandsetPresenter.modify.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.modifyhandset;

import android.view.View;

import com.pellator.me2korea.util.ButtonUtils;

/**
 * Moves the account to the entered phone with its code.
 */
class ModifyHandsetClickListener implements View.OnClickListener {

    private final ModifyHandsetFragment fragment;

    ModifyHandsetClickListener(ModifyHandsetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only presence is checked here, so the phone's format and the code's correctness are left
        // to the server.
        if (ButtonUtils.checkNecessaryField(fragment.phoneEdit, "手机号")
                || ButtonUtils.checkNecessaryField(fragment.codeEdit, "验证码")) {
            return;
        }
        // Disabled first so that a second tap cannot send the change twice.
        ButtonUtils.setButtonEnabled(fragment.submitButton, false);
        ((ModifyHandsetPresenter) fragment.presenter).modify(fragment.phoneEdit.getText().toString(),
                fragment.codeEdit.getText().toString());
    }
}
