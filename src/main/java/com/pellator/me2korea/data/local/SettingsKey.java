package com.pellator.me2korea.data.local;

/**
 * The keys of the app's settings, each with the value that a read gets before anything was stored.
 */
public enum SettingsKey {
    SETTINGS_FIRST_OPEN("settings_first_open", true),
    SETTINGS_META("settings_meta", ""),
    SETTINGS_ACCESS_TOKEN("settings_access_token", ""),
    SETTINGS_ACCESS_TOKEN_SECRET("settings_access_token_secret", ""),
    SETTINGS_USER_INFO("settings_user_info", "");

    private final String id;
    private final Object defaultValue;

    SettingsKey(String id, Object defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public String getId() {
        return id;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
