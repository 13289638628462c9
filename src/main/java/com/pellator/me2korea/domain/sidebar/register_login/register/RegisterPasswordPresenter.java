/*
 * Sends the registration request and, through flatMap, feeds the returned oauth_token and
 * oauth_token_secret to DataRepository.signedIn. Both calls therefore run as one chain on an IO
 * thread. Only success of the whole chain calls onRegisterSuccess. A failure at either stage shows
 * one toast and calls onRegisterError.
 */
package com.pellator.me2korea.domain.sidebar.register_login.register;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.network.entities.RegisterPasswordRequest;
import com.pellator.me2korea.network.service.OAuthInterceptor;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers the account; the server answers with its OAuth token, with which the user is signed in
 * (token and profile stored).
 */
public class RegisterPasswordPresenter extends ActivityPresenter<RegisterPasswordView> {

    public void register(String handset, String username, String verifyCode, String password) {
        // The user name fills three of the request's fields and three fields are sent empty. The
        // consumer key, password, handset and code fill the rest.
        addDisposable(ServiceFactory.defaultService()
                .register(new RegisterPasswordRequest("", "", "", username, username, OAuthInterceptor.consumerKey(),
                        password, handset, username, verifyCode))
                .flatMap(response -> DataRepository.getInstance(Me2Application.getAppContext())
                        .signedIn(response.oauth_token, response.oauth_token_secret))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.onRegisterSuccess(), error -> {
                    // The reply is not checked for a code field, unlike login: any response that
                    // is emitted goes on to signedIn, and only an error counts as failure.
                    view.showToast("注册失败");
                    view.onRegisterError();
                }));
    }
}
