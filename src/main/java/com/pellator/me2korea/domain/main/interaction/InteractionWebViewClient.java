package com.pellator.me2korea.domain.main.interaction;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.domain.detail.PostDetailPresenter;
import com.pellator.me2korea.util.ToastUtil;

/**
 * The interaction page's client: once the page is up its comments are loaded below it; a page that
 * can't be loaded is told with a toast.
 */
public class InteractionWebViewClient extends BridgeWebViewClient {

    private final Activity activity;
    private final PostDetailPresenter presenter;

    public InteractionWebViewClient(BridgeWebView webView, Activity activity, PostDetailPresenter presenter) {
        super(webView);
        this.activity = activity;
        this.presenter = presenter;
    }

    /** Pages off the interaction host open in the browser, so that the user's token reaches no other page. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("yy://") || url.startsWith(AppConstants.interactionUrl())) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "页面加载失败");
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        presenter.loadComments();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        ToastUtil.show(activity, "页面加载失败");
    }
}
