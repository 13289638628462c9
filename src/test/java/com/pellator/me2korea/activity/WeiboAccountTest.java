/*
 * Drives the Weibo sign-in, follow, logout, share and post-view screens against StandInServer,
 * which records follows and posted statuses. LoginActivity takes its mode from the "action" extra.
 * It finishes with result code 1 after login or follow and 4 after logout. untilFinished keeps the
 * main looper running until the activity finishes. The share test chains the screens: a first
 * click with no token starts LoginActivity for result. The test feeds that result back by hand,
 * and a second click posts. signedIn presets a valid token and name so a test can skip the login
 * step.
 */
package com.pellator.me2korea.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.auth.WeiboUserStore;
import com.pellator.me2korea.standin.StandInServer;
import com.pellator.me2korea.standin.WeiboApi;
import com.pellator.me2korea.view.Me2Webview;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiboAccountTest {
    /**
     * The entry the server's follow list must hold once the app has followed the official account.
     */
    private static final String OFFICIAL = "1000000001>2482557597";
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // A fresh server per test keeps follows and statuses from carrying over between tests.
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the activity finishes (the Weibo replies arrive there). */
    private static <T extends Activity> T untilFinished(T activity) throws InterruptedException {
        // Polls for up to 10000 ms. Each round idles the main looper so replies posted back from
        // network threads run, then sleeps 5 ms so those threads can progress.
        for (long end = System.currentTimeMillis() + 10000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Reaching the deadline without finishing fails here instead of hanging the test.
        assertTrue(activity.isFinishing());
        return activity;
    }

    /**
     * The "action" value picks what LoginActivity does: "login", "follow" or "logout".
     */
    private static Intent login(String action) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("action", action);
    }

    /**
     * Saves the token with an expiry one hour ahead (3600000 ms) so isSessionValid is true, plus
     * the user name, as a finished login would.
     */
    private void signedIn() {
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setUid("1000000001");
        token.setToken("1000000001.test");
        token.setExpiresTime(System.currentTimeMillis() + 3600000);
        WeiboUserStore.saveAccessToken(context, token);
        WeiboUserStore.saveUname(context, "me2local");
    }

    private boolean followFlag() {
        // The follow flag lives in the "follow_me2korea" preferences under "followed_by", and
        // defaults to false when absent.
        return context.getSharedPreferences("follow_me2korea", Context.MODE_PRIVATE).getBoolean("followed_by", false);
    }

    @Test
    public void loginStoresTokenAndNameFollowsTheOfficialAccountAndReturns1() throws Exception {
        LoginActivity activity = untilFinished(Robolectric.buildActivity(LoginActivity.class, login("login")).setup().get());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(WeiboUserStore.readAccessToken(activity).isSessionValid());
        assertEquals("me2local", WeiboUserStore.getUname(activity));
        assertTrue(server.weibo.follows.contains(OFFICIAL));
        assertTrue(followFlag());
    }

    @Test
    public void followFollowsTheOfficialAccountAndSetsTheFlag() throws Exception {
        signedIn();
        LoginActivity activity = untilFinished(Robolectric.buildActivity(LoginActivity.class, login("follow")).setup().get());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(server.weibo.follows.contains(OFFICIAL));
        assertTrue(followFlag());
    }

    @Test
    public void logoutRevokesAndClearsTokenNameAndFlagAndReturns4() throws Exception {
        signedIn();
        // The flag is set to true first, so the false read after logout proves logout cleared it.
        context.getSharedPreferences("follow_me2korea", Context.MODE_PRIVATE).edit().putBoolean("followed_by", true).commit();
        LoginActivity activity = untilFinished(Robolectric.buildActivity(LoginActivity.class, login("logout")).setup().get());
        assertEquals(4, shadowOf(activity).getResultCode());
        assertFalse(WeiboUserStore.readAccessToken(activity).isSessionValid());
        assertEquals("", WeiboUserStore.getUname(activity));
        assertFalse(followFlag());
    }

    /** Opens the share screen on a saved screenshot. */
    private ShareScreenShotAvtivity shareScreen() throws Exception {
        // Writes a real 8×8 JPEG into the cache directory, because the share screen is handed a
        // file path and the post must carry picture bytes.
        File shot = new File(context.getCacheDir(), "chart_image_chart.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Robolectric.buildActivity(ShareScreenShotAvtivity.class,
                new Intent(context, ShareScreenShotAvtivity.class).putExtra("screenShotFileName", shot.getPath())).setup().get();
    }

    @Test
    public void shareLogsInFirstThenPostsTextWithTagAndPicture() throws Exception {
        ShareScreenShotAvtivity share = shareScreen();
        Button send = (Button) share.findViewById(R.id.send_share);
        send.performClick();

        // With no token, the first click must start LoginActivity for result with request code 1
        // instead of posting.
        ShadowActivity.IntentForResult started = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        LoginActivity login = untilFinished(Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get());
        // Robolectric does not deliver results between separately built activities, so the login's
        // code and data are passed to the share screen by hand.
        shadowOf(share).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // After a successful login, the button shows the send label and the status line shows the
        // signed-in name.
        assertEquals(share.getString(R.string.send_share), send.getText().toString());
        assertEquals("me2local", ((TextView) share.findViewById(R.id.shareStatus)).getText().toString());

        ((EditText) share.findViewById(R.id.edit_mblog)).setText("hello");
        send.performClick();
        untilFinished(share);
        assertEquals(share.getString(R.string.post_success), ShadowToast.getTextOfLatestToast());
        WeiboApi.Posted posted = server.weibo.statuses.get(0);
        // The typed text and the "#Me2Korea#" tag are joined by a tab.
        assertEquals("hello\t#Me2Korea#", posted.text);
        assertTrue(posted.pictureBytes > 0);
    }

    @Test
    public void shareWithAnEmptyTextPostsTheBigShareTag() throws Exception {
        // Already signed in, so the single click posts straight away with no login detour.
        signedIn();
        ShareScreenShotAvtivity share = shareScreen();
        share.findViewById(R.id.send_share).performClick();
        untilFinished(share);
        // With nothing typed, the posted text is exactly the big_share_tag string.
        assertEquals(share.getString(R.string.big_share_tag), server.weibo.statuses.get(0).text);
    }

    private String openedPost() {
        Intent intent = new Intent(context, WeiboDetailActivity.class).putExtra("target_weibo_idstr", "3400000000000001");
        WeiboDetailActivity activity = Robolectric.buildActivity(WeiboDetailActivity.class, intent).setup().get();
        // Lets the asynchronous token or URL work finish before the WebView's last load is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Me2Webview) activity.findViewById(R.id.webView_weibo)).getLastLoadedUrl();
    }

    @Test
    public void postOpensWithTheStoredToken() {
        signedIn();
        assertEquals("http://api.weibo.com/2/statuses/go?uid=1000000001&id=3400000000000001", openedPost());
    }

    @Test
    public void postWithoutTokenSignsInFirstThenOpens() {
        // The same URL appears with no token saved beforehand, so the screen signs in on its own,
        // and a valid token is stored afterwards.
        assertEquals("http://api.weibo.com/2/statuses/go?uid=1000000001&id=3400000000000001", openedPost());
        assertTrue(WeiboUserStore.getAccessToken(context).isSessionValid());
    }
}
