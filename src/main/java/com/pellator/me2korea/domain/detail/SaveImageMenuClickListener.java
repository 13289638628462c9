/*
 * Saves an image from the post's web view: the long-press hit result's extra is taken as the image
 * URL, and save copies it on a new thread into the app's external pictures folder. It then asks
 * the media scanner to index the file and shows the outcome as a toast on the main thread.
 */
package com.pellator.me2korea.domain.detail;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;

import com.pellator.me2korea.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * "Save" of the web view's image menu: downloads the pressed image into the app's pictures, where
 * the album finds it.
 */
public class SaveImageMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final PostDetailFragment fragment;
    private final WebView.HitTestResult result;

    SaveImageMenuClickListener(PostDetailFragment fragment, WebView.HitTestResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        save(fragment.getActivity(), result.getExtra());
        return true;
    }

    /** Downloads url off the UI thread into the pictures folder and tells the user how it went. */
    public static void save(Context context, String url) {
        // The application context outlives the activity, so the background thread keeps no
        // activity alive.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String message;
            try (InputStream in = new URL(url).openStream()) {
                // The file is named after the URL's last path segment, so saving the same image
                // again overwrites the earlier file.
                File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        Uri.parse(url).getLastPathSegment());
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                MediaScannerConnection.scanFile(app, new String[]{file.getPath()}, null, null);
                message = "图片已保存到相册";
            } catch (Exception e) {
                // Any failure, from the network to writing the file, leads to the failure message.
                message = "图片保存失败";
            }
            String shown = message;
            // Toasts must be shown on the main thread, so the result is posted to its looper.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show(app, shown));
        }).start();
    }
}
