/*
 * Completes sign-up after a third-party login by collecting a username plus the phone and
 * verification-code fields from the FragmentWithVerifyCode base. It reuses the registration
 * layout. It reads a ThirdPartyLoginResponse from its arguments and passes it, with this fragment,
 * to FinishClickListener on the next button relabelled "完成". Through NewUserView, onFinishSuccess
 * closes the host activity, and enableFinishButton re-enables that button.
 */
package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pellator.me2korea.R;
import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.FragmentWithVerifyCode;
import com.pellator.me2korea.network.entities.ThirdPartyLoginResponse;

public class NewUserFragment extends FragmentWithVerifyCode implements NewUserView {

    EditText usernameEdit;
    Button finishButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView so the base sees this listener while building the view; it
        // adds the username check to the base click.
        clickListener = new NewUserClickListener();
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Button nextButton = (Button)view.findViewById(R.id.common_next);
        nextButton.setText("完成");
        usernameEdit = (EditText)view.findViewById(R.id.input_phone_user_name);

        // If no arguments were set, getArguments returns null and this line throws; if the key is
        // missing, loginResponse is null and toString below throws.
        ThirdPartyLoginResponse loginResponse = getArguments()
                .getParcelable("ThirdPartyLoginResponse");

        Log.d("NewUserFragment", "onCreateView: " + loginResponse.toString());

        // This is the same view as nextButton above, so the button relabelled "完成" is the one that
        // finishes sign-up.
        finishButton = (Button)view.findViewById(R.id.common_next);
        finishButton.setOnClickListener(new FinishClickListener(this, loginResponse));

        return view;
    }

    @Override
    public void onFinishSuccess() {
        ButtonUtils.setButtonEnabled(finishButton, true);
        Activity activity = getActivity();
        activity.finish();
        activity.overridePendingTransition(R.anim.page_in_from_left, R.anim.page_out_from_left);
    }

    @Override
    public void enableFinishButton() {
        ButtonUtils.setButtonEnabled(finishButton, true);
    }

    @Override
    protected NewUserPresenter createPresenter() {
        return new NewUserPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    // Validates the username field before running the base click handling.
    public class NewUserClickListener extends VerifyCodeClickListener {
        @Override
        public void onClick(View view) {
            // Same rule as on the registration screen: the base click runs only when both checks
            // return false, and checkAlpha is skipped after a failed required-field check.
            if(!ButtonUtils.checkNecessaryField(NewUserFragment.this.usernameEdit, "用户名")
                    && !ButtonUtils.checkAlpha(NewUserFragment.this.usernameEdit, "用户名")) {
                super.onClick(view);
            }
        }
    }
}
