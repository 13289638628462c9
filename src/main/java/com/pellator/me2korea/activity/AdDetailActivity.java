/*
 * Shows a web page in a full-screen view. onCreate reads the "target_url" extra from the launching
 * intent and loads it into the Me2Webview from the ad layout. The action bar's home button closes
 * the activity. onPause and onResume pass each lifecycle step to the analytics agent, and on API
 * 11 and up to the web view as well.
 */
package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.actionbarsherlock.app.SherlockActivity;
import com.pellator.me2korea.R;
import com.pellator.me2korea.view.Me2Webview;
import com.umeng.analytics.MobclickAgent;

public class AdDetailActivity extends SherlockActivity {

    private static final String TAG = "AdDetailActivity";
    private Me2Webview webView = null;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = (Me2Webview) findViewById(R.id.address_wv_webview);

        Intent intent = getIntent();
        // The extra is passed to loadUrl with no check, so the launching intent must supply
        // "target_url".
        final String url = intent.getStringExtra("target_url");

        Log.w(TAG, "url = "+url);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        Log.w(TAG, "onOptionsItemSelected -->" + item.getItemId());
        boolean ret = true;
        switch (item.getItemId()) {
            // The up arrow simply finishes this activity and returns to whatever started it. Every
            // other item goes to the superclass.
            case android.R.id.home: {
                finish();
            } break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // WebView.onPause and onResume exist only from Honeycomb (API 11), so older devices skip
        // pausing the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
    }
}
