/*
 * Covers the launcher's splash flow. On first launch WelcomeActivity opens the guide. Otherwise it
 * loads metas from the server and either goes straight to MainActivity or shows an ad with a skip
 * button and a countdown. A tap on the ad opens ADActivity, whose back key leads on to
 * MainActivity. Tests seed metas on the StandInServer, clear the first-open flag to pass the
 * guide, read started activities from Robolectric's shadow queues, and drive the countdown by
 * idling the main looper for set durations.
 */
package com.pellator.me2korea.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.domain.welcome.activity.ADActivity;
import com.pellator.me2korea.domain.welcome.activity.WelcomeActivity;
import com.pellator.me2korea.domain.welcome.activity.WelcomeGuideActivity;
import com.pellator.me2korea.standin.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher's splash (WelcomeActivity): the first-open guide, the ad from the server's metas, the ad page. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppScreens.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds one meta row to the server; key and value go into the JSON unescaped.
     */
    private void meta(String key, String value) {
        server.wordpress.add("metas", "{\"meta_key\": \"" + key + "\", \"meta_value\": \"" + value + "\"}");
    }

    /** Opens the launcher's activity. */
    private WelcomeActivity open() throws Exception {
        // Each getNextStartedActivity call removes one entry, so the empty loop drains the
        // application-level queue until it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what an earlier screen started is not this open's
        }
        // Uses the manifest's launch intent so the splash starts exactly as the launcher would
        // start it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return (WelcomeActivity) Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    private WelcomeActivity openAfterTheGuide() throws Exception {
        // Clearing SETTINGS_FIRST_OPEN skips the guide, so the splash loads the metas instead.
        PostActionApi.put(SettingsKey.SETTINGS_FIRST_OPEN, false);
        return open();
    }

    /** The activity that activity starts next, waiting up to 10 s for it. */
    private static Intent started(Activity activity) throws InterruptedException {
        // The lambda cannot assign a local, so a one-element array holds the polled intent;
        // polling consumes entries, and the first non-null one is returned, or null if the wait
        // runs out.
        Intent[] next = new Intent[1];
        AppScreens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertStarts(Class<?> screen, Activity activity) throws InterruptedException {
        // Only the target component's class name is compared, not the intent's extras.
        Intent next = started(activity);
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstOpenPassesTheGuideToTheMainScreenAndTheNextOpenSkipsIt() throws Exception {
        // After the first open has reached MainActivity, the splash is finishing; a second open
        // shows the entry image and goes on to MainActivity without the guide.
        MainActivity main = AppScreens.welcome();
        assertEquals("韩娱新闻", main.getSupportActionBar().getTitle());
        assertTrue(AppScreens.splash.get().isFinishing());

        WelcomeActivity welcome = open();
        assertNotNull(welcome.findViewById(R.id.iv_entry));
        assertStarts(MainActivity.class, welcome);
    }

    @Test
    public void guideShowsItsPicturesAndLeavingItMarksItSeen() throws Exception {
        // With the first-open flag unset, the splash starts WelcomeGuideActivity, and that intent
        // is used to build the guide.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ActivityController<WelcomeGuideActivity> guide =
                Robolectric.buildActivity(WelcomeGuideActivity.class, started(welcome)).setup();
        assertTrue(AppScreens.waitFor(() ->
                ((ImageView) guide.get().findViewById(R.id.iv_guide_page)).getDrawable() instanceof BitmapDrawable));
        // Pausing the guide finishes it and stores the flag as false; reading it with a default of
        // true proves the value was actually written.
        guide.pause();
        assertTrue(guide.get().isFinishing());
        assertFalse(PostActionApi.getPreferences().getBoolean(SettingsKey.SETTINGS_FIRST_OPEN.getId(), true));
    }

    @Test
    public void adOffGoesStraightToTheMainScreen() throws Exception {
        // An ad_display meta of "no" skips the ad: the skip layout stays hidden, and the splash
        // starts MainActivity and finishes.
        meta("me2korea_ad_display", "no");
        WelcomeActivity welcome = openAfterTheGuide();
        assertStarts(MainActivity.class, welcome);
        assertEquals(View.GONE, welcome.findViewById(R.id.layout_skip).getVisibility());
        assertTrue(welcome.isFinishing());
    }

    private WelcomeActivity openWithAd() throws Exception {
        // The image URL points at a file the server serves, so Glide can load a real bitmap into
        // iv_entry.
        meta("me2korea_ad_img_url", server.url("/files/ad.png"));
        WelcomeActivity welcome = openAfterTheGuide();
        // Glide sets the picture after the skip button shows.
        assertTrue(AppScreens.waitFor(() -> welcome.findViewById(R.id.layout_skip).getVisibility() == View.VISIBLE
                && ((ImageView) welcome.findViewById(R.id.iv_entry)).getDrawable() instanceof BitmapDrawable));
        return welcome;
    }

    @Test
    public void adOnShowsThePictureAndCountdownAndSkipGoesOnOnce() throws Exception {
        WelcomeActivity welcome = openWithAd();
        TextView seconds = welcome.findViewById(R.id.tv_second);
        // The countdown starts at 3s and drops by one for each second of main-looper time.
        assertEquals("3s", seconds.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s", seconds.getText().toString());

        welcome.findViewById(R.id.layout_skip).performClick();
        assertStarts(MainActivity.class, welcome);
        // Five more seconds pass with nothing else started, so the countdown does not start
        // MainActivity a second time after a skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void countdownEndsInTheMainScreen() throws Exception {
        WelcomeActivity welcome = openWithAd();
        // Four seconds outlast the 3-second countdown, after which the splash starts MainActivity
        // by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnTheAdOpensTheAdPageAndItsBackKeyReachesTheMainScreen() throws Exception {
        WelcomeActivity welcome = openWithAd();
        // Tapping the picture starts ADActivity, which is built from the started intent so it gets
        // the same extras.
        welcome.findViewById(R.id.iv_entry).performClick();
        Intent adIntent = started(welcome);
        ADActivity ad = Robolectric.buildActivity(ADActivity.class, adIntent).setup().get();
        assertEquals("Winter concert", ((TextView) ad.findViewById(R.id.tv_appbar_title)).getText().toString());
        WebView page = ad.findViewById(R.id.common_webview);
        assertEquals("http://ad.example/concert", shadowOf(page).getLastLoadedUrl());
        // Reporting progress 100 through the WebChromeClient hides the progress bar.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, ad.findViewById(R.id.common_progressBar).getVisibility());
        // Keys other than back are passed over: volume up leaves the ad page open.
        ad.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(ad.isFinishing());

        // Back shows a toast, starts MainActivity and finishes the ad page.
        ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("关闭广告页,进入首页面", ShadowToast.getTextOfLatestToast());
        assertStarts(MainActivity.class, ad);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void failedMetaLoadStillReachesTheMainScreen() throws Exception {
        // With the server stopped the metas request fails, yet the splash still reaches
        // MainActivity.
        server.stop();
        WelcomeActivity welcome = openAfterTheGuide();
        assertStarts(MainActivity.class, welcome);
    }
}
