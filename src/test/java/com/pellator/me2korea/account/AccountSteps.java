package com.pellator.me2korea.account;

import static com.pellator.me2korea.AppScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.comments.CommentsNavigator;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Signs a user in through the account screens, as the app does: for the tests of any screen that needs one. */
public class AccountSteps {

    /** A fresh start of the app for a test (AppScreens.freshStart) with the stand-in server started. */
    public static StandInServer start() throws Exception {
        AppScreens.freshStart();
        return StandInServer.start();
    }

    /** Opens the login hub as the app does (CommentsNavigator.openLogin) and returns its host. */
    public static Activity openHub() {
        return hub().get();
    }

    private static ActivityController<WhiteActionBarActivity> hub() {
        Activity from = Robolectric.buildActivity(WhiteActionBarActivity.class, new Intent()).setup().get();
        CommentsNavigator.openLogin(from);
        Intent hub = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WhiteActionBarActivity.class, hub).setup();
    }

    /** Waits for the hub to finish and then ends it, as Android does. */
    private static void closed(ActivityController<WhiteActionBarActivity> hub) throws InterruptedException {
        if (waitFor(hub.get()::isFinishing)) {
            hub.pause().stop().destroy();
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and runs what that posts. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers through the hub: user name and phone, the code that the stand-in texted, then the
     * password twice. Returns the signed-in user (null if it failed).
     */
    public static MeResponse register(StandInServer server, String username, String handset, String password)
            throws InterruptedException {
        ActivityController<WhiteActionBarActivity> controller = hub();
        Activity hub = controller.get();
        click(hub, R.id.register_by_phone_button);
        type(hub, R.id.input_phone_user_name, username);
        type(hub, R.id.et_phone, handset);
        click(hub, R.id.bt_get_verify_code);
        waitFor(() -> server.account.code(handset) != null);
        type(hub, R.id.et_code, server.account.code(handset));
        click(hub, R.id.common_next);
        waitFor(() -> hub.findViewById(R.id.password_submit_button) != null);
        type(hub, R.id.password_password_input, password);
        type(hub, R.id.password_confirm_password_input, password);
        click(hub, R.id.password_submit_button);
        closed(controller);
        return PostActionApi.getCurrentUser();
    }

    /** Signs in through the hub's password login; returns the signed-in user (null if it failed). */
    public static MeResponse signIn(String handset, String password) throws InterruptedException {
        ActivityController<WhiteActionBarActivity> controller = hub();
        Activity hub = controller.get();
        click(hub, R.id.password_login_button);
        type(hub, R.id.login_input_phone, handset);
        type(hub, R.id.login_input_password, password);
        click(hub, R.id.login_login_button);
        closed(controller);
        return PostActionApi.getCurrentUser();
    }

    /** A signed-in user: the account me2fan (phone 13800000000, password secret) on the stand-in, signed in through the password login. */
    public static MeResponse signIn(StandInServer server) throws InterruptedException {
        server.account.add("me2fan", "13800000000", "secret");
        return signIn("13800000000", "secret");
    }
}
