/*
 * Runs the account actions of the user info screen on Schedulers.io, delivers each result on the
 * main thread, and keeps every subscription through addDisposable. Logout, avatar upload and
 * binding each call ServiceFactory.oauthService(). Their results update the current user in
 * PostActionApi and then call back into the view. Binding has two entries, WeChat's sign-in code
 * and the third-party login callback with an id and access token. Both feed into bind, which
 * fetches the latest profile before telling the view.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import com.google.gson.Gson;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.sidebar.register_login.thirdpart.ThirdPartLoginCallback;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.network.entities.ThirdPartBindingResponse;
import com.pellator.me2korea.network.service.ServiceFactory;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The signed-in user's account: logout (the token is revoked and the store cleared), a new avatar,
 * and the binding of a QQ, WeChat or Weibo account.
 */
public class UserInfoPresenter extends ActivityPresenter<UserInfoView> implements ThirdPartLoginCallback {

    public UserInfoPresenter(UserInfoView view) {
        // Attaches the view here so the callbacks below can reach it.
        attachView(view);
    }

    public void logout() {
        // The response body is ignored, because only the end of the call matters.
        addDisposable(ServiceFactory.oauthService().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> loggedOut(), error -> loggedOut()));
    }

    /** Signed out on this phone, also when the server could not be told. */
    private void loggedOut() {
        // Clears the stored user before the view is told, so the view already sees a signed-out
        // store.
        PostActionApi.clearUser();
        view.onLoggedOut("已退出登录");
    }

    public void uploadAvatar(String path) {
        File file = new File(path);
        // The part is named "avatar", carries the file's own name and is always typed image/jpeg.
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        // Uses the stored user's id, so a user must be signed in; the returned user replaces the
        // stored one.
        addDisposable(ServiceFactory.oauthService().uploadAvatar(PostActionApi.getCurrentUser().id, avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    PostActionApi.setCurrentUser(user);
                    // The view loads the avatar from the returned user_url, not from the local
                    // file.
                    view.loadAvatar(user.user_url);
                }, error -> view.showToast("头像上传失败")));
    }

    /** Binds the WeChat account of WeChat's sign-in code. */
    public void bindWechat(String key, String code) {
        // Sends only the code, with id and access token null, the reverse of onThirdPartLogin.
        bind(ServiceFactory.oauthService().bind("wechat", code, null, null));
    }

    @Override
    public void onThirdPartLogin(String from, String id, String accessToken) {
        // from names the platform, and the code argument is null here.
        bind(ServiceFactory.oauthService().bind(from, null, id, accessToken));
    }

    @Override
    public void onThirdPartLoginError(String message) {
        view.showToast(message);
    }

    private void bind(Observable<ThirdPartBindingResponse> binding) {
        addDisposable(binding.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 200 counts as bound; any other code shows the server's message and
                    // stops there.
                    if (response.code == 200) {
                        // Hands on the server message so the view shows it only after the profile
                        // is refreshed.
                        refresh(response.message);
                    } else {
                        view.showToast(response.message);
                    }
                }, this::onBindError));
    }

    /** Stores the user's latest profile, which shows the new binding, then tells the view. */
    private void refresh(String message) {
        // The body is read as a string and parsed by Gson into MeResponse inside map, which also
        // runs on the io thread because subscribeOn applies upstream.
        addDisposable(ServiceFactory.oauthService().getLatestUserInfo()
                .map(body -> new Gson().fromJson(body.string(), MeResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    PostActionApi.setCurrentUser(user);
                    view.onUserInfoUpdated(message);
                }, this::onBindError));
    }

    private void onBindError(Throwable error) {
        // Failures of both bind and refresh share this one message.
        view.showToast("绑定失败，请检查网络");
    }
}
