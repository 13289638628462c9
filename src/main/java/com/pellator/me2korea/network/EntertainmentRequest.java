/*
 * Builds the POST form for the entertainment video list: fixed action, type and is_end fields plus
 * the time given at construction. NetworkHelper passes "no" as tagEnd, which goes to the
 * VideoTVRequest superclass, while the is_end form field here does not depend on tagEnd.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.update.request.VideoTVRequest;

import java.util.HashMap;
import java.util.Map;

        class EntertainmentRequest extends VideoTVRequest {

            final NetworkHelper helper;
            private final String time;

            EntertainmentRequest(NetworkHelper networkHelper, int method, String url, String tag
                    , Response.Listener listener
                    , Response.ErrorListener errorListener
                    , String tagEnd
                    , String time){
                super(method, url, tag, listener, errorListener,tagEnd);
                this.helper = networkHelper;
                this.time = time;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("action", "video");
                params.put("type", "entertainment");
                // Fixed at "no" for every entertainment request, whatever tagEnd was.
                params.put("is_end","no");
                // A null time becomes an empty string, so the field is always sent.
                if(time != null) {
                    params.put("time", time);
                }else{
                    params.put("time","");
                }
                return params;
            }


        }
