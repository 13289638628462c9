/*
 * Stands in for Blankj AndroidUtilCode's SizeUtils (see ToastUtils): dp to pixels at the screen's density.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
