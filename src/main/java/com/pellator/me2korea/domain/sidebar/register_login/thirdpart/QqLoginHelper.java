/*
 * IUiListener for the Tencent SDK's QQ login. A completed login passes "qq", the openid and the
 * access token to the callback. An error passes a prefixed message, and a cancel does nothing.
 */
package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Takes QQ's sign-in reply (openid and access_token) to the callback.
 */
public class QqLoginHelper implements IUiListener {

    private final ThirdPartLoginCallback callback;

    public QqLoginHelper(ThirdPartLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject reply = (JSONObject) response;
        // optString returns an empty string for a missing key, so an incomplete reply still
        // reaches the callback, with empty values.
        callback.onThirdPartLogin("qq", reply.optString("openid"), reply.optString("access_token"));
    }

    @Override
    public void onError(UiError error) {
        callback.onThirdPartLoginError("QQ登录失败: " + error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
