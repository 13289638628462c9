/* Stand-in for the Sina Weibo SDK's openapi model ErrorInfo (the SDK is served by no registry). */
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

/** The error reply of a Weibo API call: {"error":..,"error_code":..,"request":..}. */
public class ErrorInfo {
    public String error;
    public String error_code;
    public String request;

    /** A text that is no error JSON (a network failure) becomes the error itself. */
    public static ErrorInfo parse(String jsonString) {
        ErrorInfo info = new ErrorInfo();
        try {
            JSONObject json = new JSONObject(jsonString);
            info.error = json.optString("error");
            info.error_code = json.optString("error_code");
            info.request = json.optString("request");
        } catch (JSONException | NullPointerException e) {
            info.error = jsonString;
        }
        return info;
    }

    @Override
    public String toString() {
        return "error: " + error + ", error_code: " + error_code + ", request: " + request;
    }
}
