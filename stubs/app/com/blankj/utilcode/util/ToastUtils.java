/*
 * Stands in for Blankj AndroidUtilCode's ToastUtils (the served 1.30.7 needs AndroidX, which this
 * support-library app does not carry): the one member that the app calls, a long toast in the running
 * application.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(app(), text, Toast.LENGTH_LONG).show();
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
