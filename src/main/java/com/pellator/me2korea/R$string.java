package com.pellator.me2korea;

/**
 * Holds the int id of each string resource. Every field is a compile-time constant, so javac
 * copies the number into each class that reads it. Editing a value here takes effect in a caller
 * only after that caller is recompiled too.
 */
public final class R$string {

    /**
     * A value must equal the id the packaged resource table gives this string. If it does not, a
     * lookup either fails or silently returns some other string. Keep every value distinct,
     * because two fields sharing one id cannot be told apart at lookup time.
     */
    public static final int hello=2131165184;

    public static final int app_name=2131165185;
    /**
     * Fields are not kept in numeric order. Here 2131165295 sits between 2131165185 and
     * 2131165245. Only the value matters, so moving a line changes nothing.
     */
    public static final int about=2131165295;
    public static final int taobao_detail_text=2131165245;
    public static final int title_chart=2131165212;
    
    public static final int subtitle_about=2131165296;
	public static final int me2_description=2131165297;
	public static final int version_upgrade=2131165299;
	public static final int current_version=2131165298;


	public static final int back=2131165238;
	public static final int want_to_return=2131165237;
	public static final int attitude=2131165270;
	public static final int comment=2131165269;
	public static final int retweet=2131165268;

	public static final int drawer_open=2131165260;
	public static final int drawer_close=2131165261;
	public static final int subtitle_weibo=2131165217;
    public static final int title_weibo=2131165213;

    public static final int share_weibo_ok=2131165257;
    public static final int share_weibo_fail=2131165258;

    public static final int generic_server_down=2131165265;

    public static final int entertainment_update_to=2131165232;
	public static final int tv_update_finish=2131165233;
	public static final int novel_descript=2131165310;
	
	public static final int subtitle_chart=2131165216;
	public static final int tv_update_to=2131165231;
    public static final int title_taobao=2131165214;

    public static final int tv_item_taobao_price_prefix=2131165246;
    public static final int tv_item_taobao_sold_quantity_prefix=2131165247;
    public static final int tv_item_taobao_evaluate_count_prefix=2131165248;
    public static final int no_update_time=2131165253;
    public static final int taobao_update_successful=2131165251;
    public static final int taobao_update_failed=2131165252;
    public static final int update_successful=2131165249;
    public static final int update_not_modified=2131165250;

    public static final int tv_item_weibo_from_prefix=2131165271;

    public static final int unauthorized=2131165275;
    /**
     * Callers refer to this field by this exact spelling. Renaming it breaks every reference to
     * it.
     */
    public static final int curren_account=2131165301;
    public static final int have_followed=2131165302;
    public static final int login=2131165303;
    public static final int exit=2131165304;
    public static final int not_login=2131165305;
    public static final int not_follow=2131165306;
    public static final int follow_me2=2131165307;
    public static final int download_me2=2131165308;
    public static final int download_me2_url=2131165309;
    /**
     * The values throughout this class lie between 2131165184 (hello) and 2131165339
     * (UMUpdateCheck). A new entry needs an id that is free in the resource table, not just the
     * next unused number in this file.
     */
    public static final int authorize_OK = 2131165272;
    public static final int authorize_fail = 2131165273;
    public static final int generic_error = 2131165267;
    public static final int authorize_exit = 2131165274;
    public static final int edit_box_hint = 2131165280;
    public static final int tv_no_items = 2131165279;
    public static final int posting = 2131165276;
    public static final int button_post = 2131165277;
    public static final int button_authorize = 2131165278;
    public static final int hour_label=2131165282;
    public static final int day_label=2131165290;
    public static final int ok=2131165236;
    public static final int minute_label=2131165283;
    public static final int today_label=2131165281;
    public static final int week_label=2131165292;

    public static final int yesterday=2131165286;
    public static final int year_format=2131165289;
    public static final int moment=2131165287;
    public static final int hour_label_plural=2131165284;
    public static final int minute_label_plural=2131165285;
    public static final int day_label_plural=2131165291;

    public static final int week_weibo=2131165241;
    public static final int day_weibo=2131165240;

    public static final int tv_item_video_author_prefix=2131165254;
    public static final int tv_item_video_play_count_prefix=2131165255;
    public static final int tv_item_video_create_time_prefix=2131165256;
    public static final int exit_when_press_again=2131165293;
    public static final int latest_weibo=2131165239;
    public static final int new_msg=2131165259;
    public static final int Hantea_real_sales=2131165234;
	public static final int Hantea_day_sales=2131165235;
	public static final int latest_product=2131165242;
	public static final int recommend_product=2131165244;
	/**
	 * Callers refer to these fields by these exact spellings, so a rename means editing every use.
	 */
	public static final int poularity_product=2131165243;
	public static final int defalut_comment=2131165294;
    
    //me2
    public static final int title_me2_hanliu=2131165220;
	public static final int title_me2_zhoubian=2131165221;
	/**
	 * Callers use this spelling as written. It is a separate name from any similarly spelled
	 * field.
	 */
	public static final int subtile_taobao=2131165218;
	public static final int subtile_video=2131165219;
	public static final int title_video=2131165215;
    //me2Korea
    public static final int sub_title_teach_entertainment=2131165223;
    public static final int title_video_teach=2131165222;
    public static final int sub_title_teach_entry_level=2131165224;
    public static final int title_video_tv=2131165225;
    public static final int title_tv_hot=2131165226;
    public static final int title_tv_finished=2131165227;
    public static final int title_video_entertainment=2131165228;
    public static final int title_entertainment_hot=2131165229;
    public static final int title_entertainment_finished =2131165230;

    public static final int no_internet = 2131165266;
	
	/**
	 * The declaration order differs from the ids: pull is 2131165189, release is 2131165190 and
	 * refreshing is 2131165191. The same holds for the from_bottom trio, 2131165192 to 2131165194.
	 */
	public static final int pull_to_refresh_pull_label = 2131165189;
	public static final int pull_to_refresh_refreshing_label = 2131165191;
	public static final int pull_to_refresh_release_label = 2131165190;
	public static final int pull_to_refresh_from_bottom_pull_label = 2131165192;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165194;
	public static final int pull_to_refresh_from_bottom_release_label = 2131165193;
	
	public static final int action_refresh = 2131165208;
	public static final int action_share = 2131165209;
	public static final int action_switch_me2 = 2131165210;
	public static final int action_translate_all = 2131165211;
	
	/**
	 * ActionBarSherlock
	 */
	public static final int abs__action_bar_home_description = 2131165195;
	public static final int abs__action_bar_up_description = 2131165196;
	public static final int abs__action_menu_overflow_description = 2131165197;
	public static final int abs__action_mode_done = 2131165198;
	public static final int abs__activity_chooser_view_see_all = 2131165199;
	public static final int abs__activitychooserview_choose_application = 2131165200;
	public static final int abs__shareactionprovider_share_with = 2131165201;
	public static final int abs__shareactionprovider_share_with_application = 2131165202;
	public static final int abs__searchview_description_search = 2131165203;
	public static final int abs__searchview_description_query = 2131165204;
	public static final int abs__searchview_description_clear = 2131165205;
	public static final int abs__searchview_description_submit = 2131165206;
	public static final int abs__searchview_description_voice = 2131165207;
	
	public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165186;
	public static final int com_sina_weibo_sdk_login = 2131165187;
	public static final int com_sina_weibo_sdk_logout = 2131165188;

	/**
	 * Any placeholders this format string expects live in the resource text, not here. Callers
	 * must pass arguments that match it.
	 */
	public static final int weibosdk_demo_token_to_string_format_1 = 2131165263;
	public static final int weibosdk_demo_token_has_existed = 2131165264;
	public static final int descr_image = 2131165262;
	
	/**
	 * date and time string
	 */
	public static final int date_format = 2131165288;
	public static final int exchange = 2131165300;
	
	/**
	 * Umeng 更新通用部分
	 * */
	public static final int UMAppUpdate = 2131165334;
	public static final int UMBreak_Network = 2131165326;
	public static final int UMDialog_InstallAPK = 2131165338;
	public static final int UMGprsCondition = 2131165332;
	/**
	 * 是否忽略该版本更新
	 * */
	public static final int UMIgnore = 2131165336;
	public static final int UMNewVersion = 2131165328;
	public static final int UMNotNow = 2131165335;
	public static final int UMTargetSize = 2131165331;
	public static final int UMToast_IsUpdating = 2131165337;
	public static final int UMUpdateCheck = 2131165339;
	public static final int UMUpdateContent = 2131165329;

	public static final int UMUpdateNow = 2131165333;
	public static final int UMUpdateSize = 2131165330;
	public static final int UMUpdateTitle = 2131165327;

	/**
	 * Umeng common
	 * */
	public static final int umeng_common_action_info_exist = 2131165311;
	public static final int umeng_common_info_interrupt = 2131165312;
	public static final int umeng_common_action_pause = 2131165313;
	public static final int umeng_common_action_continue = 2131165314;
	public static final int umeng_common_action_cancel = 2131165315;
	public static final int umeng_common_download_notification_prefix = 2131165316;
	public static final int umeng_common_pause_notification_prefix = 2131165317;
	public static final int umeng_common_start_download_notification = 2131165318;
	public static final int umeng_common_start_patch_notification = 2131165319;
	public static final int umeng_common_network_break_alert = 2131165320;
	public static final int umeng_common_download_failed = 2131165321;
	public static final int umeng_common_download_finish = 2131165322;
	public static final int umeng_common_patch_finish = 2131165323;
	public static final int umeng_common_silent_download_finish = 2131165324;
	public static final int umeng_common_icon = 2131165325;

}
