/*
 * Stand-in for FlycoRoundView's com.flyco.roundview.RoundViewDelegate (not served by any registry): the
 * rounded background of a round view.
 */
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {

    private final GradientDrawable background = new GradientDrawable();

    RoundViewDelegate(View view) {
        background.setShape(GradientDrawable.OVAL);
        view.setBackground(background);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
    }
}
