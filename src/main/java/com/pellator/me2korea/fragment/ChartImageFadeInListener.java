/*
 * Fades in a loaded image the first time its URL completes. The static synchronized list shared by
 * all instances records each URL, so later loads of the same URL show without animation; the list
 * only grows.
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

class ChartImageFadeInListener extends SimpleImageLoadingListener {

	static final List<String> loadedUrls = Collections
			.synchronizedList(new LinkedList<String>());

	/**
	 * 图片首次显示时淡入。
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}

}
