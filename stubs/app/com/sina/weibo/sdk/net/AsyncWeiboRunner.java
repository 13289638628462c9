/* Stand-in for the Sina Weibo Android SDK's AsyncWeiboRunner (the SDK is served by no registry). */
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.exception.WeiboException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends one Weibo API call on a worker thread and hands the reply to the listener on the main thread. */
public class AsyncWeiboRunner {

    public AsyncWeiboRunner(Context context) {
    }

    public void requestAsync(final String url, final WeiboParameters params, final String httpMethod,
            final RequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply = null;
                WeiboException error = null;
                try {
                    reply = request(url, params, httpMethod);
                } catch (WeiboException e) {
                    error = e;
                } catch (IOException e) {
                    error = new WeiboException(e.toString());
                }
                final String response = reply;
                final WeiboException failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onWeiboException(failure);
                        } else {
                            listener.onComplete(response);
                        }
                    }
                });
            }
        }).start();
    }

    /** The reply's body; a status other than 200 throws a WeiboException with the error body. */
    private static String request(String url, WeiboParameters params, String httpMethod) throws IOException {
        boolean post = "POST".equals(httpMethod);
        HttpURLConnection connection = (HttpURLConnection) new URL(
                post ? url : url + (url.contains("?") ? "&" : "?") + params.encodeUrl()).openConnection();
        connection.setRequestMethod(httpMethod);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (post) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", params.hasPicture() ? params.multipartType()
                    : "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            if (params.hasPicture()) {
                params.writeMultipart(out);
            } else {
                out.write(params.encodeUrl().getBytes("UTF-8"));
            }
            out.close();
        }
        try {
            int status = connection.getResponseCode();
            InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream()
                    : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (status != HttpURLConnection.HTTP_OK) {
                throw new WeiboException(body);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
