/* Stand-in for the Sina Weibo Android SDK's AuthInfo (the SDK is served by no registry). */
package com.sina.weibo.sdk.auth;

import android.content.Context;

/** The app's key, redirect URL and requested scope for a sign-in. */
public class AuthInfo {
    final String appKey;
    final String redirectUrl;
    final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
