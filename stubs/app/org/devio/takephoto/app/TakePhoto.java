/*
 * Stand-in for TakePhoto 4.x's TakePhoto (org.devio.takephoto, served by no registry): a plain picker. A
 * picture comes from the camera app or the gallery app, is cut to the crop size and written to the given
 * file; no compression, no crop screen.
 */
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    /** Takes a picture with the camera app and writes it, cut to options' size, to outPutUri (a file). */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks a picture in the gallery app and writes it, cut to options' size, to outPutUri (a file). */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Told the outcome of a pick. */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
