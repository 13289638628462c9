package com.pellator.me2korea.config;

/**
 * Index-aligned parallel arrays: SITE_PRIORITIES[i] belongs to SITE_NAMES[i], so both must keep
 * six entries in the same order.
 */
public class AppConstants {
    public static final String[] SITE_NAMES =
        new String[]{"melon", "naver", "mnet", "bugs", "hanteo_real", "hanteo_day"};
    public static final int[] SITE_PRIORITIES =
        new int[]{3, 5, 2, 4, 0, 1};
    public static final String[] TIME_RANGES =
        new String[]{"hour", "day", "week"};
	public static final String[] SORT_ORDERS = { "Favorate", "Latest", "Suggest" };
	public static String[] CATEGORIES = { "tv", "entertainment", "teach" };
	public static final String[] STATUS_NAMES = { "present", "finished" };
	/**
	 * Order matters: index 0 is "no" and index 1 is "yes", so a 0/1 flag can index this array
	 * directly.
	 */
	public static final String[] YES_NO_VALUES = { "no", "yes" };
	public static final String[] REGIONS = { "hanliu", "zhoubian" };

	/** The app's content API; the Java system property me2korea.api.url points it elsewhere (the local stand-in). */
	public static String apiUrl() {
		return System.getProperty("me2korea.api.url", "http://app.example/api?");
	}

	/** The newer app's WordPress API (ends with "/"); the Java system property me2korea.wp.url points it elsewhere (the local stand-in). */
	public static String wpUrl() {
		return System.getProperty("me2korea.wp.url", "http://app.example/");
	}

	/** The host of the interaction pages (ends with "/"); the Java system property me2korea.interaction.url points it elsewhere (the local stand-in). */
	public static String interactionUrl() {
		return System.getProperty("me2korea.interaction.url", "https://app.interaction.example/");
	}
}
