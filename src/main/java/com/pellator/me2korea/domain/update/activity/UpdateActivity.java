/*
 * Builds an update screen whose checkboxes and radio groups configure an AllenVersionChecker
 * DownloadBuilder before it runs. v2Click routes three button presses. One builds a version
 * request or a download-only task from the current switches. One cancels all tasks for this
 * activity. One compares the stored client version metadata with currentVersion and downloads the
 * newer build when there is one. downloadBuilder is rebuilt on each press, both building paths end
 * in executeMission, and onDestroy cancels any tasks still running.
 */
package com.pellator.me2korea.domain.update.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.base.BaseAppCompatActitvity;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.views.dialog.update.VersionDialog;
import com.pellator.me2korea.network.entities.WelcomeMeta;

public class UpdateActivity extends BaseAppCompatActitvity {
    private EditText downloadPathInput;
    private CheckBox silentDownloadCheck;
    private CheckBox forceUpdateCheck;
    private CheckBox forceRedownloadCheck;
    private CheckBox downloadOnlyCheck;
    private CheckBox directDownloadCheck;
    private CheckBox notificationCheck;
    private CheckBox downloadingDialogCheck;
    private CheckBox customNotificationCheck;
    private CheckBox downloadFailDialogCheck;
    private RadioGroup dialogStyleGroup;
    private RadioGroup downloadingStyleGroup;
    private RadioGroup failStyleGroup;
    /**
     * Rebuilt on every check or remote download; holds the configured task until executeMission
     * runs it.
     */
    private DownloadBuilder downloadBuilder;
    /**
     * This field and the three after it keep these defaults until loadUpdateMeta overwrites them
     * from the stored metadata.
     */
    private String downloadUrl = "http://downloads.example/client_2.0.6.apk";
    private String updateDescription = "1.修复第三方登录问题;2.修改一些bug";
    private String forceUpdateFlag = "no";
    private String latestVersion = "2.0.6";
    /**
     * Fixed version of this client that isUpdateAvailable compares the latest version against.
     */
    private String currentVersion = "1.0.1";

    /**
     * Version dialog from the first custom layout; its dialog_content text is filled from the
     * content of the version bundle the checker passes in.
     */
    private CustomVersionDialogListener createVersionDialogListener() {
        return (context, versionBundle) -> {
            Dialog dialog;
            dialog = new VersionDialog(context, R.style.Theme_my_dialog, R.layout
                    .custom_dialog_one);
            TextView contentText = dialog.findViewById(R.id.dialog_content);
            contentText.setText(versionBundle.getContent());
            return dialog;
        };
    }

    /**
     * Same as the listener above, but uses the second layout and closes when the user touches
     * outside the dialog.
     */
    private CustomVersionDialogListener createVersionDialogListenerCancelable() {
        return (context, versionBundle) -> {
            Dialog dialog;
            dialog = new VersionDialog(context, R.style.Theme_my_dialog, R.layout
                    .custom_dialog_two);
            TextView contentText = dialog.findViewById(R.id.dialog_content);
            contentText.setText(versionBundle.getContent());
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        };
    }

    /**
     * Shows the failure layout as it is; the version bundle is not read.
     */
    private CustomDownloadFailedListener createDownloadFailedListener() {
        return (context, versionBundle) -> new VersionDialog(context, R.style.Theme_my_dialog, R.layout
                .custom_dialog_download_failed);
    }

    private CustomDownloadingDialogListener createDownloadingDialogListener() {
        return new DownloadingDialogListenerImpl(this);
    }

    /**
     * Used only when the custom notification box is checked; sets ringtone, icon, ticker, title
     * and text for the download notification.
     */
    private NotificationBuilder createNotificationBuilder() {
        return  NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("custom_ticker")
                .setContentTitle("custom title")
                .setContentText(getString(R.string.custom_content_text));
    }

    /**
     * Content for the download-only path of startVersionCheck, which does not depend on the stored
     * metadata.
     */
    final UIData createDefaultUiData() {
        UIData uiData = UIData.create();
        uiData.setTitle(getString(R.string.checkUpdate) );
        uiData.setDownloadUrl("http://test-bucket.example/1_1.apk");
        uiData.setContent(getString(R.string.updateContent));
        return uiData;
    }

    /**
     * Reads the fields set by loadUpdateMeta, so it reflects the stored release only after
     * isUpdateAvailable has run; startRemoteDownload keeps that order.
     */
    private UIData createRemoteUiData() {
        UIData uiData = UIData.create();
        uiData.setTitle(getString(R.string.checkUpdate) + this.latestVersion);
        uiData.setDownloadUrl(this.downloadUrl);
        uiData.setContent(this.updateDescription);
        return uiData;
    }

    /**
     * Registered as the force-update listener on both paths; it shows a toast and then finishes
     * the activity.
     */
    private void handleForceUpdate() {
        Toast.makeText(this, "force update handle", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void loadUpdateMeta() {
        // The stored value is JSON text that Gson maps onto WelcomeMeta. If the preference is
        // absent, the key's default value is parsed instead.
        String value = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_META.getId(),
                (String)SettingsKey.SETTINGS_META.getDefaultValue());
        WelcomeMeta welcomeMeta = new Gson().fromJson(value, WelcomeMeta.class);
        this.forceUpdateFlag = welcomeMeta.me2korea_meta_client_version_force_update;
        this.updateDescription = welcomeMeta.me2korea_meta_client_description;
        this.latestVersion = welcomeMeta.me2korea_meta_client_version;
        this.downloadUrl = welcomeMeta.me2korea_meta_client_url;
        // The URL from the metadata is replaced by the fixed download address
        this.downloadUrl = "http://downloads.example/client_2.0.6.apk";
    }

    private void bindViews() {
        downloadPathInput = findViewById(R.id.downloadPath);
        dialogStyleGroup = findViewById(R.id.rgDialogStyle);
        downloadingStyleGroup = findViewById(R.id.rgDialogDownloadingStyle);
        failStyleGroup = findViewById(R.id.rgDialogFailStyle);
        silentDownloadCheck = findViewById(R.id.silentDownloadCheck);
        forceUpdateCheck = findViewById(R.id.forceUpdateCheck);
        forceRedownloadCheck = findViewById(R.id.forceRedownloadCheck);
        downloadOnlyCheck = findViewById(R.id.downloadOnlyCheck);
        notificationCheck = findViewById(R.id.notificationCheck);
        downloadingDialogCheck = findViewById(R.id.downloadingDialogCheck);
        customNotificationCheck = findViewById(R.id.customNotificationCheck);
        downloadFailDialogCheck = findViewById(R.id.downloadFailDialogCheck);
        directDownloadCheck = findViewById(R.id.directDownloadCheck);
    }

    /**
     * Any view id other than the three handled here is ignored.
     */
    public void v2Click(View view) {
        switch (view.getId()) {
            case R.id.btVersionChecking:
                startVersionCheck();
                break;
            case R.id.cancel:
                AllenVersionChecker.getInstance().cancelAllMission(this);
                break;
            case R.id.download_key:
                startRemoteDownload();
                break;
        }
    }

    /**
     * Options are read from the widgets at the moment of the press, so changing a checkbox only
     * affects the next check.
     */
    private void startVersionCheck() {
        if (downloadOnlyCheck.isChecked()) {
            downloadBuilder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(createDefaultUiData());
        } else {
            // Without download-only, a version request is sent, and its response goes to
            // VersionRequestCallback.
            downloadBuilder = AllenVersionChecker
                    .getInstance()
                    .requestVersion()
                    .setRequestUrl("https://www.baidu.com")
                    .request(new VersionRequestCallback(this));
        }

        if (forceUpdateCheck.isChecked()) {
            downloadBuilder.setForceUpdateListener(() -> {
                handleForceUpdate();
            });
        }

        if (silentDownloadCheck.isChecked()) {
            downloadBuilder.setSilentDownload(true);
        }

        if (forceRedownloadCheck.isChecked()) {
            downloadBuilder.setForceRedownload(true);
        }

        if (!downloadingDialogCheck.isChecked()) {
            downloadBuilder.setShowDownloadingDialog(false);
        }

        if (!notificationCheck.isChecked()) {
            downloadBuilder.setShowNotification(false);
        }

        if (customNotificationCheck.isChecked()) {
            downloadBuilder.setNotificationBuilder(createNotificationBuilder());
        }

        if (!downloadFailDialogCheck.isChecked()) {
            downloadBuilder.setShowDownloadFailDialog(false);
        }

        // This block comes after the individual display flags, so direct download turns off the
        // notification and both dialogs whatever those boxes say.
        if (directDownloadCheck.isChecked()) {
            downloadBuilder.setDirectDownload(true);
            downloadBuilder.setShowNotification(false);
            downloadBuilder.setShowDownloadingDialog(false);
            downloadBuilder.setShowDownloadFailDialog(false);
        }

        downloadBuilder.setOnCancelListener(new DownloadCancelListener(this));

        // When neither custom style is selected, no case matches and the builder is left
        // unchanged; the two radio groups below work the same way.
        switch (dialogStyleGroup.getCheckedRadioButtonId()) {
            case R.id.rbCustomStyle:
                downloadBuilder.setCustomVersionDialogListener(createVersionDialogListener());
                break;
            case R.id.rbCustomCancelableStyle:
                downloadBuilder.setCustomVersionDialogListener(createVersionDialogListenerCancelable());
                break;
        }

        switch (downloadingStyleGroup.getCheckedRadioButtonId()) {
            case R.id.rbCustomDownloadingStyle:
                downloadBuilder.setCustomDownloadingDialogListener(createDownloadingDialogListener());
                break;
        }

        switch (failStyleGroup.getCheckedRadioButtonId()) {
            case R.id.rbCustomFailStyle:
                downloadBuilder.setCustomDownloadFailedListener(createDownloadFailedListener());
                break;
        }

        // The default folder on external storage is set first and is replaced only when the path
        // field is not empty.
        downloadBuilder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/ALLEN/AllenVersionPath2/");
        String path = downloadPathInput.getText().toString();
        if (!"".equals(path)) {
            downloadBuilder.setDownloadAPKPath(path);
        }

        downloadBuilder.setOnCancelListener(() -> {
            Toast.makeText(UpdateActivity.this, "Cancel Hanlde", Toast.LENGTH_SHORT).show();
        });

        downloadBuilder.executeMission(this);
    }

    private void startRemoteDownload() {
        // isUpdateAvailable also loads the metadata, so it must run before createRemoteUiData
        // reads the fields.
        if (this.isUpdateAvailable()) {
            downloadBuilder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(createRemoteUiData());
            // The stored flag is compared without regard to case, so YES or Yes also makes the
            // update forced.
            if (this.forceUpdateFlag.equalsIgnoreCase("yes")) {
                downloadBuilder.setForceUpdateListener(() -> {
                    handleForceUpdate();
                });
            }

            downloadBuilder.setOnCancelListener(new MissionCancelListener(this));
            downloadBuilder.setOnCancelListener(() -> {
                Toast.makeText(UpdateActivity.this, "cancel handle", Toast.LENGTH_SHORT).show();
            });
            downloadBuilder.executeMission(this);
        }
    }

    /**
     * Returns true only when the first differing numeric part of latestVersion is the larger one.
     * A missing part counts as 0, so 2.0 against 2.0.0 is equal and gives false. With the
     * defaults, 2.0.6 against 1.0.1 is decided true by the first part. A part that is not a plain
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    private boolean isUpdateAvailable() {
        boolean update = false;

        this.loadUpdateMeta();

        // Compared part by part as numbers, so 2.0.10 is newer than 2.0.6.
        String[] latest = this.latestVersion.split("\\.");
        String[] current = this.currentVersion.split("\\.");
        // The loop stops at the first unequal part; equal versions run through to the end with
        // update still false.
        for (int i = 0; i < Math.max(latest.length, current.length); i++) {
            int latestPart = i < latest.length ? Integer.parseInt(latest[i]) : 0;
            int currentPart = i < current.length ? Integer.parseInt(current[i]) : 0;
            if (latestPart != currentPart) {
                update = latestPart > currentPart;
                break;
            }
        }

        return update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bindViews, or findViewById finds none of the widgets.
        setContentView(R.layout.activity_update);
        bindViews();
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the checker's missions for this activity when the screen is destroyed.
        AllenVersionChecker.getInstance().cancelAllMission(this);
    }
}
