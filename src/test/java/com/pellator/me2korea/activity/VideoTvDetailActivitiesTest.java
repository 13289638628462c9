/*
 * Checks the two TV-series detail screens against one item passed in the "TVData" extra.
 * itemIntent builds that item with three episode links in scrambled order. Each test then reads
 * the header labels and taps an episode cell through tapEpisode, which returns the intent the
 * screen started. The episode order each screen uses shows in which cell maps to which link. The
 * series screen lists oldest first, so cell 1 is episode 2. The entertainment screen lists newest
 * first, so cell 0 is episode 3.
 */
package com.pellator.me2korea.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.api.VideoTV.VideoTVItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoTvDetailActivitiesTest {

    /** An item as the lists send it: three episodes whose keys sort by their digits. */
    private static Intent itemIntent(Class<?> type) {
        VideoTVItem item = new VideoTVItem();
        item.titleCn = "Show";
        item.actor = "A;B";
        item.tvStation = "KBS";
        item.firstTime = "2014-01-01";
        item.totalCount = "16";
        item.info = "About";
        // The keys are given out of order (3, 1, 2), so a screen only passes the tap tests if it
        // sorts them itself rather than keeping the JSON order.
        item.getMapLinks("{\"3 20140103\":\"http://127.0.0.1/ep3\",\"1 20140101\":\"http://127.0.0.1/ep1\","
                + "\"2 20140102\":\"http://127.0.0.1/ep2\"}");
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("TVData", item);
    }

    /** Taps episode cell position on the first page and returns the started intent. */
    private static Intent tapEpisode(Activity activity, int position) {
        // Runs pending main-thread work so the grid has its adapter and child views; before this,
        // getChildAt can return null.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) activity.findViewById(R.id.channel_grid);
        // The view, the position and an id of 0 go to the grid's click listener, which is how a
        // real tap reaches it.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tvDetailShowsTheSeriesAndPlaysTheTappedEpisode() {
        VideoTVDetailActivity activity = Robolectric.buildActivity(VideoTVDetailActivity.class,
                itemIntent(VideoTVDetailActivity.class)).setup().get();
        // The actor string "A;B" appears with its semicolon turned into a space after the label.
        assertEquals("主演：A B", text(activity, R.id.tv_actor));
        assertEquals("电视台：KBS", text(activity, R.id.tv_tv_station));
        assertEquals("首播：2014-01-01", text(activity, R.id.tv_first_time));
        assertEquals("总集数：16", text(activity, R.id.tv_total));
        assertEquals("About", text(activity, R.id.tv_intro));
        // In ascending key order, cell 1 is key "2 …", so the screen must start
        // VideoDetailActivity with the ep2 link and the series title.
        Intent started = tapEpisode(activity, 1);
        assertEquals(VideoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ep2", started.getStringExtra("target_video_url"));
        assertEquals("Show", started.getStringExtra("title"));
    }

    @Test
    public void aRecreatedTvDetailStillPlaysTheTappedEpisode() {
        VideoTVDetailActivity activity = Robolectric.buildActivity(VideoTVDetailActivity.class,
                itemIntent(VideoTVDetailActivity.class)).setup().recreate().get();
        assertEquals("http://127.0.0.1/ep2", tapEpisode(activity, 1).getStringExtra("target_video_url"));
    }

    @Test
    public void entertainmentDetailListsNewestFirstAndPlaysTheTappedEpisode() {
        VideoEntertainmentDetailActivity activity = Robolectric.buildActivity(VideoEntertainmentDetailActivity.class,
                itemIntent(VideoEntertainmentDetailActivity.class)).setup().get();
        assertEquals("电视台：KBS", text(activity, R.id.tv_tv_station));
        assertEquals("About", text(activity, R.id.tv_intro));
        // Newest first puts key "3 …" in cell 0, so the ep3 link is the one played.
        Intent started = tapEpisode(activity, 0);
        assertEquals("http://127.0.0.1/ep3", started.getStringExtra("target_video_url"));
    }
}
