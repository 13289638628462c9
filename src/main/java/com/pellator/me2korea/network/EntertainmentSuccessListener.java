/*
 * Volley success callback for an entertainment request: the VideoTV time goes to
 * NetworkHelper.handleResponse with the sub-tab's tab string and kind code 5.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.VideoTV;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

class EntertainmentSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final Me2MainTabSubject.Me2SubTab subTab;

    EntertainmentSuccessListener(NetworkHelper networkHelper, String fragId, Me2MainTabSubject.Me2SubTab subTab) {
        this.helper = networkHelper;
        this.fragId = fragId;
        this.subTab = subTab;
    }


    public void handleEntertainment(VideoTV entertainment) {
        // Kind code 5 makes handleResponse store a non-null time under
        // entertainmentPresentUpdateTime.
        helper.handleResponse(fragId,subTab.getTabStr(),5,entertainment.time);
    }


    @Override
    public void onResponse(Object response) {
        handleEntertainment((VideoTV) response);
    }
}
