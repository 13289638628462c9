/*
 * Volley success callback for a TV request: the VideoTV time, the sub-tab's tab string and kind
 * code 4 go to NetworkHelper.handleResponse.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.VideoTV;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

class VideoTVSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final Me2MainTabSubject.Me2SubTab subTab;

    VideoTVSuccessListener(NetworkHelper networkHelper, String fragId, Me2MainTabSubject.Me2SubTab subTab) {
        this.helper = networkHelper;
        this.fragId = fragId;
        this.subTab = subTab;
    }


    public void handleVideoTV(VideoTV videoTV) {
        // Kind code 4 makes handleResponse save a non-null time under the finished or present TV
        // key, chosen by the id.
        helper.handleResponse(fragId,subTab.getTabStr(),4,videoTV.time);
    }


    @Override
    public void onResponse(Object response) {
        handleVideoTV((VideoTV) response);
    }
}
