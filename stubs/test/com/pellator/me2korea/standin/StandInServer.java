/*
 * Local stand-in for the servers that the app talks to (the app's content API, the newer app's WordPress
 * API, the Weibo API, the update check, the files it downloads), on a loopback port. Tests and the start
 * command start it; it points the app's settings at itself through system properties, and each part of it
 * answers under its own path.
 */
package com.pellator.me2korea.standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StandInServer {

    private final HttpServer http;

    /** The app's content API and its lists. */
    public final ContentApi content = new ContentApi();

    /** The newer app's WordPress API and its posts, comments, metas, songs and series. */
    public final WordPressApi wordpress = new WordPressApi();

    /** The newer app's accounts, SMS codes and OAuth tokens. */
    public final AccountApi account = new AccountApi();

    /** The WordPress API's comment, like and favourite actions, and the reports it received. */
    public final PostActionsApi postActions = new PostActionsApi(wordpress, account);

    /** The newer app's search, and the signed-in user's messages, comments, replies and favourites. */
    public final UserListsApi userLists = new UserListsApi(wordpress, account, postActions);

    /** The Weibo API's accounts, follows and posted statuses. */
    public final WeiboApi weibo = new WeiboApi();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }

    /** Starts a server with every part registered and points the app's settings at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.handle("/api", server.content);
        System.setProperty("me2korea.api.url", server.url("/api?"));
        server.handle("/wp/", server.wordpress);
        server.handle("/wp/wp-json/wp/v2/data/", new DataTabApi(server.wordpress));
        System.setProperty("me2korea.wp.url", server.url("/wp/"));
        PostListsApi.register(server);
        server.handle("/wp/wp-json/wp/v2/users/", server.account).handle("/wp/oauth1/", server.account);
        server.postActions.register(server);
        for (String path : UserListsApi.PATHS) server.handle("/wp/wp-json/wp/v2/" + path, server.userLists);
        server.handle("/update", new UpdateCheck(2, "1.1"));
        System.setProperty("umeng.update.url", server.url("/update"));
        server.handle("/2/", server.weibo).handle("/oauth2/", server.weibo);
        System.setProperty("weibo.api.url", server.url("/"));
        server.handle("/files/", new FileHost());
        System.setProperty("versionchecklib.url", server.url("/files"));
        server.http.start();
        return server;
    }

    /** Serves path (and everything below it) with handler. */
    public StandInServer handle(String path, HttpHandler handler) {
        http.createContext(path, handler);
        return this;
    }

    /** The full URL of path on this server. */
    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    public void stop() {
        http.stop(0);
    }
}
