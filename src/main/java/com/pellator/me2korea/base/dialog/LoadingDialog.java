package com.pellator.me2korea.base.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message, shown as soon as it is made.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, CharSequence message) {
        super(context);
        setMessage(message);
        setCancelable(false);
        show();
    }
}
