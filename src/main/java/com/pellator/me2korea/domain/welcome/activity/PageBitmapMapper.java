/*
 * Takes drawable ids, such as those ResourceMapper gives, and decodes each into a Bitmap with the
 * activity's resources. Input order is kept, so bitmap i belongs to page i.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Decodes the guide pages' pictures from their drawable ids.
 */
public class PageBitmapMapper implements Function<List<Integer>, List<Bitmap>> {

    private final WelcomeGuideActivity activity;

    public PageBitmapMapper(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<Bitmap> apply(List<Integer> ids) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int id : ids) {
            // Decodes at full resource size with no sampling options.
            bitmaps.add(BitmapFactory.decodeResource(activity.getResources(), id));
        }
        return bitmaps;
    }
}
