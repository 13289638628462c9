/*
 * On a failed request, removes the key from the owner's updatingCharts so it no longer counts as
 * in progress; unlike the success path it leaves updateFlags alone and notifies no observers.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {

    final ChartUpdateChecker owner;

    private final String key;

    UpdateErrorListener(ChartUpdateChecker owner, String key) {

        this.owner = owner;

        this.key = key;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        owner.updatingCharts.remove(key);

    }

}
