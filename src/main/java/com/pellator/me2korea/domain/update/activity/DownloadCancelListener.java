/*
 * Shows a fixed toast through the update activity when the version check library reports a cancel,
 * and undoes nothing else.
 */
package com.pellator.me2korea.domain.update.activity;

import com.allenliu.versionchecklib.callback.OnCancelListener;

/**
 * Tells that the version check's mission was cancelled.
 */
public class DownloadCancelListener implements OnCancelListener {

    private final UpdateActivity activity;

    public DownloadCancelListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.showToast("Cancel Handle");
    }
}
