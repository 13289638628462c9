/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.NotificationMessage (not served by any registry):
 * a notification as the receiver gets it.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras, a JSON object's text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
