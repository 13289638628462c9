/*
 * Fetches a Chart: the body is decoded with Gson, the chart is stored with saveToDb and stamped
 * with setTime, then delivered with cache headers from the response. Both steps run during
 * parsing, which Volley performs off the main thread before delivery.
 */
package com.pellator.me2korea.update.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.pellator.me2korea.api.Chart;

import java.io.UnsupportedEncodingException;

public class ChartRequest extends BaseRequest<Chart> {

    public ChartRequest(int method, String url, final String requestTag, Response.Listener<Chart> listener,
                        Response.ErrorListener errorListener) {
        super(method, url, Chart.class, requestTag, listener, errorListener);
    }

    @Override
    protected Response<Chart> parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The full body is logged at error level on every response.
            Log.e("ChartRequest", "parseNetworkResponse : " + body);
            // An empty body makes fromJson return null, so the next call throws a
            // NullPointerException, which neither catch block handles.
            Chart chart = gson.fromJson(body, Chart.class);
            chart.saveToDb();
            chart.setTime();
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
