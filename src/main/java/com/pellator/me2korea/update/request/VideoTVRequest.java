/*
 * Loads a VideoTV payload and tags it with the endFlag passed to the constructor before storing
 * it. Here setTime and setEndFlag run before saveToDb, the reverse of the other content requests,
 * which save first and stamp the time afterwards.
 */
package com.pellator.me2korea.update.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.pellator.me2korea.api.VideoTV;

import java.io.UnsupportedEncodingException;

public class VideoTVRequest extends BaseRequest<VideoTV> {

    /**
     * Public and mutable; its value at parse time is the one copied into the decoded object.
     */
    public String endFlag;

    public VideoTVRequest(int method, String url, final String requestTag, Response.Listener<VideoTV> listener,
                          Response.ErrorListener errorListener, String endFlag) {
        super(method, url, VideoTV.class, requestTag, listener, errorListener);
        this.endFlag = endFlag;
    }

    @Override
    protected Response<VideoTV> parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Uses the VideoRequest log tag, so both video requests share one log filter.
            Log.e("VideoRequest", "parseNetworkResponse : " + body);
            VideoTV videoTV = gson.fromJson(body, VideoTV.class);
            videoTV.setTime();
            videoTV.setEndFlag(endFlag);
            videoTV.saveToDb();
            result = Response.success(videoTV, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

}
