package com.pellator.me2korea.domain.detail;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Loads the page's HTML, made ready off the UI thread by ResizeImagesTask, into the web view.
 */
class UiHandler extends Handler {

    private final PostDetailFragment fragment;

    UiHandler(PostDetailFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.webView != null) {
            fragment.webView.loadDataWithBaseURL(null, (String) msg.obj, "text/html", "utf-8", null);
        }
    }
}
