/*
 * Auth listener for the Weibo SDK. It turns the returned bundle into an Oauth2AccessToken and,
 * when the session is valid, forwards the uid and token to the callback under "weibo". An invalid
 * session or an SDK exception reports a failure message instead.
 */
package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Takes Weibo's sign-in reply (uid and token) to the callback.
 */
public class WeiboLoginHelper implements WeiboAuthListener {

    private final ThirdPartLoginCallback callback;

    public WeiboLoginHelper(ThirdPartLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Bundle values) {
        Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
        if (token.isSessionValid()) {
            callback.onThirdPartLogin("weibo", token.getUid(), token.getToken());
        } else {
            callback.onThirdPartLoginError("微博授权失败");
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        callback.onThirdPartLoginError("微博授权失败: " + e.getMessage());
    }

    /**
     * Cancelling reports nothing, so the callback receives neither success nor error and its
     * screen stays as it was.
     */
    @Override
    public void onCancel() {
    }
}
