/*
 * Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (not served by any registry), a plain
 * one: initialize() notes the app and reaches no push server.
 */
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final PushManager instance = new PushManager();

    private Context context;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        Log.d("PushManager", "initialized for " + this.context.getPackageName());
    }
}
