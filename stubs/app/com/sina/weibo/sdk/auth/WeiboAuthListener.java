/* Stand-in for the Sina Weibo Android SDK's WeiboAuthListener (the SDK is served by no registry). */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

/** Told the outcome of a sign-in. */
public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
