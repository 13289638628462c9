/*
 * Opens LoginActivity in login mode when the share screen's send button is tapped.
 */
package com.pellator.me2korea.activity;

import android.content.Intent;
import android.view.View;

class SendButtonClickListener implements View.OnClickListener {
	final ShareScreenShotAvtivity shareActivity;
	
	SendButtonClickListener(ShareScreenShotAvtivity shareActivity) {
		this.shareActivity = shareActivity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(shareActivity, LoginActivity.class);
		intent.putExtra("action", "login");
		// Request code 1 is the same code the drawer uses for login. The result comes back to
		// ShareScreenShotAvtivity's onActivityResult.
		shareActivity.startActivityForResult(intent, 1);				
	}
}
