/*
 * Colours each case-insensitive occurrence of each keyword, matching on lower-cased copies while
 * the spans go on the original text.
 */
package com.pellator.me2korea.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Colours every occurrence of the keywords in a text, ignoring case.
 */
public class HighlightUtil {

    public static SpannableStringBuilder highlight(int color, String text, String[] keywords) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // Null text becomes an empty builder, so no keyword can match.
        String lower = builder.toString().toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            // Null and empty keywords are skipped.
            if (keyword == null || keyword.isEmpty()) {
                continue;
            }
            String key = keyword.toLowerCase(Locale.ROOT);
            // The search resumes after the end of each match, so overlaps are not coloured twice:
            // "aaa" with keyword "aa" colours only 0 to 2, while "Seoul seoul" with "SEOUL"
            // colours 0 to 5 and 6 to 11.
            for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
                builder.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
