package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.PushManager;
import com.pellator.me2korea.R;
import com.pellator.me2korea.network.NetworkHelper;
import com.pellator.me2korea.fragment.ChartParentFragment;
import com.pellator.me2korea.fragment.MainTabsFragment;
import com.pellator.me2korea.fragment.NewsFragment;
import com.pellator.me2korea.fragment.ParentTabFragment;
import com.pellator.me2korea.uiconfig.Me2MainTab;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;
import com.pellator.me2korea.uiconfig.Me2UIStructor;
import com.pellator.me2korea.umeng.MyPushIntentService;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengUnregisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

@TargetApi(9)
@SuppressLint("NewApi")
public class MainActivity extends SherlockFragmentActivity {
	String[] drawerTitles;
	DrawerLayout drawerLayout;
	ActionBarDrawerToggle drawerToggle;
	ListView drawerList;
	private RelativeLayout drawerContainer;
	DrawerMenuAdapter drawerAdapter;
	UpdateResponse updateResponse = null;
	boolean updateChecked = false;
	public boolean isUpdating = false;
	private NetworkHelper networkHelper;
	private long lastBackPressTime = 0;
	/**
	 * Window in milliseconds in which a second back press exits.
	 */
	private final long backExitInterval = 1500;
	/**
	 * Holds the application context once onCreate has run; null before that.
	 */
	public static Context appContext;
	private CharSequence currentTitle;
	PushAgent pushAgent;
	public Handler handler = new Handler();
	public IUmengRegisterCallback registerCallback = new RegisterCallbackImpl(
			this);
	public IUmengUnregisterCallback unregisterCallback = new UnregisterCallbackImpl(
			this);

	private FragmentTabHost tabHost;

	private LayoutInflater layoutInflater;

	private Me2UIStructor uiStructure;

	/**
	 * Inflated without a parent; the caller passes it to TabSpec.setIndicator.
	 */
	private View addTabIndicator(String title, int res) {
		View v = layoutInflater.inflate(R.layout.tab_indicator, null);
		((ImageView) v.findViewById(R.id.tab_indficator_icon))
				.setImageResource(res);
		((TextView) v.findViewById(R.id.tab_indficator_text)).setText(title);
		return v;
	}

	/**
	 * Returns JSON with "mac" and "device_id". device_id falls back from the telephony id to the
	 * MAC, then to ANDROID_ID, each when the previous one is empty. Any exception returns null.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			String device_id = tm.getDeviceId();

			android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);

			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parses R.raw.main_ui_config into uiStructure and returns it. Errors are only printed, so on
	 * failure the field keeps its earlier value (null on the first call). setupTabs dereferences
	 * it unchecked.
	 */
	private Me2UIStructor loadUiStructure() {
		try {
			Resources res = getResources();
			InputStream inputStream = res.openRawResource(R.raw.main_ui_config);
			// available() is taken as the full resource length and read in one call. Both lengths
			// are logged so a short read shows up.
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			int len = inputStream.read(buffer);
			Log.d("TestNull", "stream len = " + size + ", read len= " + len);
			String text = EncodingUtils.getString(buffer, "utf-8");
			Gson gson = new Gson();
			uiStructure = gson.fromJson(text, Me2UIStructor.class);
			inputStream.close();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uiStructure;
	}

	/**
	 * Adds one tab per config subject that matches a known main tab id and subject id. A subject
	 * matching no branch adds no tab but is still attached.
	 */
	private void setupTabs() {
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realTabContent);

		loadUiStructure();
		int mainTabsCount = uiStructure.getMainTabsCount();
		for (int i = 0; i < mainTabsCount; ++i) {
			Me2MainTab mainTab = uiStructure.getMainTabs().get(i);
			String tabStr = mainTab.getTabStr();
			String tabId = mainTab.getId();
			for (int j = 0; j < mainTab.getSubjectCount(); ++j) {
				Me2MainTabSubject tabSubject = mainTab.getSubjects().get(j);
				if (tabSubject == null) {
					Log.d("TestNull", "null subject, what happend?");
					continue;
				}
				View indicatorView;
				Bundle args = new Bundle();
				args.putParcelable("subject", tabSubject);
				String tabSubjectId = tabSubject.getId();
				// Set before addTab, so the index is the position of the tab this subject adds.
				// For example, with two tabs present it gets 2. A subject that adds no tab still
				// takes the current count.
				tabSubject.setTabIndex(tabHost.getTabWidget().getChildCount());
				TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabSubjectId);
				if (tabId.equals("news") == true) {
					if (tabSubjectId.equals("koreanNews")) {
						indicatorView = addTabIndicator(tabStr,
								R.drawable.tab_icon_news);
						tabHost.addTab(tabSpec.setIndicator(indicatorView),
								NewsFragment.class, args);
					}
				} else if (tabId.equals("music")) {
					if (tabSubjectId.equals("rankingList")) {
						indicatorView = addTabIndicator(tabStr,
								R.drawable.tab_icon_chart);
						tabHost.addTab(tabSpec.setIndicator(indicatorView),
								ChartParentFragment.class, args);
					}
				} else if (tabId.equals("shopping")) {
					// Both shopping subjects share this indicator layout; only the two listed ids
					// add a tab.
					indicatorView = addTabIndicator(tabStr,
							R.drawable.tab_icon_taobao);
					if (tabSubjectId.equals("me2HanliuTaobaoShopping")) {
						tabHost.addTab(tabSpec.setIndicator(indicatorView),
								ParentTabFragment.class, args);
					} else if (tabSubjectId.equals("me2DayTaobaoShopping")) {
						tabHost.addTab(tabSpec.setIndicator(indicatorView),
								ParentTabFragment.class, args);
						// Added and then hidden at once; menu_switch_from_channel makes it visible
						// by its stored tab index.
						tabHost.getTabWidget()
								.getChildTabViewAt(tabSubject.getTabIndex())
								.setVisibility(View.GONE);
					}
				} else if (tabId.equals("video")) {
					if (tabSubjectId.equals("videoCollection")) {
						indicatorView = addTabIndicator(tabStr,
								R.drawable.tab_icon_video);
						tabHost.addTab(tabSpec.setIndicator(indicatorView),
								MainTabsFragment.class, args);
					}
				} else if (tabId.equals("me2Life")) {
					if (tabSubjectId.equals("lifeStyle")) {
						indicatorView = addTabIndicator(tabStr,
								R.drawable.tab_icon_dianshenghuo);
						tabHost.addTab(tabSpec.setIndicator(indicatorView),
								NewsFragment.class, args);
					}
				}
				// Every non-null subject is attached, whether or not a tab was added for it.
				uiStructure.attachSubject(tabSubject);
			}
		}
		// Registered after all tabs exist. refreshTitle then sets the title for the initial tab.
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		refreshTitle();
	}

	/**
	 * Does nothing when no subject is found for the current tab. Invalidating the menu makes
	 * onPrepareOptionsMenu rebuild it for the new subject.
	 */
	final void refreshTitle() {
		int tabIndex = tabHost.getCurrentTab();
		Me2MainTabSubject subject = uiStructure.getSubjet(tabIndex);
		if (subject != null) {
			setTitle(subject.getTitleStr());
			supportInvalidateOptionsMenu();
		}
	}

	/**
	 * The first press shows a toast and starts the window; a press within 1500 ms finishes.
	 * Presses at 0 and 1200 ms exit; presses at 0 and 2000 ms show the toast again.
	 */
	private void handleBackPress() {
		if ((System.currentTimeMillis() - lastBackPressTime) > backExitInterval) {
			Toast.makeText(
					getApplicationContext(),
					(String) getResources().getText(R.string.app_name_str)
							+ (String) getResources().getText(
									R.string.press_back_again_to_exit),
					Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}

	/**
	 * Saves the visible window, minus the status bar, as a JPEG. Returns its path, or null when
	 * opening or writing the file fails.
	 */
	private String saveScreenshot() {
		View screenView = getWindow().getDecorView();
		screenView.setDrawingCacheEnabled(true);
		Bitmap cacheBitmap = screenView.getDrawingCache();
		// Copied before the drawing cache is disabled, so the pixels outlive the cache.
		Bitmap screenBitmap = Bitmap.createBitmap(cacheBitmap);
		screenView.setDrawingCacheEnabled(false);
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		// Crops from the status bar down. With 1080x1920 metrics and a 75 px status bar, it keeps
		// 1080x1845 starting at y = 75.
		Bitmap b = Bitmap.createBitmap(screenBitmap, 0, statusBarHeight, width,
				height - statusBarHeight);
		screenView.destroyDrawingCache();
		String storePath = Environment.getExternalStorageDirectory()
				.toString() + "/me2korea";
		// The name is fixed, so each screenshot overwrites the previous one.
		String fileName = storePath + "/chart_image_"
				+ "chart"
				+ ".jpg";
		FileOutputStream fos = null;
		try {
			File file = new File(fileName);
			File parentFile = file.getParentFile();
			// The mkdirs result is not checked; if the directory is still missing, opening the
			// stream throws FileNotFoundException and null is returned.
			if (parentFile.exists() == false && parentFile.isDirectory() == false) {
				parentFile.mkdirs();
			}
			fos = new FileOutputStream(file);
			b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return fileName;
	}

	/**
	 * Returns null if the package lookup fails.
	 */
	public String getAppVersion() {
		String version = null;
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			version = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Each fetch method re-fetches the NetworkHelper instance, keeps it in networkHelper and
	 * delegates one call to it.
	 */
	public void fetchChart(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchChart(tabItem, lastUpdateTime);
	}

	public void fetchWeibo(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchWeibo(tabItem, lastUpdateTime);
	}

	public void fetchTaobao(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchTaobao(tabItem, lastUpdateTime);
	}

	public void fetchVideo(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchVideo(tabItem, lastUpdateTime);
	}

	public void fetchTv(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchTv(tabItem, lastUpdateTime);
	}

	public void fetchEntertainment(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchEntertainment(tabItem, lastUpdateTime);
	}

	public void fetchWechat(Me2MainTabSubject.Me2SubTab tabItem,
			String lastUpdateTime) {
		networkHelper = NetworkHelper.getInstance(this);
		networkHelper.fetchWechat(tabItem, lastUpdateTime);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refreshes the drawer after any returned activity, whatever the request or result code.
		drawerAdapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		FragmentManager fm = getSupportFragmentManager();
		// Fragment back stack entries are popped first; the double-press exit applies only once
		// the stack is empty.
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStack();
		} else {
			handleBackPress();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		drawerToggle.onConfigurationChanged(configuration);
	}

	/**
	 * Order matters: the inflater and content view must exist before setupTabs. setupTabs also
	 * sets the title through the action bar.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layoutInflater = LayoutInflater.from(this);
		setContentView(R.layout.activity_main);
		currentTitle = getTitle();
		drawerTitles = new String[] {
				(String) getResources().getText(R.string.str_my_channels),
				(String) getResources().getText(R.string.str_setting),
				(String) getResources().getText(R.string.str_feedback),
				(String) getResources().getText(R.string.str_about) };
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				Gravity.START);
		drawerContainer = (RelativeLayout) findViewById(R.id.drawerContainer);
		drawerList = (ListView) findViewById(R.id.listDrawer);
		drawerAdapter = new DrawerMenuAdapter(this);
		drawerList.setAdapter(drawerAdapter);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		drawerToggle = new DrawerToggleImpl(this, this, drawerLayout,
				R.drawable.ic_drawer, R.string.txt_open_drawer,
				R.string.txt_close_drawer);
		drawerLayout.setDrawerListener(drawerToggle);
		setupTabs();

		String uuid = getDeviceInfo(this);
		Log.w("MainActivity", "deviceInfo is : " + uuid);

		// umeng stats policies
		MobclickAgent.setDebugMode(true);
		// Assigned only after tabs are set up, so it is still null during setupTabs.
		appContext = getApplicationContext();

		// umeng auto update feature
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.silentUpdate(this);
		UmengUpdateAgent.setUpdateListener(new UpdateListenerImpl(this));
		UmengUpdateAgent.update(this);

		MobclickAgent.setCatchUncaughtExceptions(true);

		// text 的加密
		AnalyticsConfig.enableEncrypt(true);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.openActivityDurationTrack(false);
		pushAgent = PushAgent.getInstance(this);
		pushAgent.onAppStart();
		// Registration results arrive through registerCallback.
		pushAgent.enable(registerCallback);
		pushAgent.setDebugMode(true);
		pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
		PushManager.getInstance().initialize(this.getApplicationContext());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu allOptMenu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.all_options_menu, allOptMenu);
		return super.onCreateOptionsMenu(allOptMenu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("MainActivity", "onOptionsItemSelected -->" + item.getItemId());
		int itemId = item.getItemId();
		switch (itemId) {
		case R.id.menu_share_screen_shot: {
			String fileName = saveScreenshot();
			if (fileName != null) {
				Intent intent = new Intent(this, ShareScreenShotAvtivity.class);
				intent.putExtra("screenShotFileName", fileName);
				startActivity(intent);
			}
			break;
		}
		case R.id.menu_check_other_subjects:
			break;
		case R.id.menu_switch_from_channel: {
			// hide the current subject's tab and show the one it links to
			Me2MainTabSubject subject = uiStructure.getSubjet(tabHost.getCurrentTab());
			if (subject != null) {
				tabHost.getTabWidget().getChildTabViewAt(subject.getTabIndex()).setVisibility(View.GONE);
				String tabId = subject.getActionExtraInfo();
				// The action extra info is used as a subject id. The lookup result is dereferenced
				// unchecked, so it must name an attached subject.
				subject = uiStructure.getSubject(tabId);
				tabHost.getTabWidget().getChildTabViewAt(subject.getTabIndex()).setVisibility(View.VISIBLE);
				tabHost.setCurrentTab(subject.getTabIndex());
			}
			break;
		}
		case android.R.id.home:
			// The home button toggles the drawer instead of navigating up.
			if (drawerLayout.isDrawerOpen(drawerContainer)) {
				drawerLayout.closeDrawer(drawerContainer);
			} else {
				drawerLayout.openDrawer(drawerContainer);
			}
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after restore so the drawer indicator matches the drawer's open state.
		drawerToggle.syncState();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		Log.w("MainActivity", "onPrepareOptionsMenu");
		// Rebuilt from scratch on each call. "share" or "subjectChange" on the current subject
		// adds its menu; anything else leaves it empty. The current tab must have an attached
		// subject, since the lookup is dereferenced unchecked.
		menu.clear();
		MenuInflater mi = getSupportMenuInflater();
		String additionalAction = uiStructure.getSubjet(tabHost.getCurrentTab()).getAdditionalAction();
		if(additionalAction != null) {
			if(additionalAction.equals("share")) {
				mi.inflate(R.menu.share_menu, menu);
			} else if (additionalAction.equals("subjectChange")){
				mi.inflate(R.menu.switch_subject_menu, menu);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setTitle(CharSequence title) {
		currentTitle = title;
		getSupportActionBar().setTitle(currentTitle);
	}
}
