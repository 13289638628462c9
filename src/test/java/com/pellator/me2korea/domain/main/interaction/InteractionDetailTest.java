/*
 * Opens InteractionDetailFragment for post 1501 as a signed-in user and follows its BridgeWebView.
 * The test waits for the interaction page URL on the server, then fetches that URL over HTTP to
 * check the page body. Next it hands the web view client a bridge fetch-queue URL asking for auth
 * and checks that the JavaScript sent back carries the user's token and the callback id. Last, it
 * checks that a link to another host is given to a browser intent instead of being loaded in the
 * web view.
 */
package com.pellator.me2korea.domain.main.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.domain.main.home.Lists;
import com.pellator.me2korea.standin.StandInServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionDetailTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountSteps.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theInteractionPageLoadsFromItsHostAndTheBridgeGivesItTheUsersToken() throws Exception {
        AccountSteps.signIn(server);
        // Read after signIn, so it holds the token just stored. The empty default stands for no
        // token, and the later length check rules that case out.
        String token = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(), "");
        Bundle extras = new Bundle();
        extras.putInt("post_id", 1501);
        WhiteActionBarActivity activity = Lists.open(InteractionDetailFragment.class, extras);
        BridgeWebView web = activity.findViewById(R.id.interation_web);
        // The fragment is expected to build exactly this URL from post 1501's data on the server,
        // including the "?/" before the query parameters.
        String page = server.url("/interaction/myApp/www/vote/7/index.html?/catName=vote&interactionId=7");
        assertTrue(AppScreens.waitFor(() -> page.equals(shadowOf(web).getLastLoadedUrl())));

        // A Robolectric shadow web view records URLs but does not fetch them, so the page body is
        // checked with a plain HTTP request to the same URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Vote for the song of the year"));
        }

        // The page's bridge asks (as its script does through the iframe) and gets the token back.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/"
                + URLEncoder.encode("[{\"data\":\"auth\",\"callbackId\":\"cb_1\"}]", "UTF-8"));
        // The bridge answers by loading a javascript: URL into the web view, so the last loaded
        // URL is the reply.
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        // The reply must carry both the token and cb_1. The callback id is what lets the page's
        // script route the token to the callback waiting for it.
        assertTrue(answer, token.length() > 0 && answer.contains(token) && answer.contains("cb_1"));

        // A link off the interaction host opens in the browser, not in the page that the token is given to.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/"));
        // Returning true means the web view does not load the link. The started intent's data
        // string has to be the link itself.
        assertEquals("http://elsewhere.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
