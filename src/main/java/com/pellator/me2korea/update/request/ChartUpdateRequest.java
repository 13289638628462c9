/*
 * Decodes an update-check reply into ChartUpdatable and delivers it as is. Unlike the other
 * request subclasses, it neither stores the object nor calls setTime, so the result only reports
 * state, which ChartUpdateListener reads through mItems and has_new.
 */
package com.pellator.me2korea.update.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.pellator.me2korea.api.ChartUpdatable;

import java.io.UnsupportedEncodingException;

public class ChartUpdateRequest extends BaseRequest<ChartUpdatable> {

    public ChartUpdateRequest(int method, String url, final String requestTag, Response.Listener<ChartUpdatable> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, ChartUpdatable.class, requestTag, listener, errorListener);
    }

    @Override
    protected Response<ChartUpdatable> parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Logged under the ChartRequest tag, so filtering that tag shows both chart and
            // update-check bodies.
            Log.e("ChartRequest", "parseNetworkResponse : " + body);
            // A null result from an empty body is still passed on as a success;
            // ChartUpdateListener would then fail when reading mItems.
            ChartUpdatable chart = gson.fromJson(body, ChartUpdatable.class);
            result = Response.success(chart, HttpHeaderParser
                    .parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

}
