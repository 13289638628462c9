/*
 * Shows a web page from the "target_url" extra in a Me2Webview, and the Up button closes the
 * activity. The web view and Umeng page tracking are paused and resumed along with the activity.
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

public class TaobaoDetailActivity extends SherlockActivity {
	private Me2Webview webView = null;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taobao_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		webView = (Me2Webview) findViewById(R.id.taobaoWebview);
		String url = getIntent().getStringExtra("target_url");
		Log.w("TaobaoDetailActivity", "url = " + url);
		webView.loadUrl(url);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("TaobaoDetailActivity", "onOptionsItemSelected -->" + item.getItemId());
		boolean handled = true;
		switch (item.getItemId()) {
		// Up finishes this activity, returning to whichever screen opened it.
		case android.R.id.home:
			finish();
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TaobaoDetailActivity");
		MobclickAgent.onPause(this);
		// WebView.onPause and onResume are public only from API 11, so older devices skip them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TaobaoDetailActivity");
		MobclickAgent.onResume(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.onResume();
		}
	}
}
