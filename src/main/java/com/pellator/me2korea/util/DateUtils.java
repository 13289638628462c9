package com.pellator.me2korea.util;

import android.text.Html;

/**
 * Text helpers of the post screens.
 */
public class DateUtils {

    /** A post title as the server sends it (HTML entities such as &amp;#8211;) as plain text. */
    public static String formatTitle(String title) {
        return title == null ? "" : Html.fromHtml(title).toString().trim();
    }
}
