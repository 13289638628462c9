/*
 * Receives the outcome of the Weibo authorization started by WeiboDetailActivity. A valid token is
 * stored on the activity and in WeiboUserStore, and then the status page loads. An invalid token
 * shows a failure toast, adding the returned code when one is present. Cancelling closes the
 * activity, and an exception only shows a toast.
 */
package com.pellator.me2korea.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.pellator.me2korea.auth.WeiboUserStore;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WeiboAuthCallback implements WeiboAuthListener {
	final WeiboDetailActivity activity;

	WeiboAuthCallback(WeiboDetailActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onWeiboException(WeiboException e) {
		Toast.makeText(activity, 
				"Auth exception : " + e.getMessage(), 
				Toast.LENGTH_LONG).show();  
	}

	@Override
	public void onComplete(Bundle bundle) {

		// 从 Bundle 中解析 Token
		activity.accessToken = Oauth2AccessToken.parseAccessToken(bundle);
		// only a valid token is saved
		if(activity.accessToken.isSessionValid()){
			WeiboUserStore.saveAccessToken(activity, activity.accessToken);	
			Toast.makeText(activity, "授权成功", Toast.LENGTH_SHORT).show();			
			activity.loadStatus();
			
		}else{
			//从这里获取Code
			String code = bundle.getString("code");
			String message = "授权失败";
			// The code is added to the message only when the bundle carries a non-empty one.
			if (!TextUtils.isEmpty(code)) {
				message = message + "\nObtained the code: " + code;
			}
			Toast.makeText(activity, message,Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCancel() {
		Toast.makeText(activity, "退出授权",Toast.LENGTH_LONG).show();  
		// Nothing was loaded before authorization, so cancelling closes the screen instead of
		// leaving an empty page.
		activity.finish();
	}

}
