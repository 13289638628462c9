/*
 * Volley error callback for an entertainment request: it passes the sub-tab id, kind code 5 and
 * the error to NetworkHelper.handleError, which frees the id.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EntertainmentErrorListener implements Response.ErrorListener {
    final NetworkHelper helper;
    private final String fragId;

    EntertainmentErrorListener(NetworkHelper networkHelper, String id) {
        this.helper = networkHelper;
        this.fragId = id;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

            helper.handleError(fragId,5,error);
    }

}
