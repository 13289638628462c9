package com.pellator.me2korea.domain.sidebar.register_login.with_verifycode;

import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.network.entities.GetVerifyCodeRequest;
import com.pellator.me2korea.network.entities.RightResponse;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server to text a code to a phone: a registration code here; the other screens ask for
 * theirs in their subclasses.
 */
public class VerifyCodePresenter extends ActivityPresenter<VerifyCodeView> {

    public void requestVerifyCode(String phone) {
        sendVerifyCode(ServiceFactory.defaultService().getVerifyCode(new GetVerifyCodeRequest(phone)));
    }

    /** Tells the view whether the code was sent (code 200); a refusal shows the server's message. */
    protected void sendVerifyCode(Observable<RightResponse> reply) {
        addDisposable(reply.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 200) {
                        view.onVerifyCodeOk(response.message);
                    } else {
                        view.showToast(response.message);
                        view.onVerifyCodeError();
                    }
                }, error -> {
                    view.showToast("验证码发送失败，请检查网络");
                    view.onVerifyCodeError();
                }));
    }
}
