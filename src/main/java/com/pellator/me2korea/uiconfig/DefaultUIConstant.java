/*
 * Holds the string ids for main tabs, tab subjects, video and shopping categories, news sources
 * and list layouts, plus static helpers that turn an id into a request value or test it against a
 * category. The get helpers compare by equals and return null when the id is null or not one they
 * know. The layout and isWeiboNews checks call equals on the argument itself, so a null argument
 * throws NullPointerException.
 */
package com.pellator.me2korea.uiconfig;

public class DefaultUIConstant {

	public static final String ME2_LIFESTYLE_TRAVEL = "travel";
	public static final String ME2_LIFESTYLE_NOVEL = "novel";
	public static final String ME2_LIFESTYLE_SLIM = "slimming";
	public static final String ME2_LIFESTYLE_FOOD = "food";
	public static final String ME2_LIFESTYLE_OVERSEAS = "overseasStudy";

	public static final String ACTION_SHARE = "share";
	public static final String ACTION_CHANGE_SUBJECT = "subjectChange";
	public static final String ACTION_EXTRA_INFO = "actionExtraInfo";

	public static final String MUSIC_MNET = "mnet";
	public static final String MUSIC_MELON = "melon";
	public static final String MUSIC_HANTEO_REAL = "hanteo_real";
	public static final String MUSIC_HANTEO_DAY = "hanteo_day";
	public static final String MUSIC_NAVER = "naver";
	public static final String MUSIC_BUGS = "bugs";

	// 影视相关
	public static final String VIDEO_TV_ONGOING = "vedio_tv_ongoing";
	public static final String VIDEO_TV_FINISHED = "vedio_tv_finished";
	public static final String VIDEO_TV = "vedio_tv";
	public static final String VIDEO_ENTERTAINMENT = "vedio_entertainment";
	public static final String VIDEO_KOREAN_STUDY = "vedio_koreanStudy";

	// 主Tab相关
	public static final String MAIN_TAB_SHOPPING = "shopping";
	public static final String MAIN_TAB_MUSIC = "music";
	public static final String MAIN_TAB_VIDEO = "video";
	public static final String MAIN_TAB_NEWS = "news";
	public static final String MAIN_TAB_LIFE = "me2Life";

	public static final String TAB_SUBJECT_KOREANNEWS = "koreanNews";
	public static final String TAB_SUBJECT_ME2LIFE = "lifeStyle";
	public static final String TAB_SUBJECT_VIDEO = "videoCollection";
	public static final String TAB_SUBJECT_CHART = "rankingList";
	public static final String TAB_SUBJECT_ME2DAY = "me2DayTaobaoShopping";
	public static final String TAB_SUBJECT_ME2HANLIU = "me2HanliuTaobaoShopping";

	/**
	 * Maps the ongoing TV id to "no" and the finished TV id to "yes"; for example
	 * VIDEO_TV_FINISHED gives "yes", and VIDEO_TV gives null.
	 */
	public static String getTVEndParam(String id) {
		String end = null;
		if (id != null) {
			if (id.equals(DefaultUIConstant.VIDEO_TV_ONGOING)) {
				end = "no";
			} else if (id.equals(DefaultUIConstant.VIDEO_TV_FINISHED)) {
				end = "yes";
			}
		}
		return end;
	}

	/**
	 * Maps the two shopping subject ids to their store values, "hanliu" or "zhoubian"; any other
	 * id, including the SHOPPING_ ids, gives null.
	 */
	public static String getTaoBaoStore(String id) {
		String store = null;
		if (id != null) {
			if (id.equals(DefaultUIConstant.TAB_SUBJECT_ME2HANLIU)) {
				store = "hanliu";
			} else if (id.equals(DefaultUIConstant.TAB_SUBJECT_ME2DAY)) {
				store = "zhoubian";
			}
		}
		return store;
	}

	/**
	 * Only the three listed ids map to a value; the ongoing and finished TV ids are not among them
	 * and give null here.
	 */
	public static String getVideoType(String id) {
		String end = null;
		if (id != null) {
			if (id.equals(DefaultUIConstant.VIDEO_TV)) {
				end = "tv";
			} else if (id.equals(DefaultUIConstant.VIDEO_ENTERTAINMENT)) {
				end = "entertainment";
			} else if (id.equals(DefaultUIConstant.VIDEO_KOREAN_STUDY)) {
				end = "teach";
			}
		}
		return end;
	}

	/**
	 * Accepts the same two ids as getTVEndParam but returns "present" or "finished" instead of
	 * "no" or "yes".
	 */
	public static String getTVType(String id) {
		String type = null;
		if (id != null) {
			if (id.equals(DefaultUIConstant.VIDEO_TV_ONGOING)) {
				type = "present";
			} else if (id.equals(DefaultUIConstant.VIDEO_TV_FINISHED)) {
				type = "finished";
			}
		}
		return type;
	}

	/**
	 * The hanliu and me2day variants of each kind map to the same value, so the store is not
	 * carried in the result; SHOPPING_COSMATICS and SHOPPING_FASHION give null. The returned
	 * strings are used exactly as written, spelling included.
	 */
	public static String getTaoBaoType(String id) {
		String type = null;
		if (id != null) {
			if (id.equals(DefaultUIConstant.SHOPPING_HANLIU_POPULAR)
					|| id.equals(DefaultUIConstant.SHOPPING_ME2DAY_POPULAR)) {
				type = "Favorate";
			} else if (id.equals(DefaultUIConstant.SHOPPING_HANLIU_LATEST)
					|| id.equals(DefaultUIConstant.SHOPPING_ME2DAY_LATEST)) {
				type = "Latest";
			} else if (id.equals(DefaultUIConstant.SHOPPING_ME2DAY_SUGGEST)
					|| id.equals(DefaultUIConstant.SHOPPING_HANLIU_SUGGEST)) {
				type = "Suggest";
			}
		}
		return type;
	}

	/**
	 * True for exactly the two ids for which getTVType and getTVEndParam return non-null.
	 */
	public static boolean isKoreanTV(String id) {
		boolean result = false;
		if (id != null) {
			if (id.equals(DefaultUIConstant.VIDEO_TV_ONGOING)
					|| id.equals(DefaultUIConstant.VIDEO_TV_FINISHED)) {
				result = true;
			}
		}

		return result;
	}

	// 自定义ID
	public static final String SHOPPING_COSMATICS = "shopping_cosmatics";
	public static final String SHOPPING_FASHION = "shopping_fashion";
	public static final String SHOPPING_HANLIU_LATEST = "shopping_hanliuLatest";
	public static final String SHOPPING_HANLIU_POPULAR = "shopping_hanliuPopular";
	public static final String SHOPPING_HANLIU_SUGGEST = "shopping_hanliuSuggest";
	public static final String SHOPPING_ME2DAY_LATEST = "shopping_me2DayLatest";
	public static final String SHOPPING_ME2DAY_POPULAR = "shopping_me2DayPopular";
	public static final String SHOPPING_ME2DAY_SUGGEST = "shopping_me2DaySuggest";

	public static final String KOREAN_NEWS_BAGUA = "wechat_bagua";
	public static final String KOREAN_NEWS_STAR = "wechat_star";
	public static final String KOREAN_NEWS_ANIMAL = "wechat_animalFarm";
	/**
	 * HOUR and DAY are the two values isWeiboNews accepts.
	 */
	public static final String KOREAN_NEWS_HOUR = "hour";
	public static final String KOREAN_NEWS_DAY = "day";

	// layout Type
	public static final String LAYOUT_WECHAT_NEWS = "wechat_news_list";
	public static final String LAYOUT_WEIBO_NEWS = "weibo_list";
	public static final String LAYOUT_TAOBAO_LIST = "taobao_list";
	public static final String LAYOUT_NOVEL_STYLE = "novel_list";

	/**
	 * Exact, case-sensitive comparison; a null type throws rather than returning false, as in the
	 * other layout checks.
	 */
	public static boolean isTaobaoLayout(String type) {
		return type.equals(LAYOUT_TAOBAO_LIST);
	}

	public static boolean isWeChatLayout(String type) {
		return type.equals(LAYOUT_WECHAT_NEWS);
	}

	public static boolean isWeiboLayout(String type) {
		return type.equals(LAYOUT_WEIBO_NEWS);
	}

	/**
	 * True only for KOREAN_NEWS_DAY or KOREAN_NEWS_HOUR; the wechat news ids give false.
	 */
	public static boolean isWeiboNews(String newtype) {
		return newtype.equals(KOREAN_NEWS_DAY) || newtype.equals(KOREAN_NEWS_HOUR);
	}

	public static boolean isNovelLayout(String type) {
		return type.equals(LAYOUT_NOVEL_STYLE);
	}
}
