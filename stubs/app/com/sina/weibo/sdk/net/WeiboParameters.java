/* Stand-in for the Sina Weibo Android SDK's WeiboParameters (the SDK is served by no registry). */
package com.sina.weibo.sdk.net;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one Weibo API call: text values, and pictures sent as a multipart form. */
public class WeiboParameters {
    private static final String BOUNDARY = "weibo-stand-in-boundary";

    final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public WeiboParameters(String appKey) {
        values.put("source", appKey);
    }

    /** A Bitmap goes as a PNG file part; anything else as its text. */
    public void put(String key, Object value) {
        values.put(key, value instanceof Bitmap ? value : String.valueOf(value));
    }

    boolean hasPicture() {
        for (Object value : values.values()) {
            if (value instanceof Bitmap) {
                return true;
            }
        }
        return false;
    }

    String encodeUrl() throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
        }
        return query.toString();
    }

    String multipartType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    void writeMultipart(OutputStream out) throws IOException {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(BOUNDARY).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            byte[] body;
            if (entry.getValue() instanceof Bitmap) {
                head.append("; filename=\"pic.png\"\r\nContent-Type: image/png");
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ((Bitmap) entry.getValue()).compress(Bitmap.CompressFormat.PNG, 100, png);
                body = png.toByteArray();
            } else {
                body = ((String) entry.getValue()).getBytes("UTF-8");
            }
            out.write(head.append("\r\n\r\n").toString().getBytes("UTF-8"));
            out.write(body);
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
    }
}
