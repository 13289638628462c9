/*
 * A ViewPager that reports taps: a GestureDetector fed from the touch listener calls the listener
 * stored by setOnClickListener once a single tap is confirmed, passing the pager itself as the
 * clicked view.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ClickableViewPager extends ViewPager {
    @Nullable
    private View.OnClickListener clickListener;

    public ClickableViewPager(Context context) {
        this(context, null);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        final GestureDetector detector = new GestureDetector(context, new TapGestureListener(this));
        setOnTouchListener((view, motionEvent) -> detector.onTouchEvent(motionEvent));
    }


    /**
     * Only stores the listener and does not call the ViewPager version, so clicks reach it through
     * the gesture detector alone.
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener listener) {
        this.clickListener = listener;
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @NonNull
        private final View view;

        public TapGestureListener(@NonNull final View view) {
            this.view = view;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (ClickableViewPager.this.clickListener != null)
                ClickableViewPager.this.clickListener.onClick(view);
            return true;
        }
    }
}
