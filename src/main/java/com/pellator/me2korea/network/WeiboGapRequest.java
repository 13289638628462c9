/*
 * Builds the POST form for the Weibo list: a fixed action, the gap value and the time given at
 * construction. NetworkHelper passes the sub-tab id as gap, so the server receives that id.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.WeiboRequest;

import java.util.HashMap;
import java.util.Map;

class WeiboGapRequest extends WeiboRequest {

    final NetworkHelper helper;
    private final String gap;
    private final String time;

    WeiboGapRequest(NetworkHelper networkHelper, int method, String url, String tag
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String gap
            , String time){
        super(method, url, tag, listener, errorListener);
        this.helper = networkHelper;
        this.gap = gap;
        this.time = time;
    }

    /**
     * gap carries the sub-tab id that NetworkHelper passes in. A null time is posted as an
     * empty string.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "weibo");
        // Taken as given; a null gap is put into the map as null.
        params.put("gap",gap);
        // Unlike gap, a null time is replaced by an empty string, so the field is always sent.
        if(time != null) {
            params.put("time", time);
        }else{
            params.put("time","");
        }
        return params;
    }


}
