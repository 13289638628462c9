package com.pellator.me2korea.util;

import android.util.Log;

/**
 * The newer screens' log at two levels.
 */
public class LogUtil {

    private static final String TAG = "Me2Korea";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
