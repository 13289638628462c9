/*
 * Opens the named preference file in private mode; the same name always gives the same file.
 */
package com.pellator.me2korea.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference files by name.
 */
public class PreferenceHelper {

    public static SharedPreferences getPreference(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
