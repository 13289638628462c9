/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not served by any registry):
 * knows the player that plays now, so that a list can pause or release it.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private static GSYBaseVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The row of the player that plays now (as its builder set it), or -1. */
    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    /** The list tag of the player that plays now, or "". */
    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    /** Called by a player that starts; the one that played before is released. */
    public static void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }
}
