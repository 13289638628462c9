/*
 * Loads a Video payload the same way as the other content requests: decode with Gson, store with
 * saveToDb, stamp with setTime, then deliver along with cache headers parsed from the response.
 */
package com.pellator.me2korea.update.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.pellator.me2korea.api.Video;

import java.io.UnsupportedEncodingException;

public class VideoRequest extends BaseRequest<Video> {

    public VideoRequest(int method, String url, final String requestTag, Response.Listener<Video> listener,
                        Response.ErrorListener errorListener) {
        super(method, url, Video.class, requestTag, listener, errorListener);
    }

    @Override
    protected Response<Video> parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Logs the raw body at error level under the VideoRequest tag.
            Log.e("VideoRequest", "parseNetworkResponse : " + body);
            Video video = gson.fromJson(body, Video.class);
            // Because saving runs inside parseNetworkResponse, the object is stored even if the
            // request is cancelled after parsing but before delivery.
            video.saveToDb();
            video.setTime();
            result = Response.success(video, HttpHeaderParser
                    .parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

}
