/*
 * Stand-in for the Sina Weibo SDK's openapi base class (the SDK is served by no registry). The Weibo
 * host is the setting "weibo.api.url" (default the real https://api.weibo.com/).
 */
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

public abstract class AbsOpenAPI {
    protected final Context context;
    protected final String appKey;
    protected final Oauth2AccessToken accessToken;

    protected AbsOpenAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        this.context = context;
        this.appKey = appKey;
        this.accessToken = accessToken;
    }

    /** Parameters that carry the app key and the access token. */
    protected WeiboParameters parameters() {
        WeiboParameters params = new WeiboParameters(appKey);
        params.put("access_token", accessToken.getToken());
        return params;
    }

    /** Calls path (relative to the Weibo host) and hands the reply to listener. */
    protected void requestAsync(String path, WeiboParameters params, String httpMethod, RequestListener listener) {
        new AsyncWeiboRunner(context).requestAsync(System.getProperty("weibo.api.url", "https://api.weibo.com/")
                + path, params, httpMethod, listener);
    }
}
