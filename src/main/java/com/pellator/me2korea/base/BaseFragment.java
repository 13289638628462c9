/*
 * Base fragment that creates the presenter in onCreateView, forwards onResume to it, and in
 * onDestroyView unhooks the view tree before detaching the presenter. Loading is shown in place: a
 * content view is hidden while a spinning icon over a background image is shown, and hideLoading
 * reverses this. bindViews must be called with the inflated root before showLoading or
 * hideLoading, because those use the three views it looks up without null checks. onCreateView
 * returns null, so a subclass that wants a layout overrides it, calls super to get the presenter,
 * and inflates its own view.
 */
package com.pellator.me2korea.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.pellator.me2korea.R;

public abstract class BaseFragment<V, P extends ActivityPresenter<V>> extends Fragment implements BaseView {

    public P presenter;
    /**
     * Root of the real page content, found by the id contentLayout and hidden while loading.
     */
    protected View contentView;
    protected LinearLayout containerLayout;
    /**
     * Spinning loading icon. It and its background are null until bindViews runs.
     */
    private ImageView progressIcon;
    private ImageView progressBackground;

    protected abstract P createPresenter();

    @Override
    public void showToast(String message) {
        ToastUtils.showLong(message);
    }

    /**
     * Looks up the content view and both loading images inside the given root. A missing id leaves
     * that field null.
     */
    public void bindViews(View rootView) {
        contentView = rootView.findViewById(R.id.contentLayout);
        progressIcon = (ImageView) rootView.findViewById(R.id.loading_icon);
        progressBackground = (ImageView) rootView.findViewById(R.id.loading_icon_bg);
    }

    public void showLongToast(String message) {
        ToastUtils.showLong(message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("BaseFragment", "onCreateView: ");
        // The presenter is rebuilt each time the view is created, which pairs with the detach in
        // onDestroyView.
        presenter = createPresenter();

        if (presenter != null) {
            presenter.attachView((V) this);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        Log.d("BaseFragment", "onDestroyView: ");
        super.onDestroyView();
        // getView is null when no view was created, for example when a subclass left onCreateView
        // returning null.
        if (getView() != null) {
            releaseViews(getView());
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        // The presenter is only resumed while it exists, that is between onCreateView and
        // onDestroyView.
        super.onResume();

        if(presenter != null){
            presenter.resume();
        }
    }

    /**
     * Left empty, so close does nothing for fragments unless a subclass overrides it.
     */
    @Override
    public void close(){

    }

    /**
     * Walks the tree depth first, clearing each background drawable's callback and then removing
     * all children of every ViewGroup. AdapterView is skipped because its removeAllViews throws
     * UnsupportedOperationException.
     */
    private void releaseViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

    public void startRotation(View iv) {
        // Rotates from 0 to 360 degrees around the view's own centre (pivot 0.5 of its width and
        // height) once per 1000 ms. The interpolator is linear so the speed is even, and a repeat
        // count of -1 makes it run until cleared.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(-1);
        // The animation is built even for a null view but only started on a real one.
        if(iv != null) {
            iv.startAnimation(rotateAnimation);
        }
    }


    @Override
    public void hideLoading() {
        // INVISIBLE keeps the icons' layout space, so the content does not shift when loading
        // toggles.
        contentView.setVisibility(View.VISIBLE);
        progressIcon.setVisibility(View.INVISIBLE);
        progressBackground.setVisibility(View.INVISIBLE);
        // Stops the endless rotation that showLoading started.
        progressIcon.clearAnimation();
    }

    public void showToastMessage(String message) {
        ToastUtils.showLong(message);
    }


    @Override
    public void showLoading() {
        contentView.setVisibility(View.INVISIBLE);
        progressIcon.setVisibility(View.VISIBLE);
        progressBackground.setVisibility(View.VISIBLE);

        startRotation(progressIcon);
    }
}
