/*
 * Stands in for the newer app's WordPress API (wp-json/wp/v2/ under AppConstants.wpUrl()) as IMe2API and
 * DefaultService read it: posts of categories by page, one post, comments and hot comments of a post,
 * metas, the latest recommended songs, series (of a platform, or of the month yyyy-MM that the schedule
 * screen passes as its platform) and important infos, from wordpress.json. Lists of posts, series and
 * comments come as {X-WP-TotalPages, X-WP-Total, items}; every other path gets a 404.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class WordPressApi implements HttpHandler {

    private static final String ROOT = "wp-json/wp/v2/";

    private final JsonObject data;

    public WordPressApi() {
        InputStream in = WordPressApi.class.getResourceAsStream("wordpress.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Stores one more item (JSON text) in a list of wordpress.json (e.g. "posts"). */
    public synchronized void add(String list, String item) {
        data.getAsJsonArray(list).add(JsonParser.parseString(item));
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int root = path.indexOf(ROOT);
        // Only reads are served: another method finds no route.
        String route = root < 0 || !exchange.getRequestMethod().equals("GET") ? ""
                : path.substring(root + ROOT.length()).replaceAll("/+$", "");
        Map<String, String> query = readQuery(exchange.getRequestURI().getRawQuery());
        JsonElement reply = null;
        if (route.equals("posts")) {
            List<String> categories = Arrays.asList(query.getOrDefault("categories", "").split(","));
            reply = page(items("posts", post -> query.get("categories") == null
                            || post.getAsJsonArray("categories").asList().stream()
                            .anyMatch(c -> categories.contains(c.getAsString()))),
                    "date", query, "items");
        } else if (route.matches("posts/\\d+")) {
            String id = route.substring("posts/".length());
            List<JsonObject> found = items("posts", post -> post.get("id").getAsString().equals(id));
            reply = found.isEmpty() ? null : found.get(0);
        } else if (route.equals("comments") || route.equals("comments/hot")) {
            List<JsonObject> comments = items("comments", c -> c.get("post").getAsString().equals(query.get("post"))
                    && c.get("status").getAsString().equals(query.getOrDefault("status", "approve"))
                    && c.get("type").getAsString().equals(query.getOrDefault("type", "comment")));
            if (route.equals("comments")) {
                reply = page(comments, "date", query, "items");
            } else {
                reply = page(comments, "zan_count", query, null);
            }
        } else if (route.equals("metas")) {
            reply = data.getAsJsonArray("metas");
        } else if (route.equals("songs/latest")) {
            List<JsonObject> songs = items("songs", song -> true);
            songs.sort(Comparator.comparing((JsonObject song) -> song.get("date").getAsString()).reversed());
            int size = Integer.parseInt(query.getOrDefault("size", "3"));
            JsonArray latest = new JsonArray();
            for (JsonObject song : songs.subList(0, Math.min(size, songs.size()))) {
                JsonObject copy = song.deepCopy();
                copy.addProperty("has_next", size < songs.size());
                latest.add(copy);
            }
            reply = latest;
        } else if (route.equals("series") || route.equals("series/important")) {
            boolean important = route.equals("series/important");
            reply = page(items("series", s -> s.get("data_type").getAsString().equals(query.get("data_type"))
                            && (!important || s.get("important").getAsBoolean())
                            && (important || query.get("platform") == null
                            || s.get("platform").getAsString().equals(query.get("platform"))
                            || s.get("series_real_time").getAsString().startsWith(query.get("platform")))),
                    "series_real_time", query, "items");
        }
        byte[] body = (reply == null ? "{\"code\":\"rest_no_route\",\"data\":{\"status\":404}}" : reply.toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The stored items of a list that filter keeps; changes to them show in later replies. */
    public synchronized List<JsonObject> items(String list, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (filter.test(item.getAsJsonObject())) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /**
     * One page (page, per_page; default 1 and 10) of items sorted by key, highest first unless
     * order=asc: under listKey with the totals, or the bare page when listKey is null.
     */
    private static JsonElement page(List<JsonObject> items, String key, Map<String, String> query, String listKey) {
        Comparator<JsonObject> byKey = Comparator.comparing(item -> item.get(key).getAsString(),
                Comparator.comparing((String value) -> value.matches("\\d+") ? String.format("%20s", value) : value));
        items.sort("asc".equals(query.get("order")) ? byKey : byKey.reversed());
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(page * perPage, items.size()); i++) {
            pageItems.add(items.get(i));
        }
        if (listKey == null) {
            return pageItems;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("X-WP-Total", String.valueOf(items.size()));
        reply.addProperty("X-WP-TotalPages", String.valueOf((items.size() + perPage - 1) / perPage));
        reply.add(listKey, pageItems);
        return reply;
    }

    private static Map<String, String> readQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
