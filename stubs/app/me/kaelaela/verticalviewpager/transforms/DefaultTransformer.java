/*
 * Stands in for kaelaela's VerticalViewPager DefaultTransformer (served by no registry): a page moves
 * vertically by its position instead of horizontally, so a ViewPager pages up and down.
 */
package me.kaelaela.verticalviewpager.transforms;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationY(position * page.getHeight());
        page.setAlpha(position > -1 && position < 1 ? 1f : 0f);
    }
}
