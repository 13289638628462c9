/* Stand-in for the Sina Weibo SDK's openapi UsersAPI (the SDK is served by no registry). */
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

public class UsersAPI extends AbsOpenAPI {
    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    /** users/show: the profile of the user uid. */
    public void show(long uid, RequestListener listener) {
        WeiboParameters params = parameters();
        params.put("uid", uid);
        requestAsync("2/users/show.json", params, "GET", listener);
    }
}
