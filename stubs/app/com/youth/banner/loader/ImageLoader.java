/*
 * Stands in for youth Banner 1.4's ImageLoader (the library is served by no registry): makes the image
 * view of one banner page and loads a picture into it; the app's subclass does the loading.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
