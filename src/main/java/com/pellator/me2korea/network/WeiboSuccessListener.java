/*
 * Volley success callback for a Weibo request: the Weibo time, the sub-tab's tab string and kind
 * code 2 go to NetworkHelper.handleResponse.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.Weibo;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

class WeiboSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final Me2MainTabSubject.Me2SubTab subTab;

    WeiboSuccessListener(NetworkHelper networkHelper, String fragId, Me2MainTabSubject.Me2SubTab subTab) {
        this.helper = networkHelper;
        this.fragId = fragId;
        this.subTab = subTab;
    }


    public void handleWeibo(Weibo weibo) {
        helper.handleResponse(fragId,subTab.getTabStr(),2,weibo.time);
    }

    @Override
    public void onResponse(Object response) {
        // A response that is not a Weibo throws ClassCastException at this cast.
        handleWeibo((Weibo) response);
    }
}
