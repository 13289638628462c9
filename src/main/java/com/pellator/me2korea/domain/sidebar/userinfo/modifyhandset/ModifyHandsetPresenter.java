/*
 * Adapts the verify-code presenter for a signed-in user. The SMS request goes to the OAuth
 * service's own endpoint, and modify sends the new handset and code for the current user. The code
 * reply is turned into a RightResponse so that sendVerifyCode's shared handling of 200, refusals
 * and network errors applies. modify reads the current user from PostActionApi, so it needs a user
 * who is signed in.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.modifyhandset;

import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodePresenter;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.network.entities.ModifyHandsetRequest;
import com.pellator.me2korea.network.entities.ModifyHandsetVerifyCodeRequest;
import com.pellator.me2korea.network.entities.RightResponse;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Texts a code to the new phone, then moves the signed-in user's account to it.
 */
public class ModifyHandsetPresenter extends VerifyCodePresenter {

    @Override
    public void requestVerifyCode(String phone) {
        // Only code and message are copied, because sendVerifyCode reads nothing else from its
        // RightResponse.
        sendVerifyCode(ServiceFactory.oauthService().modifyHandsetVerifyCode(new ModifyHandsetVerifyCodeRequest(phone))
                .map(reply -> {
                    RightResponse response = new RightResponse();
                    response.code = reply.code;
                    response.message = reply.message;
                    return response;
                }));
    }

    public void modify(String handset, String verifyCode) {
        // The stored user's id is the first argument of the call, and its uesr_login goes into the
        // request body next to the new handset and code.
        MeResponse user = PostActionApi.getCurrentUser();
        addDisposable(ServiceFactory.oauthService()
                .modifyHandset(user.id, new ModifyHandsetRequest(user.uesr_login, handset, verifyCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the server's message goes to the view. Otherwise a message is
                    // shown and the submit button is turned back on so the user can retry.
                    if (response.code == 200) {
                        ((ModifyHandsetView) view).onModifySuccess(response.message);
                    } else {
                        view.showToast(response.message);
                        ((ModifyHandsetView) view).enableSubmitButton();
                    }
                }, error -> {
                    view.showToast("修改失败，请检查网络");
                    ((ModifyHandsetView) view).enableSubmitButton();
                }));
    }
}
