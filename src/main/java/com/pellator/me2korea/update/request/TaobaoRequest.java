/*
 * Loads a Taobao payload: Gson decodes the body, saveToDb stores it and setTime stamps it, all on
 * Volley's parsing thread. Only then does the object go to the success listener with the
 * response's cache headers.
 */
package com.pellator.me2korea.update.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.pellator.me2korea.api.Taobao;

import java.io.UnsupportedEncodingException;

public class TaobaoRequest extends BaseRequest<Taobao> {

    public TaobaoRequest(int method, String url, final String requestTag, Response.Listener<Taobao> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, Taobao.class, requestTag, listener, errorListener);
    }

    @Override
    protected Response<Taobao> parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Unlike the sibling requests, this logs the body at warn level.
            Log.w("TaobaoRequest", "parseNetworkResponse " + body);
            Taobao taobao = gson.fromJson(body, Taobao.class);
            // Saving happens before setTime, the same order as the Chart, Video, Wechat and Weibo
            // requests; an empty body leaves taobao null and this call throws.
            taobao.saveToDb();
            taobao.setTime();
            result = Response.success(taobao, HttpHeaderParser
                    .parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

}
