/* Stand-in for CheckVersionLib's v2.callback.RequestVersionListener (not served by any registry). */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Reads the version request's answer: the update to offer, or null for none. */
public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
