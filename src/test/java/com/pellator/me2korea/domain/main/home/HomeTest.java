/*
 * Checks the home screen and its category tabs under Robolectric, with data from the StandInServer
 * that AccountSteps starts. Each test opens HomeFragment or HomeSubFragment through Lists and
 * finds tab pages with tab once they have been added. It reads titles and rows through the Lists
 * helpers, taps them, and checks the intent that was started.
 */
package com.pellator.me2korea.domain.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.detail.PostDetailFragment;
import com.pellator.me2korea.domain.main.video.SampleCoverVideo;
import com.pellator.me2korea.standin.StandInServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Started in setUp and stopped after each test; one test adds a video post to its store.
     */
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
     * Scans the child fragments for a list page whose category field matches, and returns null
     * until that page has been added, so callers wait for a non-null result.
     */
    static AbstractPostListFragment tab(HomeFragment home, String category) {
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof AbstractPostListFragment && category.equals(((AbstractPostListFragment) page).category)) {
                return (AbstractPostListFragment) page;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheServersTabsAndTheTopTabsBannerAndPostsWhichOpenTheirPages() throws Exception {
        WhiteActionBarActivity activity = Lists.open(HomeFragment.class, null);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The first tab's page appears only after the tab list has loaded from the server.
        assertTrue(AppScreens.waitFor(() -> tab(home, "1176") != null));
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("头条", tabs.getTabAt(0).getText().toString());
        assertEquals("视频", tabs.getTabAt(1).getText().toString());

        HomeSubFragment top = (HomeSubFragment) tab(home, "1176");
        assertEquals(Arrays.asList("Year-end awards line-up", "Airport fashion of the week",
                "Three looks from the fan sign"), Lists.titles(top));
        assertTrue(AppScreens.waitFor(() -> top.bannerTitles.size() == 2));
        assertEquals(Arrays.asList("Winter concert tickets", "New drama starts tonight"), top.bannerTitles);

        ((ViewGroup) top.banner.getChildAt(0)).getChildAt(1).performClick();
        Intent banner = Lists.started(activity);
        assertEquals(WhiteActionBarActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(PostDetailFragment.class, banner.getSerializableExtra("fragment"));
        assertEquals(1102, banner.getIntExtra("post_id", 0));

        // The row at position 1 opens its own post, 1002.
        Lists.row(top, 1).performClick();
        assertEquals(1002, Lists.started(activity).getIntExtra("post_id", 0));
    }

    @Test
    public void tabsThatCannotBeLoadedLeaveTheEmptyState() throws Exception {
        // Nothing answers on port 1.
        System.setProperty("me2korea.wp.url", "http://127.0.0.1:1/");
        // With the API unreachable the tab list cannot load, and the empty layout is shown.
        WhiteActionBarActivity activity = Lists.open(HomeFragment.class, null);
        View empty = activity.findViewById(R.id.fragment_layout);
        assertTrue(AppScreens.waitFor(() -> empty.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aSubTabOpenedOfflineWithNothingStoredOffersRetryWhichLoadsItOnceOnline() throws Exception {
        Bundle args = new Bundle();
        // The same category the home test finds as its first tab.
        args.putString("category", "1176");
        // Fails offline first, then retries with the network and the server URL restored.
        WhiteActionBarActivity activity = Lists.retryOnceOnline(HomeSubFragment.class, args, server);
        assertEquals("Year-end awards line-up", Lists.titles(Lists.list(activity)).get(0));
        View empty = activity.findViewById(R.id.fragment_layout);
        // The empty layout hides after the successful retry.
        assertTrue(AppScreens.waitFor(() -> empty.getVisibility() == View.GONE));
    }

    @Test
    public void aPlayingVideoStopsWhenTheVideoTabIsLeft() throws Exception {
        // A post in category 1190 with a video_url, so the video tab has a playable row.
        server.wordpress.add("posts", "{\"id\": 901, \"date\": \"2026-12-05T08:00:00\", \"categories\": [1190], "
                + "\"title\": {\"raw\": \"Live clip\"}, \"content\": {\"raw\": \"\"}, \"video_url\": \"http://video.example/901.mp4\"}");
        WhiteActionBarActivity activity = Lists.open(HomeFragment.class, null);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppScreens.waitFor(() -> tab(home, "1190") != null));
        // Selects the second page, which the next line reads as the category 1190 tab.
        home.viewPager.setCurrentItem(1);
        AbstractPostListFragment video = tab(home, "1190");
        // Called only to wait until the tab has rows.
        Lists.titles(video);
        SampleCoverVideo player = Lists.row(video, 0).findViewById(R.id.video_item_player);
        player.startPlayLogic();
        // startPlayLogic moves the player into preparing.
        assertEquals(SampleCoverVideo.CURRENT_STATE_PREPAREING, player.getCurrentState());
        // Moving to the third page leaves the video tab, and the player is reset to normal.
        home.viewPager.setCurrentItem(2);
        assertEquals(SampleCoverVideo.CURRENT_STATE_NORMAL, player.getCurrentState());
    }
}
