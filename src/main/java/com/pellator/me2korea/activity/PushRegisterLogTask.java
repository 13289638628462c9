/*
 * Logs the push agent's enabled flag, registration state and registration id under the
 * MainActivity tag. RegisterCallbackImpl posts this task to MainActivity's handler once
 * registration completes.
 */
package com.pellator.me2korea.activity;

import android.util.Log;

class PushRegisterLogTask implements Runnable {
	final RegisterCallbackImpl callback;
	
	PushRegisterLogTask(RegisterCallbackImpl callback) {
		this.callback = callback;
	}
	
	public void run() {
		// The values are read from the agent when the task runs, not when the callback fired.
		String summary = String.format("enabled:%s  isRegistered:%s  isId：%s",  
			callback.mainActivity.pushAgent.isEnabled(), callback.mainActivity.pushAgent.isRegistered(),  callback.mainActivity.pushAgent.getRegistrationId());
		Log.i("MainActivity", "mRegisterCallback:" + summary);
	}
}
