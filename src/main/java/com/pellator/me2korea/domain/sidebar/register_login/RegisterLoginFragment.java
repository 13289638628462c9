/*
 * Entry screen for registration and login. onCreateView titles the host activity and initializes
 * the SDKs through the application. It wires the phone-register, password, close, QQ, WeChat and
 * Weibo buttons to listener classes and registers a receiver for the WeChat result broadcast. That
 * receiver passes the returned code to the presenter. Results come back through showWelcome, which
 * toasts and finishes the activity, or showNewUser, which swaps in NewUserFragment carrying the
 * login response. onDestroy unregisters the receiver.
 */
package com.pellator.me2korea.domain.sidebar.register_login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.NewUserFragment;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.QqLoginHelper;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.ThirdPartLoginCallback;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.WechatLoginHelper;
import com.pellator.me2korea.network.entities.ThirdPartyLoginResponse;

public class RegisterLoginFragment extends BaseFragment<RegisterLoginView, RegisterLoginPresenter> implements RegisterLoginView{
    /**
     * The QQ login listener built in onCreateView is exposed through getTencentAuth.
     */
    com.tencent.tauth.IUiListener tencentAuth;
    WechatLoginHelper thirdPartyLoginHelper;
    /**
     * The receiver is created with the fragment, so the same instance is registered in
     * onCreateView and unregistered in onDestroy.
     */
    WechatLoginReceiver wechatReceiver = new WechatLoginReceiver();

    public com.tencent.tauth.IUiListener getTencentAuth() {
        return tencentAuth;
    }

    @Override
    public void showWelcome(String name) {
        Toast.makeText(getActivity(), "欢迎回来, " + name, Toast.LENGTH_SHORT).show();
        Activity activity = getActivity();
        activity.finish();
        // overridePendingTransition must follow finish directly for the slide animation to apply
        // to this exit.
        activity.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("RegisterLoginFragment", "onCreateView: ");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_register_login, container, false);
        TextView titleView = ((AbstractDetailActivity) getActivity()).titleView;
        if (titleView != null) {
            titleView.setText("米兔韩流");
        }

        // SDK setup runs before the QQ and WeChat helpers below are created.
        Me2Application.getInstance().initSdks();
        Button registerBtn = (Button) view.findViewById(R.id.register_by_phone_button);
        registerBtn.setOnClickListener(new PhoneRegisterClickListener(this));

        Button passwordLoginBtn = (Button) view.findViewById(R.id.password_login_button);
        passwordLoginBtn.setOnClickListener(new PasswordLoginClickListener(this));

        IntentFilter intentFilter = new IntentFilter();
        // The receiver only gets broadcasts with this action.
        intentFilter.addAction("com.test.me2korea.WXEntryActivityEnd");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only broadcasts sent from this app are delivered
            getActivity().registerReceiver(wechatReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before Android 13 the filter is protected by a permission: only senders holding that
            // permission can deliver, and the null handler runs onReceive on the main thread.
            getActivity().registerReceiver(wechatReceiver,intentFilter, "com.pellator.me2korea.permission.WECHAT_LOGIN", null);
        }
        ImageView closeBtn = (ImageView) view.findViewById(R.id.login_close_btn);
        closeBtn.setOnClickListener(new CloseClickListener(this));
        // Both login helpers receive the presenter cast to ThirdPartLoginCallback, so
        // RegisterLoginPresenter must implement that interface.
        tencentAuth = new QqLoginHelper((ThirdPartLoginCallback) presenter);
        ImageView qqLoginBtn = (ImageView) view.findViewById(R.id.account_btn_qq);

        qqLoginBtn.setOnClickListener(new QqLoginClickListener(this));
        thirdPartyLoginHelper = new WechatLoginHelper(getActivity(),(ThirdPartLoginCallback) presenter);
        ImageView WechatloginBtn = (ImageView) view.findViewById(R.id.account_btn_wechat);
        WechatloginBtn.setOnClickListener(new WechatLoginClickListener(this));
        view.findViewById(R.id.account_btn_weibo).setOnClickListener(new WeiboLoginClickListener(this));
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; it needs the activity to still be attached.
        getActivity().unregisterReceiver(wechatReceiver);
    }

    @Override
    protected RegisterLoginPresenter createPresenter() {
        return new RegisterLoginPresenter(this);
    }

    @Override
    public void showNewUser(ThirdPartyLoginResponse response) {
        Fragment newUserFragment = new NewUserFragment();
        Bundle args = new Bundle();
        // The response is stored under the key "ThirdPartyLoginResponse" for the new fragment's
        // arguments.
        args.putParcelable("ThirdPartyLoginResponse", response);
        newUserFragment.setArguments(args);
        // Adding to the back stack lets the back button return to this screen from
        // NewUserFragment.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container,newUserFragment)
                .commit();
    }
    public class WechatLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra returns null when the broadcast carries no "code" extra, and that
            // null is passed on unchanged.
            String code = intent.getStringExtra("code");
            Log.d("RegisterLoginFragment", "onReceive: " + code);
            presenter.wechatLogin("YOUR_APP_KEY", code);
        }
    }



}
