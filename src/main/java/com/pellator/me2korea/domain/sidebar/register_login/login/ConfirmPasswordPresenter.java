/*
 * Sends the new password, its confirmation, the verified code and the phone in one request. A 200
 * reply shows the server's message and closes the step. Any other code shows the message and
 * stays, and a network failure shows a fixed toast.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.network.entities.LoginForgetPasswordConfirmRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sets the new password of the phone's account, with the code that the first step checked.
 */
public class ConfirmPasswordPresenter extends ActivityPresenter<ConfirmPasswordView> {

    /**
     * The arguments arrive phone first, but the request is built with the password first and the
     * phone last.
     */
    public void confirm(String handset, String verifyCode, String password, String confirm) {
        addDisposable(ServiceFactory.defaultService()
                .LoginForgetPasswordConfirm(new LoginForgetPasswordConfirmRequest(password, confirm, verifyCode, handset))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 200) {
                        view.showMessageAndFinish(response.message);
                    } else {
                        view.showMessage(response.message);
                    }
                }, error -> view.showMessage("密码重置失败，请检查网络")));
    }
}
