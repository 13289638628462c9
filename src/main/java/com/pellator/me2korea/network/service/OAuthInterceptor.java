/*
 * Adds an OAuth 1.0a Authorization header to each outgoing OkHttp request. intercept gathers the
 * oauth parameters in a TreeMap and asks signature for an HMAC-SHA1 over the request's method, URL
 * and parameters. It stores the result as oauth_signature and writes every entry into the header
 * before passing the rebuilt request on. encode supplies the percent-encoding used by both the
 * base string and the header. Consumer credentials come from system properties, and token
 * credentials come from the shared preferences on each request.
 */
package com.pellator.me2korea.network.service;

import android.content.SharedPreferences;
import android.util.Base64;

import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with OAuth 1.0a (HMAC-SHA1) for the signed-in user: the access token and its
 * secret stored under SETTINGS_ACCESS_TOKEN and SETTINGS_ACCESS_TOKEN_SECRET, and the app's consumer
 * key and secret (settings me2korea.oauth.consumer_key and me2korea.oauth.consumer_secret). Without a
 * stored token the request is signed by the consumer alone.
 */
public class OAuthInterceptor implements Interceptor {

    /**
     * Read on every call, so a property set at run time is picked up by the next request.
     */
    public static String consumerKey() {
        return System.getProperty("me2korea.oauth.consumer_key", "YOUR_APP_KEY");
    }

    public static String consumerSecret() {
        return System.getProperty("me2korea.oauth.consumer_secret", "YOUR_APP_SECRET");
    }

    /**
     * Source of the 64-bit nonce, which is hex-encoded per request: 255 gives "ff", and a negative
     * value gives 16 hex digits.
     */
    private final SecureRandom random = new SecureRandom();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Preferences are read per request, so signing in or out takes effect without rebuilding
        // the client.
        SharedPreferences preferences = PostActionApi.getPreferences();
        String token = preferences.getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(), "");
        String tokenSecret = preferences.getString(SettingsKey.SETTINGS_ACCESS_TOKEN_SECRET.getId(), "");

        // A TreeMap keeps the keys in alphabetical order, which fixes the order of the header's
        // entries.
        Map<String, String> oauth = new TreeMap<>();
        oauth.put("oauth_consumer_key", consumerKey());
        oauth.put("oauth_nonce", Long.toHexString(random.nextLong()));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        // Seconds since the epoch, not milliseconds.
        oauth.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        oauth.put("oauth_version", "1.0");
        if (!token.isEmpty()) {
            oauth.put("oauth_token", token);
        }
        // The signature is put in only after it is computed, so it is never part of its own base
        // string.
        oauth.put("oauth_signature", signature(request, oauth, tokenSecret));

        StringBuilder header = new StringBuilder("OAuth ");
        for (Map.Entry<String, String> entry : oauth.entrySet()) {
            // "OAuth " is six characters long, so the first entry gets no separator and every
            // later one is preceded by ", ".
            header.append(header.length() > 6 ? ", " : "")
                    .append(encode(entry.getKey())).append("=\"").append(encode(entry.getValue())).append('"');
        }
        // header replaces any Authorization header already on the request rather than adding a
        // second one.
        return chain.proceed(request.newBuilder().header("Authorization", header.toString()).build());
    }

    /**
     * The signature over the method, the URL without its query, and every oauth, query and form
     * parameter, encoded and sorted (RFC 5849, 3.4).
     */
    static String signature(Request request, Map<String, String> oauth, String tokenSecret) {
        List<String> parameters = new ArrayList<>();
        for (Map.Entry<String, String> entry : oauth.entrySet()) {
            parameters.add(encode(entry.getKey()) + "=" + encode(entry.getValue()));
        }
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            // A query name without a value is signed as "name=".
            parameters.add(encode(url.queryParameterName(i)) + "=" + encode(value == null ? "" : value));
        }
        // Only form bodies contribute parameters; any other body type is left out of the base
        // string.
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                parameters.add(encode(form.name(i)) + "=" + encode(form.value(i)));
            }
        }
        // Sorting the encoded "name=value" strings puts the oauth, query and form parameters into
        // one order, whatever their source.
        Collections.sort(parameters);
        StringBuilder normalized = new StringBuilder();
        for (String parameter : parameters) {
            normalized.append(normalized.length() > 0 ? "&" : "").append(parameter);
        }
        // The query is stripped from the URL because its parameters are already in the normalized
        // list. Method, URL and parameter list are joined by "&", with the last two encoded again.
        String base = request.method() + "&" + encode(url.newBuilder().query(null).build().toString())
                + "&" + encode(normalized.toString());
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The key is the encoded consumer secret and the encoded token secret joined by "&";
            // with no stored token the key ends in "&".
            mac.init(new SecretKeySpec((encode(consumerSecret()) + "&" + encode(tokenSecret)).getBytes("UTF-8"), "HmacSHA1"));
            // NO_WRAP keeps the Base64 text free of line breaks so it fits in a single header
            // value.
            return Base64.encodeToString(mac.doFinal(base.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // Checked exceptions are rethrown unchecked, so a failure here aborts the request.
            throw new IllegalStateException(e);
        }
    }

    /** Percent-encoding of RFC 3986, as OAuth 1.0a asks. */
    static String encode(String value) {
        try {
            // URLEncoder does form encoding, so three replacements adjust it. A space becomes %20
            // instead of "+", "*" becomes %2A, and "~" is left bare. For example, "a b*~" gives
            // "a%20b%2A~".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
