/* Stand-in for the Sina Weibo Android SDK's RequestListener (the SDK is served by no registry). */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

/** Told the reply of one Weibo API call, on the main thread. */
public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
