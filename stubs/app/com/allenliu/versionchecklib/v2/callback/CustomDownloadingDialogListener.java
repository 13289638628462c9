/* Stand-in for CheckVersionLib's v2.callback.CustomDownloadingDialogListener (not served by any registry). */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** The app's own downloading dialog, and how it shows the progress (0-100). */
public interface CustomDownloadingDialogListener {
    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
