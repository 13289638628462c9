/*
 * Lets the user change the account phone number on top of the verification-code flow in
 * FragmentWithVerifyCode, supplying its own layout and a ModifyHandsetPresenter. Once the base
 * view is built, it sets the title and wires a submit button to ModifyHandsetClickListener. On
 * success it flags the target fragment to log out and pops back to it. Both enableSubmitButton and
 * onModifySuccess re-enable the submit button.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.modifyhandset;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.FragmentWithVerifyCode;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodePresenter;

public class ModifyHandsetFragment extends FragmentWithVerifyCode implements ModifyHandsetView {

    Button submitButton;


    @Override
    protected int getLayoutId() {
        return R.layout.fragement_modify_handset;
    }

    @Override
    protected VerifyCodePresenter createPresenter() {
        return new ModifyHandsetPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView must run first, because it inflates getLayoutId and binds the phone,
        // code and get-code views that this method builds on.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        TextView titleView = ((AbstractDetailActivity)getActivity()).titleView;
        if (titleView != null) {
            titleView.setText("修改手机号");
        }

        submitButton = v.findViewById(R.id.bt_submit);
        submitButton.setText("修改");
        submitButton.setOnClickListener(new ModifyHandsetClickListener(this));

        return v;
    }

    @Override
    public void enableSubmitButton() {
        ButtonUtils.setButtonEnabled(submitButton,true);
    }

    @Override
    public void onModifySuccess(String message) {
        ButtonUtils.setButtonEnabled(submitButton,true);
        showLongToast(message);
        // Whoever opened this fragment must have set a target fragment, or setArguments below
        // throws a NullPointerException.
        Fragment targetFragment = getTargetFragment();
        Bundle data = new Bundle();
        // Sets arguments on the user info fragment (the target) before popping back to it, so it sees
        // shouldLogout when shown.
        data.putBoolean("shouldLogout",true);
        targetFragment.setArguments(data);
        // popBackStackImmediate carries out the pop synchronously, so the target fragment is back
        // in place when this method returns.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}
