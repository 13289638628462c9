/*
 * Creates the presenter from createPresenter in onCreate and attaches this activity to it as the
 * view, then detaches and drops it in onDestroy. A null presenter is allowed and skips both steps.
 */
package com.pellator.me2korea.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * presenter를 가지는 추상 AppCompatActivity
 * @param <V> view인터페이스
 * @param <P> view인터페이스의 presenter
 *
 * @see ActivityPresenter
 */
public abstract class BaseActitvity<V, P extends ActivityPresenter<V>> extends AppCompatActivity {

    public P presenter;

    /**
     * presenter를 만드는 method
     */
    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = createPresenter();

        if (presenter != null) {
            // The cast to V is unchecked, so a subclass that does not implement V fails only where
            // the presenter later uses the view as V.
            presenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();

            presenter = null;
        }

    }


}
