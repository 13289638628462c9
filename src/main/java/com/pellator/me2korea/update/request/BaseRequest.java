/*
 * Generic Volley request that decodes the response body with Gson into the class given at
 * construction and passes the object to one success listener. Subclasses override
 * parseNetworkResponse to add steps around decoding, while reusing the shared gson, the UTF-8 form
 * content type and the header map.
 */
package com.pellator.me2korea.update.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class BaseRequest<T> extends Request<T> {

    private static final String contentType = String
            .format("application/x-www-form-urlencoded; charset=%s", "utf-8");


    /**
     * Starts empty, and getHeaders returns this same map, so the request adds no headers of its
     * own unless something puts entries here.
     */
    private Map<String, String> headers = new HashMap<>();

    protected Gson gson = new Gson();

    private Class<T> dataClass;

    private final Response.Listener<T> listener;

    private final String requestTag;

    public BaseRequest(int method, String url, Class<T> clazz, final String requestTag, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        dataClass = clazz;
        this.listener = listener;
        this.requestTag = requestTag;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            // The charset comes from the response's Content-Type header; if the body is empty,
            // Gson yields null, which is still delivered as a success.
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            //进行数据类型的解析
            result = Response.success(gson.fromJson(body, dataClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset or malformed JSON becomes a ParseError, so the error listener
            // runs instead of the success listener.
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

}
