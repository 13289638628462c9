/*
 * Stand-in for the Sina Weibo Android SDK's SsoHandler (the SDK is served by no registry). Sign-in is a
 * plain stand-in: no Weibo client or web page is asked; it completes with a token for the local account
 * (uid from the setting "weibo.account.uid") that the local Weibo API stand-in accepts.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {
    /** Lifetime of a token in seconds (five years, as the Weibo server gives). */
    private static final String EXPIRES_IN = "157679999";

    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    /** Signs the local account in and hands the reply to listener on the main thread, as the SDK does. */
    public void authorize(final WeiboAuthListener listener) {
        String uid = System.getProperty("weibo.account.uid", "1000000001");
        final Bundle values = new Bundle();
        values.putString("uid", uid);
        values.putString("access_token", uid + "." + UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", EXPIRES_IN);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** The SDK reads the Weibo client's answer here; this stand-in starts no client, so there is none. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
