/*
 * Receives the push registration callback and hands the logging to MainActivity's handler.
 */
package com.pellator.me2korea.activity;

import com.umeng.message.IUmengRegisterCallback;

class RegisterCallbackImpl implements IUmengRegisterCallback {
	final MainActivity mainActivity;
	
	RegisterCallbackImpl(MainActivity m) {
		mainActivity = m;
	}
	@Override
	public void onRegistered(String registrationId) {
		// The registrationId argument is not passed on; the task reads the id back from the agent.
		mainActivity.handler.post(new PushRegisterLogTask(this));
	}
}
