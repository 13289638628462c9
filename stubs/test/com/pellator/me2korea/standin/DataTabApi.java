/*
 * Stands in for the data tab's part of the newer app's WordPress API (wp-json/wp/v2/data/ under
 * AppConstants.wpUrl()): the charts (post id, name, colour, logo) and the tag mappings from datatab.json,
 * and the recommended songs of the WordPress stand-in page by page, one post's songs a page. The chart
 * posts (with their chart_json_data), series and comments of datatab.json go to the WordPress stand-in,
 * which serves them with its own. Every other path gets a 404.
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
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataTabApi implements HttpHandler {

    private static final String ROOT = "wp-json/wp/v2/data/";

    private final JsonObject data;

    private final WordPressApi wordpress;

    public DataTabApi(WordPressApi wordpress) {
        this.wordpress = wordpress;
        data = JsonParser.parseReader(new InputStreamReader(DataTabApi.class.getResourceAsStream("datatab.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (String list : new String[] {"posts", "series", "comments"}) {
            for (JsonElement item : data.getAsJsonArray(list)) {
                wordpress.add(list, item.toString());
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = path.substring(path.indexOf(ROOT) + ROOT.length());
        JsonElement reply = null;
        if (route.equals("charts") || route.equals("tag_mappings")) {
            reply = data.get(route);
        } else if (route.equals("songs")) {
            Matcher last = Pattern.compile("last_post_id=(-?\\d+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            reply = songs(last.find() ? Integer.parseInt(last.group(1)) : -1);
        }
        byte[] body = (reply == null ? "{\"code\":\"rest_no_route\",\"data\":{\"status\":404}}" : reply.toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The songs of the newest post older than lastPostId (below 0: of the newest post), each with
     * has_next telling whether an older post has songs.
     */
    private JsonArray songs(int lastPostId) {
        List<JsonObject> older = wordpress.items("songs", song -> lastPostId < 0 || song.get("post_id").getAsInt() < lastPostId);
        int postId = older.stream().mapToInt(song -> song.get("post_id").getAsInt()).max().orElse(-1);
        JsonArray page = new JsonArray();
        for (JsonObject song : older) {
            if (song.get("post_id").getAsInt() == postId) {
                JsonObject copy = song.deepCopy();
                copy.addProperty("has_next", older.stream().anyMatch(other -> other.get("post_id").getAsInt() < postId));
                page.add(copy);
            }
        }
        return page;
    }
}
