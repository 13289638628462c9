/*
 * Starts each web-backed detail screen through Robolectric and checks which URL its WebView
 * loaded. start and loaded hide the intent building and the shadow lookup. Some tests go further
 * and drive the lifecycle or the WebView client by hand. One pauses and resumes so it can see
 * WebView.onResume being forwarded. One fires onPageFinished to see the clean-up script run. One
 * pushes a landscape configuration to see the video screen go full screen.
 */
package com.pellator.me2korea.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.webkit.WebView;

import com.pellator.me2korea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebDetailActivitiesTest {

    /**
     * Extras come as key, value pairs. An odd count makes extras[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String loaded(Activity activity, int webViewId) {
        // Robolectric records loads rather than fetching them, so the last loaded URL is what the
        // screen asked for.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void taobaoDetailLoadsTheItemPage() {
        TaobaoDetailActivity activity = start(TaobaoDetailActivity.class, "target_url", "http://127.0.0.1/item?id=7");
        assertEquals("http://127.0.0.1/item?id=7", loaded(activity, R.id.taobaoWebview));
    }

    @Test
    public void taobaoAndVideoDetailResumeTheirPageAfterAPause() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaobaoDetailActivity.class).putExtra("target_url", "http://127.0.0.1/item");
        // pause() then resume() on a set-up activity; the assertion needs the activity to pass
        // onResume on to its WebView.
        Activity taobao = Robolectric.buildActivity(TaobaoDetailActivity.class, intent).setup().pause().resume().get();
        assertTrue(shadowOf((WebView) taobao.findViewById(R.id.taobaoWebview)).wasOnResumeCalled());
        // The same intent is retargeted. Its leftover target_url extra does not matter, because
        // the video screen reads target_video_url.
        intent.setClass(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("target_video_url", "http://127.0.0.1/play/5");
        Activity video = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().pause().resume().get();
        assertTrue(shadowOf((WebView) video.findViewById(R.id.videoWebView)).wasOnResumeCalled());
    }

    @Test
    public void adDetailLoadsTheAdPage() {
        AdDetailActivity activity = start(AdDetailActivity.class, "target_url", "http://127.0.0.1/ad");
        assertEquals("http://127.0.0.1/ad", loaded(activity, R.id.address_wv_webview));
    }

    @Test
    public void wechatDetailLoadsTheArticleWithScriptsAndTitle() {
        WechatDetailActivity activity = start(WechatDetailActivity.class,
                "target_url", "http://127.0.0.1/s?id=3", "title", "Article");
        WebView webView = (WebView) activity.findViewById(R.id.wechat_detail_webview);
        assertEquals("http://127.0.0.1/s?id=3", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Article", activity.getSupportActionBar().getTitle());
        // When the page finishes, the client runs the script that strips the footer.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/s?id=3");
        // Loading a "javascript:" URL is how the client runs its delFunction script, so it becomes
        // the last loaded URL.
        assertEquals("javascript:delFunction()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void videoDetailPlaysAndGoesFullScreenInLandscape() {
        VideoDetailActivity activity = start(VideoDetailActivity.class,
                "target_video_url", "http://127.0.0.1/play/5", "title", "Ep 5");
        assertEquals("http://127.0.0.1/play/5", loaded(activity, R.id.videoWebView));
        assertEquals("Ep 5", activity.getSupportActionBar().getTitle());
        // The current configuration is copied before the change, so only the orientation differs.
        // The callback is called directly because no real rotation happens in the test.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(landscape);
        assertFalse(activity.getSupportActionBar().isShowing());
        // FLAG_FULLSCREEN is one bit in the window flags, so it is masked out rather than compared
        // for equality.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
