package com.pellator.me2korea.views.dialog.update;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of the update screen: the given layout in the given theme, so its views can be looked up
 * as soon as it is made.
 */
public class VersionDialog extends Dialog {

    public VersionDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
