/* Stand-in for TakePhoto 4.x's TakePhotoImpl (org.devio.takephoto, served by no registry): see TakePhoto. */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_FROM_CAMERA = 1001;
    private static final int PICK_FROM_GALLERY = 1002;

    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
    }

    /** This picker does not compress: the picture is only cut to the crop size. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    /**
     * Options are dropped here, while TakePhoto's own implementation keeps them for later picks.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        // No EXTRA_OUTPUT goes on the intent, so the camera app returns only its small preview
        // bitmap in the data extra, which crop then scales up; TakePhoto itself has the camera
        // write the full picture to a file.
        pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_FROM_CAMERA, outPutUri, options);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_FROM_GALLERY, outPutUri, options);
    }

    private void pick(Intent intent, int requestCode, Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The camera app's picture (its "data" extra) or the gallery's (the picked uri), cut and written out. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAMERA && requestCode != PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        TResult result = TResult.of(TImage.of(outPutUri.getPath()));
        try {
            Bitmap picture;
            if (requestCode == PICK_FROM_CAMERA) {
                picture = (Bitmap) data.getParcelableExtra("data");
            } else {
                try (InputStream in = fragment.getActivity().getContentResolver().openInputStream(data.getData())) {
                    picture = BitmapFactory.decodeStream(in);
                }
            }
            if (picture == null) {
                throw new IOException("no picture");
            }
            try (OutputStream out = new FileOutputStream(outPutUri.getPath())) {
                crop(picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            listener.takeSuccess(result);
        } catch (IOException | RuntimeException e) {
            listener.takeFail(result, e.toString());
        }
    }

    /** The middle of picture at the crop size: scaled to cover it, then cut. */
    private Bitmap crop(Bitmap picture) {
        int width = cropOptions.getOutputX(), height = cropOptions.getOutputY();
        float scale = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(picture, Math.max(width, Math.round(picture.getWidth() * scale)),
                Math.max(height, Math.round(picture.getHeight() * scale)), true);
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
    }
}
