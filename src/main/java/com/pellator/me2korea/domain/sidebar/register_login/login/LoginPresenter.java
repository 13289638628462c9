/*
 * Sends the handset and password to the login endpoint on an IO thread and handles the reply on
 * the main thread. A reply with code 200 carries a user id, which signIn passes to DataRepository;
 * the user that call emits gives its display_name to onLoginSuccess. Any other code shows the
 * server's message and re-enables the login button. An error thrown in either step goes to
 * onError, so the user can always try again.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.network.entities.LoginRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Logs in with phone (or user name) and password, then signs the user in (OAuth token and profile
 * stored). A refusal shows the server's message.
 */
public class LoginPresenter extends ActivityPresenter<LoginView> {

    public void login(String handset, String password) {
        addDisposable(ServiceFactory.defaultService().login(new LoginRequest(handset, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 200 counts as success. Every other code re-enables the button,
                    // which the click handler had turned off.
                    if (response.code == 200) {
                        signIn(response.data.user_id);
                    } else {
                        view.showToast(response.message);
                        view.enableLoginButton();
                    }
                }, this::onError));
    }

    /**
     * This second request starts only after the first has succeeded, and it uses the user_id from
     * the login reply.
     */
    private void signIn(String userId) {
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).signIn(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.onLoginSuccess(user.display_name), this::onError));
    }

    /**
     * Both steps share this handler, so a failure in the login call and a failure in the sign-in
     * show the same toast.
     */
    private void onError(Throwable error) {
        view.showToast("登录失败，请检查网络");
        view.enableLoginButton();
    }
}
