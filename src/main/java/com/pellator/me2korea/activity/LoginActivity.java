/*
 * Runs Sina Weibo sign-in, follow and sign-out, chosen by the "action" intent extra. onCreate
 * reads the stored access token and builds AuthInfo with the requested scopes. "login" starts SSO
 * authorization, whose result returns through onActivityResult to the SsoHandler. "follow" sends a
 * friendship create only when the stored session is valid. "logout" calls LogoutAPI. The listeners
 * are built with this activity, and page start and end are reported to analytics in onResume and
 * onPause.
 */
package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.pellator.me2korea.R;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.LogoutAPI;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;

public class LoginActivity extends SherlockActivity {
    SharedPreferences prefs;
    /**
     * Set from the intent in onCreate and compared with "login", "follow" and "logout". Any other
     * value makes onCreate send nothing, and a missing extra throws at the first equals call.
     */
    String action;

    /**
     * Shared listener for the user info, friendship check and sign-out replies.
     */
    RequestListener requestListener = new FriendshipListener(this);

    private AuthInfo authInfo;
    /**
     * Loaded from WeiboUserStore in onCreate and read by showUserInfo and followOfficialAccount.
     * It may be null when nothing is stored.
     */
    Oauth2AccessToken accessToken;
    private UsersAPI usersApi;

    /**
     * Asks for the profile of the token's uid only when a valid session exists; otherwise no
     * request is sent and requestListener is not called. The uid string must parse as a long.
     */
    protected void showUserInfo() {
        usersApi = new UsersAPI(this, "YOUR_WEIBO_APP_KEY", accessToken);
        if (accessToken != null && accessToken.isSessionValid()) {
            usersApi.show(Long.parseLong(accessToken.getUid()), requestListener);
        }
    }

    FriendshipsAPI friendshipsApi;
    /**
     * FollowListener records the follow, returns result 1 and closes the activity.
     */
    protected void followOfficialAccount() {
        // A new API object is made on each call so it carries the current accessToken.
        friendshipsApi = new FriendshipsAPI(this, "YOUR_WEIBO_APP_KEY", accessToken);
        friendshipsApi.create(2482557597L, "ExampleOfficial", new FollowListener(this));
    }

    /**
     * Assigned only for the "login" action and left null for the others.
     */
    private SsoHandler ssoHandler;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SSO flow reports back through this activity's result, so forwarding it lets the
        // handler finish authorization and call LoginAuthListener.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        action = intent.getStringExtra("action");

        accessToken = com.pellator.me2korea.auth.WeiboUserStore.readAccessToken(this);
        // The scopes are joined into one comma-separated string, and the redirect URL must match
        // the one registered for the app key.
        authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email," +
                "direct_messages_read," +
                "direct_messages_write," +
                "friendships_groups_read," +
                "friendships_groups_write," +
                "statuses_to_me_read," +
                "follow_app_official_microblog," +
                "invitation_write");

        if (action.equals("login")) {
            ssoHandler = new SsoHandler(this, authInfo);
            // LoginAuthListener stores the token and asks for the user info; FriendshipListener then
            // stores the name and follows the official account unless already following.
            ssoHandler.authorize(new LoginAuthListener(this));
        } else if (action.equals("follow")) {
            // Following needs a valid session. Without one, a toast asks the user to sign in first
            // and the activity closes at once with no request sent.
            if (accessToken != null && accessToken.isSessionValid()) {
                followOfficialAccount();
            } else {
                Toast.makeText(LoginActivity.this,
                        "请先登录微博, 然后再关注ExampleOfficial哦，亲~",
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (action.equals("logout")) {
            // Logout uses the token read fresh from storage, not the field. FriendshipListener clears
            // it on the {"result":"true"} reply, returns result 4 and closes the activity.
            LogoutAPI logoutAPI = new LogoutAPI(this, "YOUR_WEIBO_APP_KEY", com.pellator.me2korea.auth.WeiboUserStore.readAccessToken(this));
            logoutAPI.logout(requestListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        Log.w("LoginActivity", "onOptionsItemSelected -->" + item.getItemId());
        boolean ret = true;
        // Same handling as the ad screen: home finishes, and other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            } break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so the "LoginActivity" page time covers only the
        // span while the activity is in the foreground.
        com.umeng.analytics.MobclickAgent.onPageEnd("LoginActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("LoginActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
