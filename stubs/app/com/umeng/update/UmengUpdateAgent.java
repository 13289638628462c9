/*
 * Stand-in for Umeng auto-update's com.umeng.update.UmengUpdateAgent (not served by any registry). An
 * update check asks the update server (system property umeng.update.url, by default Umeng's check
 * service) for the newest version of the app and reports it to the listener when it is newer than the
 * installed versionCode, "no update" otherwise; without a listener the agent shows its own dialog. The
 * dialog (UpdateDialogActivity) offers the download link, and "ignore" remembers the version for
 * isIgnore. The stand-in downloads nothing itself.
 */
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UmengUpdateAgent {

    private static final String TAG = "UmengUpdateAgent";

    private static boolean updateOnlyWifi = true;
    private static boolean updateAutoPopup = true;
    private static boolean silentDownload;
    private static UmengUpdateListener listener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** Restores the settings' defaults (Wi-Fi only, automatic dialog, no silent download). */
    public static void setDefault() {
        updateOnlyWifi = true;
        updateAutoPopup = true;
        silentDownload = false;
    }

    /** Asks for a download without asking the user first; the stand-in only notes it. */
    public static void silentUpdate(Context context) {
        silentDownload = true;
    }

    public static void update(Context context) {
        check(context, updateOnlyWifi);
    }

    /** Checks now, whatever the network. */
    public static void forceUpdate(Context context) {
        check(context, false);
    }

    /** True when the user chose to ignore the response's version. */
    public static boolean isIgnore(Context context, UpdateResponse response) {
        String ignored = prefs(context).getString("ignore", "");
        return response != null && ignored.equals(response.version);
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.putExtra("response", response);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void check(final Context context, boolean onlyWifi) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        if (onlyWifi && !onWifi(app)) {
            report(main, app, 2, null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status;
                UpdateResponse response = null;
                try {
                    PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    String url = System.getProperty("umeng.update.url", "http://au.umeng.com/api/check_app_update")
                            + "?package=" + Uri.encode(app.getPackageName()) + "&version_code=" + installed.versionCode
                            + "&version=" + Uri.encode(installed.versionName);
                    JSONObject newest = new JSONObject(get(url));
                    response = new UpdateResponse();
                    response.versionCode = newest.getInt("version_code");
                    response.version = newest.getString("version");
                    response.updateLog = newest.optString("update_log");
                    response.path = newest.optString("path");
                    response.hasUpdate = response.versionCode > installed.versionCode;
                    status = response.hasUpdate ? 0 : 1;
                } catch (Exception e) {
                    Log.w(TAG, "update check failed: " + e);
                    status = 3;
                }
                report(main, app, status, status == 0 ? response : null);
            }
        }).start();
    }

    private static void report(Handler main, final Context app, final int status, final UpdateResponse response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "update status " + status + (silentDownload ? " (silent download asked)" : ""));
                if (listener != null) {
                    listener.onUpdateReturned(status, response);
                } else if (status == 0 && updateAutoPopup && !isIgnore(app, response)) {
                    showUpdateDialog(app, response);
                }
            }
        });
    }

    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_update", Context.MODE_PRIVATE);
    }
}
