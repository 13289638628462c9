/* Stand-in for CheckVersionLib's v2.callback.CustomDownloadFailedListener (not served by any registry). */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * The app's own download-failed dialog. Its retry button has the id versionchecklib_failed_dialog_retry,
 * its cancel button versionchecklib_failed_dialog_cancel.
 */
public interface CustomDownloadFailedListener {
    Dialog getCustomDownloadFailed(Context context, UIData versionBundle);
}
