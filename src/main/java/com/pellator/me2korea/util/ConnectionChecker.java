/*
 * Reports whether the device has a connected active network, through the application context so
 * callers need no Context of their own.
 */
package com.pellator.me2korea.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pellator.me2korea.application.Me2Application;

/**
 * Whether the device is on a network.
 */
public class ConnectionChecker {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Me2Application.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo, which counts as not connected.
        return info != null && info.isConnected();
    }
}
