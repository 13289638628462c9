package com.pellator.me2korea.util;

/**
 * Text checks of the newer screens.
 */
public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
