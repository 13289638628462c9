package com.pellator.me2korea.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the signed-in user's Weibo token and screen name in SharedPreferences. The read/get and
 * write/save pairs are the same job under the names their callers use.
 */
public class WeiboUserStore {
	private static final String PREFS_NAME = "weibo_user";
	private static final String KEY_UID = "uid";
	private static final String KEY_TOKEN = "access_token";
	private static final String KEY_EXPIRES = "expires_in";
	private static final String KEY_UNAME = "uname";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void writeAccessToken(Oauth2AccessToken token, Context context) {
		prefs(context).edit().putString(KEY_UID, token.getUid()).putString(KEY_TOKEN, token.getToken())
				.putLong(KEY_EXPIRES, token.getExpiresTime()).commit();
	}

	public static void saveAccessToken(Context context, Oauth2AccessToken token) {
		writeAccessToken(token, context);
	}

	/** The stored token; one that is not a valid session when nothing is stored. */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences prefs = prefs(context);
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setUid(prefs.getString(KEY_UID, ""));
		token.setToken(prefs.getString(KEY_TOKEN, ""));
		token.setExpiresTime(prefs.getLong(KEY_EXPIRES, 0));
		return token;
	}

	public static Oauth2AccessToken getAccessToken(Context context) {
		return readAccessToken(context);
	}

	/** Forgets the token and the screen name. */
	public static void clearAccessToken(Context context) {
		prefs(context).edit().clear().commit();
	}

	public static void saveUname(Context context, String uname) {
		prefs(context).edit().putString(KEY_UNAME, uname).commit();
	}

	/** The stored screen name, "" when there is none. */
	public static String getUname(Context context) {
		return prefs(context).getString(KEY_UNAME, "");
	}
}
