package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import android.app.Activity;

import com.pellator.me2korea.application.Me2Application;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat to sign the user in. WeChat answers the app's WXEntryActivity, which hands the
 * code on as a broadcast.
 */
public class WechatLoginHelper {

    private final IWXAPI api;
    private final ThirdPartLoginCallback callback;

    public WechatLoginHelper(Activity activity, ThirdPartLoginCallback callback) {
        this.api = WXAPIFactory.createWXAPI(activity, Me2Application.WECHAT_APP_ID);
        this.callback = callback;
    }

    public void login() {
        if (!api.isWXAppInstalled()) {
            callback.onThirdPartLoginError("请先安装微信");
            return;
        }
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = "me2korea_login";
        api.sendReq(request);
    }
}
