package com.pellator.me2korea.domain.main.video;

import android.view.View;

/**
 * The full-screen button of the detail page's player: shows the player over the whole screen.
 */
class FullscreenClickListener implements View.OnClickListener {

    private final VideoDetailFragment fragment;

    FullscreenClickListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.videoPlayer.startWindowFullscreen(fragment.getActivity(), true, true);
    }
}
