/*
 * Drives a phone verification-code request for the fragments that subclass it. onCreateView finds
 * the phone field, the code field and the get-code button in the layout named by getLayoutId,
 * wires the button to VerifyCodeClickListener and creates the countdown timer. A click with a
 * non-empty phone number asks the presenter for a code and starts the countdown. onVerifyCodeError
 * restores the button and cancels the timer, and onDestroyView also cancels it.
 */
package com.pellator.me2korea.domain.sidebar.register_login.with_verifycode;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BaseFragment;

public abstract class FragmentWithVerifyCode extends BaseFragment<VerifyCodeView,VerifyCodePresenter> implements VerifyCodeView {

    public EditText phoneEdit;
    public EditText codeEdit;

    protected CountDownTimer countDownTimer;
    protected View.OnClickListener clickListener = new VerifyCodeClickListener();
    protected Button getCodeButton;

    /**
     * Empty input only shows a toast and moves focus back to the phone field. A non-empty number
     * moves focus to the code field before the request is sent.
     */
    public class VerifyCodeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String phone = phoneEdit.getText().toString();
            if (phone.isEmpty()) {
                showLongToast("手机号码不应为空");
                phoneEdit.setFocusable(true);
                phoneEdit.setFocusableInTouchMode(true);
                phoneEdit.requestFocus();
            } else {
                codeEdit.setFocusable(true);
                codeEdit.setFocusableInTouchMode(true);
                codeEdit.requestFocus();
                presenter.requestVerifyCode(phone);
                // The countdown starts before any reply arrives, so it runs until
                // onVerifyCodeError or onDestroyView cancels it.
                countDownTimer.start();
            }
        }
    }

    private void createTimer() {
        countDownTimer = new VerifyCodeTimer(this,60*1000,60);
    }

    /**
     * Puts the button back in its enabled idle state and stops the countdown. It is final, so
     * subclasses cannot change this reset.
     */
    final void resetGetCodeButton() {
        getCodeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        getCodeButton.setEnabled(true);
        getCodeButton.setText("获取验证码");
        countDownTimer.cancel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(),container,false);
        codeEdit = view.findViewById(R.id.et_code);
        phoneEdit = view.findViewById(R.id.et_phone);
        getCodeButton = view.findViewById(R.id.bt_get_verify_code);
        getCodeButton.setOnClickListener(clickListener);
        // The timer must exist before the first click, because the listener calls
        // countDownTimer.start() without checking for null.
        createTimer();
        return view;
    }

    protected abstract int getLayoutId() ;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void onVerifyCodeOk(String messge) {
        Log.d("FragmentWithVerifyCode", "getVerifyCodeOk: ");
        Toast.makeText(getActivity(),messge, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onVerifyCodeError() {
        Log.d("FragmentWithVerifyCode", "getVerifyCodeError: ");
        resetGetCodeButton();
    }
}
