/* Stand-in for CheckVersionLib's v2.callback.ForceUpdateListener (not served by any registry). */
package com.allenliu.versionchecklib.v2.callback;

/** Told when a forced update was declined or its download is done: the app should stop there. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
