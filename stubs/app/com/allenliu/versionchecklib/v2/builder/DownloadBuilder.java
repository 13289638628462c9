/* Stand-in for CheckVersionLib's v2.builder.DownloadBuilder (not served by any registry). */
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Environment;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * The settings of one mission, with the library's defaults: a version dialog, then a download with the
 * downloading dialog and a notification, and a dialog when it fails; a downloaded APK is kept and not
 * fetched again unless forced.
 */
public class DownloadBuilder {

    final RequestVersionBuilder requestVersionBuilder;
    UIData versionBundle;
    ForceUpdateListener forceUpdateListener;
    OnCancelListener onCancelListener;
    CustomVersionDialogListener customVersionDialogListener;
    CustomDownloadingDialogListener customDownloadingDialogListener;
    CustomDownloadFailedListener customDownloadFailedListener;
    NotificationBuilder notificationBuilder = NotificationBuilder.create();
    boolean silentDownload;
    boolean forceRedownload;
    boolean showDownloadingDialog = true;
    boolean showNotification = true;
    boolean showDownloadFailDialog = true;
    boolean directDownload;
    String downloadAPKPath = Environment.getExternalStorageDirectory() + "/AllenVersionPath/";

    public DownloadBuilder(RequestVersionBuilder requestVersionBuilder, UIData versionBundle) {
        this.requestVersionBuilder = requestVersionBuilder;
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.customDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener listener) {
        this.customDownloadFailedListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    /** Downloads at once, with no dialog or notification. */
    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    /** Downloads at once, without the version dialog. */
    public DownloadBuilder setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
        return this;
    }

    /** The folder the APK is saved in (as <package name>.apk). */
    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    /** Starts the mission; a mission still running is cancelled first. */
    public void executeMission(Context context) {
        Mission.start(this, context);
    }
}
