/*
 * Drives SearchActivity under Robolectric against a StandInServer that each test can seed. Each
 * test opens the activity from an explicit intent and types a query into the EditText inside the
 * search view. It then fires the keyboard's search action and polls with waitFor until the
 * adapter, the toasts or the history list reach the expected state. setUp resets app state with
 * AppScreens.freshStart before starting the server, and tearDown stops it. The history test relies
 * on queries outliving the activity that ran them, since later activities opened in the same test
 * still list them.
 */
package com.pellator.me2korea.search;

import static com.pellator.me2korea.AppScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.domain.main.search.SearchActivity;
import com.pellator.me2korea.standin.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The search screen, opened by its manifest entry, against the stand-in's search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Started in setUp and stopped in tearDown, so every test gets its own server; tests add posts
     * to its wordpress store before opening the screen.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        AppScreens.freshStart();
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs the lifecycle up to resumed and visible() attaches the window, so the
     * RecyclerViews lay out their rows and getChildAt can return them in the assertions.
     */
    private static SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
    }

    /** Types the query into the search bar and submits it from the keyboard. */
    private static void submit(SearchActivity activity, String query) {
        // The search view is a compound widget, so AppScreens.find looks inside it for the
        // EditText instead of using a fixed id.
        EditText field = AppScreens.find(activity.findViewById(R.id.search_view), EditText.class);
        field.setText(query);
        // onEditorAction with IME_ACTION_SEARCH imitates the keyboard's search key, which is what
        // starts the query; setting the text alone does not.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The texts of the shown rows' view id. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are absent from the result;
        // children without the given id are skipped rather than failing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void aSearchShowsTheMatchingPostsHighlightedPagesOnAndOpensAPost() throws Exception {
        // Twelve more matching posts push the results past one page: the test expects 10 rows
        // first and 13 after paging, so the server already holds one matching post besides these
        // twelve.
        for (int i = 0; i < 12; i++) {
            server.wordpress.add("posts", "{\"id\": " + (600 + i) + ", \"date\": \"2026-11-" + (10 + i) + "T08:00:00\", "
                    + "\"categories\": [1190], \"title\": {\"raw\": \"Older comeback news " + i + "\"}}");
        }
        SearchActivity activity = open();
        submit(activity, "comeback");
        RecyclerView results = activity.findViewById(R.id.swipe_recycler_search);
        // The first page stops at 10 items, and the history list is hidden once results are shown.
        assertTrue(waitFor(() -> activity.searchPostListAdapter.getItemCount() == 10));
        assertEquals(View.GONE, activity.findViewById(R.id.history_recyclerview).getVisibility());

        // Row 0 is post 101, whose title starts with the query; one ForegroundColorSpan over
        // offsets 0 to 8 shows that the lowercase query "comeback" highlights "Comeback" in the
        // title.
        TextView title = results.getChildAt(0).findViewById(R.id.post_titile);
        assertEquals("Comeback stage tonight", title.getText().toString());
        Spanned text = (Spanned) title.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals("comeback".length(), text.getSpanEnd(spans[0]));

        // The tap starts the post screen, and the post_id extra is read back from the shadow's
        // queue of started activities.
        results.getChildAt(0).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(101, post.getIntExtra("post_id", 0));

        // Scrolling far past the end loads the next page, which adds the remaining 3 posts for 13
        // in total.
        results.scrollBy(0, 10000);
        assertTrue(waitFor(() -> activity.searchPostListAdapter.getItemCount() == 13));
    }

    @Test
    public void theHistoryKeepsOpensAndDeletesQueries() throws Exception {
        // Both queries are submitted on one activity; the next open lists them newest first, so
        // history is kept outside the activity and ordered by recency.
        SearchActivity first = open();
        submit(first, "drama");
        submit(first, "fan meeting");

        SearchActivity second = open();
        RecyclerView history = second.findViewById(R.id.history_recyclerview);
        assertEquals(Arrays.asList("fan meeting", "drama"), texts(history, R.id.text));
        // Row 1 holds "drama"; its delete icon removes only that entry, and waitFor allows the
        // list to update asynchronously.
        history.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertTrue(waitFor(() -> texts(history, R.id.text).equals(Arrays.asList("fan meeting"))));

        // Tapping a history row runs that query again, and exactly one post matches "fan meeting".
        history.getChildAt(0).performClick();
        assertTrue(waitFor(() -> second.searchPostListAdapter.getItemCount() == 1));

        SearchActivity third = open();
        RecyclerView kept = third.findViewById(R.id.history_recyclerview);
        assertEquals(Arrays.asList("fan meeting"), texts(kept, R.id.text));
        // tv_clear empties the whole history at once and then hides itself because nothing is left
        // to clear.
        third.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, kept.getAdapter().getItemCount());
        assertEquals(View.GONE, third.findViewById(R.id.tv_clear).getVisibility());
    }

    @Test
    public void anEmptyResultEmptiesTheListAndItAndAFailedSearchEachShowTheirMessage() throws Exception {
        SearchActivity activity = open();
        // The first search fills the list, so the later count of zero proves that an empty result
        // clears the old rows.
        submit(activity, "fan meeting");
        assertTrue(waitFor(() -> activity.searchPostListAdapter.getItemCount() == 1));
        submit(activity, "no such words");
        String none = activity.getString(R.string.search_no_result);
        assertTrue(waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, activity.searchPostListAdapter.getItemCount());

        // With the server stopped, the request fails, and the screen must show search_failed
        // rather than search_no_result.
        server.stop();
        submit(activity, "comeback");
        String failed = activity.getString(R.string.search_failed);
        assertTrue(waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theVoiceButtonFillsTheQueryFromTheRecognizersResult() throws Exception {
        SearchActivity activity = open();
        EditText field = AppScreens.find(activity.findViewById(R.id.search_view), EditText.class);
        // The voice button is found as the last child of the EditText's parent, not by an id.
        ViewGroup bar = (ViewGroup) field.getParent();
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The button asks for speech recognition with request code 42; receiveResult returns
        // RESULT_OK with one recognized phrase, which becomes the query text.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(42, asked.requestCode);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("comeback"))));
        assertEquals("comeback", field.getText().toString());
    }
}
