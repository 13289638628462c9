/*
 * Stand-in for the Tencent QQ Open SDK's Tencent (the SDK is served by no registry). Sign-in is a plain
 * stand-in, like the Weibo one: no QQ client or web page is asked; it completes with the openid of the
 * local QQ account (setting "qq.account.openid") and an access token "<openid>.<random>", which the local
 * account stand-in accepts for that account.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    /** Lifetime of a token in seconds (three months, as QQ gives). */
    private static final int EXPIRES_IN = 7776000;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Signs the local QQ account in and hands QQ's reply to listener on the main thread, as the SDK does. */
    public int login(Activity activity, String scope, final IUiListener listener) {
        String openId = System.getProperty("qq.account.openid", "QQ0000000001");
        final JSONObject reply = new JSONObject();
        try {
            reply.put("ret", 0);
            reply.put("openid", openId);
            reply.put("access_token", openId + "." + UUID.randomUUID().toString().replace("-", ""));
            reply.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(reply);
            }
        });
        return 0;
    }
}
