/*
 * Opens a post's comment list the way the post detail screen does: WhiteActionBarActivity hosting
 * CommentsFragment for a "post_id" extra. The tests then read the rows, click row buttons and
 * drive ReplyActivity. open waits for the adapter to fill. rows forces a full layout and collects
 * every row but the footer. reply clicks a row button and builds the reply screen from the intent
 * it started. Reply, report and like results are checked against the server's stored state or the
 * adapter. Signed out, the row buttons send the user to the login hub instead.
 */
package com.pellator.me2korea.comments;

import static com.pellator.me2korea.AppScreens.texts;
import static com.pellator.me2korea.AppScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.domain.comments.CommentsFragment;
import com.pellator.me2korea.domain.comments.ReplyActivity;
import com.pellator.me2korea.domain.sidebar.register_login.RegisterLoginFragment;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A post's comments list as AbstractPostDetailFragment.openComments opens it, with the reply screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private StandInServer server;
    private WhiteActionBarActivity activity;
    private CommentsFragment fragment;

    @Before
    public void setUp() throws Exception {
        // AccountSteps.start gives a server seeded with post 101 and its three comments, which the
        // assertions below rely on.
        server = AccountSteps.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the comments of postId and waits for its rows; returns the rows' texts. */
    private List<String> open(int postId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhiteActionBarActivity.class)
                .putExtra("post_id", postId).putExtra("fragment", CommentsFragment.class);
        activity = Robolectric.buildActivity(WhiteActionBarActivity.class, intent).setup().get();
        fragment = (CommentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.abstract_detail_activity_container);
        // Comments load asynchronously, so the rows are only read once the adapter holds at least
        // one.
        assertTrue(waitFor(() -> !fragment.commentAdapter.comments.isEmpty()));
        return rows();
    }

    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Without a measure and layout pass the RecyclerView has no children. The 100000-pixel
        // height lets every row, footer included, be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
        return list;
    }

    /** The texts of the list's comment rows, in order. */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> rows = new ArrayList<>();
        // The last child is the footer row, so it is left out of the comment rows.
        for (int i = 0; i < list.getChildCount() - 1; i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private String footer() {
        return ((TextView) activity.findViewById(R.id.tv_text)).getText().toString();
    }

    /** Clicks view in the row at position, and returns the reply screen that it started. */
    private ReplyActivity reply(int position, int view) {
        list().getChildAt(position).findViewById(view).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Row buttons must open ReplyActivity; the started intent is then turned into a live
        // activity.
        assertEquals(ReplyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ReplyActivity.class, started).setup().get();
    }

    private static void send(ReplyActivity reply, String text) throws Exception {
        ((EditText) reply.findViewById(R.id.reply_content)).setText(text);
        reply.findViewById(R.id.submit_reply).performClick();
        // A valid submission finishes the reply screen once the server has answered.
        assertTrue(waitFor(reply::isFinishing));
    }

    @Test
    public void showsThePostsCommentsNewestFirst() throws Exception {
        List<String> rows = open(101);
        // Row texts join each view's text with " | ". Post 101 has three comments, minji's floor 3
        // first; the footer then reads "no more".
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("minji | "));
        assertTrue(rows.get(0), rows.get(0).contains("3楼 | Agreed"));
        assertTrue(rows.get(1), rows.get(1).startsWith("jisoo | "));
        assertTrue(rows.get(1), rows.get(1).contains("2楼 | Best song of the year | 举报 | 回复 | 赞 | 9"));
        assertEquals("没有更多了", footer());
    }

    @Test
    public void theFooterBringsTheNextPage() throws Exception {
        // Adds 25 comments to post 102 with floors 1–25 and rising dates, so fan25 is newest and
        // fan1 oldest.
        for (int i = 1; i <= 25; i++) {
            server.wordpress.add("comments", "{\"id\": " + (500 + i) + ", \"post\": 102, \"status\": \"approve\", \"type\": \"comment\", "
                    + "\"date\": \"2026-11-" + (10 + i) + "T08:00:00\", \"author\": 7, \"author_name\": \"fan" + i + "\", \"avatar\": \"\", "
                    + "\"zan_count\": \"0\", \"floor\": " + i + ", \"parent\": 0, \"content\": {\"raw\": \"c" + i + "\", \"rendered\": \"c" + i + "\"}}");
        }
        assertEquals(20, open(102).size());
        // 25 comments at 20 per page leave 5 for a second page, so the footer offers "load more".
        assertEquals("加载更多", footer());

        activity.findViewById(R.id.tv_text).performClick();
        // The footer click fetches page two and appends it, giving 25 in all. The oldest, fan1,
        // ends up last at index 24.
        assertTrue(waitFor(() -> fragment.commentAdapter.comments.size() == 25));
        List<String> rows = rows();
        assertTrue(rows.get(24), rows.get(24).startsWith("fan1 | "));
        assertEquals("没有更多了", footer());
    }

    @Test
    public void aReplyToACommentIsSentAndShownOnReturn() throws Exception {
        MeResponse me = AccountSteps.signIn(server);
        open(101);
        ReplyActivity reply = reply(1, R.id.btn_reply);
        // Row 1 is jisoo's floor-2 comment, and the reply screen names that floor, author and
        // text.
        assertEquals("回复2楼 @jisoo发表的Best song of the year", ((TextView) reply.findViewById(R.id.reply_info)).getText().toString());
        send(reply, "Me too");

        // The reply's result is delivered by hand, which makes the fragment reload and show the
        // new reply.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        // Three comments plus the new reply make four. The reply comes first, shows "just now" and
        // quotes jisoo's comment.
        assertTrue(waitFor(() -> fragment.commentAdapter.comments.size() == 4));
        assertTrue(rows().get(0), rows().get(0).startsWith(me.display_name + " | 刚刚 | "));
        assertTrue(rows().get(0), rows().get(0).contains("jisoo | "));
        assertTrue(rows().get(0), rows().get(0).contains("➥回复 Me too"));
    }

    @Test
    public void anEmptyReplyIsRefused() throws Exception {
        AccountSteps.signIn(server);
        open(101);
        activity.findViewById(R.id.et_content).performClick();
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.reply_content)).setText("   ");
        reply.findViewById(R.id.submit_reply).performClick();

        // The refusal shows a toast, keeps the screen open, and leaves the post's comment_count at
        // 3.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        assertEquals("3", server.wordpress.items("posts", p -> p.get("id").getAsInt() == 101).get(0).get("comment_count").getAsString());
    }

    @Test
    public void aReportReachesTheServerWithItsReason() throws Exception {
        MeResponse me = AccountSteps.signIn(server);
        open(101);
        // Row 2 is the oldest comment, id 11. Its action text opens the same reply screen, titled
        // as a report.
        ReplyActivity report = reply(2, R.id.action_text_view);
        assertEquals("举报", ((TextView) report.findViewById(R.id.page_title_info)).getText().toString());
        send(report, "spoilers");

        assertEquals(1, server.postActions.reports.size());
        JsonObject sent = server.postActions.reports.get(0);
        // The report names the reported comment as parent, along with the signed-in user's id and
        // the reason text.
        assertEquals(11, sent.get("parent").getAsInt());
        assertEquals(me.id, sent.get("author_id").getAsInt());
        assertEquals("spoilers", sent.get("content").getAsString());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikeShowsTheServersCount() throws Exception {
        AccountSteps.signIn(server);
        open(101);
        list().getChildAt(1).findViewById(R.id.btn_like).performClick();
        // jisoo's comment starts at 9 likes. The row must show the count the server returns, 10.
        assertTrue(waitFor(() -> "10".equals(fragment.commentAdapter.comments.get(1).zan_count)));
        assertTrue(rows().get(1), rows().get(1).contains("举报 | 回复 | 赞 | 10"));
    }

    @Test
    public void signedOutReplyLikeAndReportOpenTheLoginHub() throws Exception {
        open(101);
        // Each of the three row buttons must start the login hub, RegisterLoginFragment, instead
        // of acting.
        for (int view : new int[]{R.id.btn_reply, R.id.btn_like, R.id.action_text_view}) {
            list().getChildAt(1).findViewById(view).performClick();
            assertEquals(RegisterLoginFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra("fragment"));
        }
        // The like count stays at 9, so the signed-out like click sent nothing.
        assertEquals("9", fragment.commentAdapter.comments.get(1).zan_count);
    }
}
