package com.pellator.me2korea.domain.sidebar.register_login.register;

import android.webkit.WebViewClient;

/**
 * The agreement's own client: a link in it opens in the same WebView, not in a browser.
 */
class ProtocolWebViewClient extends WebViewClient {

    ProtocolWebViewClient(UserServiceProtocol fragment) {
    }
}
