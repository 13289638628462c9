/*
 * Drives the data tab and the chart, song-list and schedule screens it launches under Robolectric,
 * checking each list's visible rows against data from a StandInServer started fresh for every
 * test. Each test opens the tab through openDataTab and reads laid-out rows with rows. A tap is
 * followed by taking the next started intent from the activity's shadow and passing it to open, so
 * a screen is built only after the intent that launched it has been checked. The DataRepository
 * singleton is cleared before each test.
 */
package com.pellator.me2korea.datatab;

import static com.pellator.me2korea.AppScreens.texts;
import static com.pellator.me2korea.AppScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.main.data.detail.ChartDetailActivity;
import com.pellator.me2korea.domain.main.data.submain.DataFragment;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;
import com.pellator.me2korea.standin.StandInServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data tab and the chart, song and schedule screens it opens, against the stand-in WordPress API. */
@RunWith(RobolectricTestRunner.class)
public class DataScreensTest {

    /**
     * Reassigned by a test that restarts the server, so tearDown stops the one started last.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Each test is a fresh start of the app: a new repository on this test's application.
        Field instance = DataRepository.class.getDeclaredField("instance");
        // setAccessible lets the reflective write pass the field's access check, and set(null,
        // null) works only because the field is static; if the field is renamed, getDeclaredField
        // throws in setUp and every test errors.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The data tab as the README opens it: the white host activity with the fragment DataFragment. */
    private static Activity openDataTab() throws Exception {
        // A Class is Serializable, so it is stored under the same "fragment" key that later
        // assertions read back with getSerializableExtra.
        return open(new Intent(RuntimeEnvironment.getApplication(), WhiteActionBarActivity.class)
                .putExtra("fragment", DataFragment.class));
    }

    /** Starts the activity that intent names, as the system does for startActivity. */
    private static Activity open(Intent intent) throws Exception {
        // Needs an explicit intent: getComponent() is null for an implicit one and this line
        // throws, and asSubclass throws ClassCastException when the named class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // RecyclerViews lay out the children the row helpers read.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Waits until the list shows text, then returns the texts of its rows, one " / " apart. */
    private static String rows(Activity activity, int listId, String text) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // The boolean from waitFor is ignored here: if text never appears, the current rows are
        // still returned, so the caller's assertion fails showing what was actually on screen.
        waitFor(() -> rowTexts(list).contains(text));
        return rowTexts(list);
    }

    /**
     * Only children currently laid out are read, not adapter items off screen. The separator is
     * added only when something is already written and the row is non-empty, so empty rows vanish:
     * rows "A", "", "B" give "A / B".
     */
    private static String rowTexts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = texts(list.getChildAt(i));
            out.append(out.length() > 0 && !row.isEmpty() ? " / " : "").append(row);
        }
        return out.toString();
    }

    @Test
    public void theSectionsShowTheStandInsItemsAndASongPlaysItsLink() throws Exception {
        Activity activity = openDataTab();
        RecyclerView charts = activity.findViewById(R.id.chart_post_list);
        // Waits for both the adapter count and the laid-out children, since items can be in the
        // adapter before their rows are bound.
        assertTrue(waitFor(() -> charts.getAdapter().getItemCount() == 3 && charts.getChildCount() == 3));
        assertEquals("Spring Day | Band A - Wings | 播放: 1200 / Blue Night | Singer B - Night | 播放: 800 / Rain | Singer C - Rain | 播放: 650",
                rows(activity, R.id.songs, "Blue Night"));
        assertEquals("12-05 17:00 | Music Bank", rows(activity, R.id.schedule_list, "Music Bank"));
        assertEquals("12-08 18:00 | Running Man | Comeback / 12-07 21:00 | Variety night",
                rows(activity, R.id.program_list, "Running Man"));

        RecyclerView songs = activity.findViewById(R.id.songs);
        ((View) songs.getChildAt(0).findViewById(R.id.cover_view).getParent().getParent()).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each start can be
        // read only once.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://music.example/1", play.getDataString());
    }

    @Test
    public void aChartOpensItsRankingAndTheSpinnerSwitchesToAnother() throws Exception {
        Activity tab = openDataTab();
        RecyclerView charts = tab.findViewById(R.id.chart_post_list);
        // Also waits for the first row's click listener, without which performClick would do
        // nothing and no intent would be queued.
        assertTrue(waitFor(() -> charts.getChildCount() == 3 && charts.getChildAt(0).hasOnClickListeners()));
        charts.getChildAt(0).performClick();
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(ChartDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing post_id fail the assertion.
        assertEquals(8470, opened.getIntExtra("post_id", 0));
        Activity activity = open(opened);
        assertEquals("1 | Spring Day | Band A / Wings / 2 | Blue Night | Singer B / Night / 3 | Rain | Singer C / Rain"
                + " / 4 | Wave | Group D / Sea", rows(activity, R.id.song_recycler, "Wave"));
        // The comment list is only checked to contain a commenter's name, after waiting for the
        // expected comment text.
        assertTrue(rows(activity, R.id.recycler_comment, "Spring Day again!").contains("minji"));

        Spinner spinner = activity.findViewById(R.id.post_spinner);
        assertTrue(waitFor(() -> spinner.getCount() == 3));
        // Index 1 of the three spinner entries switches the screen to another chart.
        spinner.setSelection(1);
        // Waits for "2 | Spring Day", which appears only in the new ranking: the old one had "1 |
        // Spring Day", so waiting on a title alone could return the old rows.
        assertEquals("1 | Blue Night | Singer B / Night / 2 | Spring Day | Band A / Wings",
                rows(activity, R.id.song_recycler, "2 | Spring Day"));
    }

    @Test
    public void afterAFailureTheRetryButtonLoadsTheSections() throws Exception {
        // Stopped before the tab opens, so the first loads fail.
        server.stop();
        Activity activity = openDataTab();
        // After the failed load R.id.container is shown and R.id.loadingLayout hidden; after the
        // retry below, the two swap.
        assertTrue(waitFor(() -> activity.findViewById(R.id.container).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());

        // Assigned to the field so tearDown stops this new server.
        server = StandInServer.start();
        activity.findViewById(R.id.retry).performClick();
        assertEquals("12-05 17:00 | Music Bank", rows(activity, R.id.schedule_list, "Music Bank"));
        assertTrue(waitFor(() -> activity.findViewById(R.id.loadingLayout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void theSongListPagesOnePostAtATime() throws Exception {
        Activity tab = openDataTab();
        // Opens the full song list in a new activity, which is read from the shadow and built by
        // open.
        tab.findViewById(R.id.recommend_more).performClick();
        Activity activity = open(shadowOf(tab).getNextStartedActivity());
        // The first page ends with a footer row; R.id.tv_text in it is tapped below to load one
        // more post.
        assertEquals("Rain | Rain | Singer C - Rain | 播放: 650 / Wave | Group D - Sea | 播放: 300 / 加载更多",
                rows(activity, R.id.recycler_view, "Wave"));

        activity.findViewById(R.id.tv_text).performClick();
        // contains, not equals: earlier rows stay, and the next post's songs are appended before
        // the footer.
        assertTrue(rows(activity, R.id.recycler_view, "Blue Night").contains(
                "Wave | Group D - Sea | 播放: 300 / Blue Night | Blue Night | Singer B - Night | 播放: 800 / 加载更多"));
        activity.findViewById(R.id.tv_text).performClick();
        assertTrue(rows(activity, R.id.recycler_view, "Spring Day").contains("Spring Day | Spring Day | Band A - Wings"));

        // A pull-to-refresh that fails stops its spinner.
        server.stop();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // Set by hand so the assertion below can see the failed refresh clear it.
        refresh.setRefreshing(true);
        // SwipeRefreshLayout offers no public way to fire a refresh, so its listener is read from
        // the private mListener field and onRefresh is called directly, as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(waitFor(() -> !refresh.isRefreshing()));
    }

    @Test
    public void theScheduleMovesAMonthBackAndForth() throws Exception {
        Activity tab = openDataTab();
        // Called only to wait until the schedule row exists.
        rows(tab, R.id.schedule_list, "Music Bank");
        ((RecyclerView) tab.findViewById(R.id.schedule_list)).getChildAt(0).performClick();
        Intent opened = shadowOf(tab).getNextStartedActivity();
        // The month extra sets which month the schedule screen loads first.
        assertEquals("2026-12", opened.getStringExtra("month"));
        Activity activity = open(opened);
        // Within the month the later date is listed first, followed by the footer row.
        assertEquals("12月06日 星期日 | 2026-12-06 15:30 | Show! Music Core / 12月05日 星期六 | 2026-12-05 17:00 | Music Bank | Comeback stage / 加载更多",
                rows(activity, R.id.recycler_view, "Music Bank"));

        // Pulling the list down brings the month before, the footer the month after.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.refresh_layout))).onRefresh();
        // The earlier month's rows are placed above those already shown.
        assertTrue(rows(activity, R.id.recycler_view, "Inkigayo").startsWith(
                "11月29日 星期日 | 2026-11-29 16:00 | Inkigayo | Premiere / 12月06日 星期日 | 2026-12-06 15:30 | Show! Music Core"));
        activity.findViewById(R.id.tv_text).performClick();
        // The later month's rows are appended after the existing ones.
        assertTrue(rows(activity, R.id.recycler_view, "New Year Music Bank").endsWith(
                "Music Bank | Comeback stage / 01月02日 星期六 | 2027-01-02 17:00 | New Year Music Bank | Comeback | Dance practice video"));

        // An event opens its post on the page of its category: 301 is a video.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Finds the row by its text, then clicks the first view in that row's event list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("New Year Music Bank")) {
                ((ViewGroup) list.getChildAt(i).findViewById(R.id.layout_events)).getChildAt(0).performClick();
            }
        }
        Intent video = shadowOf(activity).getNextStartedActivity();
        // The event's post opens in the black-status-bar host, with VideoDetailFragment as its
        // fragment extra.
        assertEquals(BlackStatusBarTransparentActionBarActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(VideoDetailFragment.class, video.getSerializableExtra("fragment"));
        assertEquals(301, video.getIntExtra("post_id", 0));
    }
}
