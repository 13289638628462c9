/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.JPushMessage (not served by any registry): the
 * result of an alias, tag or mobile number operation.
 */
package cn.jpush.android.api;

public class JPushMessage {

    private int sequence;
    private int errorCode;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
