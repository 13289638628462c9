package com.pellator.me2korea.domain.welcome.activity;

import com.pellator.me2korea.mvp.welcome.presenter.WelcomePresenter;
import com.pellator.me2korea.network.entities.WelcomeMeta;

import io.reactivex.functions.Consumer;

/**
 * Takes the welcome meta for the splash: keeps it for a tap on the ad, and has the presenter show the
 * ad, or goes on to MainActivity when the meta shows none.
 */
public class MetaConsumer implements Consumer<WelcomeMeta> {

    private final WelcomeActivity activity;

    public MetaConsumer(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(WelcomeMeta meta) {
        activity.meta = meta;
        if (meta.displayAd()) {
            WelcomePresenter.getInstance().showAd(meta);
        } else {
            activity.startMainActivity();
        }
    }
}
