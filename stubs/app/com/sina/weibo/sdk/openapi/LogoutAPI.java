/* Stand-in for the Sina Weibo SDK's openapi LogoutAPI (the SDK is served by no registry). */
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

public class LogoutAPI extends AbsOpenAPI {
    public LogoutAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    /** oauth2/revokeoauth2: revokes the token; the reply is {"result":"true"}. */
    public void logout(RequestListener listener) {
        requestAsync("oauth2/revokeoauth2", parameters(), "POST", listener);
    }
}
