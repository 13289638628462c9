/*
 * Volley error callback for a Weibo request: it passes the sub-tab id, kind code 2 and the error
 * to NetworkHelper.handleError, which frees the id.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WeiboErrorListener implements Response.ErrorListener {
    final NetworkHelper helper;
    private final String fragId;

    WeiboErrorListener(NetworkHelper networkHelper, String fragId) {
        this.helper = networkHelper;
        this.fragId = fragId;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        helper.handleError(fragId,2,error);
    }


}
