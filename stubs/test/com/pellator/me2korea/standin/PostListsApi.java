/*
 * Stands in for the parts of the newer app's servers behind its post lists: the home screen's tabs and
 * the interaction categories (wp-json/wp/v2/home/tabs, wp-json/wp/v2/interaction/infos on the WordPress
 * API), the interaction pages' host (setting me2korea.interaction.url, pages
 * myApp/www/<type>/<id>/index.html of the interactions that a post describes), and the lists' posts,
 * which it adds to the WordPress part. All from post_lists.json; other paths get a 404.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostListsApi implements HttpHandler {

    private static final Pattern PAGE = Pattern.compile("/interaction/myApp/www/([^/]+)/(\\d+)/index\\.html");

    private final JsonObject data = JsonParser.parseReader(new InputStreamReader(
            PostListsApi.class.getResourceAsStream("post_lists.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    /** Adds the lists' posts to the server's WordPress part, serves the rest and points the setting at it. */
    public static void register(StandInServer server) {
        PostListsApi api = new PostListsApi();
        for (JsonElement post : api.data.getAsJsonArray("posts")) {
            server.wordpress.add("posts", post.toString());
        }
        server.handle("/wp/wp-json/wp/v2/home/", api).handle("/wp/wp-json/wp/v2/interaction/", api)
                .handle("/interaction/", api);
        System.setProperty("me2korea.interaction.url", server.url("/interaction/"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        String reply = null;
        Matcher page = PAGE.matcher(path);
        if (path.endsWith("wp-json/wp/v2/home/tabs")) {
            reply = data.get("tabs").toString();
        } else if (path.endsWith("wp-json/wp/v2/interaction/infos")) {
            reply = data.get("interaction_infos").toString();
        } else if (page.matches()) {
            JsonObject post = interaction(page.group(1), Integer.parseInt(page.group(2)));
            type = "text/html; charset=utf-8";
            reply = post == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + post.getAsJsonObject("title").get("raw").getAsString() + "</title></head><body>"
                    + "<h1>" + post.getAsJsonObject("title").get("raw").getAsString() + "</h1><p id=\"user\"></p>"
                    + "<script>document.addEventListener('WebViewJavascriptBridgeReady', function () {"
                    + "WebViewJavascriptBridge.send('auth', function (auth) {"
                    + "document.getElementById('user').textContent = JSON.parse(auth).token ? 'signed in' : 'guest';});});"
                    + "</script></body></html>";
        }
        byte[] body = (reply == null ? "{\"code\":\"rest_no_route\",\"data\":{\"status\":404}}" : reply)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply == null ? "application/json; charset=utf-8" : type);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The post whose content describes the interaction of this type and id, or null. */
    private JsonObject interaction(String type, int id) {
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            String raw = post.getAsJsonObject("content").get("raw").getAsString();
            if (raw.startsWith("{")) {
                JsonObject content = JsonParser.parseString(raw).getAsJsonObject();
                if (content.get("interaction_type").getAsString().equals(type)
                        && content.get("interaction_id").getAsInt() == id) {
                    return post;
                }
            }
        }
        return null;
    }
}
