/*
 * Volley success callback for a Taobao request: the Taobao time, the sub-tab's tab string and kind
 * code 1 go to NetworkHelper.handleResponse.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.Taobao;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

class TaobaoSuccessListener implements Response.Listener {
    final NetworkHelper helper;
    private final String fragId;
    private final Me2MainTabSubject.Me2SubTab subTab;

    TaobaoSuccessListener(NetworkHelper networkHelper, String fragId, Me2MainTabSubject.Me2SubTab tab) {
        this.helper = networkHelper;
        this.fragId = fragId;
        this.subTab = tab;
    }


    public void handleTaobao(Taobao taobao) {
        helper.handleResponse(fragId,subTab.getTabStr(),1,taobao.time);
    }


    @Override
    public void onResponse(Object response) {
        // A response that is not a Taobao object throws ClassCastException at this cast.
        handleTaobao((Taobao) response);
    }
}
