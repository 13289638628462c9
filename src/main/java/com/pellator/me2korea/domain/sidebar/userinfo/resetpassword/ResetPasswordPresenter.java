/*
 * Sends the current user's login with the old and new password to the OAuth service, and reports
 * back to the view on the main thread. Code 200 passes the server's message to onResetSuccess. A
 * refusal shows the server's message, a network error shows a fixed text, and both re-enable
 * submit.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.resetpassword;

import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.network.entities.ResetPasswordRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the signed-in user's password; the server checks the old one.
 */
public class ResetPasswordPresenter extends ActivityPresenter<ResetPasswordView> {

    /**
     * Attaches the view at construction, so the callbacks can reach it as soon as a request
     * returns.
     */
    public ResetPasswordPresenter(ResetPasswordView view) {
        attachView(view);
    }

    public void resetPassword(String oldPassword, String password) {
        // Needs a signed-in user: the id and uesr_login come from the stored profile.
        MeResponse user = PostActionApi.getCurrentUser();
        addDisposable(ServiceFactory.oauthService()
                .resetPassword(user.id, new ResetPasswordRequest(user.uesr_login, oldPassword, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 200) {
                        view.onResetSuccess(response.message);
                    } else {
                        view.showToast(response.message);
                        view.enableSubmitButton();
                    }
                }, error -> {
                    view.showToast("修改失败，请检查网络");
                    view.enableSubmitButton();
                }));
    }
}
