/*
 * Drives the forgotten-password flow of the login hub against a server seeded with one account,
 * me2fan on phone 13800000000 with password secret. confirmStep goes from the password login to
 * the new-password form: it asks for a code, waits for the server to record one for the phone, and
 * types it back. Each test then fills the two password fields. A matching pair must finish the
 * hub, change the password on the server and allow a sign-in with it. A mismatched pair must leave
 * the hub open and the old password in place.
 */
package com.pellator.me2korea.account;

import static com.pellator.me2korea.AppScreens.waitFor;
import static com.pellator.me2korea.account.AccountSteps.click;
import static com.pellator.me2korea.account.AccountSteps.openHub;
import static com.pellator.me2korea.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pellator.me2korea.R;
import com.pellator.me2korea.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The forgotten password, from the password login: phone and texted code, then the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AccountSteps.start();
        // Seeds the account that confirmStep's phone and the tests' password checks rely on; the
        // tests look it up on the server by the name me2fan.
        server.account.add("me2fan", "13800000000", "secret");
    }

    @After
    public void stopServer() {
        // Runs after every test, whether it passed or failed, so each test's server is stopped
        // before the next one starts its own.
        server.stop();
    }

    /** Opens the forgotten password from the password login and passes its first step. */
    private Activity confirmStep() throws InterruptedException {
        Activity hub = openHub();
        click(hub, R.id.password_login_button);
        click(hub, R.id.forget_password_link);
        type(hub, R.id.et_phone, "13800000000");
        click(hub, R.id.bt_get_verify_code);
        // The code only appears once the server has handled the request, so the test waits for it
        // to be non-null before reading it; assertTrue fails the test if waitFor returns false.
        assertTrue(waitFor(() -> server.account.code("13800000000") != null));
        type(hub, R.id.et_code, server.account.code("13800000000"));
        click(hub, R.id.common_next);
        // The submit button exists only once the code has been accepted and the password form is
        // attached, so its presence marks the end of the first step.
        assertTrue(waitFor(() -> hub.findViewById(R.id.password_submit_button) != null));
        return hub;
    }

    @Test
    public void aForgottenPasswordIsResetWithTheTextedCode() throws Exception {
        Activity hub = confirmStep();
        type(hub, R.id.password_password_input, "newpass");
        type(hub, R.id.password_confirm_password_input, "newpass");
        click(hub, R.id.password_submit_button);

        // Success finishes the hub; the toast, the server's stored password and a new sign-in then
        // show that the reset took effect.
        assertTrue(waitFor(hub::isFinishing));
        assertEquals("密码已重置，请用新密码登录", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", server.account.account("me2fan").password);
        // signIn opens a new hub, so this also checks that the new password works through the
        // ordinary password login.
        assertNotNull(AccountSteps.signIn("13800000000", "newpass"));
    }

    @Test
    public void twoDifferentPasswordsAreRefused() throws Exception {
        Activity hub = confirmStep();
        type(hub, R.id.password_password_input, "newpass");
        // The confirmation is one letter shorter than the first password.
        type(hub, R.id.password_confirm_password_input, "newpas");
        click(hub, R.id.password_submit_button);

        // The refusal shows up as a toast; the hub stays open and the server keeps secret, so the
        // account was not changed.
        assertTrue(waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(hub.isFinishing());
        assertEquals("secret", server.account.account("me2fan").password);
    }
}
