/*
 * Stand-in for Umeng push's com.umeng.common.message.Log (not served by any registry): its log calls go
 * to android.util.Log.
 */
package com.umeng.common.message;

public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
