package com.pellator.me2korea.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a server date ("2016-05-01T08:30:00") by how long ago it was: minutes, hours, days, then the
 * date itself. Text that is no such date is shown as it came.
 */
public class DateFormatter {

    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        Date time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return date;
        }
        long minutes = (System.currentTimeMillis() - time.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time);
    }

    /**
     * A time in seconds since 1970 ("1764547200") as a date, style 0, or as a date with its time, any
     * other style. Text that is no number throws NumberFormatException.
     */
    public static String format(String seconds, int style) {
        Date time = new Date(Long.parseLong(seconds.trim()) * 1000);
        return new SimpleDateFormat(style == 0 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm", Locale.US).format(time);
    }

    /** A time "2026-12-05 17:00" as "12-05 17:00"; other text as it came. */
    public static String format(String time) {
        return DateUtils.reformat(time, "yyyy-MM-dd HH:mm", "MM-dd HH:mm");
    }
}
