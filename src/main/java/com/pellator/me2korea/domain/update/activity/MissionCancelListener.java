/*
 * Shows a fixed toast through the update activity when the library reports the download mission
 * cancelled. It differs from DownloadCancelListener only in its message.
 */
package com.pellator.me2korea.domain.update.activity;

import com.allenliu.versionchecklib.callback.OnCancelListener;

/**
 * Tells that the remote download's mission was cancelled.
 */
public class MissionCancelListener implements OnCancelListener {

    private final UpdateActivity activity;

    public MissionCancelListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.showToast("cancel handle");
    }
}
