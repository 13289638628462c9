/*
 * Receives push messages through the Umeng base intent service and, after its default handling,
 * parses the "body" extra as JSON into a UMessage to log the raw text and its custom field.
 */
package com.pellator.me2korea.umeng;

import android.content.Context;
import android.content.Intent;

import com.umeng.common.message.Log;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyPushIntentService extends UmengBaseIntentService {
	private static final String logTag = MyPushIntentService.class.getName();

	@Override
	protected void onMessage(Context context, Intent intent) {
		super.onMessage(context, intent);
		
		// Parse failures, including a missing body, are caught and logged.
		try {
			String message = intent.getStringExtra("body");
			UMessage msg = new UMessage(new JSONObject(message));
			Log.d(logTag, "message=" + message);
			Log.d(logTag, "custom=" + msg.custom);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage());
		}
	}
}
