/*
 * Volley success callback for a video request: the Video time, the sub-tab's tab string and kind
 * code 6 go to NetworkHelper.handleResponse.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.Video;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

class VideoSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final Me2MainTabSubject.Me2SubTab subTab;

    VideoSuccessListener(NetworkHelper networkHelper, String fragId, Me2MainTabSubject.Me2SubTab tab) {
        this.helper = networkHelper;
        this.fragId = fragId;
        this.subTab = tab;
    }

    public void handleVideo(Video response) {

        helper.handleResponse(fragId,subTab.getTabStr(),6,response.time);
    }

    @Override
    public void onResponse(Object response) {
        // A response that is not a Video throws ClassCastException at this cast.
        handleVideo((Video) response);
    }
}
