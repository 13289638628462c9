/*
 * On each scroll, releases the shared player if it is playing a video-list row that has left the
 * visible range. It reads the fragment's layout manager, which must be set first.
 */
package com.pellator.me2korea.domain.main.video;

import android.support.v7.widget.RecyclerView;

import com.pellator.me2korea.domain.main.video.adapter.RecyclerNormalAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Stops the video list's player when its row is scrolled out of sight.
 */
public class PlayerScrollListener extends RecyclerView.OnScrollListener {

    private final VideoFragment fragment;

    public PlayerScrollListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        // A negative position means no player is active. For example, playing row 3 while rows 5
        // to 9 show releases it.
        if (playPosition >= 0 && RecyclerNormalAdapter.TAG.equals(GSYVideoManager.instance().getPlayTag())
                && (playPosition < fragment.layoutManager.findFirstVisibleItemPosition()
                || playPosition > fragment.layoutManager.findLastVisibleItemPosition())) {
            GSYVideoManager.releaseAllVideos();
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
