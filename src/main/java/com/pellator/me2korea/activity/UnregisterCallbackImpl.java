/*
 * Receives the push unregistration callback and posts a logging task to MainActivity's handler.
 */
package com.pellator.me2korea.activity;

import com.umeng.message.IUmengUnregisterCallback;

class UnregisterCallbackImpl implements IUmengUnregisterCallback {
	final MainActivity mainActivity;
	
	UnregisterCallbackImpl(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onUnregistered(String registrationId) {
		// The registrationId argument is not used.
		mainActivity.handler.post(new PushUnregisterLogTask(this));
	}
}
