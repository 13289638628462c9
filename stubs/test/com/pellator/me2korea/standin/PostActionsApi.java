/*
 * Stands in for the post and comment actions of the newer app's WordPress API (OauthService): add a
 * comment or reply (stored with WordPressApi's comments, so that the comment lists show it), like a
 * comment, report a comment, like a post, favourite a post. Likes and favourites are kept per user
 * and post or comment; the user is the one of the OAuth token that the request carries, a token that
 * AccountApi gave (a request without one is refused). The reads of the same paths (comments,
 * comments/hot) are WordPressApi's.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostActionsApi implements HttpHandler {

    private static final Pattern TOKEN = Pattern.compile("oauth_token=\"([^\"]*)\"");

    private final WordPressApi wordpress;
    private final AccountApi account;

    /** The reports received, each as its request body. */
    public final List<JsonObject> reports = new ArrayList<>();

    /** Who (by account id) liked or favourited what (by path and id, e.g. "posts/zan 101"). */
    private final Map<String, Set<Integer>> marks = new HashMap<>();

    public PostActionsApi(WordPressApi wordpress, AccountApi account) {
        this.wordpress = wordpress;
        this.account = account;
    }

    /** Serves its paths on server, under the WordPress API's root. */
    public void register(StandInServer server) {
        String root = "/wp/wp-json/wp/v2/";
        server.handle(root + "comments", this).handle(root + "posts/zan", this).handle(root + "posts/favorite", this);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("GET")) {
            wordpress.handle(exchange);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String route = path.substring(path.indexOf("wp/v2/") + "wp/v2/".length());
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher token = TOKEN.matcher(authorization == null ? "" : authorization);
        JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject reply;
        int status = 200;
        AccountApi.Account user = token.find() ? account.userOf(URLDecoder.decode(token.group(1), "UTF-8")) : null;
        if (user == null) {
            status = 401;
            reply = message(401, "请先登录");
        } else {
            synchronized (wordpress) {
                if (route.equals("comments")) {
                    reply = addComment(body);
                } else if (route.equals("comments/zan")) {
                    reply = mark(route, "comments", body.get("id").getAsString(), "zan_count", user, "点赞成功", "已经赞过了");
                } else if (route.equals("comments/report")) {
                    reports.add(body);
                    reply = message(0, "举报成功");
                } else if (route.equals("posts/zan")) {
                    reply = mark(route, "posts", body.get("id").getAsString(), "zan_count", user, "点赞成功", "已经赞过了");
                } else if (route.equals("posts/favorite") && "add".equals(body.get("action").getAsString())) {
                    reply = mark(route, "posts", body.get("postid").getAsString(), "favorite_count", user, "收藏成功", "已经收藏过了");
                } else {
                    status = 404;
                    reply = message(404, "rest_no_route");
                }
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stores the comment (a reply carries its parent comment); answers the post's new comment count. */
    private JsonObject addComment(JsonObject request) {
        String post = request.get("post").getAsString();
        List<JsonObject> comments = wordpress.items("comments", c -> c.get("post").getAsString().equals(post));
        int id = wordpress.items("comments", c -> true).stream().mapToInt(c -> c.get("id").getAsInt()).max().orElse(0) + 1;
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        comment.addProperty("post", request.get("post").getAsInt());
        comment.addProperty("status", "approve");
        comment.addProperty("type", "comment");
        comment.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        comment.addProperty("author", request.get("author_id").getAsInt());
        comment.addProperty("author_name", request.get("author_name").getAsString());
        comment.addProperty("avatar", "");
        comment.addProperty("zan_count", "0");
        comment.addProperty("floor", comments.size() + 1);
        comment.addProperty("parent", request.get("parent").getAsInt());
        JsonObject content = new JsonObject();
        content.addProperty("raw", request.get("content").getAsString());
        content.addProperty("rendered", request.get("content").getAsString());
        comment.add("content", content);
        for (JsonObject parent : wordpress.items("comments", c -> c.get("id").equals(request.get("parent")))) {
            comment.add("parent_comment", parent.deepCopy());
        }
        wordpress.add("comments", comment.toString());
        int count = (int) comments.stream().filter(c -> c.get("status").getAsString().equals("approve")).count() + 1;
        for (JsonObject stored : wordpress.items("posts", p -> p.get("id").getAsString().equals(post))) {
            stored.addProperty("comment_count", String.valueOf(count));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", count);
        return reply;
    }

    /** The user's like (or favourite) of the item id of list, counted once; answers the count. */
    private JsonObject mark(String route, String list, String id, String countKey, AccountApi.Account user, String done, String again) {
        List<JsonObject> found = wordpress.items(list, item -> item.get("id").getAsString().equals(id));
        if (found.isEmpty()) {
            return message(404, "没有这一项");
        }
        JsonObject item = found.get(0);
        boolean added = marks.computeIfAbsent(route + " " + id, key -> new HashSet<>()).add(user.id);
        int count = Integer.parseInt(item.get(countKey).getAsString()) + (added ? 1 : 0);
        item.addProperty(countKey, String.valueOf(count));
        JsonObject reply = message(added ? 0 : 1, added ? done : again);
        reply.addProperty("count", count);
        return reply;
    }

    private static JsonObject message(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
