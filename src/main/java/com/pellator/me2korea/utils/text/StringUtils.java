package com.pellator.me2korea.utils.text;

import android.text.Html;

/**
 * Text from the server as the screens show it.
 */
public class StringUtils {

    /**
     * A name as plain text: its HTML entities decoded ("A&amp;B" gives "A&B") and the spaces around
     * it dropped. Null gives "".
     */
    public static String format(String text) {
        return text == null ? "" : Html.fromHtml(text).toString().trim();
    }
}
