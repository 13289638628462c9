/* Stand-in for CheckVersionLib's v2.builder.RequestVersionBuilder (not served by any registry). */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/** The version request of a mission: a GET of the request URL, whose answer the listener reads. */
public class RequestVersionBuilder {

    String requestUrl;

    RequestVersionListener listener;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        this.listener = listener;
        return new DownloadBuilder(this, null);
    }
}
