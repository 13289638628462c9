/*
 * Fades in an image only on the first successful load of its URI, over 500 ms. A static
 * synchronized list, shared by every instance, records the URIs already shown, so later loads of
 * them appear without animation.
 */
package com.pellator.me2korea.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class VideoImageFadeInListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // A load with no bitmap is not recorded, so the next successful load of that URI still
        // fades in.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedUrls.contains(imageUri);
            if (firstDisplay) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                loadedUrls.add(imageUri);
            }
        }
	}
	
}
