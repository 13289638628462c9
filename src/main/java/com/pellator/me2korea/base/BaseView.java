package com.pellator.me2korea.base;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    void showToast(String message);

    void close();

    void showLoading();

    void hideLoading();
}
