/*
 * Stands in for the app's content API (the one POST endpoint behind AppConstants.apiUrl()): it answers
 * the form's action (rank, checkUpdate, weibo, newsList, taobao, video) from content.json, giving all the
 * items stored under the request's key fields, newest first, when any of them is newer than its time;
 * a chart (rank) is one snapshot, so it gives only the items of the newest update_time.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentApi implements HttpHandler {

    /** The form fields that pick an action's list in content.json, joined with "/". */
    private static final Map<String, String[]> KEYS = new HashMap<>();
    static {
        KEYS.put("rank", new String[]{"site"});
        KEYS.put("checkUpdate", new String[]{"site"});
        KEYS.put("weibo", new String[]{"gap"});
        KEYS.put("newsList", new String[]{"cat"});
        KEYS.put("taobao", new String[]{"store", "type"});
        KEYS.put("video", new String[]{"type", "is_end"});
    }

    private final JsonObject content;

    public ContentApi() {
        InputStream in = ContentApi.class.getResourceAsStream("content.json");
        content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Stores one more item (JSON text) in the list of action (e.g. "newsList") under key (e.g. "八卦"). */
    public synchronized void add(String action, String key, String item) {
        JsonObject lists = content.getAsJsonObject(action);
        if (!lists.has(key)) {
            lists.add(key, new JsonArray());
        }
        lists.getAsJsonArray(key).add(JsonParser.parseString(item));
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange.getRequestBody());
        String action = form.get("action");
        JsonObject reply = new JsonObject();
        int status = 200;
        if (action == null || !KEYS.containsKey(action)) {
            status = 400;
            reply.addProperty("error", "unknown action: " + action);
        } else {
            StringBuilder key = new StringBuilder();
            for (String field : KEYS.get(action)) {
                if (form.containsKey(field)) {
                    key.append(key.length() == 0 ? "" : "/").append(form.get(field));
                }
            }
            String list = action.equals("checkUpdate") ? "rank" : action;
            List<JsonObject> items = newer(content.getAsJsonObject(list).getAsJsonArray(key.toString()),
                    form.getOrDefault("time", ""));
            JsonArray mItems = new JsonArray();
            if (action.equals("checkUpdate")) {
                JsonObject flag = new JsonObject();
                flag.addProperty("has_new", !items.isEmpty());
                flag.addProperty("update_item", form.get("site"));
                mItems.add(flag);
            } else {
                if (action.equals("rank") && !items.isEmpty()) {
                    String newest = items.get(0).get("update_time").getAsString();
                    items.removeIf(item -> !item.get("update_time").getAsString().equals(newest));
                }
                items.forEach(mItems::add);
                if (!items.isEmpty()) {
                    reply.addProperty("time", items.get(0).get("update_time").getAsString());
                }
            }
            reply.add("mItems", mItems);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** All the items, newest first (items of one time keep their order), if any was updated after time; else none. */
    private static List<JsonObject> newer(JsonArray stored, String time) {
        List<JsonObject> items = new ArrayList<>();
        if (stored != null) {
            for (JsonElement item : stored) {
                items.add(item.getAsJsonObject());
            }
        }
        items.sort((a, b) -> b.get("update_time").getAsString().compareTo(a.get("update_time").getAsString()));
        if (!items.isEmpty() && items.get(0).get("update_time").getAsString().compareTo(time) <= 0) {
            items.clear();
        }
        return items;
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
