package com.pellator.me2korea.network;

import android.util.Log;

import com.android.volley.Request;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.update.request.ChartUpdateRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * Class used for checking whether the chart's data is up to date.
 * It sends update checks for charts and keeps an update flag per chart id.
 */
class ChartUpdateChecker extends Observable {


	// Ids of the charts for which an update check has been sent.
	List<String> updatingCharts;
	// Update flag per chart id.
	HashMap<String, Boolean> updateFlags;

	public ChartUpdateChecker() {
		updatingCharts = new Vector<>();
		updateFlags = new HashMap<>();
	}


	// Functions to help with chart requests

	/**
	 * Checks whether a Sync should be performed.
	 * Sync should be performed only if the current service didn't query for the chart before.
	 */
	int checkUpdatable(String fragId, String time) {
		int updatable;
		// The id is added before the request is sent. A repeat call while the id is in the list
		// returns 0 and sends nothing.
		if (updatingCharts.contains(fragId)) {
			Log.e("NetworkHelper", "checkChartUpdatable is processing: " + fragId);
			updatable = 0;
		} else {
			updatingCharts.add(fragId);
			sendChartRequest(fragId, time);
			updatable = 1;
		}
		return updatable;

	}

	/**
	 * Caching is off, so every check reaches the server. Both listeners receive this checker and
	 * the chart id.
	 */
	private void sendChartRequest(String fragId, String time) {

		// Builds an update check request for the chart, and adds it to the queue.
		ChartUpdateRequest fRequest = new CheckUpdateRequest(this, Request.Method.POST, AppConstants.apiUrl(), null
				, new ChartUpdateListener(this, fragId)
				, new UpdateErrorListener(this, fragId)
				,fragId
				,time);
		fRequest.setShouldCache(false);
		Me2Application.getInstance().addToRequestQueue(fRequest,
				null);
	}


	/**
	 * NetworkHelper sets this to false when a chart response arrives.
	 */
	public void setUpdateFlag(String chartId, boolean flag) {
		updateFlags.put(chartId, flag);
	}


	// Opens Observable's protected setChanged to ChartUpdateListener in this package.
	@Override
	protected synchronized void setChanged() {
		super.setChanged();
	}

	public boolean isUpdating(String chartId) {
		boolean isUpdating = false;
		// The containsKey check makes unknown ids return false instead of unboxing a null.
		if (updateFlags.containsKey(chartId)) {
			isUpdating = updateFlags.get(chartId);
		}
		return isUpdating;
	}




}
