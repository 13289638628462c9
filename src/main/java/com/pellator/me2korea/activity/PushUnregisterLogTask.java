/*
 * Logs the push agent's enabled flag and registration state under the MainActivity tag.
 * UnregisterCallbackImpl posts this task to MainActivity's handler after unregistration.
 */
package com.pellator.me2korea.activity;

import android.util.Log;

class PushUnregisterLogTask implements Runnable {
	final UnregisterCallbackImpl callback;
	
	PushUnregisterLogTask(UnregisterCallbackImpl callback) {
		this.callback = callback;
	}
	
	public void run() {
		String summary = String.format("enabled:%s  isRegistered:%s",  
			callback.mainActivity.pushAgent.isEnabled(), callback.mainActivity.pushAgent.isRegistered());
		Log.i("MainActivity", "mUnregisterCallback:" + summary);
	}
}
