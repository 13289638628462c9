/*
 * Draws a white, anti-aliased icon whose shape depends on a fraction between 0 and 1. play() and
 * pause() animate that fraction from its current value toward 1 or 0, redrawing on every frame.
 * The shape switches at 0.5 instead of morphing.
 */
package com.pellator.me2korea.domain.main.video.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player's start button: a play triangle that turns into the two bars of pause while playing,
 * animated over the set duration.
 */
public class Me2ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Milliseconds per animation; setDuration affects only animations started afterwards.
     */
    private int duration = 1200;
    /** 0 shows the play triangle, 1 the pause bars. */
    private float fraction;

    public Me2ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        animateTo(1);
    }

    public void pause() {
        animateTo(0);
    }

    private void animateTo(float end) {
        // Starting from the current fraction makes a reversal midway pick up from where the icon
        // is.
        ValueAnimator animator = ValueAnimator.ofFloat(fraction, end).setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (fraction < 0.5f) {
            Path triangle = new Path();
            triangle.moveTo(w * 0.3f, h * 0.2f);
            triangle.lineTo(w * 0.8f, h * 0.5f);
            triangle.lineTo(w * 0.3f, h * 0.8f);
            triangle.close();
            canvas.drawPath(triangle, paint);
        } else {
            // Each bar spans 17% of the width, at 25–42% and 58–75%, with the triangle's vertical
            // extent.
            canvas.drawRect(w * 0.25f, h * 0.2f, w * 0.42f, h * 0.8f, paint);
            canvas.drawRect(w * 0.58f, h * 0.2f, w * 0.75f, h * 0.8f, paint);
        }
    }
}
