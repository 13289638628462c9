/*
 * Handles the reply to a follow request made from the login screen. Any non-empty reply counts as
 * success: it is recorded as a followed_by flag in the private follow_me2korea preferences, and
 * the login activity closes with result code 1. A Weibo error is shown as a toast and also closes
 * the activity. It writes the activity's prefs field and the same preference file that
 * FriendshipListener writes.
 */
package com.pellator.me2korea.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.utils.LogUtil;

class FollowListener implements RequestListener {

	final LoginActivity loginActivity;
	FollowListener(LoginActivity aActivity) {
		loginActivity = aActivity;
	}

	@Override
	public void onComplete(String response) {
		Log.i("LoginActivity", "weibo_response:" + response);
		// An empty reply does nothing and leaves the activity open.
		if (!TextUtils.isEmpty(response)) {
			LogUtil.i("LoginActivity", response);
			loginActivity.prefs = loginActivity.getSharedPreferences("follow_me2korea", Context.MODE_PRIVATE);
			SharedPreferences.Editor prefEd = loginActivity.prefs.edit(); 
			prefEd.putBoolean("followed_by", true);

			// commit writes synchronously, so the flag is stored before the activity finishes and
			// its caller reads the result.
			prefEd.commit();                 
			Intent returnIntent = new Intent();                    
			loginActivity.setResult(1,returnIntent);             	                   
			loginActivity.finish();
		}
	}

	@Override
	public void onWeiboException(WeiboException e) {
		LogUtil.e("LoginActivity", e.getMessage());
		ErrorInfo info = ErrorInfo.parse(e.getMessage());
		Toast.makeText(loginActivity, info.toString(), Toast.LENGTH_LONG).show();  
		// This path finishes without setResult, so the caller sees the default cancelled result,
		// not 1.
		loginActivity.finish();
	}
}
