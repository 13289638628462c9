/*
 * Records the outcome of an Umeng update check on MainActivity and then refreshes the drawer list,
 * which can read the new isUpdating state.
 */
package com.pellator.me2korea.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListenerImpl implements UmengUpdateListener {
	final MainActivity mainActivity;
	
	UpdateListenerImpl(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // an update is available
			mainActivity.isUpdating = true;
			mainActivity.updateResponse = updateInfo;
			// If this version has been ignored, auto-popup is switched off. Otherwise the update
			// dialog is shown on the application context.
			mainActivity.updateChecked = UmengUpdateAgent.isIgnore(MainActivity.appContext, mainActivity.updateResponse);
			if (mainActivity.updateChecked) {
				UmengUpdateAgent.setUpdateAutoPopup(false);									
			} else {
				UmengUpdateAgent.showUpdateDialog(MainActivity.appContext, updateInfo);
			}
			break;
		// Each of the other listed statuses clears isUpdating. An unlisted status leaves it
		// unchanged.
		case 1:
			mainActivity.isUpdating = false;
			break;
		case 2:
			mainActivity.isUpdating = false;
			break;
		case 3:
			mainActivity.isUpdating = false;
			break;
		}
		// This runs for every status, listed or not.
		mainActivity.drawerAdapter.notifyDataSetChanged();
	}
	
}
