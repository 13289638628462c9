/* Stand-in for CheckVersionLib's com.allenliu.versionchecklib.callback.OnCancelListener (not served by any registry). */
package com.allenliu.versionchecklib.callback;

/** Told when the user cancels an update mission (a dialog's cancel button, back, a touch outside). */
public interface OnCancelListener {
    void onCancel();
}
