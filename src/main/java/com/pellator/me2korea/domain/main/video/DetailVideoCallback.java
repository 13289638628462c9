package com.pellator.me2korea.domain.main.video;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Marks the detail page's player as initialized once its video is prepared, so that leaving the page
 * releases it.
 */
class DetailVideoCallback extends GSYSampleCallBack {

    private final VideoDetailFragment fragment;

    DetailVideoCallback(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        fragment.playerInitialized = true;
    }
}
