/*
 * Stand-in for the work of CheckVersionLib's VersionService and its dialog activities (not served by
 * any registry): one running mission asks the version URL, shows the version dialog, downloads the APK
 * over HTTP into the builder's folder with the downloading dialog and notification, and shows the
 * failed dialog when the download fails, calling the builder's listeners on the way. It stops at the
 * downloaded file (no install). Dialogs show on the context given to executeMission.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public final class Mission {

    private static final String CHANNEL = "versionchecklib";

    private static Mission running;

    private final DownloadBuilder builder;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Dialog dialog;
    private int shownProgress = -1;

    private Mission(DownloadBuilder builder, Context context) {
        this.builder = builder;
        this.context = context;
    }

    static void start(DownloadBuilder builder, Context context) {
        cancelAll();
        running = new Mission(builder, context);
        running.begin();
    }

    public static void cancelAll() {
        if (running != null) {
            running.end();
        }
    }

    /** Work off the main thread whose outcome comes back on it, unless the mission ended meanwhile. */
    private abstract class Job implements Runnable {
        abstract String work() throws IOException;

        abstract void done(String result);

        abstract void failed(String message);

        @Override
        public void run() {
            String result = null;
            String error = null;
            try {
                result = work();
            } catch (IOException e) {
                error = String.valueOf(e.getMessage());
            }
            final String r = result;
            final String e = error;
            main.post(() -> {
                if (!cancelled) {
                    if (e == null) {
                        done(r);
                    } else {
                        failed(e);
                    }
                }
            });
        }
    }

    private void begin() {
        final RequestVersionBuilder request = builder.requestVersionBuilder;
        if (request == null) {
            offer();
            return;
        }
        new Thread(new Job() {
            @Override
            String work() throws IOException {
                // CheckVersionLib sends the version request through OkHttp, using the method,
                // parameters and headers set on RequestVersionBuilder. This stub always makes a
                // plain GET with no headers and reads the whole answer as one UTF-8 string, which
                // is empty when the body is empty.
                try (Scanner in = new Scanner(open(request.requestUrl).getInputStream(), "UTF-8")) {
                    return in.useDelimiter("\\A").hasNext() ? in.next() : "";
                }
            }

            @Override
            void done(String result) {
                builder.versionBundle = request.listener.onRequestVersionSuccess(result);
                offer();
            }

            @Override
            void failed(String message) {
                end();
                request.listener.onRequestVersionFailure(message);
            }
        }).start();
    }

    /** The URL with the scheme and host of the setting versionchecklib.url, when it is set. */
    private static HttpURLConnection open(String url) throws IOException {
        URL asked = new URL(url);
        String host = System.getProperty("versionchecklib.url");
        if (host != null) {
            // The library requests each URL as given. Here a set versionchecklib.url replaces the
            // scheme and host but keeps the path and query. For example, a property value H with a
            // URL whose path is /v/check and query is a=1 gives H/v/check?a=1, and an empty path
            // gives H/.
            asked = new URL(host + (asked.getPath().isEmpty() ? "/" : asked.getPath())
                    + (asked.getQuery() == null ? "" : "?" + asked.getQuery()));
        }
        HttpURLConnection connection = (HttpURLConnection) asked.openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage());
        }
        return connection;
    }

    private void offer() {
        if (builder.versionBundle == null) {
            end();
        } else if (builder.directDownload || builder.silentDownload) {
            download();
        } else if (builder.customVersionDialogListener != null) {
            show(builder.customVersionDialogListener.getCustomVersionDialog(context, builder.versionBundle),
                    "versionchecklib_version_dialog_commit", "versionchecklib_version_dialog_cancel");
        } else {
            show(new AlertDialog.Builder(context).setTitle(builder.versionBundle.getTitle())
                    .setMessage(builder.versionBundle.getContent())
                    .setPositiveButton("立即下载", (d, which) -> download())
                    .setNegativeButton("取消", (d, which) -> cancel()).create(), null, null);
        }
    }

    /**
     * Shows shown as the mission's dialog: the view named commit (found by its id's name) downloads,
     * the one named cancel, back or a touch outside cancels the mission.
     */
    private void show(final Dialog shown, String commit, String cancel) {
        dialog = shown;
        shown.setOnCancelListener(d -> cancel());
        View commitView = find(shown, commit);
        if (commitView != null) {
            commitView.setOnClickListener(v -> download());
        }
        View cancelView = find(shown, cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> cancel());
        }
        shown.show();
    }

    private View find(Dialog in, String name) {
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : in.findViewById(id);
    }

    private void cancel() {
        end();
        if (builder.onCancelListener != null) {
            builder.onCancelListener.onCancel();
        }
        if (builder.forceUpdateListener != null) {
            builder.forceUpdateListener.onShouldForceUpdate();
        }
    }

    private void end() {
        cancelled = true;
        closeDialog();
        if (running == this) {
            running = null;
        }
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void download() {
        closeDialog();
        final UIData bundle = builder.versionBundle;
        final File file = new File(builder.downloadAPKPath, context.getPackageName() + ".apk");
        if (file.exists() && !builder.forceRedownload) {
            downloaded();
            return;
        }
        final boolean shown = !builder.silentDownload;
        shownProgress = -1;
        if (shown && builder.showDownloadingDialog) {
            if (builder.customDownloadingDialogListener != null) {
                dialog = builder.customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, bundle);
            } else {
                ProgressDialog progress = new ProgressDialog(context);
                progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progress.setTitle(bundle.getTitle());
                dialog = progress;
            }
            dialog.setOnCancelListener(d -> cancel());
            dialog.show();
        }
        progress(0);
        new Thread(new Job() {
            @Override
            String work() throws IOException {
                HttpURLConnection connection = open(bundle.getDownloadUrl());
                File part = new File(file.getPath() + ".part");
                file.getParentFile().mkdirs();
                int total = connection.getContentLength();
                long count = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0 && !cancelled; ) {
                        out.write(buffer, 0, n);
                        count += n;
                        final int percent = total > 0 ? (int) (count * 100 / total) : 0;
                        main.post(() -> progress(percent));
                    }
                }
                if (cancelled || !part.renameTo(file)) {
                    throw new IOException("not saved: " + file);
                }
                return file.getPath();
            }

            @Override
            void done(String path) {
                closeDialog();
                downloaded();
            }

            @Override
            void failed(String message) {
                closeDialog();
                if (shown) {
                    notification("下载失败", -1);
                }
                if (!shown || !builder.showDownloadFailDialog) {
                    end();
                } else if (builder.customDownloadFailedListener != null) {
                    show(builder.customDownloadFailedListener.getCustomDownloadFailed(context, bundle),
                            "versionchecklib_failed_dialog_retry", "versionchecklib_failed_dialog_cancel");
                } else {
                    show(new AlertDialog.Builder(context).setTitle(bundle.getTitle()).setMessage("下载失败")
                            .setPositiveButton("重试", (d, which) -> download())
                            .setNegativeButton("取消", (d, which) -> cancel()).create(), null, null);
                }
            }
        }).start();
    }

    private void progress(int percent) {
        if (cancelled || percent == shownProgress || builder.silentDownload) {
            return;
        }
        shownProgress = percent;
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setProgress(percent);
        } else if (dialog != null) {
            builder.customDownloadingDialogListener.updateUI(dialog, percent, builder.versionBundle);
        }
        notification(String.format(builder.notificationBuilder.contentText, percent), percent);
    }

    private void downloaded() {
        if (!builder.silentDownload) {
            notification("下载完成", -1);
        }
        end();
        if (builder.forceUpdateListener != null) {
            builder.forceUpdateListener.onShouldForceUpdate();
        }
    }

    /** The download notification with text and, from 0 to 100, its progress bar. */
    private void notification(String text, int progress) {
        if (!builder.showNotification) {
            return;
        }
        NotificationBuilder look = builder.notificationBuilder;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notification = new Notification.Builder(context)
                .setSmallIcon(look.icon != 0 ? look.icon : context.getApplicationInfo().icon)
                .setTicker(look.ticker)
                .setContentTitle(look.contentTitle != null ? look.contentTitle : builder.versionBundle.getTitle())
                .setContentText(text)
                .setOnlyAlertOnce(true);
        if (look.ringtone) {
            notification.setDefaults(Notification.DEFAULT_SOUND);
        }
        if (progress >= 0) {
            notification.setProgress(100, progress, false);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL,
                    NotificationManager.IMPORTANCE_LOW));
            notification.setChannelId(CHANNEL);
        }
        manager.notify(CHANNEL, 1, notification.build());
    }
}
