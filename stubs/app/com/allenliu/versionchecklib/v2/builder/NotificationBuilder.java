/* Stand-in for CheckVersionLib's v2.builder.NotificationBuilder (not served by any registry). */
package com.allenliu.versionchecklib.v2.builder;

/**
 * The download notification: its icon (0: the app's), ticker, title (null: the update's) and text, in
 * which a %d becomes the progress.
 */
public class NotificationBuilder {

    boolean ringtone = true;
    int icon;
    String ticker;
    String contentTitle;
    String contentText = "%d%%";

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}
