package com.pellator.me2korea.util;

import android.util.Log;

/**
 * The newer screens' debug log.
 */
public class AppLog {

    private static final String TAG = "Me2Korea";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
