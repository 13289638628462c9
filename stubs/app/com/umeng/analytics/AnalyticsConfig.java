/*
 * Stand-in for Umeng analytics' com.umeng.analytics.AnalyticsConfig (the served 6.x jars lack
 * enableEncrypt): keeps the setting; nothing is sent anywhere.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

    static boolean encrypt;

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }
}
