package com.pellator.me2korea.mvp.welcome.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.mvp.welcome.view.WelcomeView;
import com.pellator.me2korea.network.entities.WelcomeMeta;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The splash's presenter, one for the app. It loads the ad's picture (kept while the meta names the
 * same one), shows it with the skip button and counts the ad's display time down to the main screen.
 */
public class WelcomePresenter extends ActivityPresenter<WelcomeView> {

    private static WelcomePresenter instance;

    private Bitmap adBitmap;

    private String adImageUrl;

    private Disposable countdown;

    public static synchronized WelcomePresenter getInstance() {
        if (instance == null) {
            instance = new WelcomePresenter();
        }
        return instance;
    }

    public DataRepository getRepository() {
        return DataRepository.getInstance(Me2Application.getAppContext());
    }

    /**
     * Shows the meta's ad picture, then the skip button and the countdown. A picture that can't be
     * loaded reaches the view as null.
     */
    public void showAd(final WelcomeMeta meta) {
        if (adBitmap != null && !meta.needUpdate(adImageUrl)) {
            startAd(adBitmap, meta.me2korea_ad_display_time);
            return;
        }
        addDisposable(Observable.fromCallable(() -> loadBitmap(meta.me2korea_ad_img_url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    adBitmap = bitmap;
                    adImageUrl = meta.me2korea_ad_img_url;
                    startAd(bitmap, meta.me2korea_ad_display_time);
                }, error -> {
                    if (isViewAttached()) {
                        view.showAdImage(null);
                    }
                }));
    }

    private static Bitmap loadBitmap(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not a picture: " + url);
            }
            return bitmap;
        }
    }

    private void startAd(Bitmap bitmap, final int seconds) {
        if (!isViewAttached()) {
            return;
        }
        view.showAdImage(bitmap);
        view.showSkipButton();
        stopCountdown();
        // One tick a second, each after the one before: the seconds left, from the display time down
        // to 1; then the splash ends.
        countdown = Observable.range(0, seconds + 1)
                .concatMap(tick -> Observable.just(tick)
                        .delay(tick == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()))
                .subscribe(tick -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (tick < seconds) {
                        view.showCountdown((seconds - tick) + "s");
                    } else {
                        view.startMainActivity();
                    }
                });
        addDisposable(countdown);
    }

    public void stopCountdown() {
        if (countdown != null) {
            countdown.dispose();
            countdown = null;
        }
    }
}
