/* Stand-in for CheckVersionLib's v2.callback.CustomVersionDialogListener (not served by any registry). */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * The app's own version dialog. Its download button has the id versionchecklib_version_dialog_commit,
 * its cancel button (if any) versionchecklib_version_dialog_cancel.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
