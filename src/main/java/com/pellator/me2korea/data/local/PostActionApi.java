package com.pellator.me2korea.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.network.entities.MeResponse;

import java.io.InvalidClassException;

/**
 * The settings and the signed-in user: the SettingsKey values in one preferences file, the user's
 * profile kept as JSON under SETTINGS_USER_INFO.
 */
public class PostActionApi {

    private static final String PREFERENCES = "me2korea_settings";

    private static SharedPreferences preferences;

    public static synchronized void init() {
        if (preferences == null) {
            preferences = Me2Application.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences getPreferences() {
        init();
        return preferences;
    }

    /** Stores value under key; a value of another type than the key's default is refused (null removes it). */
    public static void put(SettingsKey key, Object value) throws InvalidClassException {
        if (value != null && !key.getDefaultValue().getClass().isInstance(value)) {
            throw new InvalidClassException(value.getClass().getName(), "not a value of " + key.getId());
        }
        write(key, value);
    }

    private static void write(SettingsKey key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key.getId(), (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key.getId(), (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key.getId(), (Long) value);
        } else if (value == null) {
            editor.remove(key.getId());
        } else {
            editor.putString(key.getId(), value.toString());
        }
        editor.commit();
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static MeResponse getCurrentUser() {
        String json = getPreferences().getString(SettingsKey.SETTINGS_USER_INFO.getId(),
                (String) SettingsKey.SETTINGS_USER_INFO.getDefaultValue());
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MeResponse.class);
    }

    public static void setCurrentUser(MeResponse user) {
        write(SettingsKey.SETTINGS_USER_INFO, user == null ? null : new Gson().toJson(user));
    }

    /** Signs out: forgets the user and the OAuth token. */
    public static void clearUser() {
        write(SettingsKey.SETTINGS_USER_INFO, null);
        write(SettingsKey.SETTINGS_ACCESS_TOKEN, null);
        write(SettingsKey.SETTINGS_ACCESS_TOKEN_SECRET, null);
    }
}
