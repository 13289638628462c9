/*
 * Adds the first registration step's server check to the shared verify-code presenter; the SMS
 * request itself comes from VerifyCodePresenter. The check sends the consumer key, handset, user
 * name and code. On code 200 it hands the same three values back to the view so the password step
 * can carry them.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodePresenter;
import com.pellator.me2korea.network.entities.RegisterNextStepRequest;
import com.pellator.me2korea.network.service.OAuthInterceptor;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Texts a registration code, then checks the user name, phone and code before the password is
 * asked for.
 */
public class RegisterPresenter extends VerifyCodePresenter {

    public void nextStep(String handset, String username, String verifyCode) {
        // In the base class, view is typed as VerifyCodeView, so the casts below need the attached
        // view to be a RegisterView.
        addDisposable(ServiceFactory.defaultService()
                .registerNextStep(new RegisterNextStepRequest(OAuthInterceptor.consumerKey(), handset, username, verifyCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 reply shows the server's message, and a transport error shows a
                    // fixed network message. Both end in onNextStepError.
                    if (response.code == 200) {
                        ((RegisterView) view).onNextStepSuccess(handset, username, verifyCode);
                    } else {
                        view.showToast(response.message);
                        ((RegisterView) view).onNextStepError();
                    }
                }, error -> {
                    view.showToast("验证失败，请检查网络");
                    ((RegisterView) view).onNextStepError();
                }));
    }
}
