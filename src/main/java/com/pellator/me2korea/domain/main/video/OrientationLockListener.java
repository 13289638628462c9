package com.pellator.me2korea.domain.main.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * The full-screen lock button of the detail page's player: locked, the screen keeps its orientation.
 */
class OrientationLockListener implements LockClickListener {

    private final VideoDetailFragment fragment;

    OrientationLockListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, boolean lock) {
        fragment.getActivity().setRequestedOrientation(lock ? ActivityInfo.SCREEN_ORIENTATION_LOCKED
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
