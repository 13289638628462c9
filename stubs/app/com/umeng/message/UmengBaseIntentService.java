/*
 * Stand-in for Umeng push's com.umeng.message.UmengBaseIntentService (not served by any registry): the
 * service that receives each push message; subclasses handle it in onMessage.
 */
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UmengBaseIntentService extends IntentService {

    public UmengBaseIntentService() {
        super("UmengBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }

    protected void onMessage(Context context, Intent intent) {
        Log.d("UmengBaseIntentService", "message received");
    }
}
