/*
 * Fades in each downloaded image the first time its URL finishes loading. The URLs already seen
 * are kept in a static synchronized list shared by every instance in the process.
 */
package com.pellator.me2korea.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class WechatImageFadeInListener extends SimpleImageLoadingListener {
	static final List<String> displayedImageUrls = Collections.synchronizedList(new LinkedList<String>());
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			// Later loads of the same URL, such as when a recycled row rebinds, show at once
			// without the 500 ms fade. The list only grows and is never cleared.
			boolean firstDisplay = !displayedImageUrls.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				displayedImageUrls.add(imageUri);
			}
		}
	}
}
