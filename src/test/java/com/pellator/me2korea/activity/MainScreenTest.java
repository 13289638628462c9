/*
 * Tests the app from launch through MainActivity: the splash hand-off, tabs built from the UI
 * configuration, the action-bar menu, back to exit, the drawer and the login return, the update
 * check and push messages. Each test starts the server and launches through AppScreens, keeping
 * the main activity to drive. menu() builds an ActionBarSherlock MenuBuilder and runs the
 * activity's create and prepare callbacks on it, so the items match the current tab. click passes
 * one item to onOptionsItemSelected.
 */
package com.pellator.me2korea.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.Menu;
import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.auth.WeiboUserStore;
import com.pellator.me2korea.standin.StandInServer;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;
import com.pellator.me2korea.uiconfig.Me2UIStructor;
import com.pellator.me2korea.umeng.MyPushIntentService;
import com.umeng.message.PushAgent;
import com.umeng.update.UpdateDialogActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start and the main screen's jobs, from the launcher on, against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private StandInServer server;
    private MainActivity main;
    /**
     * Used to see activities and services started outside the main activity, and to reach the
     * update preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        main = AppScreens.launch();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FragmentTabHost tabHost() {
        return (FragmentTabHost) main.findViewById(android.R.id.tabhost);
    }

    /** The action-bar menu as ActionBarSherlock builds it for the current tab. */
    private Menu menu() {
        MenuBuilder menu = new MenuBuilder(main);
        // Both callbacks run, in the platform's order, so the menu includes whatever prepare
        // changes for the current tab.
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        return menu;
    }

    private void click(int itemId) {
        // The home id is not an options-menu item, so an ActionMenuItem is built with that id; any
        // other id is looked up in the current tab's menu.
        main.onOptionsItemSelected(itemId == android.R.id.home
                ? new ActionMenuItem(main, 0, itemId, 0, 0, "") : menu().findItem(itemId));
    }

    @Test
    public void splashOpensTheMainScreenWithTheSlideAndFinishes() {
        assertTrue(AppScreens.splash.get().isFinishing());
        // The splash must finish with slide_in_right as its enter transition.
        assertEquals(R.anim.slide_in_right, shadowOf(AppScreens.splash.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals("韩娱新闻", main.getSupportActionBar().getTitle());
    }

    @Test
    public void tabsComeFromTheConfigurationWithTheSecondShopHiddenAndTheTitleFollows() {
        // Six tabs come from the configuration, and the one at index 3 is hidden at start.
        assertEquals(6, tabHost().getTabWidget().getTabCount());
        assertEquals(View.GONE, tabHost().getTabWidget().getChildTabViewAt(3).getVisibility());
        // Switching tab changes the action-bar title to that tab's title.
        tabHost().setCurrentTab(1);
        assertEquals("韩国音乐榜", main.getSupportActionBar().getTitle());
    }

    @Test
    public void shareSavesTheScreenForTheShareScreenAndSwitchShowsTheOtherShop() {
        // The first tab builds an empty menu, while tab 1 has the share item clicked below.
        assertEquals(0, menu().size());
        tabHost().setCurrentTab(1);
        click(R.id.menu_share_screen_shot);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareScreenShotAvtivity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the path of a screenshot file that must not be empty.
        assertTrue(new File(share.getStringExtra("screenShotFileName")).length() > 0);

        tabHost().setCurrentTab(2);
        click(R.id.menu_switch_from_channel);
        // Switching from tab 2 hides it, shows tab 3 and selects it, so the two shop tabs replace
        // each other.
        assertEquals(View.GONE, tabHost().getTabWidget().getChildTabViewAt(2).getVisibility());
        assertEquals(View.VISIBLE, tabHost().getTabWidget().getChildTabViewAt(3).getVisibility());
        assertEquals(3, tabHost().getCurrentTab());
        assertEquals("明星周边", main.getSupportActionBar().getTitle());
    }

    @Test
    public void aSubjectIsFoundByIdWhateverItsTabIndex() {
        Me2UIStructor structure = new Me2UIStructor();
        Me2MainTabSubject subject = new Me2MainTabSubject();
        subject.setId("lifeStyle");
        subject.setTabIndex(3);
        structure.attachSubject(subject);
        assertEquals(subject, structure.getSubject("lifeStyle"));
    }

    @Test
    public void backAsksAgainThenFinishes() {
        // The first back press only shows the toast built from the app name and the press-again
        // text; the second press finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.app_name_str) + main.getString(R.string.press_back_again_to_exit),
                ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerOpensLoginAndShowsTheAccountOnReturn() {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawerLayout);
        click(android.R.id.home);
        // 60 steps of 16 ms make 960 ms of frames, after which the drawer must be fully open.
        for (int frame = 0; frame < 60; frame++) {
            // Robolectric draws no frames: step the drawer's slide as drawing would.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.drawerContainer)));
        ListView rows = (ListView) main.findViewById(R.id.listDrawer);
        // Row 3 is the about row, whose text ends with the version 1.0.
        assertEquals(main.getString(R.string.about) + " 1.0", AppScreens.texts(rows.getChildAt(3)));
        shadowOf(rows).performItemClick(0);
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        // Row 0 starts the login for a result, with the action extra set to login.
        assertEquals("login", login.getStringExtra("action"));

        // The name is saved before the result comes back, so the refresh on return shows it in row
        // 0.
        WeiboUserStore.saveUname(main, "小明");
        // Result code 1 with no data is delivered, then idling the main looper runs the work that
        // the result posted.
        shadowOf(main).receiveResult(login, 1, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.logged) + "(小明)", AppScreens.texts(rows.getChildAt(0)));
    }

    @Test
    public void aNewerVersionShowsTheArrowAndTheDialogUnlessIgnored() throws Exception {
        // The update check runs at launch: it must set isUpdating, show the arrow on row 2 and
        // start the update dialog activity.
        assertTrue(AppScreens.waitFor(() -> main.isUpdating));
        ListView rows = (ListView) main.findViewById(R.id.listDrawer);
        assertTrue(AppScreens.waitFor(() -> rows.getChildAt(2).findViewById(R.id.arrow).getVisibility() == View.VISIBLE));
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), dialog.getComponent().getClassName());

        // Ignoring version 1.1 in the update preferences, clearing isUpdating and checking again
        // from row 2 must start no dialog.
        app.getSharedPreferences("umeng_update", 0).edit().putString("ignore", "1.1").commit();
        main.isUpdating = false;
        shadowOf(rows).performItemClick(2);
        assertTrue(AppScreens.waitFor(() -> main.isUpdating));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pushRegistrationIsLoggedAndAMessagesCustomFieldToo() throws Exception {
        // Registration counts as done once MainActivity logs its callback line with both flags
        // true.
        assertTrue(AppScreens.waitFor(() -> ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.startsWith("mRegisterCallback:enabled:true  isRegistered:true"))));
        // arrive delivers a JSON message whose body has a custom field; the app must start
        // MyPushIntentService with it.
        PushAgent.getInstance(main).arrive("{\"body\":{\"custom\":\"new chart\"}}");
        Intent message = shadowOf(app).getNextStartedService();
        assertEquals(MyPushIntentService.class.getName(), message.getComponent().getClassName());
        // The service is created and started by hand with the recorded intent, and must then log
        // the custom field.
        Robolectric.buildService(MyPushIntentService.class, message).create().startCommand(0, 1);
        assertTrue(AppScreens.waitFor(() -> ShadowLog.getLogsForTag(MyPushIntentService.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("custom=new chart"))));
    }
}
