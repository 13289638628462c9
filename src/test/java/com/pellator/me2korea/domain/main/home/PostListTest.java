/*
 * Drives the picture list (PictorialFragment) inside a Robolectric activity, against a
 * StandInServer that is started and stopped around each test. Posts are added to the server's
 * wordpress store as JSON and the list is opened through the Lists helpers. The assertions then
 * read the fragment's adapter, footer and refresh layout directly. The tests cover loading the
 * next page from the footer, recovering after a failed page, pull-to-refresh going back to a
 * single first page, and a card tap starting the pictures detail screen.
 */
package com.pellator.me2korea.domain.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.activity.TransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;
import com.pellator.me2korea.domain.main.pictorial.PictorialFragment;
import com.pellator.me2korea.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paged list that every newer list is (here the picture list, category 1180). */
@RunWith(RobolectricTestRunner.class)
public class PostListTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountSteps.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a post JSON in category 1180 from the id, date and title. The title is joined into
     * the JSON as it is, so callers pass titles without quotes or backslashes.
     */
    private void addPicturePost(int id, String date, String title) {
        server.wordpress.add("posts", "{\"id\": " + id + ", \"date\": \"" + date + "\", \"categories\": [1180], "
                + "\"post_liststyle\": \"1\", \"title\": {\"raw\": \"" + title + "\"}, \"content\": {\"raw\": \"\"}}");
    }

    @Test
    public void theFooterLoadsTheNextPageAlsoAfterAFailedTryAndPullingRefreshesTheFirst() throws Exception {
        // Together with the server's own seeded posts, these 21 dated posts overflow the 20-row
        // first page. The oldest, Archive 1, is expected at index 21 once the second page has
        // loaded.
        for (int i = 1; i <= 21; i++) {
            addPicturePost(700 + i, String.format("2026-11-%02dT08:00:00", i), "Archive " + i);
        }
        AbstractPostListFragment list = Lists.list(Lists.open(PictorialFragment.class, null));
        assertEquals("Winter photo book", Lists.titles(list).get(0));
        assertEquals(20, list.adapter.posts.size());

        // Points the WordPress base URL at port 1 on localhost, where the connection fails, so the
        // footer's next-page request errors and the footer shows its failure text. The real URL is
        // put back before the retry.
        System.setProperty("me2korea.wp.url", "http://127.0.0.1:1/");
        list.footer.tvText.performClick();
        assertTrue(AppScreens.waitFor(() -> "加载失败，点击重试".contentEquals(list.footer.tvText.getText())));
        System.setProperty("me2korea.wp.url", server.url("/wp/"));
        // Scrolled down to the footer, as a user taps it.
        list.recyclerView.scrollToPosition(list.recyclerView.getAdapter().getItemCount() - 1);
        // Waits until the scroll has laid out the footer row, so the second tap lands on an
        // attached view, as a user's tap would.
        AppScreens.waitFor(() -> list.footer.tvText.isAttachedToWindow());
        list.footer.tvText.performClick();
        assertTrue(AppScreens.waitFor(() -> list.adapter.posts.size() == 22));
        assertEquals("Archive 1", list.adapter.posts.get(21).title);

        // Adds a post newer than every other one. The refresh is then expected to put it first, to
        // cut the list back to one 20-post page, and to stop the refresh spinner.
        addPicturePost(799, "2026-12-05T08:00:00", "Fresh photos");
        list.refreshListener.onRefresh();
        assertTrue(AppScreens.waitFor(() -> list.adapter.posts.get(0).title.equals("Fresh photos")));
        assertEquals(20, list.adapter.posts.size());
        assertTrue(AppScreens.waitFor(() -> !list.refreshLayout.isRefreshing()));
    }

    @Test
    public void aPictureCardOpensThePicturesPage() throws Exception {
        WhiteActionBarActivity activity = Lists.open(PictorialFragment.class, null);
        AbstractPostListFragment list = Lists.list(activity);
        Lists.titles(list);
        // Post 201 comes from the server's seeded data rather than from this test, so it has to be
        // the newest picture post there.
        Lists.row(list, 0).performClick();
        Intent started = Lists.started(activity);
        assertEquals(TransparentActionBarActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PictorialDetailFragment.class, started.getSerializableExtra("fragment"));
        assertEquals(201, started.getIntExtra("post_id", 0));
    }
}
