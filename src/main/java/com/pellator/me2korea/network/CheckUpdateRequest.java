/*
 * Update-check request for one site. It sends action=checkUpdate with the site and time given to
 * the constructor, and relies on ChartUpdateRequest to turn the reply into a ChartUpdatable for
 * the listener.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.ChartUpdatable;
import com.pellator.me2korea.update.request.ChartUpdateRequest;

import java.util.HashMap;
import java.util.Map;

class CheckUpdateRequest extends ChartUpdateRequest {

    final ChartUpdateChecker owner;

    private final String site;

    private final String time;

    CheckUpdateRequest(ChartUpdateChecker owner, int method, String url, String tag,

                       Response.Listener<ChartUpdatable> listener,

                       Response.ErrorListener errorListener,

                       String site,

                       String time) {

        super(method, url, tag, listener, errorListener);

        this.owner = owner;

        this.site = site;

        this.time = time;

    }

    @Override

    protected Map<String, String> getParams() {

        // Volley form-encodes this map as the request body with BaseRequest's UTF-8 content type,
        // so it only reaches the server for body-carrying methods such as POST.
        Map<String, String> params = new HashMap<>();

        params.put("action", "checkUpdate");

        params.put("site", site);

        params.put("time", time);

        return params;

    }

}
