/*
 * Handles the Weibo post request started by ShareScreenShotAvtivity. Both callbacks dismiss the
 * progress dialog and show a toast. The activity then closes, except when an empty response
 * arrives.
 */
package com.pellator.me2korea.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pellator.me2korea.R;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.openapi.models.Status;

class WeiboRequestListener implements RequestListener {
	final ShareScreenShotAvtivity shareActivity;
	
	WeiboRequestListener(ShareScreenShotAvtivity shareActivity) {
		this.shareActivity = shareActivity;
	}
	
	@Override
	public void onComplete(String response) {
		shareActivity.progressDialog.dismiss();
		if (!TextUtils.isEmpty(response)) {
			// A response that starts with a created_at field is treated as the posted status, and
			// its parsed result is discarded. Any other text is shown to the user as it is.
			if (response.startsWith("{\"created_at\"")) {
				Status.parse(response);
				Toast.makeText(shareActivity,
						(String) shareActivity.getResources().getText(R.string.post_success),
						Toast.LENGTH_LONG).show();
			} else {				
				Toast.makeText(shareActivity, response, Toast.LENGTH_LONG)
						.show();
			}
			shareActivity.finish();
		}
	}

	@Override
	public void onWeiboException(WeiboException e) {
		shareActivity.progressDialog.dismiss();
		// The exception message is parsed as an error payload, but only for the log.
		Log.e("ShareScreenShotAvtivity", ErrorInfo.parse(e.getMessage()).toString());
		Toast.makeText(shareActivity,
				(String) shareActivity.getResources().getText(R.string.post_weibo_faild),
				Toast.LENGTH_LONG).show();
		shareActivity.finish();
	}	
}
