/*
 * Stand-in for Umeng auto-update's com.umeng.update.UpdateResponse (not served by any registry): the
 * newest version the update server reported.
 */
package com.umeng.update;

import java.io.Serializable;

public class UpdateResponse implements Serializable {
    public boolean hasUpdate;
    public int versionCode;
    public String version;
    public String updateLog;
    public String path;
}
