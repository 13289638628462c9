/*
 * Stand-in for Umeng push's com.umeng.message.entity.UMessage (not served by any registry): a push
 * message read from its JSON; custom is the "custom" field of its "body".
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String custom;

    public UMessage(JSONObject json) throws JSONException {
        custom = json.getJSONObject("body").optString("custom");
    }
}
