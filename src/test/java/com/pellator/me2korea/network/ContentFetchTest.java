/*
 * Calls NetworkHelper's fetch methods for each content family and follows the results from the
 * StandInServer into the stores that the lists read through cursors. Every fetch ends in a toast,
 * so fetch() records the toast count, runs the fetch, and pumps the main looper until a new toast
 * appears, which lets Volley deliver its responses. An observer added in setUp counts
 * notifications. assertNothingNew uses that count to check that a repeat fetch with the latest
 * time gives the not-modified toast and exactly one notification. The helper singleton is reset by
 * reflection before each test.
 */
package com.pellator.me2korea.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.pellator.me2korea.R;
import com.pellator.me2korea.api.Chart;
import com.pellator.me2korea.config.PreferenceHelper;
import com.pellator.me2korea.repository.ChartDaoFactory;
import com.pellator.me2korea.repository.TaobaoDaoFactory;
import com.pellator.me2korea.repository.VideoDaoFactory;
import com.pellator.me2korea.repository.VideoTVStoreHolder;
import com.pellator.me2korea.repository.WechatStoreHolder;
import com.pellator.me2korea.repository.WeiboStoreHolder;
import com.pellator.me2korea.standin.StandInServer;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject.Me2SubTab;

import java.lang.reflect.Field;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each fetch family through NetworkHelper, Volley, the stand-in server and the provider its list reads. */
@RunWith(RobolectricTestRunner.class)
public class ContentFetchTest {

    private StandInServer server;
    private Context app;
    private NetworkHelper helper;
    /**
     * Counts every notification the helper sends to observer during a test, across all of that
     * test's fetches.
     */
    private final AtomicInteger heard = new AtomicInteger();
    private final Observer observer = (o, arg) -> heard.incrementAndGet();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Each test is a fresh start of the app: a new helper on this test's application.
        Field instance = NetworkHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target. getInstance then builds a new
        // helper on this test's application.
        instance.set(null, null);
        helper = NetworkHelper.getInstance(app);
        helper.addObserver(observer);
    }

    @After
    public void tearDown() {
        helper.deleteObserver(observer);
        server.stop();
    }

    private static Me2SubTab tab(String id, String tabStr, String parentId) {
        Me2SubTab tab = new Me2SubTab();
        tab.setId(id);
        tab.setTabStr(tabStr);
        tab.setParentId(parentId);
        return tab;
    }

    /**
     * Polls every 5 ms for up to 10 seconds, idling the main looper on each pass so queued
     * callbacks run. After the deadline it fails with "no answer in time".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs a fetch until its result toast shows; returns that toast. */
    private String fetch(Runnable fetch) throws InterruptedException {
        // Counting toasts before the run means a toast left from an earlier fetch cannot end the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        fetch.run();
        await(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fetching again with the time the list shows brings nothing: a "nothing new" toast, the observers hear it. */
    private void assertNothingNew(Runnable fetch, String tabStr) throws InterruptedException {
        int before = heard.get();
        assertEquals(app.getString(R.string.update_not_modified, tabStr), fetch(fetch));
        // A fetch that brings nothing new must still notify the observers exactly once.
        assertEquals(before + 1, heard.get());
    }

    @Test
    public void chartCheckFlagsNewDataAndFetchFillsTheSitesList() throws Exception {
        Me2SubTab melon = tab("melon", "Melon", null);
        AtomicInteger checked = new AtomicInteger();
        // The chart check reports through the observer registered here. The wait below ends once
        // that observer has been called.
        helper.registerObserver((o, arg) -> checked.incrementAndGet());
        // Passing a time older than the server's chart is expected to mark melon as updating.
        helper.checkChartUpdatable("melon", "2026-11-30 10:00");
        await(() -> checked.get() > 0);
        assertTrue(helper.isUpdating("melon"));

        // With an empty time, the fetch stores the full chart, shows the success toast, and clears
        // the updating flag.
        assertEquals(app.getString(R.string.update_successful, "Melon"), fetch(() -> helper.fetchChart(melon, "")));
        assertFalse(helper.isUpdating("melon"));
        Cursor cursor = ChartDaoFactory.getInstance().createLoader(app, 3).loadInBackground();
        Chart chart = ChartDaoFactory.getInstance().buildChart(cursor);
        assertEquals(2, chart.size());
        assertEquals("春日", chart.mItems.get(0).title_cn);
        // chart.time is the time held by the stored chart, so fetching again with it must find
        // nothing newer.
        assertNothingNew(() -> helper.fetchChart(melon, chart.time), "Melon");
    }

    @Test
    public void weiboAndWechatFetchesFillTheirLists() throws Exception {
        Me2SubTab hour = tab("hour", "Hour", null);
        fetch(() -> helper.fetchWeibo(hour, ""));
        Cursor weibo = WeiboStoreHolder.getWeiboStore().createLoader(app, "hour").loadInBackground();
        assertEquals("Concert tickets open today", WeiboStoreHolder.getWeiboStore().readWeibo(weibo).mItems.get(0).text);
        assertEquals(2, weibo.getCount());
        // Once the list shows the latest update time, fetching again with that time must report
        // nothing new.
        assertNothingNew(() -> helper.fetchWeibo(hour, "2026-12-01 10:00:00"), "Hour");

        Me2SubTab gossip = tab("wechat_bagua", "八卦", null);
        fetch(() -> helper.fetchWechat(gossip, ""));
        Cursor news = WechatStoreHolder.getWechatStore().createLoader(app, "八卦").loadInBackground();
        String time = WechatStoreHolder.getWechatStore().parseWechat(news).time;
        assertEquals(2, news.getCount());
        assertNothingNew(() -> helper.fetchWechat(gossip, time), "八卦");
    }

    @Test
    public void taobaoFetchIsListedUnderItsTabAndParentTab() throws Exception {
        // This tab has a parent tab. The loader is queried with both ids to find the stored rows.
        Me2SubTab latest = tab("shopping_me2DayLatest", "Latest", "me2DayTaobaoShopping");
        fetch(() -> helper.fetchTaobao(latest, ""));
        Cursor cursor = TaobaoDaoFactory.getInstance()
                .createLoader(app, "shopping_me2DayLatest", "me2DayTaobaoShopping").loadInBackground();
        assertEquals("Badge", TaobaoDaoFactory.getInstance().parseTaobao(cursor).mItems.get(0).name);
        assertNothingNew(() -> helper.fetchTaobao(latest, "2026-12-01 10:00:00"), "Latest");
    }

    @Test
    public void videoTvAndEntertainmentFetchesFillTheirGrids() throws Exception {
        Me2SubTab study = tab("vedio_koreanStudy", "Study", null);
        fetch(() -> helper.fetchVideo(study, ""));
        // The study tab's rows are read with type teach rather than with the tab id.
        Cursor videos = VideoDaoFactory.create().createLoader(app, "teach").loadInBackground();
        String time = VideoDaoFactory.create().parseVideo(videos).time;
        assertEquals(2, videos.getCount());
        assertNothingNew(() -> helper.fetchVideo(study, time), "Study");

        Me2SubTab finished = tab("vedio_tv_finished", "Finished", null);
        fetch(() -> helper.fetchTv(finished, ""));
        // The finished TV tab is read as tv/finished. The repeat fetch below takes its time from
        // the tvFinishedUpdateTime preference.
        Cursor tv = VideoTVStoreHolder.getVideoTVStore().createLoader(app, "tv", "finished").loadInBackground();
        assertEquals("http://video.example/winter/2", VideoTVStoreHolder.getVideoTVStore().getItem(tv, 0).getPlayLink(1));
        assertNothingNew(() -> helper.fetchTv(finished, PreferenceHelper.getPreference(app, "tvFinishedUpdateTime")), "Finished");

        Me2SubTab shows = tab("vedio_entertainment", "Shows", null);
        fetch(() -> helper.fetchEntertainment(shows, ""));
        Cursor shown = VideoTVStoreHolder.getVideoTVStore().createLoader(app, "entertainment", "present").loadInBackground();
        assertEquals(1, shown.getCount());
        assertNothingNew(() -> helper.fetchEntertainment(shows,
                PreferenceHelper.getPreference(app, "entertainmentPresentUpdateTime")), "Shows");
    }

    @Test
    public void anErrorReplyReachesTheErrorListener() throws Exception {
        // Points the API base at a path the server does not serve, so the fetch gets an error
        // reply. The generic error toast and one observer notification show that the error
        // listener ran.
        System.setProperty("me2korea.api.url", server.url("/missing?"));
        int before = heard.get();
        assertEquals(app.getString(R.string.generic_error), fetch(() -> helper.fetchWeibo(tab("day", "Day", null), "")));
        assertEquals(before + 1, heard.get());
    }
}
