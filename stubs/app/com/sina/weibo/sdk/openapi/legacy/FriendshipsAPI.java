/* Stand-in for the Sina Weibo SDK's openapi legacy FriendshipsAPI (the SDK is served by no registry). */
package com.sina.weibo.sdk.openapi.legacy;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.openapi.AbsOpenAPI;

public class FriendshipsAPI extends AbsOpenAPI {
    public FriendshipsAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    /** friendships/create: the token's user follows uid. */
    public void create(long uid, String screenName, RequestListener listener) {
        WeiboParameters params = parameters();
        params.put("uid", uid);
        params.put("screen_name", screenName);
        requestAsync("2/friendships/create.json", params, "POST", listener);
    }

    /** friendships/show: how source and target follow each other. */
    public void show(long sourceId, long targetId, RequestListener listener) {
        WeiboParameters params = parameters();
        params.put("source_id", sourceId);
        params.put("target_id", targetId);
        requestAsync("2/friendships/show.json", params, "GET", listener);
    }
}
