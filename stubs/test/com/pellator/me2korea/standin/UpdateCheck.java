/*
 * Stands in for the update server that Umeng's update agent asks (UmengUpdateAgent, property
 * umeng.update.url): it answers the newest version of the app that it holds, with its change log and
 * download link; the agent compares it with the installed version.
 */
package com.pellator.me2korea.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class UpdateCheck implements HttpHandler {

    private final int versionCode;
    private final String version;

    public UpdateCheck(int versionCode, String version) {
        this.versionCode = versionCode;
        this.version = version;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject newest = new JsonObject();
        newest.addProperty("version_code", versionCode);
        newest.addProperty("version", version);
        newest.addProperty("update_log", "版本 " + version + "：修正问题，提高速度");
        newest.addProperty("path", "http://" + exchange.getLocalAddress().getHostString() + ":"
                + exchange.getLocalAddress().getPort() + "/update/me2korea-" + version + ".apk");
        byte[] body = newest.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
