/*
 * Plays a video page in a web view. onCreate reads the title and target_video_url extras and loads
 * the URL. Switching to landscape sets the window's fullscreen flag and hides the action bar, and
 * portrait reverses both. Pause and resume report to analytics and, on Honeycomb or later, are
 * forwarded to the web view.
 */
package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.pellator.me2korea.R;
import com.pellator.me2korea.view.Me2Webview;
import com.umeng.analytics.MobclickAgent;

public class VideoDetailActivity extends SherlockActivity {
	private Me2Webview webView = null;	
	private View customView = null;
	private FrameLayout videoContainer;
	    
    public void setFullscreen(int orientation)
    {
    	// Changing these attributes has no effect until setAttributes hands them back to the
    	// window, which each branch does.
    	WindowManager.LayoutParams attrs = getWindow().getAttributes();
    	if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
    		// OR sets only the fullscreen bit, for example when the orientation reported is
    		// landscape, and leaves every other window flag as it was.
    		attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    		getWindow().setAttributes(attrs);    		
        } else {
            // AND with the complement clears only the fullscreen bit, so other flags survive the
            // switch back to portrait.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);            
        }    	
    }
    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		setFullscreen(newConfig.orientation);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getSupportActionBar().hide();
		}else {
			getSupportActionBar().show();
		}		
		super.onConfigurationChanged(newConfig);
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
			
		setContentView(R.layout.activity_video_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		String title = getIntent().getStringExtra("title");
		// Without a title extra the action bar keeps its default title.
		if (title != null) {
			getSupportActionBar().setTitle(title);
		}

		videoContainer = (FrameLayout) findViewById(R.id.videoContainer);
		webView = (Me2Webview) findViewById(R.id.videoWebView);        

		String url = getIntent().getStringExtra("target_video_url");

		Log.w("VideoDetailActivity","url = "+url);
		
		webView.loadUrl(url);    						
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("VideoDetailActivity", "onOptionsItemSelected -->"+item.getItemId());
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
		// Analytics page end is recorded before super.onPause, mirroring onResume, which records
		// the page start after super.onResume.
		MobclickAgent.onPageEnd("VideoDetailActivity");
		MobclickAgent.onPause(this);
		// WebView.onPause and onResume became public API only in Honeycomb, hence the version
		// check and the NewApi suppression.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {				
			webView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("VideoDetailActivity");
		MobclickAgent.onResume(this); 
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.onResume();
		}
	}
}
