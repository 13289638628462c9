package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.TaobaoRequest;

import java.util.HashMap;
import java.util.Map;

class TaobaoStoreRequest extends TaobaoRequest {

    final NetworkHelper helper;
    private final String store;
    private final String type;
    private final String time;

    TaobaoStoreRequest(NetworkHelper networkHelper, int method, String url, String tag
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String store
            , String type
            , String time){
        super(method, url, tag, listener, errorListener);
        this.helper = networkHelper;
        this.store = store;
        this.type = type;
        this.time = time;
    }

    /**
     * Form fields for the POST body. A null time is sent as an empty string, so the field is
     * always present. Store and type are sent as given.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "taobao");
        params.put("store",store);
        params.put("type",type);
        if(time != null) {
            params.put("time", time);
        }else{
            params.put("time","");
        }
        return params;
    }


}
