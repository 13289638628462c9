/*
 * Shows the screenshot whose path comes in the "screenShotFileName" extra and posts it with the
 * user's text to Weibo's statuses/upload endpoint through AsyncWeiboRunner; WeiboRequestListener
 * receives the reply. Without a valid stored token, the send action opens LoginActivity with
 * request code 1. A result code of 1 reloads the token and user name from WeiboUserStore and
 * switches the button to send mode.
 */
package com.pellator.me2korea.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.pellator.me2korea.R;
import com.pellator.me2korea.auth.WeiboUserStore;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class ShareScreenShotAvtivity extends SherlockActivity {
	private ImageView screenshotView;
	private Bitmap screenshot;
	private EditText contentEdit;
	private TextView shareStatusView;
	private Button shareButton;
	/**
	 * Static and set from resources in each onCreate; it is appended to any non-empty post text.
	 */
	private static String shareTag;
	private Oauth2AccessToken accessToken;
	private String userName;

	/**
	 * Returns null when the file is missing or cannot be decoded; the image view is then given
	 * null.
	 */
	private Bitmap decodeScreenshot(String fileName) {
		File file = new File(fileName);
		Bitmap bitmap = null;
		if (file.exists() == true) {
			bitmap = BitmapFactory.decodeFile(fileName);
		}
		return bitmap;
	}

	private RequestListener weiboListener = new WeiboRequestListener(this);

	/**
	 * When logged in, the status line shows the user name and the button reads send. Otherwise the
	 * status line prompts the user to log in and the button reads login.
	 */
	private void updateShareButton(boolean isLogin) {
		String tip;
		if (isLogin == true) {
			tip = userName;
			shareButton.setText(R.string.send_share);
		} else {
			tip = (String) getResources().getText(R.string.click_text_to_login);
			shareButton.setText(R.string.login);
		}
		shareStatusView.setText(tip);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Log.d("ShareScreenShotAvtivity", "resultCode:" + resultCode);
		// Only the result code is checked, not the request code; result 1 updates the button only
		// if the reloaded token is valid.
		switch (resultCode) {
		case 1:
			accessToken = WeiboUserStore.getAccessToken(this);
			userName = WeiboUserStore.getUname(this);
			if (accessToken != null && accessToken.isSessionValid()) {
				updateShareButton(true);
			}
			break;
		default:
			break;
		}
	}

	public void onCancelBtnClick(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screenshot_page);
		screenshotView = (ImageView) findViewById(R.id.img_screen_shot);
		contentEdit = (EditText) findViewById(R.id.edit_mblog);
		shareStatusView = (TextView) findViewById(R.id.shareStatus);
		shareStatusView.setOnClickListener(new SendButtonClickListener(this));
		shareButton = (Button) findViewById(R.id.send_share);
		String screenshotFile = getIntent().getStringExtra(
				"screenShotFileName");
		screenshot = decodeScreenshot(screenshotFile);
		screenshotView.setImageBitmap(screenshot);
		shareTag = getResources().getString(R.string.share_tag);
		accessToken = WeiboUserStore.getAccessToken(this);
		userName = WeiboUserStore.getUname(this);
		// A missing or expired token starts the screen in login mode.
		if (accessToken == null || accessToken.isSessionValid() == false) {
			updateShareButton(false);
		} else {
			updateShareButton(true);
		}
		getSupportActionBar().hide();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ShareScreenShotAvtivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ShareScreenShotAvtivity");
		MobclickAgent.onResume(this);
	}

	ProgressDialog progressDialog;

	public void onSendWeiboBtnClick(View v) {
		if (accessToken != null && accessToken.isSessionValid() == true) {
			String mblogText = contentEdit.getText().toString();
			// An empty text posts the big share tag; any other text gets the share tag after a tab character.
			WeiboParameters parameters = new WeiboParameters("YOUR_WEIBO_APP_KEY");
			parameters.put("access_token", accessToken.getToken());
			parameters.put("status", mblogText.equals("") ? getResources().getText(R.string.big_share_tag) : mblogText + "\t" + shareTag);
			parameters.put("visible", "0");
			parameters.put("list_id", "");
			parameters.put("pic", screenshot);
			parameters.put("lat", "14.5");
			parameters.put("long", "23.0");
			parameters.put("annotations", "");
			AsyncWeiboRunner weiboRunner = new AsyncWeiboRunner(getApplicationContext());
			// The API base comes from the weibo.api.url system property, with a fixed default. The
			// request runs asynchronously and the progress dialog is shown right after it is
			// queued.
			weiboRunner.requestAsync(System.getProperty("weibo.api.url", "https://api.weibo.com/") + "2/statuses/upload.json", parameters, "POST", weiboListener);
			progressDialog = ProgressDialog.show(this, "", (String) getResources().getText(R.string.sending_share));
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("action", "login");
			// Request code 1 is sent, but onActivityResult acts on the result code.
			startActivityForResult(intent, 1);
		}
	}
}
