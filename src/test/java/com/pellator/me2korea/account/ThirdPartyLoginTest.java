/*
 * Covers logins through QQ and WeChat against the server. The QQ test presses the hub's QQ button
 * and, for a new QQ account, completes the form that appears with a name, a phone and the texted
 * code. The WeChat test seeds an account bound to a WeChat id and feeds the app a WeChat
 * authorisation answer through WXEntryActivity, which must sign that account in. Both wait for the
 * hub to finish and then read the user the app stored.
 */
package com.pellator.me2korea.account;

import static com.pellator.me2korea.AppScreens.waitFor;
import static com.pellator.me2korea.account.AccountSteps.click;
import static com.pellator.me2korea.account.AccountSteps.openHub;
import static com.pellator.me2korea.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.standin.AccountApi;
import com.pellator.me2korea.standin.StandInServer;
import com.pellator.me2korea.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** QQ and WeChat login from the hub: a new account is finished with user name and phone, a known one signs in. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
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
    public void aQqLoginOfANewQqAccountMakesAnAccountWithItsNameAndPhone() throws Exception {
        Activity hub = openHub();
        click(hub, R.id.account_btn_qq);
        // The name and phone form only appears after the QQ step has returned, so the test waits
        // for it before typing.
        assertTrue(waitFor(() -> hub.findViewById(R.id.input_phone_user_name) != null));
        type(hub, R.id.input_phone_user_name, "qqfan");
        type(hub, R.id.et_phone, "13700000002");
        click(hub, R.id.bt_get_verify_code);
        assertTrue(waitFor(() -> server.account.code("13700000002") != null));
        type(hub, R.id.et_code, server.account.code("13700000002"));
        click(hub, R.id.common_next);

        assertTrue(waitFor(hub::isFinishing));
        assertEquals("qqfan", PostActionApi.getCurrentUser().display_name);
        // The stored user carries 1 in its qq field, and the server keeps the QQ id on the account
        // it made for the new phone.
        assertEquals(1, PostActionApi.getCurrentUser().qq);
        assertEquals("QQ0000000001", server.account.account("13700000002").qq);
    }

    @Test
    public void aWechatLoginOfABoundAccountSignsItInThroughWxEntryActivity() throws Exception {
        AccountApi.Account account = server.account.add("wxfan", "13600000003", "secret");
        // Binds the seeded account to wx_fan, the text that the answer's code below begins with.
        account.wechat = "wx_fan";
        Activity hub = openHub();

        // WeChat's answer, as the SDK sends it to the app's WXEntryActivity.
        SendAuth.Resp answer = new SendAuth.Resp();
        // The code and state are set as the SDK's answer carries them; toBundle then packs them
        // into the bundle that travels to WXEntryActivity.
        answer.code = "wx_fan.0a1b2c";
        answer.state = "me2korea_login";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        // MMessageActV2.send starts an activity aimed, by package and class name, at the app's
        // WXEntryActivity and carrying that bundle.
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // WeChat marks what it sends with its token.
        Intent started = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Setting up WXEntryActivity with the intent hands the answer to the app, which must sign
        // the bound account in and finish the hub that is still open.
        Robolectric.buildActivity(WXEntryActivity.class, started).setup();

        assertTrue(waitFor(hub::isFinishing));
        // The welcome toast names the bound account, and the stored user has that account's id.
        assertEquals("欢迎回来, wxfan", ShadowToast.getTextOfLatestToast());
        assertEquals(account.id, PostActionApi.getCurrentUser().id);
    }
}
