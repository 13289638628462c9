/*
 * Exercises registration by phone from the login hub against the server. The full path goes
 * through AccountSteps.register: a name and a phone, the code the server records for that phone,
 * then the password twice. The test checks the new user's starting rank and points, the stored
 * password and token, and that the used code is gone. The other tests stop part way, after a wrong
 * code, after a phone that is already registered, and at the agreement link. Each checks what the
 * screen shows and what the server kept.
 */
package com.pellator.me2korea.account;

import static com.pellator.me2korea.AppScreens.waitFor;
import static com.pellator.me2korea.account.AccountSteps.click;
import static com.pellator.me2korea.account.AccountSteps.openHub;
import static com.pellator.me2korea.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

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

/** Registration from the login hub: user name, phone and SMS code, the agreement, then the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AccountSteps.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewPhoneIsRegisteredWithTheTextedCodeAndSignedIn() throws Exception {
        MeResponse user = AccountSteps.register(server, "newfan", "13900000001", "pass123");

        assertEquals("newfan", user.display_name);
        // A new account arrives with these starting rank and point values.
        assertEquals("1级", user.rank);
        assertEquals("5", user.point);
        // The server must hold the password that was typed twice on the form, looked up here by
        // the new phone.
        assertEquals("pass123", server.account.account("13900000001").password);
        String token = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(), "");
        // The token the app saved must belong to the new user, so registration also signed them
        // in.
        assertEquals("newfan", server.account.userOf(token).username);
        // After a successful registration the server no longer holds a code for this phone.
        assertNull(server.account.code("13900000001"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheCodeButtonCountsDown() throws Exception {
        Activity hub = openHub();
        click(hub, R.id.register_by_phone_button);
        type(hub, R.id.input_phone_user_name, "newfan");
        type(hub, R.id.et_phone, "13900000001");
        click(hub, R.id.bt_get_verify_code);
        assertTrue(waitFor(() -> server.account.code("13900000001") != null));
        // Once a code has been sent the button is disabled and its label is a countdown ending in
        // the retry text, so it cannot be pressed again while it counts down.
        Button codeButton = hub.findViewById(R.id.bt_get_verify_code);
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString().endsWith("秒后重新获取"));

        // Appending a digit makes the typed code differ from the one the server recorded.
        type(hub, R.id.et_code, server.account.code("13900000001") + "1");
        click(hub, R.id.common_next);

        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the next button is usable again and the password form never appeared.
        assertTrue(hub.findViewById(R.id.common_next).isEnabled());
        assertNull(hub.findViewById(R.id.password_submit_button));
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndTheCodeButtonIsBack() throws Exception {
        // Seeds this phone first, so the request for a code is refused.
        server.account.add("me2fan", "13800000000", "secret");
        Activity hub = openHub();
        click(hub, R.id.register_by_phone_button);
        type(hub, R.id.input_phone_user_name, "newfan");
        type(hub, R.id.et_phone, "13800000000");
        click(hub, R.id.bt_get_verify_code);

        assertTrue(waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        Button codeButton = hub.findViewById(R.id.bt_get_verify_code);
        // A refused request gives the code button back enabled with its first label, and no code
        // is recorded for the phone.
        assertTrue(codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());
        assertNull(server.account.code("13800000000"));
    }

    @Test
    public void theAgreementOpensFromTheRegistration() throws Exception {
        Activity hub = openHub();
        click(hub, R.id.register_by_phone_button);
        // The agreement replaces the registration form: the webview is present and the next button
        // is gone.
        click(hub, R.id.agreement_link);

        assertNotNull(hub.findViewById(R.id.webview));
        assertNull(hub.findViewById(R.id.common_next));
    }
}
