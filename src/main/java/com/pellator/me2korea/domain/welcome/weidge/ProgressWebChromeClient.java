/*
 * Forwards each WebView progress callback to one listener after the default handling.
 */
package com.pellator.me2korea.domain.welcome.weidge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes a web page's loading progress (0-100) on to its listener.
 */
public class ProgressWebChromeClient extends WebChromeClient {

    public interface ProgressListener {
        void onProgressChanged(WebView webView, int newProgress);
    }

    private final ProgressListener listener;

    public ProgressWebChromeClient(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The listener is set once in the constructor and gets the same view and value.
        listener.onProgressChanged(view, newProgress);
    }
}
