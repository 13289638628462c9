/*
 * Handles push callbacks from the JPush SDK; most callbacks only write a log line. When a
 * notification is opened, the JSON extras are parsed, `cat_id` decides which detail screen opens,
 * and `post_id` is passed to it as an int. If either key is missing, or any step throws, the main
 * screen opens instead. Alias, tag, tag-check and mobile-number results go first to the
 * `JPushResultHandler` singleton and then to the base receiver. Custom messages are routed to a
 * private method that only logs them.
 */
package com.pellator.me2korea.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.activity.TransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.detail.PostDetailFragment;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;

public class Me2PushMessageReceiver extends JPushMessageReceiver {

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		Log.e(TAG, "[onMessage] " + customMessage);
		// `processCustomMessage` only logs, so a custom message triggers no UI or data change.
		processCustomMessage(context, customMessage);
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
		Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
		//打开自定义的Activity
		try {
			String extrasJson = notificationMessage.notificationExtras;
			// If the extras string is not a JSON object, `getAsJsonObject` throws, and the catch
			// below falls back to the main screen.
			JsonObject parse = new JsonParser().parse(extrasJson).getAsJsonObject();
			String categoryId = null;
			String postId = null;
			// `get` returns null for an absent key, so each lookup is null-checked before
			// `getAsString`.
			JsonElement category_id = parse.get("cat_id");
			if (category_id != null) {
				categoryId = parse.get("cat_id").getAsString();
			}
			JsonElement post_id = parse.get("post_id");
			if (post_id != null) {
				postId = parse.get("post_id").getAsString();
			}
			// Both keys are required to pick a screen. `{"cat_id":"1185"}` alone opens
			// `MainActivity`.
			if (categoryId == null || postId == null) {
				// `FLAG_ACTIVITY_NEW_TASK` is needed because a receiver context is not an
				// `Activity` and cannot start one into an existing task.
				Intent i = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
				return;
			}
			// A non-numeric `post_id` such as "abc" makes `parseInt` throw, which lands in the
			// catch and opens the main screen. `{"cat_id":"1185","post_id":"42"}` opens the video
			// detail screen with post id 42.
			int id = Integer.parseInt(postId);
			// "1185" is the video category, "1180" the pictorial category
			if (categoryId.equals("1185")) {
				Intent intent = new Intent(context, BlackStatusBarTransparentActionBarActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("post_id", id);
				// Each branch sends the same two extras, the int `post_id` and the fragment
				// `Class` as a `Serializable`, and differs only in the host activity and fragment.
				intent.putExtra("fragment", VideoDetailFragment.class);
				context.startActivity(intent);
			} else if (categoryId.equals("1180")) {
				Intent intent = new Intent(context, TransparentActionBarActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("fragment", PictorialDetailFragment.class);
				intent.putExtra("post_id", id);
				context.startActivity(intent);
			} else {
				// Any category other than the two above, for example "7", opens the generic post
				// detail screen.
				Intent intent = new Intent(context, WhiteActionBarActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("post_id", id);
				intent.putExtra("fragment", PostDetailFragment.class);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			Intent i = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		Bundle bundle = intent.getExtras();
		String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

		//开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
		if (nActionExtra == null) {
			Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
			return;
		}
		// The three known action extras and any unknown value only produce a log line; no action
		// is dispatched.
		if (nActionExtra.equals("my_extra1")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
		} else if (nActionExtra.equals("my_extra2")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
		} else if (nActionExtra.equals("my_extra3")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
		} else {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
		}
	}

	@Override
	public void onConnected(Context context, boolean b) {
		Log.e(TAG, "[onConnected] " + b);
	}

	@Override
	public void onRegister(Context context, String s) {
		Log.e(TAG, "[onRegister] " + s);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		// The shared handler sees the result before the base receiver does. The three handlers
		// below follow the same order.
		JPushResultHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		JPushResultHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		JPushResultHandler.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		JPushResultHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
		Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		Log.e(TAG, "[onCommandResult] " + cmdMessage);
	}

	private void processCustomMessage(Context context, CustomMessage message) {
		Log.d(TAG, "processCustomMessage: " + message);
	}

	/**
	 * Log tag shared by every callback in this receiver.
	 */
	private static final String TAG = "Me2PushMessageReceiver";
}
