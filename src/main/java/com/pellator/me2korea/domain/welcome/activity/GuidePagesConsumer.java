/*
 * Takes the decoded guide bitmaps and sets each one on the iv_guide_page image of the page at the
 * same index in vp_guide's adapter.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.domain.welcome.adapter.GuideViewPagerAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the guide pages' pictures on the guide's pages, in order.
 */
public class GuidePagesConsumer implements Consumer<List<Bitmap>> {

    private final WelcomeGuideActivity activity;

    public GuidePagesConsumer(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<Bitmap> bitmaps) {
        ViewPager viewPager = activity.findViewById(R.id.vp_guide);
        // The pager's adapter must already be set and be a GuideViewPagerAdapter, or the cast
        // fails.
        List<View> pages = ((GuideViewPagerAdapter) viewPager.getAdapter()).getViews();
        // Stops at the shorter list. With 3 pages and 4 bitmaps the fourth bitmap is unused, and
        // with fewer bitmaps the later pages keep their image.
        for (int i = 0; i < pages.size() && i < bitmaps.size(); i++) {
            ImageView image = pages.get(i).findViewById(R.id.iv_guide_page);
            image.setImageBitmap(bitmaps.get(i));
        }
    }
}
