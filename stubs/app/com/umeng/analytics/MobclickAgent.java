/*
 * Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent: the served 6.x jars lack
 * updateOnlineConfig. Analytics is an outside reporting service: this keeps the calls' settings and
 * logs the page and session events instead of sending them.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    static boolean debugMode;
    static boolean catchUncaughtExceptions = true;
    static boolean activityDurationTrack = true;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setCatchUncaughtExceptions(boolean catchThem) {
        catchUncaughtExceptions = catchThem;
    }

    public static void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }

    public static void updateOnlineConfig(Context context) {
        log("updateOnlineConfig");
    }

    public static void onResume(Context context) {
        log("onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("onPause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        log("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        log("onPageEnd " + page);
    }

    private static void log(String event) {
        if (debugMode) {
            Log.d(TAG, event);
        }
    }
}
