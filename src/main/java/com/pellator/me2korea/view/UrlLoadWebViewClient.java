/*
 * Keeps link navigation inside the same WebView by loading each requested URL there and returning
 * true so no other app handles it.
 */
package com.pellator.me2korea.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadWebViewClient extends WebViewClient {
    final Me2Webview webView;

    public UrlLoadWebViewClient(Me2Webview webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);   //在自己的WebView中进行跳转
        return true;
    }

}
