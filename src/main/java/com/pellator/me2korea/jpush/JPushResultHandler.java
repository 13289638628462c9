/*
 * Logs the outcome of JPush alias, mobile number, tag and tag check operations. Each of the four
 * callbacks passes a label to log, which reports the message's sequence number at info level when
 * its error code is 0, and at error level with the code otherwise. One eagerly created instance is
 * shared through getInstance.
 */
package com.pellator.me2korea.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the results of the alias, mobile number and tag operations that Me2PushMessageReceiver hands
 * on, and logs whether each (by its sequence) succeeded.
 */
public class JPushResultHandler {

    private static final String TAG = "JPushResultHandler";

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final JPushResultHandler instance = new JPushResultHandler();

    public static JPushResultHandler getInstance() {
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    /**
     * Error code 0 counts as success. For example, a tag operation with sequence 7 and code 0 logs
     * "tag operation 7 succeeded".
     */
    private void log(String operation, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, operation + " operation " + jPushMessage.getSequence() + " succeeded");
        } else {
            Log.e(TAG, operation + " operation " + jPushMessage.getSequence() + " failed: " + jPushMessage.getErrorCode());
        }
    }
}
