/*
 * Stands in for the hosts the app downloads files from: the welcome ad's picture, the update's APK and the
 * page that the update screen asks as its version check. It serves the files of standin/files/ by name
 * under its path (index.html for the folder itself) and answers 404 for any other.
 */
package com.pellator.me2korea.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileHost implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(exchange.getHttpContext().getPath().length());
        InputStream file = name.contains("/") ? null
                : FileHost.class.getResourceAsStream("files/" + (name.isEmpty() ? "index.html" : name));
        byte[] body = file == null ? ("no file " + path).getBytes(StandardCharsets.UTF_8) : file.readAllBytes();
        exchange.sendResponseHeaders(file == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
