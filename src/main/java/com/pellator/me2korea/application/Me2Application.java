package com.pellator.me2korea.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pellator.me2korea.util.prefs.PreferenceHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * The application: one Volley queue for the API requests and one image loader for every list and
 * detail screen.
 */
public class Me2Application extends Application {

	public static final String TAG = "Me2Application";

	private static Me2Application instance;

	private RequestQueue requestQueue;

	public ImageLoader imageLoader;

	public DisplayImageOptions displayOptions;

	/** The app's ids at QQ and WeChat, for signing in with them. */
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

	/** The QQ SDK, made by initSdks. */
	public Tencent tencent;

	public static Me2Application getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return instance.getApplicationContext();
	}

	/** Notes when the app's process took its context; WelcomeActivity logs the time from here to its first focus. */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		PreferenceHelper.getPreference(this, "welcome_shared").edit()
				.putLong("application_attach_time", System.currentTimeMillis()).apply();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(displayOptions).build());
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		return requestQueue;
	}

	public <T> void addToRequestQueue(Request<T> request, String tag) {
		request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		getRequestQueue().add(request);
	}

	/** Makes the QQ SDK and registers the app with WeChat, once, before a screen signs in with them. */
	public void initSdks() {
		if (tencent == null) {
			tencent = Tencent.createInstance(QQ_APP_ID, this);
			WXAPIFactory.createWXAPI(this, WECHAT_APP_ID).registerApp(WECHAT_APP_ID);
		}
	}
}
