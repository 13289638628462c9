/* Stand-in for the Sina Weibo SDK's openapi model User (the SDK is served by no registry). */
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

/** A Weibo user, as users/show answers. */
public class User {
    public String screen_name;

    /** Null when the text is no user JSON. */
    public static User parse(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            User user = new User();
            user.screen_name = json.optString("screen_name");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }
}
