/*
 * Binds a third-party sign-in to a new account, then signs in with the user id the server returns.
 * finish picks one of three bind endpoints by the runtime type of the response and parses the raw
 * body into a Gson JsonObject on the IO thread. On code 200 it passes user_id to signIn, which
 * loads the user through DataRepository and calls onFinishSuccess. A server refusal shows the
 * server's message and re-enables the finish button. An error thrown in either step goes to
 * onError, which does the same with a fixed text.
 */
package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.sidebar.register_login.with_verifycode.VerifyCodePresenter;
import com.pellator.me2korea.network.entities.QQLoginResponse;
import com.pellator.me2korea.network.entities.ThirdPartyLoginResponse;
import com.pellator.me2korea.network.entities.WechatLoginResponse;
import com.pellator.me2korea.network.entities.WeiboLoginResponse;
import com.pellator.me2korea.network.service.DefaultService;
import com.pellator.me2korea.network.service.OAuthInterceptor;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Makes the new account of a QQ, WeChat or Weibo sign-in (the kind of response tells which), with
 * its user name and the phone that the code proves, then signs the user in.
 */
public class NewUserPresenter extends VerifyCodePresenter {

    public void finish(ThirdPartyLoginResponse response, String username, String handset, String verifyCode) {
        DefaultService service = ServiceFactory.defaultService();
        String key = OAuthInterceptor.consumerKey();
        Observable<ResponseBody> bind;
        // Each endpoint takes its own argument order. All three take the handset, access token,
        // user name, avatar, code, consumer key and a "1" flag, and each also takes its own id
        // field: open_id, weixin_id or uid.
        if (response instanceof QQLoginResponse) {
            bind = service.qqbindNumber(handset, "1", ((QQLoginResponse) response).open_id, response.access_token,
                    username, response.avatar, verifyCode, key);
        } else if (response instanceof WechatLoginResponse) {
            bind = service.wechatbindNumber(handset, verifyCode, ((WechatLoginResponse) response).weixin_id,
                    response.access_token, response.avatar, key, username, "1");
        } else {
            bind = service.weibobindNumber(handset, "1", ((WeiboLoginResponse) response).uid, response.access_token,
                    username, response.avatar, verifyCode, key);
        }
        // body.string() reads the whole body inside map, which runs on the IO scheduler set by
        // subscribeOn, so the read stays off the main thread. A read or parse failure becomes an
        // error and goes to onError.
        addDisposable(bind.map(body -> new Gson().fromJson(body.string(), JsonObject.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // get returns null for a missing key, so a reply without "code" or "user_id"
                    // throws inside this lambda. RxJava passes such an exception to this::onError.
                    if (reply.get("code").getAsInt() == 200) {
                        signIn(reply.get("user_id").getAsString());
                    } else {
                        view.showToast(reply.get("message").getAsString());
                        ((NewUserView) view).enableFinishButton();
                    }
                }, this::onError));
    }

    /**
     * This request starts only after a successful bind; it uses the id from the bind reply.
     */
    private void signIn(String userId) {
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).signIn(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> ((NewUserView) view).onFinishSuccess(), this::onError));
    }

    /**
     * Used by both requests, so the user sees the same text whichever step failed.
     */
    private void onError(Throwable error) {
        view.showToast("注册失败，请检查网络");
        ((NewUserView) view).enableFinishButton();
    }
}
