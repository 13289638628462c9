/*
 * Gives the version check library a custom downloading dialog and redraws it as progress arrives.
 * getCustomDownloadingDialog builds the dialog from custom_dialog_downloading, and updateUI writes
 * each progress value into that dialog's bar and text.
 */
package com.pellator.me2korea.domain.update.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.pellator.me2korea.R;
import com.pellator.me2korea.views.dialog.update.VersionDialog;

/**
 * The update screen's own downloading dialog: a progress bar and the percentage.
 */
public class DownloadingDialogListenerImpl implements CustomDownloadingDialogListener {

    private final UpdateActivity activity;

    public DownloadingDialogListenerImpl(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
        // progress and versionBundle are not used when the dialog is built.
        return new VersionDialog(context, R.style.Theme_my_dialog, R.layout.custom_dialog_downloading);
    }

    @Override
    public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
        // Both ids must exist in custom_dialog_downloading, or findViewById returns null.
        ProgressBar progressBar = dialog.findViewById(R.id.pb);
        TextView progressText = dialog.findViewById(R.id.tv_progress);
        progressBar.setProgress(progress);
        // Fills the custom_content_text placeholder with the progress value, so 42 is shown as
        // that text with 42 in it.
        progressText.setText(activity.getString(R.string.custom_content_text, progress));
    }
}
