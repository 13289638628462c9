/*
 * The URIs already faded are kept in one static synchronized list shared by every listener
 * instance, so each URI fades at most once while the process lives.
 */
package com.pellator.me2korea.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Fades an image in the first time its URI is displayed.
 */
class TaobaoImageFadeInListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    /**
     * Entries are never removed and contains scans the linked list, so the list grows by one entry
     * for each distinct URI.
     */
    static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the URI unrecorded, so a later successful load of that URI still
        // fades in.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedUrls.contains(imageUri);
            if (firstDisplay) {
                // 500 is the fade duration in milliseconds.
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                loadedUrls.add(imageUri);
            }
        }
    }



}
