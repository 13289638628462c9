/*
 * Handles the Weibo authorization result for LoginActivity. A token with a valid session is kept
 * on the activity and saved through WeiboUserStore before the user info is shown. Cancelling
 * closes the activity, while an invalid token or an SDK error only shows a toast.
 */
package com.pellator.me2korea.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.pellator.me2korea.auth.WeiboUserStore;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class LoginAuthListener implements WeiboAuthListener {
	final LoginActivity loginActivity;
	
	LoginAuthListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onCancel() {
		Toast.makeText(loginActivity, "退出授权", Toast.LENGTH_LONG).show();
		// Only cancelling ends LoginActivity; failures below leave it open.
		loginActivity.finish();
	}

	@Override
	public void onComplete(Bundle values) {
		// 从 Bundle 中解析 Token
		loginActivity.accessToken = Oauth2AccessToken.parseAccessToken(values);
		// Only a token with a valid session is saved, so a rejected grant leaves the stored token
		// as it was.
		if (loginActivity.accessToken.isSessionValid()) {
			// 保存 Token
			WeiboUserStore.saveAccessToken(loginActivity, loginActivity.accessToken);
			String format = "授权成功";
			Toast.makeText(loginActivity, format, Toast.LENGTH_SHORT).show();
			loginActivity.showUserInfo();

		} else {
			// A failed result may still carry an authorization code, which is appended to the
			// message only when non-empty.
			String code = values.getString("code");
			String format = "授权失败";
			if (!TextUtils.isEmpty(code)) {
				format = format + "\nObtained the code: " + code;
			}
			Toast.makeText(loginActivity, format, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onWeiboException(WeiboException exception) {
		Toast.makeText(loginActivity, "Auth exception : " + exception.getMessage(),
				Toast.LENGTH_LONG).show();
	}

}
