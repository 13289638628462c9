/*
 * Volley success callback for a Wechat request: the Wechat time goes to
 * NetworkHelper.handleResponse with kind code 7 and the category string, which stands in the tab
 * string's place.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.Wechat;

class WechatSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final String category;

    WechatSuccessListener(NetworkHelper helper, String fragId, String category) {
        this.helper = helper;
        this.fragId = fragId;
        this.category = category;
    }


    public void handleWechat(Wechat wechat) {
        helper.handleResponse(fragId,category,7,wechat.time);
    }


    @Override
    public void onResponse(Object response) {
        handleWechat((Wechat) response);
    }
}
