package com.pellator.me2korea.mvp.welcome.view;

import android.graphics.Bitmap;

/**
 * What the welcome presenter asks of the splash.
 */
public interface WelcomeView {

    void startMainActivity();

    void showSkipButton();

    void showCountdown(String countdown);

    /** A null bitmap means there is no ad picture to show. */
    void showAdImage(Bitmap bitmap);
}
