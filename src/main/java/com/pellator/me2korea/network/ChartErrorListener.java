/*
 * Volley error callback for a chart request: it hands the stored sub-tab id, kind code 0 and the
 * error to NetworkHelper.handleError, which frees the id for another fetch.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChartErrorListener implements Response.ErrorListener {
    final NetworkHelper helper;
    private final String fragId;

    ChartErrorListener(NetworkHelper networkHelper, String fragId) {
        this.helper = networkHelper;
        this.fragId = fragId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        helper.handleError(fragId,0,error);
    }
}
