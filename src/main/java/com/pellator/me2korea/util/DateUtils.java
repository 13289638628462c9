package com.pellator.me2korea.util;

import android.text.Html;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text helpers of the post screens.
 */
public class DateUtils {

    /** A post title as the server sends it (HTML entities such as &amp;#8211;) as plain text. */
    public static String formatTitle(String title) {
        return title == null ? "" : Html.fromHtml(title).toString().trim();
    }

    /** A month "2026-12" as "2026年12月"; other text as it came. */
    public static String formatMonth(String month) {
        return reformat(month, "yyyy-MM", "yyyy年MM月");
    }

    /** The day of a time "2026-12-05 17:00" as "12月05日 星期六"; other text as it came. */
    public static String formatDate(String time) {
        return reformat(time, "yyyy-MM-dd", "MM月dd日 EEEE");
    }

    static String reformat(String text, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.US).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }
}
