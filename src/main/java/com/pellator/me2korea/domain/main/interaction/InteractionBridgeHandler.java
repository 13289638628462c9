package com.pellator.me2korea.domain.main.interaction;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonObject;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;

/**
 * Answers the interaction page's messages with the signed-in user's OAuth token and secret (empty when
 * nobody is signed in); what the page sent goes to the callback.
 */
public class InteractionBridgeHandler implements BridgeHandler {

    public interface DataCallback {
        void sendData(String data);
    }

    private final DataCallback callback;

    public InteractionBridgeHandler(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        callback.sendData(data);
        JsonObject auth = new JsonObject();
        auth.addProperty("token", PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(), ""));
        auth.addProperty("token_secret", PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN_SECRET.getId(), ""));
        function.onCallBack(auth.toString());
    }
}
