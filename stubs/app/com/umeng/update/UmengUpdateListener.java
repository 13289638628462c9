/*
 * Stand-in for Umeng auto-update's com.umeng.update.UmengUpdateListener (not served by any registry):
 * the callback that receives the result of an update check.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    /** status: 0 an update is available, 1 none, 2 no Wi-Fi while checking on Wi-Fi only, 3 time-out. */
    void onUpdateReturned(int status, UpdateResponse response);
}
