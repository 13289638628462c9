package com.pellator.me2korea.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadWebViewClient extends WebViewClient {
    final Me2Webview webView;
    Me2Webview otherWebView;

    public UrlLoadWebViewClient(Me2Webview webView, Me2Webview otherWebView) {
        this.webView = webView;
        this.otherWebView = otherWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);   //在自己的WebView中进行跳转
        // Returning true marks the URL as handled, since it was already loaded into the same view
        // above.
        return true;
    }

}
