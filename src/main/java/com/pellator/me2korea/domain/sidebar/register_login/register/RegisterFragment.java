/*
 * First registration step, asking for a username alongside the phone and verification-code fields
 * from the FragmentWithVerifyCode base. Before the base onCreateView runs, it installs
 * UsernameClickListener as the base's clickListener, so the base's verification-code click checks
 * the username first. The next button goes to RegisterNextClickListener. onNextStepSuccess hands
 * the handset, username and code to RegisterPasswordFragment, while onNextStepError only
 * re-enables the button.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.FragmentWithVerifyCode;

public class RegisterFragment extends FragmentWithVerifyCode implements RegisterView {

    EditText usernameEdit;
    Button nextButton;
    private TextView hintView;
    private TextView agreementView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("RegisterFragment", "onCreateView: ");
        // Assigned before super.onCreateView so the base class already holds this subclass
        // listener while it builds the view.
        clickListener = new UsernameClickListener();
        View view = super.onCreateView(inflater, container, savedInstanceState);

        AbstractDetailActivity abstractDetailActivity =  (AbstractDetailActivity)getActivity();
        TextView titleView = abstractDetailActivity.titleView;
        // The title is set only when the host's titleView exists; the cast above throws for any
        // host that is not an AbstractDetailActivity.
        if(titleView != null)  titleView.setText("注册");

        usernameEdit = (EditText)view.findViewById(R.id.input_phone_user_name);
        nextButton = (Button)view.findViewById(R.id.common_next);
        nextButton.setOnClickListener(new RegisterNextClickListener(this));

        hintView = (TextView)view.findViewById(R.id.register_link_hint);
        // The hint text leads into the agreement link right after it, which opens through
        // AgreementClickListener.
        hintView.setText("点击上面的\"下一步\"按钮，即表示您同意");
        agreementView = (TextView)view.findViewById(R.id.agreement_link);
        agreementView.setOnClickListener(new AgreementClickListener(this));
        return view;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    // Validates the username field before running the base click handling.
    public class UsernameClickListener extends VerifyCodeClickListener {
        @Override
        public void onClick(View view) {
            // The base click runs only when both checks return false. Because of &&, checkAlpha is
            // skipped once checkNecessaryField has returned true.
            if(!ButtonUtils.checkNecessaryField(RegisterFragment.this.usernameEdit, "用户名")
                    && !ButtonUtils.checkAlpha(RegisterFragment.this.usernameEdit, "用户名")) {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onNextStepSuccess(String userHandset, String username, String verifyCode) {
        Log.d("RegisterFragment", "registerNextStepOk: ");
        // Re-enabled before navigating, so the button works if the user returns to this step
        // through the back stack.
        ButtonUtils.setButtonEnabled(nextButton, true);
        Bundle bundle = new Bundle();
        // These keys differ from the password-reset keys ("reset_handset", "reset_verify_code"),
        // so the two flows cannot share a reader of them.
        bundle.putString("user_handset", userHandset);
        bundle.putString("username", username);
        bundle.putString("verify_code", verifyCode);

        Fragment fragment = new RegisterPasswordFragment();
        fragment.setArguments(bundle);

        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, fragment)
                .commit();
    }

    @Override
    public void onNextStepError() {
        Log.d("RegisterFragment", "registerNextStepError: ");
        // Only the button is restored here; no message is shown.
        ButtonUtils.setButtonEnabled(nextButton, true);
    }
}
