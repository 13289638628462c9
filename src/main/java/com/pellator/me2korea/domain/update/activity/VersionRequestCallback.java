package com.pellator.me2korea.domain.update.activity;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/**
 * Answers the version request: any answer offers the screen's default update; a failed request is
 * shown as a toast.
 */
public class VersionRequestCallback implements RequestVersionListener {

    private final UpdateActivity activity;

    public VersionRequestCallback(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public UIData onRequestVersionSuccess(String result) {
        return activity.createDefaultUiData();
    }

    @Override
    public void onRequestVersionFailure(String message) {
        activity.showToast("request failed: " + message);
    }
}
