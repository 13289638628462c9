package com.pellator.me2korea.application;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.pellator.me2korea.R;

/**
 * Texts of the toasts that NetworkHelper shows for a fetch's result.
 */
public class ErrorMessages {

	public static String getErrorMessage(VolleyError error, Context context) {
		if (error instanceof NoConnectionError || error instanceof TimeoutError) {
			return context.getString(R.string.generic_server_down);
		}
		if (error instanceof AuthFailureError) {
			return context.getString(R.string.unauthorized);
		}
		return context.getString(R.string.generic_error);
	}

	/** kind 0: the tab got new data; kind 1: the server had nothing new for it. */
	public static String getUpdateMessage(String id, String tabStr, int kind, Context context) {
		return context.getString(kind == 0 ? R.string.update_successful : R.string.update_not_modified, tabStr);
	}
}
