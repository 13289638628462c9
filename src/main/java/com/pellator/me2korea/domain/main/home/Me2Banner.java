/*
 * Subclasses the library's Banner with only its two constructors, so it can be created in code or
 * inflated from layout XML.
 */
package com.pellator.me2korea.domain.main.home;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The banner over the "top" home tab.
 */
public class Me2Banner extends Banner {

    public Me2Banner(Context context) {
        super(context);
    }

    public Me2Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
