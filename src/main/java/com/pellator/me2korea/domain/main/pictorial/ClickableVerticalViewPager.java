/*
 * A ViewPager that pages vertically by swapping each touch event's x and y, scaled to the view's
 * size, so the horizontal paging logic reads vertical drags as horizontal ones; DefaultTransformer
 * lays the pages out to match.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.kaelaela.verticalviewpager.transforms.DefaultTransformer;

public class ClickableVerticalViewPager extends ClickableViewPager {
    public ClickableVerticalViewPager(final Context context) {
        this(context, null);
    }

    public ClickableVerticalViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new DefaultTransformer());
    }

    /**
     * Mutates the event in place and is its own inverse: at width 100 and height 200, (20, 150)
     * becomes (75, 40) and then goes back to (20, 150).
     */
    private MotionEvent transposeEvent(final MotionEvent event) {
        final float width = getWidth();
        final float height = getHeight();
        event.setLocation(event.getY() / height * width, event.getX() / width * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // The pager decides on the transposed event; the event is swapped back for the children.
        boolean intercepted = super.onInterceptTouchEvent(transposeEvent(ev));
        transposeEvent(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(transposeEvent(ev));
    }
}
