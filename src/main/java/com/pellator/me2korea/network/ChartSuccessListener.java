/*
 * Volley success callback for a chart request: it passes the parsed Chart's time, the sub-tab's
 * tab string and kind code 0 to NetworkHelper.handleResponse, which also clears the chart's update
 * flag.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.Chart;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

class ChartSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final Me2MainTabSubject.Me2SubTab subTab;

    ChartSuccessListener(NetworkHelper networkHelper, String fragId, Me2MainTabSubject.Me2SubTab subTab) {
        this.helper = networkHelper;
        this.fragId = fragId;
        this.subTab = subTab;
    }


    public void handleChart(Chart chart) {
        helper.handleResponse(fragId,subTab.getTabStr(),0,chart.time);
    }

    @Override
    public void onResponse(Object response) {
        // The raw Response.Listener delivers an Object, so a response that is not a Chart throws
        // ClassCastException here.
        handleChart((Chart) response);
    }
}
