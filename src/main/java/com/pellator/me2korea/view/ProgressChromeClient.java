/*
 * Mirrors a WebView's page-load progress onto a ProgressBar, hiding the bar when loading completes
 * and showing it again when a new load reports progress.
 */
package com.pellator.me2korea.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class ProgressChromeClient extends WebChromeClient {
    final Me2Webview webView;
    private ProgressBar progressBar;

    public ProgressChromeClient(Me2Webview webView, ProgressBar progressBar) {
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.progressBar.setVisibility(View.GONE);
        } else {
            // Only re-shows a hidden bar: a bar hidden at 100 comes back on the next report below
            // 100 and takes that value.
            if (this.progressBar.getVisibility() == View.GONE) {
                this.progressBar.setVisibility(View.VISIBLE);
            }

            this.progressBar.setProgress(newProgress);
        }

    }


}
