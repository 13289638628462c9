/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not served by any registry):
 * knows the player that plays now, so that a list can pause or release it.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYBaseVideoPlayer current;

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
