/*
 * Stand-in for the account part of the newer app's WordPress API under AppConstants.wpUrl(): the user
 * endpoints of DefaultService and OauthService (wp-json/wp/v2/users/...) and the OAuth 1.0a steps
 * (oauth1/request, oauth1/authorize, oauth1/access). It keeps the accounts in memory; an SMS code is kept
 * and logged instead of being sent. OauthService's calls must carry an access token that it gave, signed
 * (HMAC-SHA1) with the app's consumer secret and the token's secret. A QQ, WeChat or Weibo token, and a
 * WeChat sign-in code, count as that service's for the account id they start with ("<id>.<random>"), as
 * the SDK stand-ins make them.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AccountApi implements HttpHandler {

    private static final String USERS = "wp-json/wp/v2/users/";
    private static final String OAUTH = "oauth1/";
    /** How long a login lets its user authorize a request token (WordPress keeps a login two weeks). */
    private static final long LOGIN_MS = 14L * 24 * 3600 * 1000;
    /** The points that each level starts at; a new account has 5. */
    private static final int[] LEVELS = {0, 100, 500, 2000, 5000};

    /** One account. The QQ, WeChat and Weibo ids are null while none is bound. */
    public static class Account {
        public final int id;
        public final String registered;
        public String username, handset, password, qq, wechat, weibo, avatarUrl;
        public int point = 5;
        public byte[] avatar;

        Account(int id, String username, String handset, String password) {
            this.id = id;
            this.username = username;
            this.handset = handset;
            this.password = password;
            // Formatted in the JVM's default time zone, whereas WordPress keeps user_registered in
            // UTC.
            this.registered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    private final Map<Integer, Account> accounts = new HashMap<>();
    /** The last code texted to each phone. */
    private final Map<String, String> codes = new HashMap<>();
    /** Until when (ms) each logged-in user may authorize a request token. */
    private final Map<Integer, Long> loggedIn = new HashMap<>();
    /** Request token: {secret, user id once authorized, verifier}. */
    private final Map<String, String[]> requestTokens = new HashMap<>();
    /** Access token: {secret, user id}. */
    private final Map<String, String[]> accessTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Adds an account, as a registration would. */
    public synchronized Account add(String username, String handset, String password) {
        Account account = new Account(1000 + accounts.size() + 1, username, handset, password);
        accounts.put(account.id, account);
        return account;
    }

    /** The account of a phone or user name, or null. */
    public synchronized Account account(String handsetOrName) {
        for (Account account : accounts.values()) {
            if (handsetOrName.equals(account.handset) || handsetOrName.equals(account.username)) {
                return account;
            }
        }
        return null;
    }

    /** The last code texted to handset (null when none is waiting). */
    public synchronized String code(String handset) {
        return codes.get(handset);
    }

    /** The user whom accessToken signs in, or null when it is not (or no longer) valid. */
    public synchronized Account userOf(String accessToken) {
        String[] token = accessTokens.get(accessToken);
        return token == null ? null : accounts.get(Integer.parseInt(token[1]));
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        Map<String, byte[]> files = new HashMap<>();
        readBody(exchange, params, files);
        try {
            if (path.contains("/" + OAUTH)) {
                oauth(exchange, path.substring(path.indexOf(OAUTH) + OAUTH.length()), params);
            } else if (path.contains(USERS)) {
                users(exchange, path.substring(path.indexOf(USERS) + USERS.length()), params, files);
            } else {
                // Here code carries the number and message carries the slug, whereas WordPress
                // answers an unknown route with code rest_no_route, a readable message and
                // data.status 404.
                reply(exchange, 404, result(404, "rest_no_route"));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, result(400, "参数错误: " + e));
        }
    }

    private void oauth(HttpExchange exchange, String step, Map<String, String> params) throws IOException {
        JsonObject reply = new JsonObject();
        String[] request = requestTokens.get(params.get("oauth_token"));
        // Only the consumer key is compared here, with no signature, timestamp or nonce checked,
        // while RFC 5849 has the temporary-credential request signed with the consumer secret.
        if (step.equals("request") && consumerKey().equals(params.get("oauth_consumer_key"))) {
            String token = secret(), secret = secret();
            requestTokens.put(token, new String[]{secret, null, null});
            // Tokens go back as a JSON object, while RFC 5849 has the token endpoints answer with
            // a form-encoded body.
            reply.addProperty("oauth_token", token);
            reply.addProperty("oauth_token_secret", secret);
            reply.addProperty("oauth_callback_confirmed", "true");
        } else if (step.equals("authorize") && request != null && request[1] == null
                && loggedIn.getOrDefault(Integer.valueOf(params.get("user_id")), 0L) > System.currentTimeMillis()) {
            // The verifier is handed straight back to the caller named by user_id, with no page
            // for the user to grant access and no redirect to a callback as RFC 5849 describes;
            // the only gate is a login from logIn that has not yet run out.
            request[1] = params.get("user_id");
            request[2] = secret();
            reply.addProperty("oauth_token", params.get("oauth_token"));
            reply.addProperty("oauth_verifier", request[2]);
        } else if (step.equals("access") && consumerKey().equals(params.get("oauth_consumer_key")) && request != null
                && request[2] != null && request[2].equals(params.get("oauth_verifier"))) {
            // This step checks only the consumer key and the verifier, while RFC 5849 also has the
            // access-token request signed with the request token's secret.
            requestTokens.remove(params.get("oauth_token"));
            reply = accessToken(accounts.get(Integer.valueOf(request[1])));
        } else {
            reply(exchange, 401, result(401, "OAuth 请求无效"));
            return;
        }
        reply(exchange, 200, reply);
    }

    private void users(HttpExchange exchange, String route, Map<String, String> params, Map<String, byte[]> files)
            throws IOException {
        String handset = params.get("user_handset");
        if (route.equals("register_verifycode")) {
            reply(exchange, 200, account(params.get("email_handset")) != null ? result(409, "该手机号已注册")
                    : text(params.get("email_handset")));
        } else if (route.equals("verifycode_time")) {
            JsonObject refused = params.get("username") != null ? newAccountRefused(params.get("username"), handset,
                    params.get("verify_code")) : codeRefused(handset, params.get("verify_code"));
            reply(exchange, 200, refused != null ? refused : !consumerKey().equals(params.get("oauth_consumer_key"))
                    ? result(401, "应用无效") : result(200, "验证成功"));
        } else if (route.equals("register")) {
            JsonObject refused = newAccountRefused(params.get("username"), handset, params.get("verify_code"));
            if (refused == null && (params.get("password") == null || params.get("password").isEmpty())) {
                refused = result(400, "密码不能为空");
            }
            if (refused != null || !consumerKey().equals(params.get("oauth_consumer_key"))) {
                reply(exchange, 400, refused != null ? refused : result(401, "应用无效"));
                return;
            }
            codes.remove(handset);
            JsonObject token = accessToken(add(params.get("username"), handset, params.get("password")));
            token.addProperty("wp_scope", "*");
            reply(exchange, 200, token);
        } else if (route.equals("retrievepass")) {
            reply(exchange, 200, account(handset) == null ? result(404, "该手机号未注册") : text(handset));
        } else if (route.equals("resetpass")) {
            JsonObject refused = account(handset) == null ? result(404, "该手机号未注册")
                    : codeRefused(handset, params.get("rp_key"));
            if (refused == null && (params.get("pass1") == null || params.get("pass1").isEmpty()
                    || !params.get("pass1").equals(params.get("pass2")))) {
                refused = result(400, "两次输入的密码不一致");
            }
            if (refused == null) {
                codes.remove(handset);
                account(handset).password = params.get("pass1");
            }
            reply(exchange, 200, refused != null ? refused : result(200, "密码已重置，请用新密码登录"));
        } else if (route.equals("login")) {
            Account account = account(params.getOrDefault("log", ""));
            if (account == null || account.password == null || !account.password.equals(params.get("pwd"))) {
                reply(exchange, 200, account == null ? result(404, "用户不存在") : result(403, "密码错误"));
                return;
            }
            JsonObject reply = result(200, "登录成功");
            JsonObject data = new JsonObject();
            data.addProperty("user_id", String.valueOf(account.id));
            data.addProperty("expiration", logIn(account) / 1000);
            reply.add("data", data);
            reply(exchange, 200, reply);
        } else if (route.equals("loginQQBySDK")) {
            reply(exchange, 200, thirdPartyLogin("qq", "open_id", params.get("open_id"), params.get("access_token"),
                    params.get("consumer_key")));
        } else if (route.equals("loginWeiboBySDK")) {
            reply(exchange, 200, thirdPartyLogin("weibo", "uid", params.get("u_id"), params.get("access_token"),
                    params.get("consumer_key")));
        } else if (route.equals("loginWechat")) {
            String weixinId = idOf(params.get("code"));
            reply(exchange, 200, thirdPartyLogin("wechat", "weixin_id", weixinId, weixinId + "." + secret(),
                    params.get("consumer_key")));
        } else if (route.equals("firstQQlogin")) {
            reply(exchange, 200, firstLogin("qq", params.get("qq_openid"), params.get("qq_access_token"),
                    params.get("consumer_key"), params));
        } else if (route.equals("firstloginWechat")) {
            reply(exchange, 200, firstLogin("wechat", params.get("weixin_id"), params.get("access_token"),
                    params.get("consumerKey"), params));
        } else if (route.equals("firstWeibologin")) {
            reply(exchange, 200, firstLogin("weibo", params.get("sina_uid"), params.get("sina_access_token"),
                    params.get("consumer_key"), params));
        } else if (route.matches("avatar\\d+") && exchange.getRequestMethod().equals("GET")) {
            Account account = accounts.get(Integer.valueOf(route.substring(6)));
            if (account == null || account.avatar == null) {
                reply(exchange, 404, result(404, "没有头像"));
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, account.avatar.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(account.avatar);
                }
            }
        } else {
            Account user = signedUser(exchange, params);
            if (user == null) {
                reply(exchange, 401, result(401, "未登录或登录已失效"));
            } else {
                signedIn(exchange, route, params, files, user);
            }
        }
    }

    /** OauthService's calls, for the user whose token signed them. */
    private void signedIn(HttpExchange exchange, String route, Map<String, String> params, Map<String, byte[]> files,
                          Account user) throws IOException {
        if (route.equals("me") || route.equals("latest")) {
            reply(exchange, 200, me(user));
        } else if (route.equals("revoke")) {
            accessTokens.remove(params.get("oauth_token"));
            reply(exchange, 200, result(200, "已退出登录"));
        } else if (route.equals("modify_handset_verifycode")) {
            JsonObject reply = account(params.get("email_handset")) != null ? result(409, "该手机号已注册")
                    : text(params.get("email_handset"));
            reply.addProperty("count", 1);
            reply(exchange, 200, reply);
        } else if (route.equals("bind")) {
            String from = params.get("from"), id = from.equals("wechat") ? idOf(params.get("code")) : params.get("open_id");
            boolean valid = from.equals("wechat") || params.getOrDefault("access_token", "").startsWith(id + ".");
            Account other = byThirdParty(from, id);
            if (!valid || other != null) {
                reply(exchange, 200, !valid ? result(401, "授权无效") : result(409, other == user ? "已绑定" : "该账号已绑定其他用户"));
                return;
            }
            bind(user, from, id);
            reply(exchange, 200, result(200, "绑定成功"));
        } else if (route.equals("avatar" + user.id) && files.containsKey("avatar")) {
            user.avatar = files.get("avatar");
            user.avatarUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath();
            reply(exchange, 200, me(user));
        } else if (route.equals(String.valueOf(user.id)) && params.containsKey("old_password")) {
            boolean right = params.get("old_password").equals(user.password);
            if (right && params.get("password") != null && !params.get("password").isEmpty()) {
                user.password = params.get("password");
            }
            reply(exchange, 200, right ? result(200, "密码已修改，请重新登录") : result(403, "原密码错误"));
        } else if (route.equals(String.valueOf(user.id)) && params.containsKey("user_handset")) {
            String handset = params.get("user_handset");
            JsonObject refused = account(handset) != null ? result(409, "该手机号已注册")
                    : codeRefused(handset, params.get("verify_code"));
            if (refused == null) {
                codes.remove(handset);
                user.handset = handset;
            }
            reply(exchange, 200, refused != null ? refused : result(200, "手机号已修改，请重新登录"));
        } else {
            reply(exchange, 404, result(404, "rest_no_route"));
        }
    }

    /** A QQ, WeChat or Weibo sign-in: the account bound to id, or new_user "1" to finish a new one. */
    private JsonObject thirdPartyLogin(String from, String idName, String id, String token, String consumerKey) {
        if (!consumerKey().equals(consumerKey) || id == null || token == null || !token.startsWith(id + ".")) {
            return result(401, "授权无效");
        }
        Account account = byThirdParty(from, id);
        JsonObject reply = result(200, "授权成功");
        reply.addProperty("from", from);
        reply.addProperty("new_user", account == null ? "1" : "0");
        reply.addProperty("access_token", token);
        reply.addProperty(idName, id);
        if (account != null) {
            reply.addProperty("user_id", String.valueOf(account.id));
            logIn(account);
        }
        return reply;
    }

    /** The new account of a QQ, WeChat or Weibo sign-in, with its user name and the phone that the code proves. */
    private JsonObject firstLogin(String from, String id, String token, String consumerKey, Map<String, String> params) {
        String handset = params.get("bindhandset");
        JsonObject refused = !consumerKey().equals(consumerKey) || id == null || token == null
                || !token.startsWith(id + ".") ? result(401, "授权无效") : byThirdParty(from, id) != null
                ? result(409, "该账号已注册") : newAccountRefused(params.get("username"), handset, params.get("verify_code"));
        if (refused != null) {
            return refused;
        }
        codes.remove(handset);
        Account account = add(params.get("username"), handset, null);
        bind(account, from, id);
        account.avatarUrl = params.get("avatar");
        logIn(account);
        JsonObject reply = result(200, "注册成功");
        reply.addProperty("user_id", String.valueOf(account.id));
        return reply;
    }

    private JsonObject newAccountRefused(String username, String handset, String code) {
        if (username == null || !username.matches("[A-Za-z0-9_]+")) {
            return result(400, "用户名无效");
        }
        if (account(username) != null) {
            return result(409, "用户名已被使用");
        }
        return account(handset) != null ? result(409, "该手机号已注册") : codeRefused(handset, code);
    }

    private JsonObject codeRefused(String handset, String code) {
        return handset != null && code != null && code.equals(codes.get(handset)) ? null : result(400, "验证码错误");
    }

    /** Texts a new code to handset: kept, and logged in place of the SMS. */
    private JsonObject text(String handset) {
        if (handset == null || !handset.matches("\\d{11}")) {
            return result(400, "手机号无效");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(handset, code);
        System.out.println("[stand-in SMS] " + handset + ": 您的验证码是 " + code);
        return result(200, "验证码已发送");
    }

    private Account byThirdParty(String from, String id) {
        for (Account account : accounts.values()) {
            if (id != null && id.equals(from.equals("qq") ? account.qq : from.equals("wechat") ? account.wechat : account.weibo)) {
                return account;
            }
        }
        return null;
    }

    private static void bind(Account account, String from, String id) {
        if (from.equals("qq")) {
            account.qq = id;
        } else if (from.equals("wechat")) {
            account.wechat = id;
        } else {
            account.weibo = id;
        }
    }

    /** The account id that a third-party token or WeChat code is of ("<id>.<random>"). */
    private static String idOf(String token) {
        return token == null || token.indexOf('.') < 1 ? null : token.substring(0, token.indexOf('.'));
    }

    /** Lets account authorize request tokens for a while; returns until when (ms). */
    private long logIn(Account account) {
        long until = System.currentTimeMillis() + LOGIN_MS;
        loggedIn.put(account.id, until);
        return until;
    }

    private JsonObject accessToken(Account account) {
        String token = secret(), secret = secret();
        accessTokens.put(token, new String[]{secret, String.valueOf(account.id)});
        JsonObject reply = new JsonObject();
        reply.addProperty("oauth_token", token);
        reply.addProperty("oauth_token_secret", secret);
        return reply;
    }

    /** The profile as users/me gives it. */
    private static JsonObject me(Account account) {
        int level = 0;
        while (level < LEVELS.length && account.point >= LEVELS[level]) {
            level++;
        }
        JsonObject me = new JsonObject();
        me.addProperty("id", account.id);
        me.addProperty("qq", account.qq == null ? 0 : 1);
        me.addProperty("wechat", account.wechat == null ? 0 : 1);
        me.addProperty("weibo", account.weibo == null ? 0 : 1);
        me.addProperty("user_status", 0);
        me.addProperty("user_registered", account.registered);
        me.addProperty("rank", level + "级");
        me.addProperty("point", String.valueOf(account.point));
        me.addProperty("user_url", account.avatarUrl);
        me.addProperty("uesr_login", account.username);
        me.addProperty("user_handset", account.handset);
        me.addProperty("display_name", account.username);
        me.addProperty("name", account.username);
        return me;
    }

    /**
     * The user of a request that OauthService signed: its oauth_token is one this server gave and its
     * signature is the HMAC-SHA1 of the method, URL and parameters (RFC 5849, 3.4) with the consumer
     * secret and the token's secret. The header's parameters are added to params.
     */
    private Account signedUser(HttpExchange exchange, Map<String, String> params) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("OAuth ")) {
            return null;
        }
        Map<String, String> oauth = new HashMap<>();
        for (String pair : header.substring(6).split(",\\s*")) {
            int eq = pair.indexOf('=');
            oauth.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 2, pair.length() - 1), "UTF-8"));
        }
        String[] token = accessTokens.get(oauth.get("oauth_token"));
        if (token == null || !consumerKey().equals(oauth.get("oauth_consumer_key"))) {
            return null;
        }
        List<String> normalized = new ArrayList<>();
        for (Map.Entry<String, String> entry : oauth.entrySet()) {
            // Every header parameter except the signature goes into the base string, realm
            // included, whereas RFC 5849 leaves realm out.
            if (!entry.getKey().equals("oauth_signature")) {
                normalized.add(encode(entry.getKey()) + "=" + encode(entry.getValue()));
            }
        }
        // The query comes from a map, so a name repeated in the query is signed once with its last
        // value, while RFC 5849 signs every occurrence.
        for (Map.Entry<String, String> entry : query(exchange.getRequestURI().getRawQuery()).entrySet()) {
            normalized.add(encode(entry.getKey()) + "=" + encode(entry.getValue()));
        }
        // Sorting whole name=value strings can order them differently from RFC 5849's sort by name
        // and then by value: with names a and a2, a2=... sorts first here because '2' comes before
        // '='.
        Collections.sort(normalized);
        // The scheme is fixed at http, whereas RFC 5849 builds the base URI from the scheme that
        // the request actually used.
        String base = exchange.getRequestMethod() + "&" + encode("http://" + exchange.getRequestHeaders().getFirst("Host")
                + exchange.getRequestURI().getPath()) + "&" + encode(String.join("&", normalized));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((encode(consumerSecret()) + "&" + encode(token[0])).getBytes("UTF-8"), "HmacSHA1"));
            if (!Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes("UTF-8"))).equals(oauth.get("oauth_signature"))) {
                return null;
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // No oauth_timestamp or oauth_nonce is checked, so a signed request is accepted again when
        // it is repeated; RFC 5849 lets servers reject stale timestamps and reused nonces.
        params.putAll(oauth);
        return accounts.get(Integer.valueOf(token[1]));
    }

    /** The app's consumer key and secret, the settings that the app signs with. */
    private static String consumerKey() {
        return System.getProperty("me2korea.oauth.consumer_key", "YOUR_APP_KEY");
    }

    private static String consumerSecret() {
        return System.getProperty("me2korea.oauth.consumer_secret", "YOUR_APP_SECRET");
    }

    private String secret() {
        return String.format("%032x", new java.math.BigInteger(128, random));
    }

    private static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /** A JSON body's fields into params (as text); a multipart body's file parts into files. */
    private static void readBody(HttpExchange exchange, Map<String, String> params, Map<String, byte[]> files)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // A form-encoded body is neither read into params nor signed, while RFC 5849 puts
        // form-encoded body parameters into the signature base string.
        if (type != null && type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject().entrySet()) {
                params.put(field.getKey(), field.getValue().getAsString());
            }
        } else if (type != null && type.startsWith("multipart/form-data")) {
            String raw = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            for (String part : raw.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                int split = part.indexOf("\r\n\r\n"), nameAt = part.indexOf("name=\"");
                if (split > 0 && nameAt > 0 && nameAt < split && part.substring(0, split).contains("filename=")) {
                    files.put(part.substring(nameAt + 6, part.indexOf('"', nameAt + 6)),
                            part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
