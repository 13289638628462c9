/*
 * Stands in for JsBridge's (lzyzsd) BridgeWebViewClient: gives each loaded page the bridge script, and
 * takes the page's "yy://" messages to the BridgeWebView instead of loading them.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {

    private static final String RETURN_QUEUE = "yy://return/_fetchQueue/";

    /** The page side: send() queues a message and asks for a fetch; answers go to their callbacks. */
    static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var queue=[],callbacks={},handlers={},id=0,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function post(m,cb){if(cb){m.callbackId='cb_'+(++id);callbacks[m.callbackId]=cb;}"
            + "queue.push(m);frame.src='yy://__QUEUE_MESSAGE__/';}"
            + "window.WebViewJavascriptBridge={send:function(d,cb){post({data:d},cb);},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='" + RETURN_QUEUE + "'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){callbacks[m.responseId](m.responseData);delete callbacks[m.responseId];}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith(RETURN_QUEUE)) {
                webView.handleMessages(URLDecoder.decode(url.substring(RETURN_QUEUE.length()), "UTF-8"));
                return true;
            } else if (url.startsWith("yy://")) {
                webView.loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
                return true;
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // JsBridge loads its bridge script from an asset file. This stub injects BRIDGE_JS
        // instead, whose _handleMessageFromNative only delivers answers to callbacks, so calls
        // from native code to handlers registered in the page are never run.
        view.loadUrl(BRIDGE_JS);
    }
}
