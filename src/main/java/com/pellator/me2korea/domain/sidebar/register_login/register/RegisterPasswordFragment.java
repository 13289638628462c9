/*
 * Final registration step. It reuses the confirm-password layout, titles the host
 * AbstractDetailActivity "注册", and hands submit clicks to RegisterPasswordClickListener together
 * with this fragment. Through RegisterPasswordView, onRegisterSuccess shows a toast and closes the
 * host activity with a slide animation, and onRegisterError only re-enables the submit button. The
 * handset, username and code that RegisterFragment sets as arguments are not read in this class
 * itself.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.pellator.me2korea.util.ToastUtil;
import com.pellator.me2korea.base.BaseFragment;

public class RegisterPasswordFragment extends BaseFragment<RegisterPasswordView, RegisterPasswordPresenter> implements RegisterPasswordView {

    EditText passwordEdit;
    EditText confirmEdit;
    Button submitButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The log tag is cut to 23 characters, the length limit older Android versions place on
        // log tags.
        Log.d("RegisterPasswordFragmen", "onCreateView: ");
        super.onCreateView(inflater, container, savedInstanceState);
        // This is the same layout and ids as LoginConfirmPasswordFragment, so a change to that
        // layout affects both screens.
        View view =  inflater.inflate(R.layout.fragment_confirm_password, container, false);

        // Casting assumes an AbstractDetailActivity host; any other host throws ClassCastException
        // here.
        AbstractDetailActivity abstractDetailActivity =  (AbstractDetailActivity)getActivity();
        TextView titleView = abstractDetailActivity.titleView;
        if(titleView != null)  titleView.setText("注册");

        passwordEdit = (EditText) view.findViewById(R.id.password_password_input);
        confirmEdit = (EditText) view.findViewById(R.id.password_confirm_password_input);
        submitButton = (Button) view.findViewById(R.id.password_submit_button);
        submitButton.setOnClickListener(new RegisterPasswordClickListener(this));
        return view;
    }

    @Override
    public void onRegisterSuccess() {
        Log.d("RegisterPasswordFragmen", "registerOk: ");
        ButtonUtils.setButtonEnabled(submitButton, true);

        ToastUtil.showToast(getActivity(), "注册成功");

        Activity activity = getActivity();
        // Finishing the activity ends the whole registration flow, including the first step still
        // on the back stack.
        activity.finish();
        activity.overridePendingTransition(R.anim.page_in_from_left, R.anim.page_out_from_left);
    }

    @Override
    public void onRegisterError() {
        Log.d("RegisterPasswordFragmen", "registerError: ");
        ButtonUtils.setButtonEnabled(submitButton, true);
    }

    @Override
    protected RegisterPasswordPresenter createPresenter() {
        return new RegisterPasswordPresenter();
    }


}
