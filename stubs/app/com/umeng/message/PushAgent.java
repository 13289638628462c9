/*
 * Stand-in for Umeng push's com.umeng.message.PushAgent (not served by any registry), a plain one: no
 * push server is reached. enable() registers the device under an id kept in the app's preferences and
 * tells the callback; a message that arrives (arrive(body)) is handed to the registered intent service
 * under the extra "body", as the push service does.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private boolean enabled;
    private boolean debugMode;
    private Class<?> pushIntentServiceClass = UmengBaseIntentService.class;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
        log("app started");
    }

    public void enable(IUmengRegisterCallback callback) {
        enabled = true;
        SharedPreferences prefs = prefs();
        if (!prefs.contains("registration_id")) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        log("registered " + getRegistrationId());
        if (callback != null) {
            callback.onRegistered(getRegistrationId());
        }
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRegistered() {
        return prefs().contains("registration_id");
    }

    public String getRegistrationId() {
        return prefs().getString("registration_id", "");
    }

    /** Delivers a message (its JSON text) to the registered intent service. */
    public void arrive(String body) {
        context.startService(new Intent(context, pushIntentServiceClass).putExtra("body", body));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    private void log(String message) {
        if (debugMode) {
            Log.d("PushAgent", message);
        }
    }
}
