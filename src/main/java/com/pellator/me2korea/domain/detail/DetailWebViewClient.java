/*
 * Sends links tapped in the post's web view to whatever app handles them, using an ACTION_VIEW
 * intent.
 */
package com.pellator.me2korea.domain.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A link tapped in the post opens in the browser; the page itself stays.
 */
class DetailWebViewClient extends WebViewClient {

    private final PostDetailFragment fragment;

    DetailWebViewClient(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app takes the link, so false lets the web view load it in place.
            return false;
        }
        // True tells the web view not to load the url itself.
        return true;
    }
}
