/*
 * Volley error callback for a TV request: it passes the sub-tab id, kind code 4 and the error to
 * NetworkHelper.handleError, which frees the id.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VideoTVErrorListener implements Response.ErrorListener {
    final NetworkHelper helper;
    private final String fragId;

    VideoTVErrorListener(NetworkHelper networkHelper, String fragId) {
        this.helper = networkHelper;
        this.fragId = fragId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        helper.handleError(fragId,4,error);
    }
}
