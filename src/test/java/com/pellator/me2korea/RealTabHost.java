package com.pellator.me2korea;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run under Robolectric (robolectric.properties names these shadows):
 * Robolectric's default shadows put each tab's indicator into the TabHost instead of its TabWidget and
 * keep the TabSpec's indicator from the real TabHost, so MainActivity's tab widget would stay empty.
 */
public class RealTabHost {

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
