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
}
