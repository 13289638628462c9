package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.ChartRequest;

import java.util.HashMap;
import java.util.Map;

class RankRequest extends ChartRequest {

    final NetworkHelper helper;
    private final String site;
    private final String time;

    RankRequest(NetworkHelper networkHelper, int method, String url, String tag
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String site
            , String time){
        super(method, url, tag, listener, errorListener);
        this.helper = networkHelper;
        this.site = site;
        this.time = time;
    }

    /**
     * site carries the sub-tab id from NetworkHelper. A null time is posted as an empty string,
     * so the field is always present.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "rank");
        params.put("site",site);
        if(time != null) {
            params.put("time", time);
        }else{
            params.put("time","");
        }
        return params;
    }


}
