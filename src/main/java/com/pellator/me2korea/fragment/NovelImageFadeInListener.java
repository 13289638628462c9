/*
 * Fades an image in over 500 ms the first time a given URI finishes loading. Later loads of the
 * same URI are shown without animation.
 */
package com.pellator.me2korea.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class NovelImageFadeInListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener{
	
	/**
	 * The list is static, so one record of URIs serves every instance. Entries are only ever
	 * added, so it grows by one per distinct URI.
	 */
	static final List<String> animatedUrls = Collections.synchronizedList(new LinkedList<String>());
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
		if (loadedBitmap != null) {
			ImageView imageView = (ImageView)view;
			boolean firstDisplay = !animatedUrls.contains(imageUri);
			if (firstDisplay) {
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				animatedUrls.add(imageUri);
			}
		}
	}
}
