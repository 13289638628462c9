/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.Debuger (not served by any registry): the
 * player's debug log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
