/*
 * Shows an article page in a web view with JavaScript enabled, and WechatPageClient handles its
 * page loading. The title and target_url come from intent extras. The action bar's home button
 * finishes the screen. Pause and resume report to analytics and, on Honeycomb or later, are
 * forwarded to the web view.
 */
package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.pellator.me2korea.R;
import com.pellator.me2korea.view.Me2Webview;
import com.umeng.analytics.MobclickAgent;

public class WechatDetailActivity extends SherlockActivity {
	private Me2Webview webView = null;
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		webView = (Me2Webview) findViewById(R.id.wechat_detail_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so even the first page load goes through it.
        webView.setWebViewClient(new WechatPageClient(this));
		String title = getIntent().getStringExtra("title");
		getSupportActionBar().setTitle(title);		
		String url = getIntent().getStringExtra("target_url");

		Log.w("WechatDetailActivity","url = "+url);

		webView.loadUrl(url);    						
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("WechatDetailActivity", "onOptionsItemSelected -->"+item.getItemId());
		switch (item.getItemId()) {		
			case android.R.id.home: {
				finish();
				return true;
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@SuppressLint("NewApi") @Override
	protected void onPause() {
		// Here super.onPause runs before the analytics and web view calls, unlike
		// VideoDetailActivity.
		super.onPause();
		MobclickAgent.onPageEnd("WechatDetailActivity");
		MobclickAgent.onPause(this);
		// WebView.onPause and onResume are public only from Honeycomb, hence the version guard and
		// the NewApi suppression.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {				
			webView.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WechatDetailActivity");
		MobclickAgent.onResume(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.onResume();
		}
	}
}
