/*
 * Presents the phone-and-password login screen inside an AbstractDetailActivity and sets its
 * title. It wires three clicks, each to its own listener that holds this fragment: the login
 * button, the register link and the forgotten-password link. Through LoginView, enableLoginButton
 * turns the button back on. onLoginSuccess greets the user by name and closes the host activity
 * with a slide animation.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.util.ButtonUtils;
import com.pellator.me2korea.base.BaseFragment;

public class LoginFragment extends BaseFragment<LoginView, LoginPresenter> implements LoginView {

    EditText handsetEdit;
    EditText passwordEdit;
    Button loginButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("LoginFragment", "onCreate: ");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type.
        AbstractDetailActivity abstractDetailActivity =  (AbstractDetailActivity)getActivity();
        TextView titleView = abstractDetailActivity.titleView;
        // The host's titleView can be null, so the title is set only when that view exists.
        if(titleView != null)  titleView.setText("登录");

        handsetEdit = (EditText) view.findViewById(R.id.login_input_phone);
        passwordEdit = (EditText) view.findViewById(R.id.login_input_password);
        loginButton = (Button) view.findViewById(R.id.login_login_button);
        loginButton.setOnClickListener(new LoginClickListener(this));


        TextView registerLink = (TextView) view.findViewById(R.id.register_link);
        registerLink.setOnClickListener(new RegisterLinkClickListener(this));

        TextView forgetLink = (TextView) view.findViewById(R.id.forget_password_link);
        forgetLink.setOnClickListener(new ForgetLinkClickListener(this));

        return view;
    }

    @Override
    public void onLoginSuccess(String newUserName) {
        ButtonUtils.setButtonEnabled(loginButton, true);
        // For example, with newUserName "abc" the short toast reads "欢迎回来, abc".
        Toast.makeText(getActivity(), "欢迎回来, " + newUserName, Toast.LENGTH_SHORT).show();

        Activity activity = getActivity();
        activity.finish();
        // Called right after finish so that this closing animation replaces the default one for
        // the exit.
        activity.overridePendingTransition(R.anim.page_in_from_left, R.anim.page_out_from_left);

    }

    @Override
    public void enableLoginButton() {
        ButtonUtils.setButtonEnabled(loginButton, true);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }
}
