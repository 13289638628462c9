package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.WechatRequest;

import java.util.HashMap;
import java.util.Map;

class NewsListRequest extends WechatRequest {

    final NetworkHelper helper;
    private final String category;
    private final String time;

    NewsListRequest(NetworkHelper networkHelper, int method, String url, String tag
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String category
            , String time){
        super(method, url, tag, listener, errorListener);
        this.helper = networkHelper;
        this.category = category;
        this.time = time;
    }

    /**
     * The cat field carries the tab string. A null time is posted as an empty string, so the
     * field is always present.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "newsList");
        params.put("cat",category);
        if(time != null) {
            params.put("time", time);
        }else{
            params.put("time","");
        }
        return params;
    }


}
