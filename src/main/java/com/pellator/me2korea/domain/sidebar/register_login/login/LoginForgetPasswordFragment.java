/*
 * Collects a phone number and a verification code for a password reset. It builds on the
 * FragmentWithVerifyCode base, which uses getLayoutId to pick the layout. The base onCreateView
 * inflates the view; this fragment then binds its fields and wires the next button to a
 * ForgetPasswordClickListener. When goToConfirmPassword is called with the handset and code, it
 * puts both into a new LoginConfirmPasswordFragment as arguments and swaps that fragment in.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pellator.me2korea.R;
import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.FragmentWithVerifyCode;

public class LoginForgetPasswordFragment extends FragmentWithVerifyCode implements ForgetPasswordView {

    EditText handsetEdit;
    EditText verifyCodeEdit;
    Button nextButton;

    @Override
    protected int getLayoutId() {
        return R.layout.forgot_password;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The base class inflates R.layout.forgot_password, so the ids looked up below must exist
        // in that layout or findViewById returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        handsetEdit = (EditText) view.findViewById(R.id.et_phone);
        verifyCodeEdit = (EditText) view.findViewById(R.id.et_code);
        nextButton = (Button) view.findViewById(R.id.common_next);
        nextButton.setOnClickListener(new ForgetPasswordClickListener(this));

        return view;
    }

    @Override
    public void enableNextButton() {
        ButtonUtils.setButtonEnabled(nextButton, true);
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    public void goToConfirmPassword(String handset, String verifyCode) {
        Bundle bundle = new Bundle();
        // The next screen gets the handset and code only through these two keys.
        bundle.putString("reset_handset", handset);
        bundle.putString("reset_verify_code", verifyCode);

        Fragment fragment = new LoginConfirmPasswordFragment();
        fragment.setArguments(bundle);

        // addToBackStack lets the back button return to this form, and the custom animations slide
        // the new screen in from the right.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, fragment)
                .commit();

        // Re-enables the next button so it works again if the user comes back to this screen
        // through the back stack.
        ButtonUtils.setButtonEnabled(nextButton, true);
    }
}
