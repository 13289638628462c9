/*
 * Stand-in for CheckVersionLib's (com.allenliu.versionchecklib, not served by any registry) v2 entry point:
 * a mission either asks a URL for the newest version (requestVersion) or offers a given update
 * (downloadOnly), then downloads the APK over HTTP with the dialogs and notification its DownloadBuilder
 * asks for (see builder/Mission). The system property versionchecklib.url, when set, takes the place of
 * the scheme and host of every URL the stand-in asks.
 */
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.Mission;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static final AllenVersionChecker instance = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return instance;
    }

    /** A mission that offers versionBundle (its title, content and download URL) without asking first. */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(null, versionBundle);
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Ends the running mission: its dialogs close and its request or download is dropped. */
    public void cancelAllMission(Context context) {
        Mission.cancelAll();
    }
}
