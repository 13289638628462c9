/*
 * Tests InteractionFragment's list against the server's seeded posts. Rows show a coloured
 * category label and a date range. A tap starts WhiteActionBarActivity hosting
 * InteractionDetailFragment with the post id. Starting offline is recovered through
 * Lists.retryOnceOnline, after which the empty view hides. A post in a category the list has no
 * label for still appears, with an empty label, and still opens.
 */
package com.pellator.me2korea.domain.main.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.main.home.AbstractPostListFragment;
import com.pellator.me2korea.domain.main.home.Lists;
import com.pellator.me2korea.standin.StandInServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionTest {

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
    public void rowsShowTheirCategoryAndDatesAndOpenTheInteractionPage() throws Exception {
        WhiteActionBarActivity activity = Lists.open(InteractionFragment.class, null);
        AbstractPostListFragment list = Lists.list(activity);
        assertEquals(Arrays.asList("Vote for the song of the year", "How well do you know the band?"), Lists.titles(list));
        View row = Lists.row(list, 0);
        TextView category = row.findViewById(R.id.interaction_category);
        // The label and its colour are checked together because both follow from the first row's
        // category.
        assertEquals("#投票", category.getText().toString());
        assertEquals(Color.parseColor("#E8457C"), category.getCurrentTextColor());
        // The date text is expected to join a start and an end date with a tilde.
        assertTrue(((TextView) row.findViewById(R.id.interaction_date)).getText().toString().contains("~"));

        row.performClick();
        Intent started = Lists.started(activity);
        assertEquals(WhiteActionBarActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(InteractionDetailFragment.class, started.getSerializableExtra("fragment"));
        assertEquals(1501, started.getIntExtra("post_id", 0));
    }

    @Test
    public void offlineTheListOffersRetryWhichLoadsItOnceOnline() throws Exception {
        // Lists.retryOnceOnline covers the offline start and the retry tap. Afterwards the list
        // holds both seeded interactions.
        WhiteActionBarActivity activity = Lists.retryOnceOnline(InteractionFragment.class, null, server);
        assertEquals(2, Lists.titles(Lists.list(activity)).size());
        // The test treats fragment_layout as the empty or offline view, which must become GONE
        // once the rows have arrived.
        View empty = activity.findViewById(R.id.fragment_layout);
        assertTrue(AppScreens.waitFor(() -> empty.getVisibility() == View.GONE));
    }

    @Test
    public void anInteractionOfNoKnownCategoryStillShowsAndOpens() throws Exception {
        // Category 1184 has no label in the list's mapping. The test expects this post's newer
        // date to put it in the first row.
        server.wordpress.add("posts", "{\"id\": 1503, \"date\": \"2026-12-06T10:00:00\", \"categories\": [1184], "
                + "\"title\": {\"raw\": \"Open poll\"}, \"content\": {\"raw\": \"\"}}");
        WhiteActionBarActivity activity = Lists.open(InteractionFragment.class, null);
        AbstractPostListFragment list = Lists.list(activity);
        assertEquals("Open poll", Lists.titles(list).get(0));
        View row = Lists.row(list, 0);
        // An unknown category binds as empty label text, and the row still shows and opens.
        assertEquals("", ((TextView) row.findViewById(R.id.interaction_category)).getText().toString());
        row.performClick();
        assertEquals(1503, Lists.started(activity).getIntExtra("post_id", 0));
    }
}
