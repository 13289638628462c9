/* Stand-in for the Sina Weibo SDK's openapi model Status (the SDK is served by no registry). */
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

/** A Weibo post, as statuses/upload answers. */
public class Status {
    public String created_at;
    public String idstr;
    public String text;

    /** Null when the text is no status JSON. */
    public static Status parse(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            Status status = new Status();
            status.created_at = json.optString("created_at");
            status.idstr = json.optString("idstr");
            status.text = json.optString("text");
            return status;
        } catch (JSONException e) {
            return null;
        }
    }
}
