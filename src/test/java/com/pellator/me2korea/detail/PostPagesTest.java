/*
 * Opens the post, picture and video pages the way a tapped JPush notification does and exercises
 * them under Robolectric. tap feeds a notification-opened intent to Me2PushService and returns the
 * activity the app starts. open checks that this intent names the expected host and fragment,
 * builds the host, and waits until the like count is filled in before returning the fragment. Data
 * comes from the StandInServer that AccountSteps starts, and some tests add their own posts or
 * comments to its WordPress store before tapping. The results of share, copy and save actions are
 * read from started intents, the clipboard, toasts and files.
 */
package com.pellator.me2korea.detail;

import static com.pellator.me2korea.AppScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.BlackStatusBarTransparentActionBarActivity;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.activity.TransparentActionBarActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.account.AccountSteps;
import com.pellator.me2korea.domain.comments.CommentsFragment;
import com.pellator.me2korea.domain.comments.ReplyActivity;
import com.pellator.me2korea.domain.detail.PostDetailFragment;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;
import com.pellator.me2korea.domain.sidebar.register_login.RegisterLoginFragment;
import com.pellator.me2korea.domain.main.video.SampleCoverVideo;
import com.pellator.me2korea.domain.main.video.VideoDetailFragment;
import com.pellator.me2korea.jpush.Me2PushService;
import com.pellator.me2korea.standin.StandInServer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The post, picture and video pages as a tapped push notification opens them, and what they do. */
@RunWith(RobolectricTestRunner.class)
public class PostPagesTest {

    /**
     * Application context used for the clipboard service and the external pictures directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Started by AccountSteps.start in setUp and stopped after each test.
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

    /** JPush's service gets a tapped notification with these extras; returns what the app starts. */
    private Intent tap(String extras) {
        // The action and extra key are the ones JPush uses for an opened notification; extras is
        // the JSON payload carrying cat_id and post_id.
        Intent message = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extras);
        // create() followed by startCommand with flags 0 and start id 1 makes the service handle
        // the intent.
        Robolectric.buildService(Me2PushService.class, message).create().startCommand(0, 1);
        // Runs work the service posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The service starts the page from the application, so the intent is queued on the
        // application's shadow; the result is null if nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the host that intent names and returns its fragment once the post is shown. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F open(Intent intent, Class<? extends AppCompatActivity> host, Class<F> page) throws Exception {
        // Fails early when the category led to the wrong host.
        assertEquals(host.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getSerializableExtra("fragment"));
        AppCompatActivity activity = Robolectric.buildActivity(host, intent).setup().get();
        // Every host keeps its page in the same container id.
        F fragment = (F) activity.getSupportFragmentManager().findFragmentById(R.id.abstract_detail_activity_container);
        TextView zans = activity.findViewById(R.id.zanCount);
        // The like count gets text only once the post has loaded, so it serves as the loaded
        // signal on all three pages.
        assertTrue(waitFor(() -> zans.getText().length() > 0));
        return fragment;
    }

    private static String text(Fragment fragment, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedNewsNotificationOpensThePostWithItsHotComments() throws Exception {
        // cat_id 1190 with the numeric post_id 101 opens PostDetailFragment in
        // WhiteActionBarActivity.
        PostDetailFragment page = open(tap("{\"cat_id\": \"1190\", \"post_id\": \"101\"}"), WhiteActionBarActivity.class, PostDetailFragment.class);
        ShadowWebView web = shadowOf((WebView) page.getView().findViewById(R.id.webView));
        // The body reaches the WebView asynchronously, so the test waits for loadDataWithBaseURL
        // before reading its HTML.
        assertTrue(waitFor(() -> web.getLastLoadDataWithBaseURL() != null));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Comeback stage tonight"));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("The band returns with a new single."));
        assertEquals("15", text(page, R.id.zanCount));
        assertEquals("4", text(page, R.id.favoriteCount));
        assertEquals("3", text(page, R.id.commentCount));
        // The view-all link appears only once the hot comments have loaded, and three are listed.
        assertTrue(waitFor(() -> page.getView().findViewById(R.id.viewAllComments).getVisibility() == View.VISIBLE));
        assertEquals(3, ((android.support.v7.widget.RecyclerView) page.getView().findViewById(R.id.postCommentsList)).getAdapter().getItemCount());

        // The toolbar's right text opens the share popup, which is then read as the latest popup
        // window.
        page.getActivity().findViewById(R.id.toolbar_right_text).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_option1).performClick();
        Intent shared = shadowOf(page.getActivity()).getNextStartedActivity();
        // The first share option targets one app's package directly.
        assertEquals("com.tencent.mm", shared.getPackage());
        // The shared text is the title, a space, the base URL from the me2korea.wp.url property,
        // then "?p=" and the post id, e.g. "Comeback stage tonight <base>?p=101".
        assertEquals("Comeback stage tonight " + System.getProperty("me2korea.wp.url") + "?p=101", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Opens the full comments page for the same post.
        page.getView().findViewById(R.id.viewAllComments).performClick();
        Intent comments = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(CommentsFragment.class, comments.getSerializableExtra("fragment"));
        assertEquals(101, comments.getIntExtra("post_id", 0));
    }

    @Test
    public void aNotificationWithoutAReadablePostOpensTheMainScreen() {
        // Without a post_id, or with one that is not a number such as "x1", the tap falls back to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), tap("{\"cat_id\": \"1180\"}").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tap("{\"cat_id\": \"1180\", \"post_id\": \"x1\"}").getComponent().getClassName());
    }

    @Test
    public void thePicturePageMovesThroughThePostsImages() throws Exception {
        // cat_id 1180 opens the picture page in TransparentActionBarActivity.
        PictorialDetailFragment page = open(tap("{\"cat_id\": \"1180\", \"post_id\": \"201\"}"),
                TransparentActionBarActivity.class, PictorialDetailFragment.class);
        View prev = page.getView().findViewById(R.id.pictorial_pre_button);
        View next = page.getView().findViewById(R.id.pictorial_next_button);
        assertEquals("Winter photo book", text(page, R.id.postTitle));
        // The counter reads position / total; this post has two images, so it shows "1 / 2" and
        // the previous button is hidden on the first.
        assertEquals("1 / 2", text(page, R.id.pictorial_page));
        assertEquals(View.INVISIBLE, prev.getVisibility());

        next.performClick();
        assertEquals("2 / 2", text(page, R.id.pictorial_page));
        assertEquals(View.VISIBLE, prev.getVisibility());
        // On the last image, the next button is hidden instead.
        assertEquals(View.INVISIBLE, next.getVisibility());

        prev.performClick();
        assertEquals("1 / 2", text(page, R.id.pictorial_page));
    }

    private static void longPress(View view) {
        // Presses at (2, 2) in the view's coordinates, advances the main looper one second so the
        // long-press callback fires, then releases with the same down time.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 2, 2, 0));
    }

    @Test
    public void aLongPressedPictureIsSharedCopiedAndSaved() throws Exception {
        // A real 4 by 4 PNG is written so the page has a decodable picture to show.
        File picture = File.createTempFile("winter", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Post 202 goes into the server's store with one img tag pointing at the file's URI and
        // all counts at zero.
        server.wordpress.add("posts", "{\"id\": 202, \"date\": \"2026-12-04T10:00:00\", \"categories\": [1180], \"title\": {\"raw\": \"Snow\"}, "
                + "\"content\": {\"raw\": \"<img src='" + picture.toURI() + "'/>\", \"rendered\": \"<img src='" + picture.toURI() + "'/>\"}, "
                + "\"comment_count\": \"0\", \"zan_count\": \"0\", \"favorite_count\": \"0\"}");
        PictorialDetailFragment page = open(tap("{\"cat_id\": \"1180\", \"post_id\": \"202\"}"),
                TransparentActionBarActivity.class, PictorialDetailFragment.class);
        ImageView photo = page.getView().findViewById(R.id.pictorial_zoomable_image_view);
        // Waits until the picture is shown before long-pressing it.
        assertTrue(waitFor(() -> photo.getDrawable() != null));

        longPress(photo);
        // Each long press opens a fresh popup, so the latest popup is the one just shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pictorial_btn_pop_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the picture's own URI, here the file URI, on the clipboard.
        assertEquals(picture.toURI().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        longPress(photo);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pictorial_btn_pop_save2album).performClick();
        // The save is expected under the app's external Pictures directory, with the source file's
        // name.
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picture.getName());
        assertTrue(waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(saved.exists());

        longPress(photo);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pictorial_btn_pop_share).performClick();
        // Tapping share replaces the latest popup with the share sheet, which is kept so it can be
        // cancelled later.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.share_option6).performClick();
        Intent chooser = shadowOf(page.getActivity()).getNextStartedActivity();
        // Option 6 starts a chooser, and the shared intent is wrapped in its EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text has the same form as on the post page: title, space, base URL, "?p=" and the id
        // 202.
        assertEquals("Snow " + System.getProperty("me2korea.wp.url") + "?p=202", sent.getStringExtra(Intent.EXTRA_TEXT));
        share.getContentView().findViewById(R.id.share_option_cancel).performClick();
        assertTrue(!share.isShowing());
    }

    @Test
    public void theVideoPagePlaysGoesFullScreenAndLocks() throws Exception {
        // One approved top-level comment for post 301 is added, so the page's comment list holds
        // exactly one item.
        server.wordpress.add("comments", "{\"id\": 31, \"post\": 301, \"status\": \"approve\", \"type\": \"comment\", \"date\": \"2026-12-01T21:00:00\", "
                + "\"author\": 7, \"author_name\": \"minji\", \"avatar\": \"\", \"zan_count\": \"3\", \"floor\": 1, \"parent\": 0, \"content\": {\"raw\": \"Great moves\", \"rendered\": \"Great moves\"}}");
        // cat_id 1185 opens VideoDetailFragment in BlackStatusBarTransparentActionBarActivity.
        VideoDetailFragment page = open(tap("{\"cat_id\": \"1185\", \"post_id\": \"301\"}"),
                BlackStatusBarTransparentActionBarActivity.class, VideoDetailFragment.class);
        assertEquals("Dance practice video", text(page, R.id.postTitle));
        android.support.v7.widget.RecyclerView comments = page.getView().findViewById(R.id.postCommentsList);
        assertTrue(waitFor(() -> comments.getAdapter().getItemCount() == 1));
        SampleCoverVideo player = page.getView().findViewById(R.id.videoPlayer);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());

        player.findViewById(R.id.start).performClick();
        // Right after start the player is preparing; playing follows asynchronously, so the next
        // line waits for it.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PREPAREING, player.getCurrentState());
        assertTrue(waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING));
        // The cover thumbnail is hidden once playback runs.
        assertEquals(View.INVISIBLE, player.findViewById(R.id.thumb).getVisibility());

        // Full screen creates a second player and adds it to the activity's content view;
        // getCurrentPlayer returns that player.
        player.getFullscreenButton().performClick();
        GSYBaseVideoPlayer full = player.getCurrentPlayer();
        assertTrue(full != player && full.getParent() == page.getActivity().findViewById(android.R.id.content));
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, full.getCurrentState());
        // The lock button fixes the activity's orientation.
        full.findViewById(R.id.lock_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, page.getActivity().getRequestedOrientation());

        // Leaving full screen hands the current player back to the inline one and removes the
        // full-screen player from the content view.
        full.getFullscreenButton().performClick();
        assertEquals(player, player.getCurrentPlayer());
        assertTrue(((ViewGroup) page.getActivity().findViewById(android.R.id.content)).indexOfChild(full) < 0);
    }

    @Test
    public void aSignedInUsersLikeAndFavouriteReachTheServer() throws Exception {
        // Signs in against this server before the page opens.
        AccountSteps.signIn(server);
        PostDetailFragment page = open(tap("{\"cat_id\": \"1190\", \"post_id\": \"102\"}"), WhiteActionBarActivity.class, PostDetailFragment.class);
        page.getView().findViewById(R.id.zanLayout).performClick();
        // The like count goes from 6 to 7.
        assertTrue(waitFor(() -> text(page, R.id.zanCount).equals("7")));
        page.getView().findViewById(R.id.favoriteLayout).performClick();
        // Favourites go from 1 to 2, and a success toast is shown.
        assertTrue(waitFor(() -> text(page, R.id.favoriteCount).equals("2")));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Reads post 102 back from the server's store, showing that the like was written there and
        // not only displayed.
        assertEquals("7", server.wordpress.items("posts", p -> p.get("id").getAsInt() == 102).get(0).get("zan_count").getAsString());

        // Tapping the comment input opens ReplyActivity for the same post.
        page.getView().findViewById(R.id.commentInput).performClick();
        Intent reply = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(102, reply.getIntExtra("post_id", 0));
    }

    @Test
    public void signedOutALikeOrFavouriteOpensTheLoginHub() throws Exception {
        PostDetailFragment page = open(tap("{\"cat_id\": \"1190\", \"post_id\": \"102\"}"), WhiteActionBarActivity.class, PostDetailFragment.class);
        // With no one signed in, each of the two layouts starts the login hub.
        for (int view : new int[]{R.id.zanLayout, R.id.favoriteLayout}) {
            page.getView().findViewById(view).performClick();
            assertEquals(RegisterLoginFragment.class, shadowOf(page.getActivity()).getNextStartedActivity().getSerializableExtra("fragment"));
        }
        // The shown like count stays 6 and the stored favourite count stays 1, so neither tap
        // changed anything.
        assertEquals("6", text(page, R.id.zanCount));
        assertEquals("1", server.wordpress.items("posts", p -> p.get("id").getAsInt() == 102).get(0).get("favorite_count").getAsString());
    }

    @Test
    public void savesThePressedImageOfThePost() throws Exception {
        PostDetailFragment page = open(tap("{\"cat_id\": \"1190\", \"post_id\": \"101\"}"), WhiteActionBarActivity.class, PostDetailFragment.class);
        // Two bytes are enough, since the test only checks that a file of the same name appears.
        File picture = File.createTempFile("stage", ".png");
        Files.write(picture.toPath(), new byte[]{7, 7});
        WebView web = page.getView().findViewById(R.id.webView);
        // The shadow WebView reports an image under the press with the file's URI, so the page
        // sees a pressed picture.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, picture.toURI().toString()));

        // A menu is built directly and passed to the fragment's onCreateContextMenu, with the
        // WebView as the view and no menu info, instead of performing a real long press.
        ContextMenuBuilder menu = new ContextMenuBuilder(page.getActivity());
        page.onCreateContextMenu(menu, web, null);
        // Item id 1 is the save action the page adds for a pressed image.
        assertNotNull(menu.findItem(1));
        menu.performIdentifierAction(1, 0);
        assertTrue(waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast())));
        // Saved under the app's external Pictures directory with the temp file's name.
        assertTrue(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picture.getName()).exists());
    }
}
