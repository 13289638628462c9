package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.VideoRequest;

import java.util.HashMap;
import java.util.Map;

class TudouRequest extends VideoRequest {

    final NetworkHelper helper;
    private final String time;

    TudouRequest(NetworkHelper networkHelper, int method, String url, String tag
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String time){
        super(method, url, tag, listener, errorListener);
        this.helper = networkHelper;
        this.time = time;
    }

    /**
     * Sends only action, type and time. A null time is posted as an empty string so the field is
     * always present.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "video");
        params.put("type", "tudou");
        if(time != null) {
            params.put("time", time);
        }else{
            params.put("time","");
        }
        return params;
    }


}
