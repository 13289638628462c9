/*
 * Every sign-in route ends in login, which parses the server's reply as raw JSON on the io thread
 * and inspects it on the main thread. A code other than 200 shows the server's message. A new_user
 * of "1" converts the same JSON into the route's response type for the new user screen. Otherwise
 * the returned user id is signed in through the data repository, and the view greets the user by
 * display name. Network or parsing failures at either step show one fixed toast.
 */
package com.pellator.me2korea.domain.sidebar.register_login;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.ThirdPartLoginCallback;
import com.pellator.me2korea.network.entities.QQLoginResponse;
import com.pellator.me2korea.network.entities.ThirdPartyLoginResponse;
import com.pellator.me2korea.network.entities.WechatLoginRequest;
import com.pellator.me2korea.network.entities.WechatLoginResponse;
import com.pellator.me2korea.network.entities.WeiboLoginResponse;
import com.pellator.me2korea.network.service.OAuthInterceptor;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Takes a QQ, WeChat or Weibo sign-in to the server: the account it belongs to is signed in, and a
 * new one is first finished in the new user screen.
 */
public class RegisterLoginPresenter extends ActivityPresenter<RegisterLoginView> implements ThirdPartLoginCallback {

    public RegisterLoginPresenter(RegisterLoginView view) {
        attachView(view);
    }

    /** WeChat's sign-in code, which the server exchanges for the user's WeChat account. */
    public void wechatLogin(String consumerKey, String code) {
        // WeChat sends its consumer key in the request body. QQ and Weibo take theirs from the
        // interceptor.
        login(ServiceFactory.defaultService().loginWechat(new WechatLoginRequest(code, consumerKey)), WechatLoginResponse.class);
    }

    @Override
    public void onThirdPartLogin(String from, String id, String accessToken) {
        // Any source other than "qq" is treated as Weibo.
        if (from.equals("qq")) {
            login(ServiceFactory.defaultService().loginQQbySDK(OAuthInterceptor.consumerKey(), id, accessToken),
                    QQLoginResponse.class);
        } else {
            login(ServiceFactory.defaultService().loginWeiboBySdk(OAuthInterceptor.consumerKey(), id, accessToken),
                    WeiboLoginResponse.class);
        }
    }

    @Override
    public void onThirdPartLoginError(String message) {
        view.showToast(message);
    }

    /**
     * type shapes only the new-user reply; the other branches read fields straight from the JSON.
     */
    private void login(Observable<ResponseBody> login, Class<? extends ThirdPartyLoginResponse> type) {
        addDisposable(login.map(body -> new Gson().fromJson(body.string(), JsonObject.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // If a field is missing, get returns null and the call throws, so onError
                    // shows the toast.
                    if (reply.get("code").getAsInt() != 200) {
                        view.showToast(reply.get("message").getAsString());
                    } else if ("1".equals(reply.get("new_user").getAsString())) {
                        view.showNewUser(new Gson().fromJson(reply, type));
                    } else {
                        signIn(reply.get("user_id").getAsString());
                    }
                }, this::onError));
    }

    private void signIn(String userId) {
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).signIn(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.showWelcome(user.display_name), this::onError));
    }

    /**
     * The error itself is dropped, and every failure that reaches here shows the same message.
     */
    private void onError(Throwable error) {
        view.showToast("登录失败，请检查网络");
    }
}
