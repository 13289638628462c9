/* Stand-in for the Sina Weibo Android SDK's WeiboException (the SDK is served by no registry). */
package com.sina.weibo.sdk.exception;

/** A failed Weibo call; the message is the API's error reply (JSON) or the cause's text. */
public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
