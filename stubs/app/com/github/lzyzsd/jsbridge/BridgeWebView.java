/*
 * Stands in for JsBridge's (lzyzsd) BridgeWebView, served by no registry: a WebView whose page sends
 * messages to named handlers (or the default one) and gets their answers back, through the script that
 * BridgeWebViewClient gives the page.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Hands each queued message of the page (a JSON array) to its handler; answers go to its callback. */
    void handleMessages(String queue) {
        try {
            JSONArray messages = new JSONArray(queue);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                final String callbackId = message.optString("callbackId", null);
                BridgeHandler handler = message.has("handlerName")
                        ? handlers.get(message.getString("handlerName")) : defaultHandler;
                if (handler != null) {
                    handler.handler(message.optString("data", null), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            if (callbackId != null) {
                                answer(callbackId, data);
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bridge message is not JSON: " + queue, e);
        }
    }

    private void answer(String callbackId, String data) {
        try {
            String response = new JSONObject().put("responseId", callbackId).put("responseData", data).toString();
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('"
                    + response.replace("\\", "\\\\").replace("'", "\\'") + "');");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
