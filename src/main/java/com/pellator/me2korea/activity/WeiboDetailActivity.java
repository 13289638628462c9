/*
 * Opens one Weibo status in a web view, which needs a logged-in user. onCreate reads the status id
 * extra and the stored token, and it loads the status at once when the session is valid. Otherwise
 * it starts SSO authorization, and WeiboAuthCallback then sets accessToken and calls loadStatus.
 * onActivityResult forwards results to ssoHandler, which exists only on the authorization path.
 */
package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.pellator.me2korea.R;
import com.pellator.me2korea.auth.WeiboUserStore;
import com.pellator.me2korea.view.Me2Webview;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.umeng.analytics.MobclickAgent;

public class WeiboDetailActivity extends SherlockActivity {
	private Me2Webview webView = null;

	private String weiboId;
	
	private AuthInfo authInfo;
	private SsoHandler ssoHandler;	
  
	Oauth2AccessToken accessToken;
		
	private String userName;
	
	final void loadStatus(){		
        // Both the uid and the status id go through parseLong, so they must be numeric strings.
        // For example, uid "123" and id "456" give go?uid=123&id=456.
        String url = "http://api.weibo.com/2/statuses/go?uid="+Long.parseLong(accessToken.getUid())+"&id="+Long.parseLong(weiboId);
        
		webView = (Me2Webview) findViewById(R.id.webView_weibo);
		webView.loadUrl(url);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 将SSO授权结果回传给 SsoHandler
		if (ssoHandler != null) {
			// When authorization runs through the Weibo client, its result comes back here, and
			// this forward is what lets the SDK call WeiboAuthCallback.
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weibo_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		weiboId = getIntent().getStringExtra("target_weibo_idstr");
		
	    // 获取本地存储的accessToken
		accessToken = WeiboUserStore.getAccessToken(this);			
		userName = WeiboUserStore.getUname(this);
	    // A stored token is used only while its session is still valid. An expired or missing
	    // token sends the user through authorization again.
	    if (accessToken!=null && accessToken.isSessionValid()){
	    	loadStatus();
	    }else{
			// 创建认证信息AuthInfo，使用APP_KEY以及redirect URL
			authInfo =  new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,"
					+"friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
					+"follow_app_official_microblog," + "invitation_write");

			// 1. 实例化一个SsoHandler.
			ssoHandler = new SsoHandler(this, authInfo);

			// 2. 调用authorize方法进行授权.
			ssoHandler.authorize(new WeiboAuthCallback(this));

	    }			
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("WeiboDetailActivity", "onOptionsItemSelected -->"+item.getItemId());
		switch (item.getItemId()) {		
			case android.R.id.home: {
				finish();
				return true;
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("WeiboDetailActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WeiboDetailActivity");
		MobclickAgent.onResume(this);
	}
}
