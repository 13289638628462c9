/*
 * Opens the signed-in user's list screens the way the app does: system messages, my comments,
 * replies to me and favourites. Each is hosted by a WhiteActionBarActivity whose "fragment" extra
 * names the fragment class and whose "post_id" extra selects a post. setUp starts the server
 * through AccountSteps. Most tests sign in with AccountSteps.signIn and seed messages or comments
 * for the returned user id. rows() then waits until the list shows the expected rows plus a footer
 * before reading their texts. The last test skips sign-in to check a list's empty state.
 */
package com.pellator.me2korea.sidebar;

import static com.pellator.me2korea.AppScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.detail.PostDetailFragment;
import com.pellator.me2korea.domain.sidebar.my_comments.MyCommentsFragment;
import com.pellator.me2korea.domain.sidebar.my_favorite.MyFavoriteFragment;
import com.pellator.me2korea.domain.sidebar.reply_to_me.ReplyToMeFragment;
import com.pellator.me2korea.domain.sidebar.system_message.SystemMessageFragment;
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

/** The signed-in user's lists, each opened as its host intent opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server comes from AccountSteps.start so that signIn can use it, and the tests seed
        // its userLists and wordpress stores.
        server = AccountSteps.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void systemMessagesShowTheUsersMessagesAndAreMarkedRead() throws Exception {
        MeResponse user = AccountSteps.signIn(server);
        // Four messages: two unread ones for the user, one for the user but flagged deleted, and
        // one addressed to user.id + 1; only the first two may be shown.
        server.userLists.addMessage(message(1, user.id, "Welcome to me2korea!", 1796200000000L, 0));
        server.userLists.addMessage(message(2, user.id, "You earned 10 points.", 1796300000000L, 0));
        server.userLists.addMessage(message(3, user.id, "A message the user deleted.", 1796400000000L, 1));
        server.userLists.addMessage(message(4, user.id + 1, "Someone else's message.", 1796500000000L, 0));
        AbstractDetailActivity activity = open(SystemMessageFragment.class);

        // Rows are newest first, so message 2 (the later timestamp) sits above message 1, and each
        // row's text ends with the message content.
        List<String> rows = rows(activity, 2);
        assertTrue(rows.get(0), rows.get(0).endsWith("You earned 10 points."));
        assertTrue(rows.get(1), rows.get(1).endsWith("Welcome to me2korea!"));
        assertEquals("系统消息", activity.titleView.getText().toString());
        // Showing the messages marks them read on the server asynchronously, hence the polling;
        // message 4 belongs to another user and must stay unread.
        assertTrue(waitFor(() -> server.userLists.message(1).get("msgRead").getAsInt() == 1
                && server.userLists.message(2).get("msgRead").getAsInt() == 1));
        assertEquals(0, server.userLists.message(4).get("msgRead").getAsInt());
    }

    @Test
    public void myCommentsShowTheUsersCommentsAndATapOpensThePost() throws Exception {
        MeResponse user = AccountSteps.signIn(server);
        // Comment 21 on post 102 has parent 0, so it is top-level; its row shows the post title
        // after the "[原文]" label, together with the comment text.
        server.wordpress.add("comments", comment(21, 102, user.id, "me2fan", 0, "See you there"));
        AbstractDetailActivity activity = open(MyCommentsFragment.class);

        List<String> rows = rows(activity, 1);
        assertTrue(rows.get(0), rows.get(0).contains("[原文] Fan meeting dates announced"));
        assertTrue(rows.get(0), rows.get(0).contains("See you there"));
        assertEquals("我的评论", activity.titleView.getText().toString());

        // The list sits inside the host's container, so it is found by type; tapping the row opens
        // the commented post, 102.
        RecyclerView list = AppScreens.find(activity.findViewById(R.id.abstract_detail_activity_container), RecyclerView.class);
        list.getChildAt(0).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(102, post.getIntExtra("post_id", 0));
    }

    @Test
    public void repliesToMeShowTheRepliesToTheUsersComments() throws Exception {
        MeResponse user = AccountSteps.signIn(server);
        // Comment 22 by author 8 has parent 21, so it answers the user's comment; the single row
        // combines the replier's name, the original text and the reply after "➥回复".
        server.wordpress.add("comments", comment(21, 101, user.id, "me2fan", 0, "Can this be real?"));
        server.wordpress.add("comments", comment(22, 101, 8, "jisoo", 21, "It is, tonight!"));
        AbstractDetailActivity activity = open(ReplyToMeFragment.class);

        List<String> rows = rows(activity, 1);
        assertTrue(rows.get(0), rows.get(0).contains("jisoo"));
        assertTrue(rows.get(0), rows.get(0).contains("Can this be real?"));
        assertTrue(rows.get(0), rows.get(0).contains("➥回复 It is, tonight!"));
    }

    @Test
    public void favouritesShowTheFavouritedPostsAndEditModeCountsTheSelection() throws Exception {
        AccountSteps.signIn(server);
        // Favourites are made through the post screen: for each post the test waits for the count,
        // taps favourite and waits for the count to change, so 102 is stored before 101.
        for (int post : new int[]{102, 101}) {
            AbstractDetailActivity page = open(PostDetailFragment.class, post);
            TextView count = page.findViewById(R.id.favoriteCount);
            assertTrue(waitFor(() -> count.getText().length() > 0));
            String before = count.getText().toString();
            page.findViewById(R.id.favoriteLayout).performClick();
            assertTrue(waitFor(() -> !count.getText().toString().equals(before)));
        }
        // The list is opened with post_id 0; the expected order puts post 101, favourited last, in
        // the first row.
        AbstractDetailActivity activity = open(MyFavoriteFragment.class, 0);

        List<String> rows = rows(activity, 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("Comeback stage tonight"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Fan meeting dates announced"));
        RecyclerView list = activity.findViewById(R.id.favorite_list);
        // Outside edit mode, tapping row 1's item_layout2 opens post 102.
        list.getChildAt(1).findViewById(R.id.item_layout2).performClick();
        assertEquals(102, shadowOf(activity).getNextStartedActivity().getIntExtra("post_id", 0));

        TextView selected = activity.findViewById(R.id.selected_count);
        // rightTextView switches to edit mode: the title becomes "编辑" and the counter reads 0. In
        // this mode a row tap toggles its checkbox instead of opening the post, which the later
        // null started-activity check confirms.
        activity.rightTextView.performClick();
        assertEquals("编辑", activity.titleView.getText().toString());
        assertEquals("已选择0条", selected.getText().toString());
        list.getChildAt(1).findViewById(R.id.item_layout2).performClick();
        assertEquals("已选择1条", selected.getText().toString());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.selection_cb)).isChecked());
        ((CheckBox) activity.findViewById(R.id.select_all)).setChecked(true);
        assertEquals("已选择2条", selected.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // A second tap on rightTextView leaves edit mode and restores the list's title.
        activity.rightTextView.performClick();
        assertEquals("我的收藏", activity.titleView.getText().toString());

        // Entering edit mode again and pressing delete ends edit mode, with the normal title back
        // and the edit bar hidden.
        activity.rightTextView.performClick();
        activity.findViewById(R.id.action_delete).performClick();
        assertEquals("我的收藏", activity.titleView.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());
    }

    @Test
    public void withoutASignedInUserTheListsShowTheirEmptyState() throws Exception {
        // Message 1 is addressed to user 1001, but nobody is signed in, so the screen must show
        // its ll_container empty state instead.
        server.userLists.addMessage(message(1, 1001, "Welcome to me2korea!", 1796200000000L, 0));
        AbstractDetailActivity activity = open(SystemMessageFragment.class);
        View empty = activity.findViewById(R.id.ll_container);
        assertTrue(waitFor(() -> empty.getVisibility() == View.VISIBLE));
    }

    private static AbstractDetailActivity open(Class<?> fragment) {
        return open(fragment, 0);
    }

    /**
     * Class is Serializable, so the fragment class travels as an extra; list screens that need no
     * post pass post_id 0.
     */
    private static AbstractDetailActivity open(Class<?> fragment, int postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhiteActionBarActivity.class)
                .putExtra("fragment", fragment).putExtra("post_id", postId);
        return Robolectric.buildActivity(WhiteActionBarActivity.class, intent).setup().visible().get();
    }

    /** Waits for count rows (and the footer) in the activity's list, then gives each row's shown texts. */
    private static List<String> rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = AppScreens.find(activity.findViewById(R.id.abstract_detail_activity_container), RecyclerView.class);
        // The adapter holds one extra footer item, so count rows mean count + 1 items; also
        // requiring count + 1 attached children makes sure the rows are laid out before getChildAt
        // reads them.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == count + 1 && list.getChildCount() == count + 1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(AppScreens.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Builds one message's JSON with msgRead starting at 0; content is inserted unescaped, so it
     * must not contain double quotes or backslashes.
     */
    private String message(int id, int to, String content, long date, int deleted) {
        return "{\"id\": " + id + ", \"msgType\": 1, \"fromUser\": 1, \"toUser\": " + to + ", \"subject\": \"\", "
                + "\"content\": \"" + content + "\", \"date\": " + date + ", \"msgRead\": 0, \"deleted\": " + deleted + "}";
    }

    /**
     * The day digit is id % 9 + 1, e.g. id 21 gives 4 and id 22 gives 5, so a reply is dated one
     * day after its parent and the day always stays one digit.
     */
    private String comment(int id, int post, int author, String name, int parent, String text) {
        return "{\"id\": " + id + ", \"post\": " + post + ", \"status\": \"approve\", \"type\": \"comment\", "
                + "\"date\": \"2026-12-0" + (id % 9 + 1) + "T10:00:00\", \"author\": " + author + ", \"author_name\": \"" + name
                + "\", \"avatar\": \"\", \"zan_count\": \"2\", \"floor\": 1, \"parent\": " + parent
                + ", \"content\": {\"raw\": \"" + text + "\", \"rendered\": \"" + text + "\"}}";
    }
}
