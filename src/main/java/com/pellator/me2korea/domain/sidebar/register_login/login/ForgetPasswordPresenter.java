/*
 * Requests a code for a phone through the base presenter's sendVerifyCode, and nextStep posts the
 * phone, code and consumer key for checking. A 200 reply tells the view to open the confirm step
 * with the same phone and code. Any other reply shows the server's message, and a network failure
 * shows a fixed toast. Both re-enable the next button.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodePresenter;
import com.pellator.me2korea.network.entities.LoginForgetPasswordNextStepRequest;
import com.pellator.me2korea.network.service.OAuthInterceptor;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Texts a code to the phone of an account, then checks the entered code before the new password
 * is asked for.
 */
public class ForgetPasswordPresenter extends VerifyCodePresenter {

    @Override
    public void requestVerifyCode(String phone) {
        sendVerifyCode(ServiceFactory.defaultService().loginForgetPasswordVerifyCode(phone));
    }

    public void nextStep(String handset, String verifyCode) {
        addDisposable(ServiceFactory.defaultService()
                .LoginForgetPasswordNextStep(new LoginForgetPasswordNextStepRequest(handset, verifyCode, OAuthInterceptor.consumerKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view field is typed as the base view, so each step-specific call casts
                    // it. This works only when a ForgetPasswordView is attached.
                    if (response.code == 200) {
                        ((ForgetPasswordView) view).goToConfirmPassword(handset, verifyCode);
                    } else {
                        view.showToast(response.message);
                        ((ForgetPasswordView) view).enableNextButton();
                    }
                }, error -> {
                    view.showToast("验证失败，请检查网络");
                    ((ForgetPasswordView) view).enableNextButton();
                }));
    }
}
