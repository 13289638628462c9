/*
 * Tests the signed-in user's info screen: the shown profile and logout, a new avatar from the
 * gallery, changing the password and the phone, binding QQ, and the point rules. Before each test
 * me2fan is signed in through the hub. The server's account record is kept to check what each
 * action changed, and the saved token is kept so assertLoggedOut can ask the server whether it
 * still maps to a user. openUserInfo builds WhiteActionBarActivity with UserInfoFragment as its
 * fragment extra. Activities that the screen starts are built by hand, and their results are
 * passed back with receiveResult.
 */
package com.pellator.me2korea.account;

import static com.pellator.me2korea.AppScreens.waitFor;
import static com.pellator.me2korea.account.AccountSteps.click;
import static com.pellator.me2korea.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.domain.sidebar.userinfo.resetpassword.ResetPasswordActivity;
import com.pellator.me2korea.domain.sidebar.userinfo.userinfo.UserInfoFragment;
import com.pellator.me2korea.standin.AccountApi;
import com.pellator.me2korea.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The user info screen of a signed-in user, opened as README says: WhiteActionBarActivity with the extra fragment. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private StandInServer server;
    /**
     * The server's record of me2fan; tests read its password, phone, avatar and qq after acting on
     * the screen.
     */
    private AccountApi.Account account;
    /**
     * Saved right after sign-in, so it is still known after a logout clears the app's copy.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        server = AccountSteps.start();
        AccountSteps.signIn(server);
        account = server.account.account("me2fan");
        token = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(), "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity openUserInfo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhiteActionBarActivity.class)
                .putExtra(AbstractDetailActivity.EXTRA_FRAGMENT, UserInfoFragment.class);
        return Robolectric.buildActivity(WhiteActionBarActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Signed out: the screen closed, the store cleared and the token no longer valid. */
    private void assertLoggedOut(Activity info) throws InterruptedException {
        // Signed out means all three hold: the screen finishes, the app keeps no user and the
        // server no longer maps the saved token to anyone.
        assertTrue(waitFor(info::isFinishing));
        assertNull(PostActionApi.getCurrentUser());
        assertNull(server.account.userOf(token));
    }

    @Test
    public void showsTheUsersNameRankAndPointsAndLogsOut() throws Exception {
        Activity info = openUserInfo();
        assertEquals("me2fan", text(info, R.id.textView_display_name));
        assertEquals("1级", text(info, R.id.textView_rank));
        assertEquals("5", text(info, R.id.textView_point));
        // The change-phone row shows the current phone after its label.
        assertEquals("修改手机号: 13800000000", text(info, R.id.textView_change_handset));

        click(info, R.id.button_logout);
        assertLoggedOut(info);
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 600 by 400 PNG written to a temp file gives the app a readable image at the
            // URI returned below.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity info = openUserInfo();
        click(info, R.id.imageView_avatar);
        // Tapping the avatar opens a dialog whose navigation view lists the picture sources; the
        // gallery item is triggered directly on its menu.
        NavigationView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.navigation_view);
        sheet.getMenu().performIdentifierAction(R.id.action_from_photo, 0);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the picker's result as if the user chose the temp file.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload finishes later, so the test waits for the stored user to get an avatar URL;
        // the server must then hold image bytes, and the URL must end with the account's id.
        assertTrue(waitFor(() -> PostActionApi.getCurrentUser().user_url != null));
        assertTrue(account.avatar.length > 0);
        assertTrue(PostActionApi.getCurrentUser().user_url.endsWith("/users/avatar" + account.id));
    }

    @Test
    public void aChangedPasswordLogsOut() throws Exception {
        Activity info = openUserInfo();
        click(info, R.id.textView_change_password);
        // The password change is started for a result; ResetPasswordActivity is built from the
        // recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, started.intent).setup().get();
        type(reset, R.id.et_old_password, "secret");
        type(reset, R.id.et_password1, "newpass");
        type(reset, R.id.et_password2, "newpass");
        click(reset, R.id.bt_submit);
        assertTrue(waitFor(reset::isFinishing));
        assertEquals("newpass", account.password);

        // Delivers the reset screen's result code and data back to the info screen, which must
        // then sign the user out.
        shadowOf(info).receiveResult(started.intent, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        assertLoggedOut(info);
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        Activity info = openUserInfo();
        click(info, R.id.textView_change_password);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        type(reset, R.id.et_old_password, "guess");
        type(reset, R.id.et_password1, "newpass");
        type(reset, R.id.et_password2, "newpass");
        click(reset, R.id.bt_submit);

        // The submit button is enabled again once the server's refusal has come back, and only
        // then is it checked that nothing changed.
        assertTrue(waitFor(() -> reset.findViewById(R.id.bt_submit).isEnabled()));
        assertFalse(reset.isFinishing());
        assertEquals("secret", account.password);
    }

    @Test
    public void aChangedPhoneLogsOut() throws Exception {
        Activity info = openUserInfo();
        click(info, R.id.textView_change_handset);
        // The phone change runs inside the info activity itself, with a code sent to the new
        // number.
        type(info, R.id.et_phone, "13900000009");
        click(info, R.id.bt_get_verify_code);
        assertTrue(waitFor(() -> server.account.code("13900000009") != null));
        type(info, R.id.et_code, server.account.code("13900000009"));
        click(info, R.id.bt_submit);

        assertLoggedOut(info);
        // The server now holds the new phone for the account, and the change also signed the user
        // out.
        assertEquals("13900000009", account.handset);
    }

    @Test
    public void aBoundQqAccountShowsBound() throws Exception {
        Activity info = openUserInfo();
        click(info, R.id.textView_qq);

        // Binding is done when the QQ row turns disabled; the WeChat row stays enabled because
        // only QQ was bound.
        assertTrue(waitFor(() -> !info.findViewById(R.id.textView_qq).isEnabled()));
        assertEquals("QQ0000000001", account.qq);
        assertEquals(1, PostActionApi.getCurrentUser().qq);
        assertTrue(info.findViewById(R.id.textView_wechat).isEnabled());
    }

    @Test
    public void thePointRulesShowTheLevelAndItsProgress() throws Exception {
        // Seeds a second account with 300 points and signs it in over me2fan, so the rules screen
        // shows its numbers.
        server.account.add("activefan", "13900000010", "secret").point = 300;
        AccountSteps.signIn("13900000010", "secret");
        Activity info = openUserInfo();
        // The point rules open inside the same activity, so their views are looked up on it.
        click(info, R.id.item_user_point_rules);

        assertNotNull(info.findViewById(R.id.rank_rules_rules));
        assertEquals("300", text(info, R.id.rank_rules_point));
        // 300 points place the user at Lv2, with Lv3 shown as the next level.
        assertEquals("Lv2", text(info, R.id.rank_rules_level));
        assertEquals("Lv3", text(info, R.id.rank_rules_next_level));
        // 300 of level 2's 100-500 points: half way.
        assertEquals(50, ((ProgressBar) info.findViewById(R.id.levelProgressBar)).getProgress());
    }
}
