/*
 * Singleton that builds the app's Volley POST requests for chart, Taobao, Weibo, Wechat, TV,
 * entertainment and video tabs, queues them on Me2Application, and handles their results. Each
 * fetch method records the sub-tab id in inFlightIds and skips the call while that id is present;
 * the matching listener then calls handleResponse or handleError, which remove the id, show a
 * toast and may notify observers. Listeners pass a kind code (0 chart, 1 Taobao, 2 Weibo, 4 TV, 5
 * entertainment, 6 video, 7 Wechat) that selects which update times are saved. Chart update checks
 * go to a ChartUpdateChecker.
 */
package com.pellator.me2korea.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.pellator.me2korea.application.ErrorMessages;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.config.PreferenceHelper;
import com.pellator.me2korea.update.request.ChartRequest;
import com.pellator.me2korea.update.request.TaobaoRequest;
import com.pellator.me2korea.update.request.VideoRequest;
import com.pellator.me2korea.update.request.VideoTVRequest;
import com.pellator.me2korea.update.request.WechatRequest;
import com.pellator.me2korea.update.request.WeiboRequest;
import com.pellator.me2korea.uiconfig.DefaultUIConstant;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Helper class for making API requests.
 *
 * The helper tracks requests in flight, shows toasts for their results and notifies observers.
 * This class is implemented as a Singleton.
 *
 */
public class NetworkHelper extends Observable {

	/**
	 * Created lazily in getInstance under LOCK; null until the first call.
	 */
	private static NetworkHelper instance = null;
	private static Object LOCK = new Object();
	/**
	 * Ids of requests sent but not yet answered; key and value are both the sub-tab id, so only
	 * the key set matters for the duplicate checks.
	 */
	private Map<String, String> inFlightIds;
	private Context appContext;
	/**
	 * Holds chart update checks and per-chart flags; handleResponse clears a flag after a chart
	 * response, and registerObserver adds observers to it.
	 */
	private ChartUpdateChecker updateChecker;

	private NetworkHelper(Context applicationContext) {
		// Keeps the application context, so the singleton does not keep an Activity alive; toasts
		// and preferences use it.
		appContext = applicationContext.getApplicationContext();
		inFlightIds = new HashMap<String, String>();
		updateChecker = new ChartUpdateChecker();

	}
	// Constructor is hidden. Uses Singleton pattern.


	public static NetworkHelper getInstance(Context applicationContext) {
		// Synchronized to ensure only one such object is created.
		synchronized (LOCK) {
			// Later calls ignore their context argument and return the first instance.
			if (instance == null) {
				instance = new NetworkHelper(applicationContext);
			}
			return instance;
		}
	}


	/**
	 * Codes come from handleError (0) and handleResponse (1 when a time came back, 2 when it was
	 * null); the notification reaches observers of this object, not of updateChecker.
	 */
	private void notifyUpdate(int updated) {
		// Observers are notified for every result except a successful one
		if(updated != 1){
			// java.util.Observable only delivers notifyObservers after setChanged, so this order
			// is required.
			instance.setChanged();
			instance.notifyObservers();
		}
	}


	// Volley helper methods
	/**
	 * Generic volley error handler. Logs the error, shows an error toast and notifies observers.
	 */
	void handleError(String id, int what, VolleyError error) {
		Log.e("NetworkHelper", "handleError ---- start , fragId is : " + id
				+ " VolleyError " + error);
		// Remove the stored key so the request may be sent again later.
		inFlightIds.remove(id);
		// ErrorMessages turns the Volley error into the toast text; the what argument plays no
		// part in this path.
		String message = ErrorMessages.getErrorMessage(error, appContext);
		showToast(message);
		notifyUpdate(0);
	}


	/**
	 * Stores the server's time string only for TV (4) and entertainment (5) responses; other kinds
	 * save nothing. For kind 4 the id "vedio_tv_finished" selects tvFinishedUpdateTime and any
	 * other id tvPresentUpdateTime.
	 */
	private void saveUpdateTime(String fragId, int what, String time) {
		//保存到share preference
		if (what == 4) {
			if(fragId.equals("vedio_tv_finished")){
				PreferenceHelper.setPreference(appContext,"tvFinishedUpdateTime",time);
			}else{
				PreferenceHelper.setPreference(appContext,"tvPresentUpdateTime",time);
			}
		}
		if (what == 5) {
				PreferenceHelper.setPreference(appContext,"entertainmentPresentUpdateTime",time);
		}
	}


	/**
	 * Called by every success listener with the response's time. Example: a chart response (what
	 * 0) with a time removes the id, shows the message with flag 0, saves nothing, clears the
	 * chart's update flag and, as the result is 1, notifies nobody; with a null time the result is
	 * 2 and observers are notified.
	 */
	final void handleResponse(String id, String tabStr, int what, String time) {
		int updated;
		// Removed first so a new fetch for this id can be sent whatever the outcome.
		inFlightIds.remove(id);
		if (time == null) {
			updated = 2;
			showToast(ErrorMessages.getUpdateMessage(id, tabStr, 1, appContext));
		} else {
			// Only reached with a non-null time, so no null value is written to preferences.
			saveUpdateTime(id, what, time);
			showToast(ErrorMessages.getUpdateMessage(id, tabStr, 0, appContext));
			updated = 1;
		}
		// Only chart responses clear the flag that isUpdating reports.
		if (what == 0) {
			updateChecker.setUpdateFlag(id, false);
		}
		Log.e("NetworkHelper", "handleResponse ---- start , fragId is : " + id + " resultCode : " + updated);
		notifyUpdate(updated);
	}


	private void showToast(String msg) {
		Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
	}



// -------- Helper Methods ---------


	/**
	 * 获取微信文章
	 * @param subTab the tab to load.
	 * @param time the time value sent with the request.
	 */
	private void requestWechat(Me2MainTabSubject.Me2SubTab subTab, String time) {

		// The tab string is the category: it goes into the cat field and the toast text, while the
		// in-flight id stays the sub-tab id.
		String fragId = subTab.getId();
		String category = subTab.getTabStr();
		WechatRequest fRequest = new NewsListRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new WechatSuccessListener(this, fragId,category)
				, new WechatErrorListener(this, fragId)
				, category
				, time);
		// Caching is off so every fetch goes to the server.
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);

	}

	/**
	 * 获取微博数据
	 * @param subTab the tab to load.
	 * @param time the time value sent with the request.
	 */
	private void requestWeibo(Me2MainTabSubject.Me2SubTab subTab, String time) {

		String fragId = subTab.getId();
		// The sub-tab id is sent as the gap field.
		WeiboRequest fRequest = new WeiboGapRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new WeiboSuccessListener(this, fragId,subTab)
				, new WeiboErrorListener(this, fragId)
				, fragId
				, time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);

	}

	private void requestRank(Me2MainTabSubject.Me2SubTab subTab, String time) {
		// Builds a request for charts, and adds it to the queue.
		String fragId = subTab.getId();
		Log.w("NetworkHelper", "getTaobao ---- start , fragId is : " + fragId);
		// The sub-tab id is sent as the site field of the rank request.
		ChartRequest fRequest = new RankRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new ChartSuccessListener(this, fragId,subTab)
				, new ChartErrorListener(this, fragId)
				, fragId
				, time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);

	}

	private void requestTaobao(Me2MainTabSubject.Me2SubTab subTab, String time) {

		String fragId = subTab.getId();
		Log.e("NetworkHelper", "getTaobaoVolley ---- start , fragId is : " + fragId);
		// The type comes from this sub-tab id and the store from its parent id, both mapped by
		// DefaultUIConstant.
		String storeType = DefaultUIConstant.getTaoBaoType(fragId);
		String storePos = DefaultUIConstant.getTaoBaoStore(subTab.getParentId());
		// Builds a request for a Taobao store, and adds it to the queue.
		TaobaoRequest fRequest = new TaobaoStoreRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new TaobaoSuccessListener(this, fragId,subTab)
				, new TaobaoErrorListener(this, fragId)
				, storePos
				, storeType
				, time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);

	}


	private void requestTv(Me2MainTabSubject.Me2SubTab subTab, String time) {

		String fragId = subTab.getId();
		// This mapped id is passed both as the superclass tagEnd and as the is_end form field.
		String fragIdDb = DefaultUIConstant.getTVEndParam(fragId);
		// Builds a request for TV videos, and adds it to the queue.
		VideoTVRequest fRequest = new TvRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new VideoTVSuccessListener(this, fragId,subTab)
				, new VideoTVErrorListener(this, fragId)
				, fragIdDb
				, fragIdDb
				, time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);

	}

	private void requestEntertainment(Me2MainTabSubject.Me2SubTab subTab, String time) {

		String fragId = subTab.getId();
		// Passes "no" as tagEnd; EntertainmentRequest also fixes is_end at "no".
		VideoTVRequest fRequest = new EntertainmentRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new EntertainmentSuccessListener(this, fragId,subTab)
				, new EntertainmentErrorListener(this, fragId)
				, "no"
				, time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);

	}


	private void requestVideo(Me2MainTabSubject.Me2SubTab subTab, String time) {

		// Builds a request for videos, and adds it to the queue.
		String fragId = subTab.getId();
		// Only the time is passed; the request posts a fixed type.
		VideoRequest fRequest = new TudouRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new VideoSuccessListener(this, fragId,subTab)
				, new VideoErrorListener(this, fragId)
				, time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);
	}



	// Starts an update check for the chart unless one is already running; returns 1 if started, 0 otherwise.
	public int checkChartUpdatable(String id, String time) {

		// The duplicate check uses ChartUpdateChecker's own list, separate from inFlightIds.
		return updateChecker.checkUpdatable(id, time);

	}

	public void fetchWechat(Me2MainTabSubject.Me2SubTab tab, String time){

		String id = tab.getId();
		Log.e("NetworkHelper", "getWeibo fragId--->" + id);
		// A repeat call while the id is in flight only logs, and its time argument is dropped.
		if (inFlightIds.containsKey(id)) {
			Log.e("NetworkHelper", "ChartServiceHelper is processing getWechat " + id);
		}else {
			// Marked before the request is queued, so a listener can never run before the mark
			// exists.
			inFlightIds.put(id, id);
			requestWechat(tab,time);
		}
	}

	public void fetchWeibo(Me2MainTabSubject.Me2SubTab tab, String time){
		String id = tab.getId();
		Log.e("NetworkHelper", "getWeibo fragId--->" + tab.getId());
		if (inFlightIds.containsKey(id)) {
			Log.e("NetworkHelper", "ChartServiceHelper is processing getWeibo " + inFlightIds.get(id));
		}else {
			inFlightIds.put(id, id);
			requestWeibo(tab,time);
		}
	}

	/**
	 * Observers are added to updateChecker, not to this object, so notifyUpdate does not reach
	 * them.
	 */
	public void registerObserver(Observer observer) {
		updateChecker.addObserver(observer);
	}

	/**
	 * False for a chart id whose flag was never set.
	 */
	public boolean isUpdating(String chartId) {
		return updateChecker.isUpdating(chartId);
	}

	public void fetchChart(Me2MainTabSubject.Me2SubTab tab, String time){
		String id = tab.getId();
		if (inFlightIds.containsKey(id)) {
			Log.e("NetworkHelper", "ChartServiceHelper is processing getChart " + id);
		}else {
			inFlightIds.put(id, id);
			requestRank(tab,time);
		}
	}

	public void fetchTaobao(Me2MainTabSubject.Me2SubTab tab, String time){
		String id = tab.getId();
		Log.e("NetworkHelper", "getTaobao ---- start , fragId is : " + id);
		if (inFlightIds.containsKey(id)) {
			Log.e("NetworkHelper", "ChartServiceHelper is processing getTaobao " + id);
		} else {
			inFlightIds.put(id, id);
			requestTaobao(tab, time);
		}
	}


	public void fetchTv(Me2MainTabSubject.Me2SubTab tab, String time){
		String id = tab.getId();
		Log.e("NetworkHelper", "getTV ---- start , fragId is : " + id);
		if (inFlightIds.containsKey(id)) {
			Log.e("NetworkHelper", "ChartServiceHelper is processing getTV " + id);
		}else {
			inFlightIds.put(id, id);
			requestTv(tab,time);
		}
	}

	public void fetchEntertainment(Me2MainTabSubject.Me2SubTab tab, String time){

		String id = tab.getId();
		Log.e("NetworkHelper", "getEntertainment ---- start , fragId is : " + id);
		if(inFlightIds.containsKey(id)){
			Log.e("NetworkHelper", "getEntertainment is processing get entertainment " + id);
		}else {
			inFlightIds.put(id, id);
			requestEntertainment(tab,time);
		}
	}



	public void fetchVideo(Me2MainTabSubject.Me2SubTab subTab, String time){
		String id = subTab.getId();
		Log.e("NetworkHelper", "getVideo/teach ---- start , fragId is : " + id);
		if (inFlightIds.containsKey(id)) {
			Log.e("NetworkHelper", "getKoreanTeach is processing getVideo " + id);
		} else {
			inFlightIds.put(id, id);
			requestVideo(subTab, time);
		}
	}


}
