/*
 * Routes taps on MainActivity's navigation drawer by each row's id. Id 0 opens LoginActivity to
 * log in or out, depending on the stored Weibo token. Id 1 opens it to follow, unless a saved flag
 * shows the user already follows. Id 2 starts a forced Umeng update check. Results return to
 * MainActivity through the request code given to startActivityForResult.
 */
package com.pellator.me2korea.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.pellator.me2korea.auth.WeiboUserStore;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.umeng.update.UmengUpdateAgent;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	
	final MainActivity mainActivity;
	DrawerItemClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int itemIndex, long keyValue) {
		// The adapter's row id chooses the action, not itemIndex, so reordering rows changes
		// nothing unless the ids change as well. Any id other than 0, 1 or 2 does nothing.
		int pos = (int)keyValue;
		if (pos == 0) {
			Oauth2AccessToken accessToken = WeiboUserStore.getAccessToken(mainActivity);
			// A missing token and an expired session both lead to the login branch.
			if (accessToken !=null && accessToken.isSessionValid()) {
				Intent intent = new Intent(mainActivity, LoginActivity.class);
				intent.putExtra("action", "logout");
				mainActivity.startActivityForResult(intent, 4);
			} else {
				Intent intent = new Intent(mainActivity, LoginActivity.class);
				intent.putExtra("action", "login");
				mainActivity.startActivityForResult(intent, 1);
			}
		} else if (pos == 2) {
			UmengUpdateAgent.setDefault();
			UmengUpdateAgent.forceUpdate(mainActivity);
		} else if (pos == 1) {
			SharedPreferences settings = mainActivity.getSharedPreferences("follow_me2korea", 
				Context.MODE_PRIVATE);
			// The flag defaults to false, so a preferences file without it counts as not followed.
			if(settings.getBoolean("followed_by", false)) {
				Toast.makeText(mainActivity, "您已经关注了韩国me2day。", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(mainActivity, LoginActivity.class);
				intent.putExtra("action", "follow");
				mainActivity.startActivityForResult(intent, 3);
			}
		}
	}
}
