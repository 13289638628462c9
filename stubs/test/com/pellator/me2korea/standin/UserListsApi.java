/*
 * Stands in for the newer app's search and the signed-in user's lists on the WordPress API (under
 * AppConstants.wpUrl()): the search of WordPressApi's posts (DefaultService.search) and, for the user of
 * the request's OAuth token (OauthService), the system messages sent to the user and their marking as
 * read, the user's comments and the replies to them among WordPressApi's comments, and the posts the
 * user favourited through PostActionsApi. Replies come in the shapes that SearchResponse, JsonSystemMessage, JsonCommentResp and PostResp
 * read; a user's list asked without a token that AccountApi gave gets a 401.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserListsApi implements HttpHandler {

    private static final String ROOT = "/wp/wp-json/wp/v2/";

    /** The paths served, under ROOT. */
    static final String[] PATHS = {"search", "privateMessage/", "comments/from", "comments/to", "posts/myfavorite"};

    private final WordPressApi wordpress;

    private final JsonArray messages = new JsonArray();

    private final AccountApi accounts;

    private final PostActionsApi postActions;

    public UserListsApi(WordPressApi wordpress, AccountApi accounts, PostActionsApi postActions) {
        this.wordpress = wordpress;
        this.accounts = accounts;
        this.postActions = postActions;
    }

    /** Sends one more system message (JSON text of a SystemMessage, to the user toUser). */
    public synchronized void addMessage(String message) {
        messages.add(JsonParser.parseString(message));
    }

    /** The system message with this id (as stored, read or not). */
    public synchronized JsonObject message(int id) {
        for (JsonElement message : messages) {
            if (message.getAsJsonObject().get("id").getAsInt() == id) {
                return message.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring(ROOT.length());
        JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        Integer user = userOf(exchange);
        JsonElement reply = null;
        int status = 200;
        if (route.equals("search")) {
            String content = body.get("content").getAsString().toLowerCase(Locale.ROOT);
            int category = body.get("category").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject post : posts()) {
                if ((raw(post, "title").toLowerCase(Locale.ROOT).contains(content)
                        || raw(post, "content").toLowerCase(Locale.ROOT).contains(content))
                        && (category == 0 || post.getAsJsonArray("categories").asList().stream().anyMatch(c -> c.getAsInt() == category))) {
                    found.add(listPost(post));
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", true);
            result.add("result", WordPressApi.page(found, "date", paging(body), "items"));
            reply = result;
        } else if (user == null) {
            status = 401;
        } else if (route.equals("privateMessage/readInbox")) {
            JsonObject box = body.getAsJsonObject("ReadBoxRequestVO");
            List<JsonObject> inbox = new ArrayList<>();
            for (JsonElement message : messages) {
                JsonObject m = message.getAsJsonObject();
                if (m.get("toUser").getAsInt() == user && m.get("deleted").getAsInt() == 0) {
                    inbox.add(m);
                }
            }
            inbox.sort(Comparator.comparing((JsonObject m) -> m.get("date").getAsLong()).reversed());
            int offset = box.get("offset").getAsInt();
            JsonArray page = new JsonArray();
            for (JsonObject m : inbox.subList(Math.min(offset, inbox.size()), Math.min(offset + box.get("limit").getAsInt(), inbox.size()))) {
                page.add(m.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", true);
            result.add("result", page);
            reply = result;
        } else if (route.equals("privateMessage/readMessage")) {
            for (JsonElement id : body.getAsJsonObject("ReadMessageRequestVO").getAsJsonArray("messageID")) {
                JsonObject m = message(id.getAsInt());
                if (m != null && m.get("toUser").getAsInt() == user) {
                    m.addProperty("msgRead", 1);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", true);
            reply = result;
        } else if (route.equals("comments/from") || route.equals("comments/to")) {
            boolean replies = route.equals("comments/to");
            List<JsonObject> comments = wordpress.items("comments", c -> c.get("status").getAsString().equals("approve"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject comment : comments) {
                JsonObject parent = null;
                for (JsonObject c : comments) {
                    parent = c.get("id").getAsInt() == comment.get("parent").getAsInt() ? c : parent;
                }
                if (replies ? parent != null && parent.get("author").getAsInt() == user : comment.get("author").getAsInt() == user) {
                    JsonObject copy = comment.deepCopy();
                    if (parent != null) {
                        copy.add("parent_comment", parent.deepCopy());
                    }
                    for (JsonObject post : posts()) {
                        if (post.get("id").getAsInt() == comment.get("post").getAsInt()) {
                            copy.addProperty("post_title", raw(post, "title"));
                            copy.addProperty("post_category", post.getAsJsonArray("categories").get(0).getAsString());
                        }
                    }
                    found.add(copy);
                }
            }
            reply = WordPressApi.page(found, "date", paging(body), "items");
        } else if (route.equals("posts/myfavorite")) {
            List<JsonObject> favorites = new ArrayList<>();
            for (JsonObject post : posts()) {
                if (postActions.marked("posts/favorite", post.get("id").getAsString(), user)) {
                    favorites.add(listPost(post));
                }
            }
            reply = WordPressApi.page(favorites, "date", paging(body), "items");
        }
        byte[] bytes = (reply == null ? "{\"code\":\"rest_no_route\"}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null && status == 200 ? 404 : status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<JsonObject> posts() {
        return wordpress.items("posts", post -> true);
    }

    /** A post as a list reply holds it (JsonPost): the raw title, and the first URL of each featured image. */
    private static JsonObject listPost(JsonObject post) {
        JsonObject copy = post.deepCopy();
        copy.addProperty("title", raw(post, "title"));
        JsonArray images = new JsonArray();
        for (JsonElement image : post.has("featured_image_url") ? post.getAsJsonArray("featured_image_url") : new JsonArray()) {
            images.add(image.isJsonArray() ? image.getAsJsonArray().get(0).getAsString() : "");
        }
        copy.add("featured_image_url", images);
        return copy;
    }

    /** The raw text of a post's title or content ("" when it has none). */
    private static String raw(JsonObject post, String key) {
        return post.has(key) ? post.getAsJsonObject(key).get("raw").getAsString() : "";
    }

    /** The page and per_page of a request body (default 1 and 10). */
    private static Map<String, String> paging(JsonObject body) {
        Map<String, String> query = new HashMap<>();
        query.put("page", String.valueOf(body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1));
        query.put("per_page", String.valueOf(body.has("per_page") && body.get("per_page").getAsInt() > 0
                ? body.get("per_page").getAsInt() : 10));
        return query;
    }

    /** The user of the request's OAuth token, or null. */
    private Integer userOf(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher token = Pattern.compile("oauth_token=\"([^\"]*)\"").matcher(header == null ? "" : header);
        AccountApi.Account user = token.find() ? accounts.userOf(URLDecoder.decode(token.group(1), "UTF-8")) : null;
        return user == null ? null : user.id;
    }
}
