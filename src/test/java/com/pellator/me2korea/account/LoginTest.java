/*
 * Checks the hub's password login against accounts held by the server. A good sign-in must store
 * the user and a token that the server maps back to the account. A wrong password must show the
 * server's refusal, re-enable the button and store no user. An empty or badly formed field must be
 * refused with its own toast. Each test starts the app and the server fresh and stops the server
 * afterwards. storedToken reads back the token the app saved in its preferences.
 */
package com.pellator.me2korea.account;

import static com.pellator.me2korea.AppScreens.waitFor;
import static com.pellator.me2korea.account.AccountSteps.click;
import static com.pellator.me2korea.account.AccountSteps.openHub;
import static com.pellator.me2korea.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The password login of the login hub, against the stand-in's accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AccountSteps.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String storedToken() {
        // Reads the value under the access-token settings key, where a successful sign-in leaves
        // the token, as the first test checks.
        return PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(), "");
    }

    @Test
    public void passwordLoginStoresTheUserAndTheirTokenAndCloses() throws Exception {
        // signIn(server) seeds me2fan and logs in through the hub, returning the user the app kept
        // afterwards.
        MeResponse user = AccountSteps.signIn(server);

        assertEquals("me2fan", user.display_name);
        assertEquals("13800000000", user.user_handset);
        // The saved token must map back to me2fan on the server, so it is the token the server
        // issued for this sign-in.
        assertEquals("me2fan", server.account.userOf(storedToken()).username);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        server.account.add("me2fan", "13800000000", "secret");
        Activity hub = openHub();
        click(hub, R.id.password_login_button);
        type(hub, R.id.login_input_phone, "13800000000");
        type(hub, R.id.login_input_password, "guess");
        // guess differs from the seeded secret, so the server refuses the login.
        click(hub, R.id.login_login_button);

        // The refusal comes back from the server, so the toast is waited for; then the login
        // button must be enabled again for another try, the hub still open and no user stored.
        assertTrue(waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(hub.findViewById(R.id.login_login_button).isEnabled());
        assertFalse(hub.isFinishing());
        assertNull(PostActionApi.getCurrentUser());
    }

    @Test
    public void anEmptyOrInvalidFieldIsRefusedWithItsMessage() throws Exception {
        Activity hub = openHub();
        click(hub, R.id.password_login_button);
        type(hub, R.id.login_input_phone, "13800000000");
        // The password is left empty; its toast is checked straight after the click with no wait,
        // so this refusal is made on the device.
        click(hub, R.id.login_login_button);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // The space in the phone fails the field check even though a password is now filled in,
        // and the button stays usable.
        type(hub, R.id.login_input_phone, "138 0000");
        type(hub, R.id.login_input_password, "secret");
        click(hub, R.id.login_login_button);
        assertEquals("手机号只能包含字母、数字和下划线", ShadowToast.getTextOfLatestToast());
        assertTrue(hub.findViewById(R.id.login_login_button).isEnabled());
    }
}
