package com.pellator.me2korea.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellator.me2korea.application.Me2Application;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers the app here (the SDK starts the package's wxapi.WXEntryActivity). The code of a
 * granted sign-in goes to the screen that asked for it, as the broadcast
 * com.test.me2korea.WXEntryActivityEnd with the extra "code".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Me2Application.WECHAT_APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            sendBroadcast(new Intent("com.test.me2korea.WXEntryActivityEnd").setPackage(getPackageName())
                    .putExtra("code", ((SendAuth.Resp) resp).code));
        }
    }
}
