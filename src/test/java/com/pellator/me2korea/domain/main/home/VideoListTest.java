/*
 * Tests the video list of category 1190 through VideoFragment, opened with the category extra the
 * way the home pager does it. Each test starts its own StandInServer. One test signs in first,
 * likes the first row and waits for the like count to update, then checks that tapping the title
 * starts the video detail screen for post 101. The other test adds a playable post, starts its
 * player, and checks that scrolling its row away puts the player back in its normal state.
 */
package com.pellator.me2korea.domain.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.main.video.SampleCoverVideo;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;
import com.pellator.me2korea.domain.main.video.VideoFragment;
import com.pellator.me2korea.standin.StandInServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video list (category 1190). */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    private StandInServer server;
    /**
     * Set by openVideoList, so a test can later read the intent this activity started.
     */
    private WhiteActionBarActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountSteps.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The video list as the home pager holds it for its tab of category 1190. */
    private VideoFragment openVideoList() {
        Bundle extras = new Bundle();
        extras.putString("category", "1190");
        activity = Lists.open(VideoFragment.class, extras);
        return (VideoFragment) Lists.list(activity);
    }

    @Test
    public void videoRowsAreLikedByTheSignedInUserAndOpenTheVideoPage() throws Exception {
        // Signs in before the list opens, so the like tap below is made as a signed-in user.
        AccountSteps.signIn(server);
        VideoFragment video = openVideoList();
        assertEquals(Arrays.asList("Comeback stage tonight", "Fan meeting dates announced", "Drama OST tops the chart"),
                Lists.titles(video));
        View row = Lists.row(video, 0);
        row.findViewById(R.id.ic_zan).performClick();
        TextView likes = row.findViewById(R.id.zan_count);
        // The count is polled rather than read once because the like finishes asynchronously. The
        // test expects the first row to read 16 afterwards.
        assertTrue(AppScreens.waitFor(() -> likes.getText().toString().equals("16")));

        row.findViewById(R.id.post_title).performClick();
        Intent started = Lists.started(activity);
        assertEquals(BlackStatusBarTransparentActionBarActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VideoDetailFragment.class, started.getSerializableExtra("fragment"));
        assertEquals(101, started.getIntExtra("post_id", 0));
    }

    @Test
    public void aPlayingVideoStopsWhenItsRowIsScrolledAway() throws Exception {
        // A post in category 1190 that has a video_url, so its row's player has something to play.
        // The test expects it to sort to row 0.
        server.wordpress.add("posts", "{\"id\": 901, \"date\": \"2026-12-05T08:00:00\", \"categories\": [1190], "
                + "\"title\": {\"raw\": \"Live clip\"}, \"content\": {\"raw\": \"\"}, \"video_url\": \"http://video.example/901.mp4\"}");
        VideoFragment video = openVideoList();
        Lists.titles(video);
        SampleCoverVideo player = Lists.row(video, 0).findViewById(R.id.video_item_player);
        player.startPlayLogic();
        // Scrolls to position 3 to move row 0 out of view. The list's handling of the scroll is
        // expected to stop the player that row holds.
        video.recyclerView.scrollToPosition(3);
        // Passes once the player is back in CURRENT_STATE_NORMAL, the idle state it was in before
        // startPlayLogic.
        assertTrue(AppScreens.waitFor(() -> player.getCurrentState() == SampleCoverVideo.CURRENT_STATE_NORMAL));
    }
}
