/*
 * Stand-in for FlycoRoundView's com.flyco.roundview.RoundTextView (not served by any registry): a text
 * view on a rounded background of its text colour's outline.
 */
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 12);
        background.setStroke((int) getResources().getDisplayMetrics().density, getCurrentTextColor());
        setBackground(background);
    }
}
