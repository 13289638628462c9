package com.pellator.me2korea.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PreferenceHelper: This is a helper class that can set or get preference into
 * the "PreferenceUtils" shared preferences
 */
public class PreferenceHelper {

    /**
     * Get preference by key from the "PreferenceUtils" preferences. if key can't be found, an
     * empty string is returned.
     *
     * @param context the context
     * @param key get the preference value by the key
     * @return the value of the key, empty if key not exists
     */
    public static String getPreference(final Context context, final String key) {
        // A missing key and a key stored as an empty string both come back as "".
        return getPreference(context, key, "");
    }

    /**
     * Get preference by key from the "PreferenceUtils" preferences. if key can't be found,
     * then the defaultValue is returned.
     *
     * @param context the context
     * @param key get the preference value by the key
     * @param defaultValue the default value of the key
     * @return the value of the key, or default value if key can't be found
     */
    public static String getPreference(final Context context, final String key,
            final String defaultValue) {
        // Mode 0 is Context.MODE_PRIVATE. The file name must stay identical to the one in
        // setPreference, or reads will not see writes.
        SharedPreferences prefs = context.getSharedPreferences("PreferenceUtils", 0);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Set a key-value into the "PreferenceUtils" shared preferences
     *
     * @param context the context
     * @param key the preference key
     * @param value the preference value
     */
    public static void setPreference(final Context context, final String key, final String value) {
        SharedPreferences prefs = context.getSharedPreferences("PreferenceUtils", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit() writes to disk synchronously and blocks the calling thread until the write
        // finishes.
        editor.commit();
    }
}
