package com.pellator.me2korea.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * The detail screens' web view: a thin progress bar on top while a page loads, and links open in
 * this same view.
 */
public class Me2Webview extends WebView {

    public Me2Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        setWebChromeClient(new ProgressChromeClient(this, progressBar));
        setWebViewClient(new UrlLoadWebViewClient(this));
    }
}
