/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.CustomMessage (not served by any registry): a
 * message that is handed to the app without a notification.
 */
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
