/*
 * Shows a web page in a WebView under the shared app bar, taking the address and the bar title
 * from the launching intent's "url" and "title" extras. onCreate runs a fixed order: read the
 * extras, set the layout and find the views, build the app bar (which reads the title), then
 * configure the WebView and load the url. Load progress comes back through
 * ProgressWebChromeClient's listener and drives the progress bar. Back, from the key or from the
 * app bar arrow, walks web history first and otherwise opens MainActivity and closes this screen.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.domain.welcome.weidge.ProgressWebChromeClient;

public class ADActivity extends AppBarActivity implements ProgressWebChromeClient.ProgressListener{

    private WebView webView;

    /**
     * Both are set only from intent extras and stay null when the extra is absent; url goes to
     * loadUrl as it is.
     */
    private String url;
    private String title;

    private ProgressBar progressBar;

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }
        this.url = intent.getStringExtra("url");
        this.title = intent.getStringExtra("title");
    }

    private void initState() {
        onInitState();
    }

    private void initViews() {
        // The layout must be set before these lookups and before initAppBar, which finds the bar
        // views in this same content.
        this.setContentView(R.layout.activity_ad);
        webView = (WebView) findViewById(R.id.common_webview);
        progressBar = (ProgressBar) findViewById(R.id.common_progressBar);
    }

    private void initAll() {
        onPreInit();
        onPreWebView();
        setupWebView();
    }

    private void setupWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView, so onKeyDown has web
        // history to walk back through.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);

        // Loading starts only after all settings are applied, so the first page already runs with
        // JavaScript and DOM storage on.
        webView.loadUrl(url);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty hook run from initState. It, onPreWebView, onPostCreate and onPreInit mark points in
     * the onCreate order and do nothing.
     */
    private void onInitState() {

    }

    private void onPreWebView() {

    }

    private void onPostCreate() {

    }

    private void onPreInit() {

    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // newProgress runs from 0 to 100. The bar hides only at exactly 100 and shows again at any
        // lower value, such as when a new page starts.
        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras come first because initAppBar needs the title and initAll needs the url. The
        // views come before both.
        readIntentExtras();
        initViews();
        initAppBar(true);
        initState();

        initAll();
        onPostCreate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Either branch consumes the key, so the default back handling never runs here.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            String msg = "关闭广告页,进入首页面";
            showToast(msg);
            onBackClick();
        }
        return true;
    }

    @Override
    public void onBackClick() {
        // Back always lands on MainActivity, because the splash that opened this screen has
        // already finished.
        startActivity(new Intent(ADActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onRightClick() {
        // donothing
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getSubtitle() {
        // initAppBar(true) leaves the right entry hidden, so this null is never shown.
        return null;
    }
}
