/*
 * Dispatches on the opening JSON key of each reply, because one listener serves several Weibo
 * calls made from the login screen. A user object saves the screen name and then asks the
 * friendships API about the relation to a fixed account. A relation object either finishes with
 * result 1 or calls followOfficialAccount. A "result" reply of true clears the stored token and
 * follow flags, then finishes with result 4. Any other reply is shown raw and closes the screen.
 */
package com.pellator.me2korea.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pellator.me2korea.auth.WeiboUserStore;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.openapi.models.User;
import com.sina.weibo.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FriendshipListener implements RequestListener {

	final LoginActivity loginActivity;
	FriendshipListener(LoginActivity aActivity) {
		loginActivity = aActivity;
	}

	@Override
	public void onWeiboException(WeiboException e) {
		LogUtil.e("LoginActivity", e.getMessage());
		ErrorInfo info = ErrorInfo.parse(e.getMessage());
		Toast.makeText(loginActivity, info.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onComplete(String response) {

		// An empty reply is ignored entirely: no toast and no finish.
		if (!TextUtils.isEmpty(response)) {
			Log.i("LoginActivity", "weibo_response:" + response);

			// 调用 User#parse 将JSON串解析成User对象
			if (response.startsWith("{\"id\"")) {

				// 解析用户，拿到用户昵称，存入本地
				User user = User.parse(response);
				if (user != null) {

					WeiboUserStore.saveUname(loginActivity, user.screen_name);

					// 检查是否关注官方微博，如果没有则关注
					loginActivity.friendshipsApi = new FriendshipsAPI(loginActivity, "YOUR_WEIBO_APP_KEY", loginActivity.accessToken);

					// The first id is the current user's uid from the token and the second is the
					// fixed target uid. The relation reply to this call has the source/target
					// shape handled by the next branch.
					loginActivity.friendshipsApi.show(Long.parseLong(loginActivity.accessToken.getUid()),
							2482557597L,loginActivity.requestListener);
				}
			} else if(response.startsWith("{\"source\"")){
				try
				{
					JSONObject obj = new JSONObject( response );

					// target describes the relation from the target account's side, and its
					// followed_by says whether the current user follows that account.
					String targetJsonStr = obj.getString("target");

					JSONObject targetObj = new JSONObject(targetJsonStr);
					String followed_by = targetObj.getString("followed_by");
					
					System.out.println("followed_by is:"+followed_by);
					
					String userUid = loginActivity.accessToken.getUid();
					
					Log.d("LoginActivity",userUid+" : "+2482557597L);
					// When the logged-in user is the fixed account itself, it counts as following
					// and is never asked to follow itself.
					boolean isOfficialAccount = (Long.parseLong(userUid) == 2482557597L);
					
					// followed_by is compared as text, so only the exact lower-case string "true"
					// passes.
					if (isOfficialAccount || followed_by.equals("true")){
						loginActivity.prefs = loginActivity.getSharedPreferences("follow_me2korea", Context.MODE_PRIVATE);
						SharedPreferences.Editor prefEd = loginActivity.prefs.edit(); 
						prefEd.putBoolean("followed_by", true);

						prefEd.commit();                 

						Intent returnIntent = new Intent();                    
						loginActivity.setResult(1,returnIntent);
						loginActivity.finish();
					} else {
						loginActivity.followOfficialAccount();
					}
				}catch( JSONException e )
				{
					// A malformed relation reply is only logged and leaves the activity open.
					e.printStackTrace();
				}	        	
			} else if(response.startsWith("{\"result\"")) {
				try
				{
					JSONObject obj = new JSONObject( response );					
					String result = obj.getString("result");
										
					if ("true".equalsIgnoreCase(result)) {
						WeiboUserStore.clearAccessToken(loginActivity);
						loginActivity.prefs = loginActivity.getSharedPreferences("follow_me2korea", Context.MODE_PRIVATE);
						SharedPreferences.Editor prefEd = loginActivity.prefs.edit(); 
						// clear() removes every key in the follow file, not just followed_by, so
						// the next login runs the follow check again.
						prefEd.clear().commit();
						Intent returnIntent = new Intent();                    
						// Result code 4 lets the caller tell a logout apart from the login success
						// code 1.
						loginActivity.setResult(4,returnIntent);
						loginActivity.finish();
						Toast.makeText(loginActivity, "退出当前微博", Toast.LENGTH_LONG).show();
					}

				}catch( JSONException e )
				{
					e.printStackTrace();
				}	   
			} else {
				// Any reply whose first key is not id, source or result is shown to the user
				// verbatim and ends the screen.
				Toast.makeText(loginActivity, response, Toast.LENGTH_LONG).show();
				Log.d("LoginActivity", "Didn't parsed response: " + response);
				loginActivity.finish();
			}
		}
	}
}
