/*
 * When run, it opens the main activity with a slide-in transition and finishes the launch activity
 * so that Back does not return to it.
 */
package com.pellator.me2korea.activity;

import android.content.Intent;

import com.pellator.me2korea.R;

class LaunchRunnable implements Runnable {
	final LaunchActivity launchActivity;

	@Override
	public void run() {       
		Intent intent = new Intent(launchActivity, MainActivity.class);        
		launchActivity.startActivity(intent);
		// This must come right after startActivity to apply to that transition.
		launchActivity.overridePendingTransition(R.anim.slide_in_right,R.anim.normal);
		launchActivity.finish();
	}

	LaunchRunnable(LaunchActivity aAcitivity) {        
		launchActivity = aAcitivity;
	}
}
