/*
 * Builds the POST form for the TV video list: fixed action and type, the is_end value and the time
 * given at construction. NetworkHelper passes the same DefaultUIConstant-mapped id as both tagEnd
 * and isEnd.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.VideoTVRequest;

import java.util.HashMap;
import java.util.Map;

class TvRequest extends VideoTVRequest {

    final NetworkHelper helper;
    private final String isEnd;
    private final String time;

    TvRequest(NetworkHelper networkHelper, int method, String url, String tag
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String tagEnd
            ,String isEnd
            , String time){
        super(method, url, tag, listener, errorListener,tagEnd);
        this.helper = networkHelper;
        this.isEnd = isEnd;
        this.time = time;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "video");
        params.put("type", "tv");
        // Taken as given; a null isEnd is put into the map as null.
        params.put("is_end",isEnd);
        // A null time is sent as an empty string, so the field is always present.
        if(time != null) {
            params.put("time", time);
        }else{
            params.put("time","");
        }
        return params;
    }


}
