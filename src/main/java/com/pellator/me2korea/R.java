package com.pellator.me2korea;

public final class R {

    public static final class id {
        public static final int img_screen_shot = 0x7f0b0500;
        public static final int edit_mblog = 0x7f0b0501;
        public static final int shareStatus = 0x7f0b0502;
        public static final int send_share = 0x7f0b0503;
        public static final int webView_weibo = 0x7f0b0504;

        // detail screens
        public static final int address_wv_webview = 0x7f0b0440;
        public static final int taobaoWebview = 0x7f0b0441;
        public static final int wechat_detail_webview = 0x7f0b0442;
        public static final int videoContainer = 0x7f0b0443;
        public static final int videoWebView = 0x7f0b0444;
        public static final int tv_image = 0x7f0b0445;
        public static final int tv_tv_station = 0x7f0b0446;
        public static final int tv_first_time = 0x7f0b0447;
        public static final int tv_intro = 0x7f0b0448;
        public static final int tv_actor = 0x7f0b0449;
        public static final int tv_cn_title_alias = 0x7f0b044a;
        public static final int tv_director = 0x7f0b044b;
        public static final int tv_writer = 0x7f0b044c;
        public static final int tv_total = 0x7f0b044d;
        public static final int channel_grid = 0x7f0b044e;
        public static final int vlist_item_num = 0x7f0b044f;
        public static final int vlist_item_label = 0x7f0b0450;
        public static final int abs__action_bar = 2131427392;
        public static final int abs__action_bar_container = 2131427391;
        public static final int abs__action_bar_subtitle = 2131427377;
        public static final int abs__action_bar_title = 2131427376;
        public static final int abs__action_context_bar = 2131427393;
        public static final int abs__action_menu_divider = 2131427357;
        public static final int abs__action_menu_presenter = 2131427358;
        public static final int abs__action_mode_bar = 2131427397;
        public static final int abs__action_mode_bar_stub = 2131427396;
        public static final int abs__action_mode_close_button = 2131427380;
        public static final int abs__activity_chooser_view_content = 2131427381;
        public static final int abs__checkbox = 2131427388;
        public static final int abs__content = 2131427394;
        public static final int abs__default_activity_button = 2131427384;
        public static final int abs__expand_activities_button = 2131427382;
        public static final int abs__home = 2131427355;
        public static final int abs__icon = 2131427386;
        public static final int abs__image = 2131427383;
        public static final int abs__imageButton = 2131427378;
        public static final int abs__list_item = 2131427385;
        public static final int abs__progress_circular = 2131427359;
        public static final int abs__progress_horizontal = 2131427360;
        public static final int abs__radio = 2131427389;
        public static final int abs__search_badge = 2131427400;
        public static final int abs__search_bar = 2131427399;
        public static final int abs__search_button = 2131427401;
        public static final int abs__search_close_btn = 2131427406;
        public static final int abs__search_edit_frame = 2131427402;
        public static final int abs__search_go_btn = 2131427408;
        public static final int abs__search_mag_icon = 2131427403;
        public static final int abs__search_plate = 2131427404;
        public static final int abs__search_src_text = 2131427405;
        public static final int abs__search_voice_btn = 2131427409;
        public static final int abs__shortcut = 2131427390;
        public static final int abs__split_action_bar = 2131427395;
        public static final int abs__submit_area = 2131427407;
        public static final int abs__textButton = 2131427379;
        public static final int abs__title = 2131427387;
        public static final int abs__up = 2131427356;
        public static final int action_share = 2131427660;
        public static final int action_switch_me2 = 2131427662;
        public static final int action_translate_all = 2131427661;
        public static final int ad_header_indicator = 2131427428;
        public static final int ad_header_viewpager = 2131427427;
        public static final int alias = 2131427468;
        public static final int app_logo = 2131427494;
        public static final int app_logo_province = 2131427495;
        public static final int app_name = 2131427496;
        public static final int app_name_title = 2131427493;
        public static final int app_need_size = 2131427499;
        public static final int app_progress = 2131427500;
        public static final int app_size = 2131427498;
        public static final int app_version = 2131427497;
        public static final int arrow_down = 2131427634;
        public static final int arrow_up = 2131427633;
        public static final int both = 2131427336;
        public static final int bottom = 2131427331;
        public static final int brand_time_text_2 = 2131427425;
        public static final int brand_time_text_3 = 2131427426;
        public static final int btn1 = 2131427438;
        public static final int btn2 = 2131427439;
        public static final int btn3 = 2131427440;
        public static final int btn4 = 2131427598;
        public static final int button_post_authorize = 2131427421;
        public static final int click_down = 2131427512;
        public static final int click_down_img = 2131427513;
        public static final int click_upload = 2131427501;
        public static final int close = 2131427540;
        public static final int disableHome = 2131427354;
        public static final int disabled = 2131427333;
        public static final int divider_linear = 2131427429;
        public static final int down_click_linearLayout = 2131427507;
        public static final int downlaod_progress_horizontal = 2131427621;
        public static final int download_app_name = 2131427619;
        public static final int download_app_version = 2131427620;
        public static final int download_icon = 2131427430;
        public static final int download_layout = 2131427615;
        public static final int download_name = 2131427431;
        public static final int drawer_layout = 2131427414;
        public static final int edit_query = 2131427398;
        public static final int et_weibo_text = 2131427422;
        public static final int fl_inner = 2131427636;
        public static final int flip = 2131427341;
        public static final int fullscreen_custom_content = 2131427657;
        public static final int getui_notification__style2_title = 2131427486;
        public static final int getui_notification_bg = 2131427478;
        public static final int getui_notification_date = 2131427480;
        public static final int getui_notification_download_content = 2131427490;
        public static final int getui_notification_download_progressbar = 2131427491;
        public static final int getui_notification_icon = 2131427479;
        public static final int getui_notification_icon2 = 2131427481;
        public static final int getui_notification_style1 = 2131427482;
        public static final int getui_notification_style1_content = 2131427484;
        public static final int getui_notification_style1_title = 2131427483;
        public static final int getui_notification_style2 = 2131427485;
        public static final int getui_notification_style3 = 2131427487;
        public static final int getui_notification_style3_content = 2131427488;
        public static final int getui_notification_style4 = 2131427489;
        public static final int gridview = 2131427342;
        public static final int hasnew = 2131427369;
        public static final int homeAsUp = 2131427351;
        public static final int i_more = 2131427596;
        public static final int icon = 2131427548;
        public static final int imageview = 2131427599;
        public static final int item_name = 2131427437;
        public static final int iv_about_me2korealogo = 2131427362;
        public static final int iv_icon = 2131427410;
        public static final int iv_item_taobao_thumb = 2131427553;
        public static final int iv_item_thumb = 2131427543;
        public static final int iv_item_video_thumb = 2131427558;
        public static final int iv_item_weibo_thumb = 2131427566;
        public static final int iv_new_update = 2131427444;
        public static final int iv_next = 2131427442;
        public static final int iv_prev = 2131427441;
        public static final int iv_screen_shot = 2131427423;
        public static final int iv_settings_exchange = 2131427372;
        public static final int iv_settings_followauthor = 2131427364;
        public static final int iv_settings_versionupdate = 2131427367;
        public static final int iv_weibo_seperator_bar = 2131427583;
        public static final int iv_weibo_seperator_bar_1 = 2131427587;
        public static final int iv_weibo_seperator_bar_2 = 2131427591;
        public static final int iv_weiboitem_commentnum = 2131427589;
        public static final int iv_weiboitem_favorate = 2131427593;
        public static final int iv_weiboitem_head = 2131427573;
        public static final int iv_weiboitem_repostsnum = 2131427585;
        public static final int iv_weiboitem_statusImage = 2131427582;
        public static final int iv_weiboitem_verify = 2131427577;
        public static final int l_list = 2131427595;
        public static final int launch_img = 2131427413;
        public static final int listMode = 2131427347;
        public static final int listview_drawer = 2131427419;
        public static final int ll_item_album_chart = 2131427541;
        public static final int ll_item_song_chart = 2131427552;
        public static final int ll_weiboitem_commentnum = 2131427588;
        public static final int ll_weiboitem_favorate = 2131427592;
        public static final int ll_weiboitem_head = 2131427572;
        public static final int ll_weiboitem_info = 2131427575;
        public static final int ll_weiboitem_repostsnum = 2131427584;
        public static final int ll_weiboitem_text = 2131427574;
        public static final int ll_weiboitem_text_from = 2131427578;
        public static final int lv_chart = 2131427445;
        public static final int lv_taobao = 2131427465;
        public static final int lv_video = 2131427474;
        public static final int lv_weibo = 2131427461;
        public static final int m_background = 2131427492;
        public static final int main_content = 2131427415;
        public static final int manage_app = 2131427509;
        public static final int manualOnly = 2131427337;
        public static final int maybe = 2131427514;
        public static final int maybe_list = 2131427515;
        public static final int me2icon = 2131427418;
        public static final int movel_auther = 2131427459;
        public static final int next_time = 2131427511;
        public static final int none = 2131427328;
        public static final int normal = 2131427346;
        public static final int notification_background = 2131427601;
        public static final int notification_diffsize = 2131427612;
        public static final int notification_fullsize = 2131427611;
        public static final int notification_icon = 2131427603;
        public static final int notification_large_icon = 2131427628;
        public static final int notification_layout = 2131427602;
        public static final int notification_name = 2131427605;
        public static final int notification_right = 2131427606;
        public static final int notification_right_left = 2131427607;
        public static final int notification_right_top_left = 2131427608;
        public static final int notification_right_under_left = 2131427610;
        public static final int notification_small_icon = 2131427630;
        public static final int notification_text = 2131427629;
        public static final int notification_title = 2131427604;
        public static final int notification_update_icon = 2131427613;
        public static final int notification_update_text = 2131427614;
        public static final int notification_version = 2131427609;
        public static final int novel_cover = 2131427457;
        public static final int novel_description = 2131427460;
        public static final int novel_pic = 2131427551;
        public static final int novel_title = 2131427458;
        public static final int other_operation = 2131427508;
        public static final int pager = 2131427412;
        public static final int pb_chart = 2131427447;
        public static final int pb_taobao = 2131427466;
        public static final int pb_video = 2131427475;
        public static final int pb_weibo = 2131427462;
        public static final int progress = 2131427635;
        public static final int pullDownFromTop = 2131427338;
        public static final int pullFromEnd = 2131427335;
        public static final int pullFromStart = 2131427334;
        public static final int pullUpFromBottom = 2131427339;
        public static final int pull_refresh_grid = 2131427477;
        public static final int pull_to_refresh_image = 2131427637;
        public static final int pull_to_refresh_progress = 2131427638;
        public static final int pull_to_refresh_sub_text = 2131427640;
        public static final int pull_to_refresh_text = 2131427639;
        public static final int realtabcontent = 2131427416;
        public static final int rec_install1 = 2131427518;
        public static final int rec_install2 = 2131427524;
        public static final int rec_install3 = 2131427530;
        public static final int rec_install4 = 2131427536;
        public static final int recommend1 = 2131427521;
        public static final int recommend2 = 2131427527;
        public static final int recommend3 = 2131427533;
        public static final int recommend4 = 2131427539;
        public static final int recommend_lin1 = 2131427516;
        public static final int recommend_lin2 = 2131427522;
        public static final int recommend_lin3 = 2131427528;
        public static final int recommend_lin4 = 2131427534;
        public static final int recommend_logo1 = 2131427517;
        public static final int recommend_logo2 = 2131427523;
        public static final int recommend_logo3 = 2131427529;
        public static final int recommend_logo4 = 2131427535;
        public static final int recommend_pro1 = 2131427519;
        public static final int recommend_pro2 = 2131427525;
        public static final int recommend_pro3 = 2131427531;
        public static final int recommend_pro4 = 2131427537;
        public static final int right_drawer = 2131427417;
        public static final int rl_about_me2korealogo = 2131427361;
        public static final int rl_settings_exchange = 2131427371;
        public static final int rl_settings_exit = 2131427375;
        public static final int rl_settings_followauthor = 2131427363;
        public static final int rl_settings_versionupdate = 2131427366;
        public static final int rotate = 2131427340;
        public static final int scroller = 2131427631;
        public static final int scrollview = 2131427344;
        public static final int setIndex = 2131427435;
        public static final int setIntroduction = 2131427436;
        public static final int setup_app_name = 2131427623;
        public static final int setup_app_version = 2131427624;
        public static final int setup_icon = 2131427626;
        public static final int setup_layout = 2131427622;
        public static final int setup_message = 2131427625;
        public static final int setup_text = 2131427627;
        public static final int showCustom = 2131427353;
        public static final int showHome = 2131427350;
        public static final int showTitle = 2131427352;
        public static final int status = 2131427616;
        public static final int status1 = 2131427520;
        public static final int status2 = 2131427526;
        public static final int status3 = 2131427532;
        public static final int status4 = 2131427538;
        public static final int status_img = 2131427617;
        public static final int status_txt = 2131427618;
        public static final int subtitle = 2131427550;
        public static final int t_name = 2131427597;
        public static final int tabMode = 2131427348;
        public static final int tabs = 2131427463;
        public static final int textview = 2131427600;
        public static final int title = 2131427549;
        public static final int title_actor = 2131427471;
        public static final int title_count = 2131427472;
        public static final int title_director = 2131427469;
        public static final int title_lanuchtime = 2131427454;
        public static final int title_tabs = 2131427455;
        public static final int title_tvStation = 2131427453;
        public static final int title_writer = 2131427470;
        public static final int top = 2131427332;
        public static final int tracks = 2131427632;
        public static final int triangle = 2131427329;
        public static final int tv_des = 2131427451;
        public static final int tv_description = 2131427452;
        public static final int tv_item_album = 2131427544;
        public static final int tv_item_artist = 2131427547;
        public static final int tv_item_rank = 2131427542;
        public static final int tv_item_taobao = 2131427546;
        public static final int tv_item_taobao_evaluate_count = 2131427557;
        public static final int tv_item_taobao_name = 2131427554;
        public static final int tv_item_taobao_price = 2131427555;
        public static final int tv_item_taobao_sold_quantity = 2131427556;
        public static final int tv_item_title = 2131427545;
        public static final int tv_item_video_author = 2131427560;
        public static final int tv_item_video_create_time = 2131427562;
        public static final int tv_item_video_play_count = 2131427561;
        public static final int tv_item_video_title = 2131427559;
        public static final int tv_item_weibo_attitudes = 2131427571;
        public static final int tv_item_weibo_comments = 2131427570;
        public static final int tv_item_weibo_created_at = 2131427568;
        public static final int tv_item_weibo_reposts = 2131427569;
        public static final int tv_item_weibo_text = 2131427567;
        public static final int tv_no_items = 2131427448;
        public static final int tv_set_grid = 2131427473;
        public static final int tv_settings_exchange = 2131427373;
        public static final int tv_settings_followauthor = 2131427365;
        public static final int tv_settings_user = 2131427374;
        public static final int tv_settings_versionupdate = 2131427368;
        public static final int tv_site_title = 2131427443;
        public static final int tv_site_update_time = 2131427446;
        public static final int tv_thumb = 2131427450;
        public static final int tv_title = 2131427411;
        public static final int tv_token = 2131427420;
        public static final int tv_weiboitem_commentnum = 2131427590;
        public static final int tv_weiboitem_content = 2131427581;
        public static final int tv_weiboitem_favoritenum = 2131427594;
        public static final int tv_weiboitem_name = 2131427576;
        public static final int tv_weiboitem_repostsnum = 2131427586;
        public static final int tv_weiboitem_source_name = 2131427580;
        public static final int tv_weiboitem_time = 2131427579;
        public static final int umeng_common_icon_view = 2131427642;
        public static final int umeng_common_notification = 2131427646;
        public static final int umeng_common_notification_controller = 2131427643;
        public static final int umeng_common_progress_bar = 2131427649;
        public static final int umeng_common_progress_text = 2131427648;
        public static final int umeng_common_rich_notification_cancel = 2131427645;
        public static final int umeng_common_rich_notification_continue = 2131427644;
        public static final int umeng_common_title = 2131427647;
        public static final int umeng_update_content = 2131427652;
        public static final int umeng_update_id_cancel = 2131427655;
        public static final int umeng_update_id_check = 2131427653;
        public static final int umeng_update_id_close = 2131427651;
        public static final int umeng_update_id_ignore = 2131427656;
        public static final int umeng_update_id_ok = 2131427654;
        public static final int umeng_update_wifi_indicator = 2131427650;
        public static final int underline = 2131427330;
        public static final int update = 2131427503;
        public static final int update_msg = 2131427504;
        public static final int update_msg1 = 2131427505;
        public static final int update_msg2 = 2131427506;
        public static final int update_notification_progressbar = 2131427434;
        public static final int update_notification_progressblock = 2131427433;
        public static final int update_notification_progresstext = 2131427432;
        public static final int upload_status = 2131427502;
        public static final int useLogo = 2131427349;
        public static final int versioninfo = 2131427370;
        public static final int view_pager = 2131427464;
        public static final int view_pager_chart = 2131427449;
        public static final int view_pager_taobao = 2131427467;
        public static final int view_pager_tv = 2131427456;
        public static final int view_pager_weibo = 2131427476;
        public static final int webViewAdDetail = 2131427424;
        public static final int webViewTaobaoDetail = 2131427641;
        public static final int webViewVideoDetail = 2131427658;
        public static final int webViewWeiboDetail = 2131427659;
        public static final int webview = 2131427343;
        public static final int wechatNews_flag = 2131427565;
        public static final int wechatNews_pic = 2131427563;
        public static final int wechatNews_title = 2131427564;
        public static final int wifi_download = 2131427510;
        public static final int wrap_content = 2131427345;
        // start, main screen and tabs
        public static final int album_name = 0x7f0b0600;
        public static final int arrow = 0x7f0b0601;
        public static final int author = 0x7f0b0602;
        public static final int chart_favorite_icon = 0x7f0b0603;
        public static final int chart_list_view = 0x7f0b0604;
        public static final int chart_title = 0x7f0b0605;
        public static final int china_digital_list = 0x7f0b0606;
        public static final int create_time = 0x7f0b0607;
        public static final int drawerContainer = 0x7f0b0608;
        public static final int drawerLayout = 0x7f0b0609;
        public static final int empty = 0x7f0b060a;
        public static final int empty_view = 0x7f0b060b;
        public static final int function_button = 0x7f0b060c;
        public static final int goods_comment = 0x7f0b060d;
        public static final int goods_img = 0x7f0b060e;
        public static final int goods_price = 0x7f0b060f;
        public static final int goods_sale = 0x7f0b0610;
        public static final int goods_title = 0x7f0b0611;
        public static final int gridView = 0x7f0b0612;
        public static final int imageView = 0x7f0b0613;
        public static final int img_src = 0x7f0b0614;
        public static final int launchscreen = 0x7f0b0615;
        public static final int left_arrow = 0x7f0b0616;
        public static final int listDrawer = 0x7f0b0617;
        public static final int listView = 0x7f0b0618;
        public static final int list_view_empty_view = 0x7f0b0619;
        public static final int load_progress = 0x7f0b061a;
        public static final int loading = 0x7f0b061b;
        public static final int menu_check_other_subjects = 0x7f0b061c;
        public static final int menu_share_screen_shot = 0x7f0b061d;
        public static final int menu_switch_from_channel = 0x7f0b061e;
        public static final int new_pager = 0x7f0b061f;
        public static final int news_pager_tab_strip = 0x7f0b0620;
        public static final int no_network_connection_text_view = 0x7f0b0621;
        public static final int play_count = 0x7f0b0622;
        public static final int poster = 0x7f0b0623;
        public static final int progress_korea = 0x7f0b0624;
        public static final int progressbar = 0x7f0b0625;
        public static final int rank = 0x7f0b0626;
        public static final int realTabContent = 0x7f0b0627;
        public static final int right_arrow = 0x7f0b0628;
        public static final int singer_name = 0x7f0b0629;
        public static final int song_name = 0x7f0b062a;
        public static final int tab_indficator_icon = 0x7f0b062b;
        public static final int tab_indficator_text = 0x7f0b062c;
        public static final int title_ch = 0x7f0b062d;
        public static final int title_img = 0x7f0b062e;
        public static final int update_time = 0x7f0b062f;
        public static final int update_time_value = 0x7f0b0630;
        public static final int updating_time_view = 0x7f0b0631;
        public static final int video_count = 0x7f0b0632;
        public static final int video_pull_refresh_list = 0x7f0b0633;
        public static final int viewPager = 0x7f0b0634;
        public static final int wechat_header_view = 0x7f0b0635;
        public static final int wechat_placehoder_view = 0x7f0b0636;
        public static final int weibo_cell_attitudes_count = 0x7f0b0637;
        public static final int weibo_cell_comments_count = 0x7f0b0638;
        public static final int weibo_cell_created_time = 0x7f0b0639;
        public static final int weibo_cell_image = 0x7f0b063a;
        public static final int weibo_cell_profile_image = 0x7f0b063b;
        public static final int weibo_cell_reposts_count = 0x7f0b063c;
        public static final int weibo_cell_screen_name = 0x7f0b063d;
        public static final int weibo_cell_source_text = 0x7f0b063e;
        public static final int weibo_cell_text = 0x7f0b063f;
        public static final int weibo_image = 0x7f0b0640;
        public static final int weibo_list = 0x7f0b0641;
        public static final int weibo_list_last_update = 0x7f0b0642;
        public static final int weibo_list_progress_bar = 0x7f0b0643;
        public static final int weibo_text = 0x7f0b0644;
        // newer version: shared host and base
        public static final int toolbar = 0x7f0b1100;
        public static final int toolbar_back = 0x7f0b1101;
        public static final int header_image = 0x7f0b1102;
        public static final int toolbar_title = 0x7f0b1103;
        public static final int toolbar_right_text = 0x7f0b1104;
        public static final int abstract_detail_activity_container = 0x7f0b1105;
        public static final int contentLayout = 0x7f0b1106;
        public static final int loading_icon = 0x7f0b1107;
        public static final int loading_icon_bg = 0x7f0b1108;
        // welcome, update
        public static final int iv_entry = 0x7f0b1500;
        public static final int tv_second = 0x7f0b1501;
        public static final int layout_skip = 0x7f0b1502;
        public static final int vp_guide = 0x7f0b1503;
        public static final int ll_guide_indicator = 0x7f0b1504;
        public static final int btn_start = 0x7f0b1505;
        public static final int iv_guide_page = 0x7f0b1506;
        public static final int common_webview = 0x7f0b1507;
        public static final int common_progressBar = 0x7f0b1508;
        public static final int app_bar_root = 0x7f0b1509;
        public static final int rl_appbar = 0x7f0b150a;
        public static final int iv_appbar_back = 0x7f0b150b;
        public static final int tv_appbar_title = 0x7f0b150c;
        public static final int tv_appbar_right = 0x7f0b150d;
        public static final int downloadPath = 0x7f0b150e;
        public static final int rgDialogStyle = 0x7f0b150f;
        public static final int rgDialogDownloadingStyle = 0x7f0b1510;
        public static final int rgDialogFailStyle = 0x7f0b1511;
        public static final int silentDownloadCheck = 0x7f0b1512;
        public static final int forceUpdateCheck = 0x7f0b1513;
        public static final int forceRedownloadCheck = 0x7f0b1514;
        public static final int downloadOnlyCheck = 0x7f0b1515;
        public static final int notificationCheck = 0x7f0b1516;
        public static final int downloadingDialogCheck = 0x7f0b1517;
        public static final int customNotificationCheck = 0x7f0b1518;
        public static final int downloadFailDialogCheck = 0x7f0b1519;
        public static final int directDownloadCheck = 0x7f0b151a;
        public static final int rbCustomStyle = 0x7f0b151b;
        public static final int rbCustomCancelableStyle = 0x7f0b151c;
        public static final int rbCustomDownloadingStyle = 0x7f0b151d;
        public static final int rbCustomFailStyle = 0x7f0b151e;
        public static final int btVersionChecking = 0x7f0b151f;
        public static final int cancel = 0x7f0b1520;
        public static final int download_key = 0x7f0b1521;
        public static final int dialog_content = 0x7f0b1522;
        public static final int pb = 0x7f0b1523;
        public static final int tv_progress = 0x7f0b1524;
        public static final int versionchecklib_version_dialog_commit = 0x7f0b1525;
        public static final int versionchecklib_version_dialog_cancel = 0x7f0b1526;
        public static final int versionchecklib_failed_dialog_retry = 0x7f0b1527;
        public static final int versionchecklib_failed_dialog_cancel = 0x7f0b1528;

        // post lists
        public static final int banner = 0x7f0b1600;
        public static final int comment_count = 0x7f0b1601;
        public static final int dateText = 0x7f0b1602;
        public static final int first_icon = 0x7f0b1603;
        public static final int fragment_layout = 0x7f0b1604;
        public static final int ic_comment = 0x7f0b1605;
        public static final int ic_read = 0x7f0b1606;
        public static final int ic_zan = 0x7f0b1607;
        public static final int interaction_category = 0x7f0b1608;
        public static final int interaction_date = 0x7f0b1609;
        public static final int interaction_thumbnail = 0x7f0b160a;
        public static final int itemLayout = 0x7f0b160b;
        public static final int item_layout2 = 0x7f0b160c;
        public static final int pictorial_click_area = 0x7f0b160d;
        public static final int pictorial_image = 0x7f0b160e;
        public static final int post_img1 = 0x7f0b160f;
        public static final int post_img2 = 0x7f0b1610;
        public static final int post_img3 = 0x7f0b1611;
        public static final int post_titile = 0x7f0b1612;
        public static final int post_title = 0x7f0b1613;
        public static final int read_count = 0x7f0b1614;
        public static final int recyclerview = 0x7f0b1615;
        public static final int retryBtn = 0x7f0b1617;
        public static final int second_icon = 0x7f0b1618;
        public static final int selection_cb = 0x7f0b1619;
        public static final int sliding_tabs = 0x7f0b161a;
        public static final int stickyLabel = 0x7f0b161b;
        public static final int third_icon = 0x7f0b161c;
        public static final int zan_count = 0x7f0b161d;
        public static final int video_item_player = 0x7f0b161e;
        public static final int interation_web = 0x7f0b161f;
        // comments and replies
        public static final int container_layout = 0x7f0b1300;
        public static final int et_content = 0x7f0b1301;
        public static final int swipe_refresh = 0x7f0b1302;
        public static final int recycler_view = 0x7f0b1303;
        public static final int header_view = 0x7f0b1304;
        public static final int title_text_view = 0x7f0b1305;
        public static final int name_text_view = 0x7f0b1306;
        public static final int date_text_view = 0x7f0b1307;
        public static final int like_text_view = 0x7f0b1308;
        public static final int content_text_view = 0x7f0b1309;
        public static final int floor_text_view = 0x7f0b130a;
        public static final int action_text_view = 0x7f0b130b;
        public static final int avatar_image_view = 0x7f0b130c;
        public static final int btn_reply = 0x7f0b130d;
        public static final int btn_like = 0x7f0b130e;
        public static final int parent_view = 0x7f0b130f;
        public static final int horizontal_divider = 0x7f0b1310;
        public static final int bottom_bar = 0x7f0b1311;
        public static final int reply_info = 0x7f0b1312;
        public static final int reply_content = 0x7f0b1313;
        public static final int page_title_info = 0x7f0b1314;
        public static final int submit_reply = 0x7f0b1315;
        public static final int progress_wheel = 0x7f0b1316;
        public static final int tv_text = 0x7f0b1317;
        public static final int txt_loading = 0x7f0b1318;
        // post, picture and video pages, push
        public static final int postTitle = 0x7f0b1400;
        public static final int commentButton = 0x7f0b1401;
        public static final int coverImage = 0x7f0b1402;
        public static final int commentInput = 0x7f0b1403;
        public static final int zanCount = 0x7f0b1404;
        public static final int favoriteCount = 0x7f0b1405;
        public static final int commentCount = 0x7f0b1406;
        public static final int favoriteLayout = 0x7f0b1407;
        public static final int zanLayout = 0x7f0b1408;
        public static final int commentLayout = 0x7f0b1409;
        public static final int bottomlayout = 0x7f0b140a;
        public static final int webView = 0x7f0b140b;
        public static final int postCommentsList = 0x7f0b140c;
        public static final int viewAllComments = 0x7f0b140d;
        public static final int noComments = 0x7f0b140e;
        public static final int commentsHeader = 0x7f0b140f;
        public static final int tabCount = 0x7f0b1410;
        public static final int share_option1 = 0x7f0b1411;
        public static final int share_option2 = 0x7f0b1412;
        public static final int share_option3 = 0x7f0b1413;
        public static final int share_option4 = 0x7f0b1414;
        public static final int share_option5 = 0x7f0b1415;
        public static final int share_option6 = 0x7f0b1416;
        public static final int share_option_cancel = 0x7f0b1417;
        public static final int post_detail_content = 0x7f0b1418;
        public static final int pictorial_image_pager = 0x7f0b1419;
        public static final int pictorial_page = 0x7f0b141a;
        public static final int pictorial_pre_button = 0x7f0b141b;
        public static final int pictorial_next_button = 0x7f0b141c;
        public static final int post_detail_back2 = 0x7f0b141d;
        public static final int pictorial_zoomable_image_view = 0x7f0b141e;
        public static final int pictorial_btn_pop_share = 0x7f0b141f;
        public static final int pictorial_btn_pop_copylink = 0x7f0b1420;
        public static final int pictorial_btn_pop_save2album = 0x7f0b1421;
        public static final int videoPlayer = 0x7f0b1422;
        public static final int play_view = 0x7f0b1423;
        public static final int stop_view = 0x7f0b1424;
        public static final int start = 0x7f0b1425;
        public static final int back = 0x7f0b1426;
        public static final int fullscreen = 0x7f0b1427;
        public static final int bottom_progressbar = 0x7f0b1428;
        public static final int thumb = 0x7f0b1429;
        public static final int layout_bottom = 0x7f0b142a;
        public static final int lock_screen = 0x7f0b142b;
        // accounts
        public static final int register_by_phone_button = 0x7f0b1200;
        public static final int password_login_button = 0x7f0b1201;
        public static final int login_close_btn = 0x7f0b1202;
        public static final int account_btn_qq = 0x7f0b1203;
        public static final int account_btn_wechat = 0x7f0b1204;
        public static final int account_btn_weibo = 0x7f0b1205;
        public static final int login_input_phone = 0x7f0b1206;
        public static final int login_input_password = 0x7f0b1207;
        public static final int login_login_button = 0x7f0b1208;
        public static final int register_link = 0x7f0b1209;
        public static final int forget_password_link = 0x7f0b120a;
        public static final int et_phone = 0x7f0b120b;
        public static final int et_code = 0x7f0b120c;
        public static final int bt_get_verify_code = 0x7f0b120d;
        public static final int common_next = 0x7f0b120e;
        public static final int password_password_input = 0x7f0b120f;
        public static final int password_confirm_password_input = 0x7f0b1210;
        public static final int password_submit_button = 0x7f0b1211;
        public static final int input_phone_user_name = 0x7f0b1212;
        public static final int register_link_hint = 0x7f0b1213;
        public static final int agreement_link = 0x7f0b1214;
        public static final int bt_submit = 0x7f0b1215;
        public static final int textView_change_handset = 0x7f0b1216;
        public static final int textView_change_password = 0x7f0b1217;
        public static final int item_user_point_rules = 0x7f0b1218;
        public static final int imageView_avatar = 0x7f0b1219;
        public static final int button_logout = 0x7f0b121a;
        public static final int textView_display_name = 0x7f0b121b;
        public static final int textView_rank = 0x7f0b121c;
        public static final int textView_point = 0x7f0b121d;
        public static final int textView_wechat = 0x7f0b121e;
        public static final int textView_qq = 0x7f0b121f;
        public static final int textView_weibo = 0x7f0b1220;
        public static final int navigation_view = 0x7f0b1221;
        public static final int action_from_camera = 0x7f0b1222;
        public static final int action_from_photo = 0x7f0b1223;
        public static final int tv_toolbar = 0x7f0b1224;
        public static final int iv_toolbar = 0x7f0b1225;
        public static final int et_old_password = 0x7f0b1226;
        public static final int et_password1 = 0x7f0b1227;
        public static final int et_password2 = 0x7f0b1228;
        public static final int rank_rules_display_name = 0x7f0b1229;
        public static final int rank_rules_rank = 0x7f0b122a;
        public static final int rank_rules_point = 0x7f0b122b;
        public static final int rank_rules_level = 0x7f0b122c;
        public static final int rank_rules_next_level = 0x7f0b122d;
        public static final int rank_rules_rules = 0x7f0b122e;
        public static final int rank_rules_levels = 0x7f0b122f;
        public static final int rank_rules_rank_badge = 0x7f0b1230;
        public static final int rank_rules_point_badge = 0x7f0b1231;
        public static final int rank_rules_avatar = 0x7f0b1232;
        public static final int levelProgressBar = 0x7f0b1233;
        // data screens: charts, recommended songs, schedules
        public static final int artist_view = 0x7f0b1700;
        public static final int chart_more = 0x7f0b1701;
        public static final int chart_post_list = 0x7f0b1702;
        public static final int container = 0x7f0b1703;
        public static final int count_view = 0x7f0b1704;
        public static final int cover_view = 0x7f0b1705;
        public static final int date_header = 0x7f0b1706;
        public static final int event_image_view = 0x7f0b1707;
        public static final int img_back = 0x7f0b1708;
        public static final int imgbutton_refresh = 0x7f0b1709;
        public static final int layout_events = 0x7f0b170a;
        public static final int line_bottom = 0x7f0b170b;
        public static final int line_top = 0x7f0b170c;
        public static final int loadingLayout = 0x7f0b170d;
        public static final int logo_view = 0x7f0b170e;
        public static final int menu_button = 0x7f0b170f;
        public static final int name_view = 0x7f0b1710;
        public static final int only_image_view = 0x7f0b1711;
        public static final int play_button = 0x7f0b1712;
        public static final int player_icon = 0x7f0b1713;
        public static final int post_spinner = 0x7f0b1714;
        public static final int program_list = 0x7f0b1715;
        public static final int program_more = 0x7f0b1716;
        public static final int rank_view = 0x7f0b1717;
        public static final int recommend_more = 0x7f0b1718;
        public static final int recycler_comment = 0x7f0b1719;
        public static final int recycler_view_container = 0x7f0b171a;
        public static final int refresh_layout = 0x7f0b171b;
        public static final int retry = 0x7f0b171c;
        public static final int retry_btn = 0x7f0b171d;
        public static final int round_layout = 0x7f0b171e;
        public static final int schedule_list = 0x7f0b171f;
        public static final int schedule_more = 0x7f0b1720;
        public static final int song_artist = 0x7f0b1721;
        public static final int song_recycler = 0x7f0b1722;
        public static final int songs = 0x7f0b1723;
        public static final int swipe_container = 0x7f0b1724;
        public static final int tag = 0x7f0b1725;
        public static final int time = 0x7f0b1726;
        public static final int title_view = 0x7f0b1727;
        public static final int txt_event_title = 0x7f0b1728;
        public static final int txt_tag = 0x7f0b1729;
        public static final int txt_time = 0x7f0b172a;
        public static final int txt_title = 0x7f0b172b;
        public static final int view_content = 0x7f0b172c;
        public static final int vip_image_view = 0x7f0b172d;
        public static final int week_image_view = 0x7f0b172e;
        // search and the user's lists
        public static final int search_view = 0x7f0b1800;
        public static final int history_ll = 0x7f0b1801;
        public static final int history_recyclerview = 0x7f0b1802;
        public static final int tv_clear = 0x7f0b1803;
        public static final int swipe_refresh_layout_search = 0x7f0b1804;
        public static final int swipe_recycler_search = 0x7f0b1805;
        public static final int text = 0x7f0b1806;
        public static final int iv_delete = 0x7f0b1807;
        public static final int tv_name = 0x7f0b1808;
        public static final int tv_time = 0x7f0b1809;
        public static final int tv_comment = 0x7f0b180a;
        public static final int lv_comment = 0x7f0b180b;
        public static final int ll_inputbox = 0x7f0b180c;
        public static final int ll_container = 0x7f0b180d;
        public static final int favorite_list = 0x7f0b180e;
        public static final int edit_layout = 0x7f0b180f;
        public static final int select_all = 0x7f0b1810;
        public static final int selected_count = 0x7f0b1811;
        public static final int action_delete = 0x7f0b1812;
        public static final int status_container_layout = 0x7f0b1813;

    }

    public static final class integer {
        public static final int abs__max_action_buttons = 2131558405;
        public static final int default_circle_indicator_orientation = 2131558400;
        public static final int default_title_indicator_footer_indicator_style = 2131558401;
        public static final int default_title_indicator_line_position = 2131558402;
        public static final int default_underline_indicator_fade_delay = 2131558403;
        public static final int default_underline_indicator_fade_length = 2131558404;
    }

    public static final class layout {
        public static final int login_layout = 0x7f040500;
        public static final int activity_screenshot_page = 0x7f040501;
        public static final int activity_weibo_detail = 0x7f040502;

        // detail screens
        public static final int ad_layout = 0x7f040440;
        public static final int activity_taobao_detail = 0x7f040441;
        public static final int activity_wechat_detail = 0x7f040442;
        public static final int activity_video_detail = 0x7f040443;
        public static final int activity_tv_detail = 0x7f040444;
        public static final int activity_tv_detail_ex = 0x7f040445;
        public static final int channel_grid_view = 0x7f040446;
        public static final int playlist_item = 0x7f040447;
        public static final int tv_episode = 0x7f040448;
        public static final int about_settings = 2130968576;
        public static final int abs__action_bar_home = 2130968577;
        public static final int abs__action_bar_tab = 2130968578;
        public static final int abs__action_bar_tab_bar_view = 2130968579;
        public static final int abs__action_bar_title_item = 2130968580;
        public static final int abs__action_menu_item_layout = 2130968581;
        public static final int abs__action_menu_layout = 2130968582;
        public static final int abs__action_mode_bar = 2130968583;
        public static final int abs__action_mode_close_item = 2130968584;
        public static final int abs__activity_chooser_view = 2130968585;
        public static final int abs__activity_chooser_view_list_item = 2130968586;
        public static final int abs__list_menu_item_checkbox = 2130968587;
        public static final int abs__list_menu_item_icon = 2130968588;
        public static final int abs__list_menu_item_radio = 2130968589;
        public static final int abs__popup_menu_item_layout = 2130968590;
        public static final int abs__screen_action_bar = 2130968591;
        public static final int abs__screen_action_bar_overlay = 2130968592;
        public static final int abs__screen_simple = 2130968593;
        public static final int abs__screen_simple_overlay_action_mode = 2130968594;
        public static final int abs__search_dropdown_item_icons_2line = 2130968595;
        public static final int abs__search_view = 2130968596;
        public static final int abs__simple_dropdown_hint = 2130968597;
        public static final int action_item_horizontal = 2130968598;
        public static final int action_item_vertical = 2130968599;
        public static final int activity_chart = 2130968600;
        public static final int activity_launch = 2130968601;
        public static final int activity_main = 2130968602;
        public static final int activity_share_screen_shot = 2130968603;
        public static final int ad_detail = 2130968604;
        public static final int ad_footer = 2130968605;
        public static final int ad_header = 2130968606;
        public static final int app_download_notification = 2130968607;
        public static final int button_entertainment_set = 2130968608;
        public static final int button_tv_set = 2130968609;
        public static final int drawerlistitem = 2130968610;
        public static final int example = 2130968611;
        public static final int fragment_chart = 2130968612;
        public static final int fragment_chart_parent = 2130968613;
        public static final int fragment_entertainment_detail = 2130968614;
        public static final int fragment_novel_layout = 2130968615;
        public static final int fragment_subtab_viewpager = 2130968616;
        public static final int fragment_tab_viewpager = 2130968617;
        public static final int fragment_taobao_list = 2130968618;
        public static final int fragment_taobao_parent = 2130968619;
        public static final int fragment_tv_detail = 2130968620;
        public static final int fragment_tv_set = 2130968621;
        public static final int fragment_video_list = 2130968622;
        public static final int fragment_weibo_list = 2130968623;
        public static final int fragment_weibo_parent = 2130968624;
        public static final int fragment_with_grid = 2130968625;
        public static final int getui_notification = 2130968626;
        public static final int horiz_separator = 2130968627;
        public static final int increment_popup_dialog = 2130968628;
        public static final int item_album_chart = 2130968629;
        public static final int item_drawer_list = 2130968630;
        public static final int item_novel = 2130968631;
        public static final int item_song_chart = 2130968632;
        public static final int item_taobao = 2130968633;
        public static final int item_tv = 2130968634;
        public static final int item_video = 2130968635;
        public static final int item_wechat_news = 2130968636;
        public static final int item_weibo = 2130968637;
        public static final int item_weibo_new = 2130968638;
        public static final int list = 2130968639;
        public static final int listitem = 2130968640;
        public static final int main = 2130968641;
        public static final int main_tab_item = 2130968642;
        public static final int notification = 2130968643;
        public static final int notification_inc = 2130968644;
        public static final int notification_view = 2130968645;
        public static final int panelboader = 2130968646;
        public static final int popup_horizontal = 2130968647;
        public static final int popup_vertical = 2130968648;
        public static final int progress_ums_update = 2130968649;
        public static final int pull_to_refresh_header_horizontal = 2130968650;
        public static final int pull_to_refresh_header_vertical = 2130968651;
        public static final int shaddowline = 2130968652;
        public static final int sherlock_spinner_dropdown_item = 2130968653;
        public static final int sherlock_spinner_item = 2130968654;
        public static final int taobao_detail = 2130968655;
        public static final int umeng_common_download_notification = 2130968656;
        public static final int umeng_update_dialog = 2130968657;
        public static final int video_detail = 2130968658;
        public static final int weibo_detail = 2130968659;
        // start, main screen and tabs
        public static final int chart_song_item = 0x7f040600;
        public static final int drawer_menuitem_normal = 0x7f040601;
        public static final int fragment_chartbase_lang = 0x7f040602;
        public static final int fragment_main_tabs = 0x7f040603;
        public static final int fragment_sub_tabs = 0x7f040604;
        public static final int grid_item_taobao_korea = 0x7f040605;
        public static final int grid_item_wechatnews_v2 = 0x7f040606;
        public static final int grid_layout = 0x7f040607;
        public static final int grid_layout_korea = 0x7f040608;
        public static final int launchscreen = 0x7f040609;
        public static final int listview_with_progressbar = 0x7f04060a;
        public static final int song_item_korea_lang = 0x7f04060b;
        public static final int svp_layout = 0x7f04060c;
        public static final int tab_indicator = 0x7f04060d;
        public static final int video_list = 0x7f04060e;
        public static final int video_list_item = 0x7f04060f;
        public static final int view_pager = 0x7f040610;
        public static final int wechat_image_item2 = 0x7f040611;
        public static final int wechat_news_fragment = 0x7f040612;
        public static final int weibo_listitem_row = 0x7f040613;
        // newer version: shared host and base
        public static final int activity_abstract_detail = 0x7f041100;
        // welcome, update
        public static final int activity_welcome = 0x7f041500;
        public static final int activity_welcome_guide = 0x7f041501;
        public static final int lay_guide_page1 = 0x7f041502;
        public static final int lay_guide_page2 = 0x7f041503;
        public static final int lay_guide_page3 = 0x7f041504;
        public static final int activity_ad = 0x7f041505;
        public static final int activity_update = 0x7f041506;
        public static final int custom_dialog_one = 0x7f041507;
        public static final int custom_dialog_two = 0x7f041508;
        public static final int custom_dialog_download_failed = 0x7f041509;
        public static final int custom_dialog_downloading = 0x7f04150a;

        // post lists
        public static final int fragment_home = 0x7f041600;
        public static final int fragment_abstract_post_list = 0x7f041601;
        public static final int item_banner_container = 0x7f041602;
        public static final int list_item_simple = 0x7f041603;
        public static final int list_item_single_pic = 0x7f041604;
        public static final int list_item_three_pic = 0x7f041605;
        public static final int pictorial_list_item = 0x7f041606;
        public static final int interaction_list_item = 0x7f041607;
        public static final int list_item_video = 0x7f041608;
        public static final int post_item_counts = 0x7f041609;
        public static final int view_interaction_header = 0x7f04160a;
        // comments and replies
        public static final int fragment_comments = 0x7f041300;
        public static final int comment_item = 0x7f041301;
        public static final int comment_item_parent = 0x7f041302;
        public static final int activity_reply = 0x7f041303;
        public static final int load_more_footer = 0x7f041304;
        public static final int textview_layout = 0x7f041305;
        // post, picture and video pages, push
        public static final int fragment_post_detail = 0x7f041400;
        public static final int popup_picture_actions = 0x7f041401;
        public static final int fragment_pictorial_detail = 0x7f041402;
        public static final int pictorial_detail_item = 0x7f041403;
        public static final int pictorial_detail_bottom_popup = 0x7f041404;
        public static final int fragment_video_detail = 0x7f041405;
        public static final int video_layout_cover = 0x7f041406;
        // accounts
        public static final int fragment_register_login = 0x7f041200;
        public static final int fragment_login = 0x7f041201;
        public static final int forgot_password = 0x7f041202;
        public static final int fragment_confirm_password = 0x7f041203;
        public static final int fragment_register = 0x7f041204;
        public static final int fragment_user_service_protocol = 0x7f041205;
        public static final int fragement_modify_handset = 0x7f041206;
        public static final int fragment_user_info = 0x7f041207;
        public static final int view_bottom_sheet = 0x7f041208;
        public static final int activity_reset_password = 0x7f041209;
        public static final int user_rank_rules_view = 0x7f04120a;
        // data screens: charts, recommended songs, schedules
        public static final int fragment_data = 0x7f041700;
        public static final int layout_data_chart_post_info_item = 0x7f041701;
        public static final int layout_data_important_info_item = 0x7f041702;
        public static final int view_latest_recommend_song_item = 0x7f041703;
        public static final int view_recommend_latest_list = 0x7f041704;
        public static final int fragment_schedule = 0x7f041705;
        public static final int item_schedule_header = 0x7f041706;
        public static final int item_event_layout = 0x7f041707;
        public static final int view_chart_song_detail = 0x7f041708;
        public static final int view_chart_song_list = 0x7f041709;
        public static final int view_chart_song_item = 0x7f04170a;
        public static final int view_song_chart_item = 0x7f04170b;
        // search and the user's lists
        public static final int activity_search = 0x7f041800;
        public static final int recent_search_item = 0x7f041801;
        public static final int systemmessage_cell = 0x7f041802;
        public static final int my_comment_layout = 0x7f041803;
        public static final int fragment_favorite = 0x7f041804;
        public static final int fav_post_item = 0x7f041805;
        public static final int fav_item_list = 0x7f041806;

    }

    public static final class menu {
        public static final int chart = 2131623936;
        public static final int chart_with_translate = 2131623937;
        public static final int main = 2131623938;
        public static final int me2 = 2131623939;
        // start, main screen and tabs
        public static final int all_options_menu = 0x7f0e0600;
        public static final int share_menu = 0x7f0e0601;
        public static final int switch_subject_menu = 0x7f0e0602;

        // accounts
        public static final int avatar_source = 0x7f0e1200;

    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
        // comments and replies
        public static final int avatar_default = 0x7f031300;
    }

    public static final class raw {
        public static final int me2ui = 2131099648;
        // start, main screen and tabs
        public static final int main_ui_config = 0x7f060600;
    }

    /**
     * Each constant is an Android resource ID in the 0xPPTTEEEE form. The high byte 0x7f is the app's
     * own package, the next byte 0x02 is the type every field here shares, and the low 16 bits are the
     * entry index. Treat the values as opaque handles: pass them to resource lookups rather than doing
     * arithmetic on them or storing them outside the running app.
     */
    public static final class drawable {
        /**
         * Entry indexes start at 0 and run in name order with no gaps. This first field is index 0,
         * and the last, 0x7f02017d, is index 0x17d = 381, so the type holds 382 entries. Adding,
         * removing or renaming one drawable shifts the index of every name that sorts after it. An ID
         * saved to preferences, a file or a server can therefore point at a different image after the
         * next build.
         */
        public static final int ab_background_textured_kim = 0x7f020000;
        public static final int ab_bottom_solid_kim = 0x7f020001;
        public static final int ab_solid_kim = 0x7f020002;
        public static final int ab_stacked_solid_kim = 0x7f020003;
        public static final int ab_texture_tile_kim = 0x7f020004;
        public static final int ab_transparent_kim = 0x7f020005;
        /**
         * The sort is by character code, and '_' (0x5f) comes before lowercase letters. That is why
         * the six "ab_" names take indexes 0x00 to 0x05 before "about_background" at 0x06 ('_' 0x5f
         * sorts below 'o' 0x6f). The "abs__" names then follow at 0x07, since "abo" sorts below "abs".
         */
        public static final int about_background = 0x7f020006;
        /**
         * The doubled underscore in these prefixes is part of the names. Lookups by name, such as from
         * layouts or by string, must spell it exactly as written here.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 0x7f020007;
        public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020008;
        public static final int abs__ab_bottom_solid_light_holo = 0x7f020009;
        public static final int abs__ab_bottom_transparent_dark_holo = 0x7f02000a;
        public static final int abs__ab_bottom_transparent_light_holo = 0x7f02000b;
        public static final int abs__ab_share_pack_holo_dark = 0x7f02000c;
        public static final int abs__ab_share_pack_holo_light = 0x7f02000d;
        public static final int abs__ab_solid_dark_holo = 0x7f02000e;
        public static final int abs__ab_solid_light_holo = 0x7f02000f;
        public static final int abs__ab_solid_shadow_holo = 0x7f020010;
        public static final int abs__ab_stacked_solid_dark_holo = 0x7f020011;
        public static final int abs__ab_stacked_solid_light_holo = 0x7f020012;
        public static final int abs__ab_stacked_transparent_dark_holo = 0x7f020013;
        public static final int abs__ab_stacked_transparent_light_holo = 0x7f020014;
        public static final int abs__ab_transparent_dark_holo = 0x7f020015;
        public static final int abs__ab_transparent_light_holo = 0x7f020016;
        public static final int abs__activated_background_holo_dark = 0x7f020017;
        public static final int abs__activated_background_holo_light = 0x7f020018;
        public static final int abs__btn_cab_done_default_holo_dark = 0x7f020019;
        public static final int abs__btn_cab_done_default_holo_light = 0x7f02001a;
        public static final int abs__btn_cab_done_focused_holo_dark = 0x7f02001b;
        public static final int abs__btn_cab_done_focused_holo_light = 0x7f02001c;
        public static final int abs__btn_cab_done_holo_dark = 0x7f02001d;
        public static final int abs__btn_cab_done_holo_light = 0x7f02001e;
        public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f02001f;
        public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020020;
        public static final int abs__cab_background_bottom_holo_dark = 0x7f020021;
        public static final int abs__cab_background_bottom_holo_light = 0x7f020022;
        public static final int abs__cab_background_top_holo_dark = 0x7f020023;
        public static final int abs__cab_background_top_holo_light = 0x7f020024;
        public static final int abs__ic_ab_back_holo_dark = 0x7f020025;
        public static final int abs__ic_ab_back_holo_light = 0x7f020026;
        public static final int abs__ic_cab_done_holo_dark = 0x7f020027;
        public static final int abs__ic_cab_done_holo_light = 0x7f020028;
        public static final int abs__ic_clear = 0x7f020029;
        public static final int abs__ic_clear_disabled = 0x7f02002a;
        public static final int abs__ic_clear_holo_light = 0x7f02002b;
        public static final int abs__ic_clear_normal = 0x7f02002c;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f02002d;
        public static final int abs__ic_clear_search_api_holo_light = 0x7f02002e;
        public static final int abs__ic_commit_search_api_holo_dark = 0x7f02002f;
        public static final int abs__ic_commit_search_api_holo_light = 0x7f020030;
        public static final int abs__ic_go = 0x7f020031;
        public static final int abs__ic_go_search_api_holo_light = 0x7f020032;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f020033;
        public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f020034;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020035;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020036;
        public static final int abs__ic_menu_share_holo_dark = 0x7f020037;
        public static final int abs__ic_menu_share_holo_light = 0x7f020038;
        public static final int abs__ic_search = 0x7f020039;
        public static final int abs__ic_search_api_holo_light = 0x7f02003a;
        public static final int abs__ic_voice_search = 0x7f02003b;
        public static final int abs__ic_voice_search_api_holo_light = 0x7f02003c;
        public static final int abs__item_background_holo_dark = 0x7f02003d;
        public static final int abs__item_background_holo_light = 0x7f02003e;
        public static final int abs__list_activated_holo = 0x7f02003f;
        public static final int abs__list_divider_holo_dark = 0x7f020040;
        public static final int abs__list_divider_holo_light = 0x7f020041;
        public static final int abs__list_focused_holo = 0x7f020042;
        public static final int abs__list_longpressed_holo = 0x7f020043;
        public static final int abs__list_pressed_holo_dark = 0x7f020044;
        public static final int abs__list_pressed_holo_light = 0x7f020045;
        public static final int abs__list_selector_background_transition_holo_dark = 0x7f020046;
        public static final int abs__list_selector_background_transition_holo_light = 0x7f020047;
        public static final int abs__list_selector_disabled_holo_dark = 0x7f020048;
        public static final int abs__list_selector_disabled_holo_light = 0x7f020049;
        public static final int abs__list_selector_holo_dark = 0x7f02004a;
        public static final int abs__list_selector_holo_light = 0x7f02004b;
        public static final int abs__menu_dropdown_panel_holo_dark = 0x7f02004c;
        public static final int abs__menu_dropdown_panel_holo_light = 0x7f02004d;
        public static final int abs__progress_bg_holo_dark = 0x7f02004e;
        public static final int abs__progress_bg_holo_light = 0x7f02004f;
        public static final int abs__progress_horizontal_holo_dark = 0x7f020050;
        public static final int abs__progress_horizontal_holo_light = 0x7f020051;
        public static final int abs__progress_medium_holo = 0x7f020052;
        public static final int abs__progress_primary_holo_dark = 0x7f020053;
        public static final int abs__progress_primary_holo_light = 0x7f020054;
        public static final int abs__progress_secondary_holo_dark = 0x7f020055;
        public static final int abs__progress_secondary_holo_light = 0x7f020056;
        public static final int abs__search_dropdown_dark = 0x7f020057;
        public static final int abs__search_dropdown_light = 0x7f020058;
        public static final int abs__spinner_48_inner_holo = 0x7f020059;
        public static final int abs__spinner_48_outer_holo = 0x7f02005a;
        public static final int abs__spinner_ab_default_holo_dark = 0x7f02005b;
        public static final int abs__spinner_ab_default_holo_light = 0x7f02005c;
        public static final int abs__spinner_ab_disabled_holo_dark = 0x7f02005d;
        public static final int abs__spinner_ab_disabled_holo_light = 0x7f02005e;
        public static final int abs__spinner_ab_focused_holo_dark = 0x7f02005f;
        public static final int abs__spinner_ab_focused_holo_light = 0x7f020060;
        public static final int abs__spinner_ab_holo_dark = 0x7f020061;
        public static final int abs__spinner_ab_holo_light = 0x7f020062;
        public static final int abs__spinner_ab_pressed_holo_dark = 0x7f020063;
        public static final int abs__spinner_ab_pressed_holo_light = 0x7f020064;
        public static final int abs__tab_indicator_ab_holo = 0x7f020065;
        public static final int abs__tab_selected_focused_holo = 0x7f020066;
        public static final int abs__tab_selected_holo = 0x7f020067;
        public static final int abs__tab_selected_pressed_holo = 0x7f020068;
        public static final int abs__tab_unselected_pressed_holo = 0x7f020069;
        public static final int abs__textfield_search_default_holo_dark = 0x7f02006a;
        public static final int abs__textfield_search_default_holo_light = 0x7f02006b;
        public static final int abs__textfield_search_right_default_holo_dark = 0x7f02006c;
        public static final int abs__textfield_search_right_default_holo_light = 0x7f02006d;
        public static final int abs__textfield_search_right_selected_holo_dark = 0x7f02006e;
        public static final int abs__textfield_search_right_selected_holo_light = 0x7f02006f;
        public static final int abs__textfield_search_selected_holo_dark = 0x7f020070;
        public static final int abs__textfield_search_selected_holo_light = 0x7f020071;
        public static final int abs__textfield_searchview_holo_dark = 0x7f020072;
        public static final int abs__textfield_searchview_holo_light = 0x7f020073;
        public static final int abs__textfield_searchview_right_holo_dark = 0x7f020074;
        public static final int abs__textfield_searchview_right_holo_light = 0x7f020075;
        public static final int abs__toast_frame = 0x7f020076;
        /**
         * The "abs__" group ends at 0x76 and the ordering simply continues: "abs" sorts below "act",
         * so action_item_btn gets 0x77. Prefix groups are contiguous only because of the sort, not by
         * any separate range.
         */
        public static final int action_item_btn = 0x7f020077;
        public static final int action_item_selected = 0x7f020078;
        public static final int arrow_down = 0x7f020079;
        public static final int arrow_up = 0x7f02007a;
        public static final int background_subtab = 0x7f02007b;
        public static final int background_tab = 0x7f02007c;
        public static final int background_tab_kim = 0x7f02007d;
        public static final int bodershape = 0x7f02007e;
        public static final int btn_cab_done_default_kim = 0x7f02007f;
        public static final int btn_cab_done_focused_kim = 0x7f020080;
        public static final int btn_cab_done_kim = 0x7f020081;
        public static final int btn_cab_done_pressed_kim = 0x7f020082;
        public static final int btn_check_off_normal = 0x7f020083;
        public static final int btn_check_on_normal = 0x7f020084;
        public static final int btn_insert_pics_res = 0x7f020085;
        public static final int btn_style_red = 0x7f020086;
        public static final int btn_style_zero_focused = 0x7f020087;
        public static final int btn_style_zero_normal = 0x7f020088;
        public static final int btn_style_zero_pressed = 0x7f020089;
        public static final int button_background = 0x7f02008a;
        public static final int button_text_color = 0x7f02008b;
        public static final int cab_background_bottom_kim = 0x7f02008c;
        public static final int cab_background_top_kim = 0x7f02008d;
        public static final int checkbox_selector = 0x7f02008e;
        /**
         * These names sort under "com_". Their "ic_com_sina_weibo_sdk_" counterparts further down sort
         * under "ic_", so the two sets sit far apart even though the names overlap. Search by full
         * name, not by position.
         */
        public static final int com_sina_weibo_sdk_button_blue = 0x7f02008f;
        public static final int com_sina_weibo_sdk_button_grey = 0x7f020090;
        public static final int com_sina_weibo_sdk_login_button_with_account_text = 0x7f020091;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f020092;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f020093;
        public static final int common_icon_membership = 0x7f020094;
        public static final int common_icon_membership_expired = 0x7f020095;
        public static final int common_icon_membership_level1 = 0x7f020096;
        public static final int common_icon_membership_level2 = 0x7f020097;
        public static final int common_icon_membership_level3 = 0x7f020098;
        public static final int common_icon_membership_level4 = 0x7f020099;
        public static final int common_icon_membership_level5 = 0x7f02009a;
        public static final int common_icon_membership_level6 = 0x7f02009b;
        public static final int con_btn_bg = 0x7f02009c;
        public static final int con_btn_bg_selector = 0x7f02009d;
        public static final int con_btn_click_bg = 0x7f02009e;
        public static final int con_btn_highlight_bg = 0x7f02009f;
        public static final int default_ptr_flip = 0x7f0200a0;
        public static final int default_ptr_rotate = 0x7f0200a1;
        public static final int drawer_shadow = 0x7f0200a2;
        public static final int drawer_textcolor = 0x7f0200a3;
        public static final int edittext_bg = 0x7f0200a4;
        public static final int gradientborder = 0x7f0200a5;
        public static final int homepage_splash = 0x7f0200a6;
        public static final int homepage_splash_baicai = 0x7f0200a7;
        public static final int ic_action_back = 0x7f0200a8;
        public static final int ic_action_important = 0x7f0200a9;
        public static final int ic_action_next_item = 0x7f0200aa;
        public static final int ic_action_previous_item = 0x7f0200ab;
        public static final int ic_action_refresh = 0x7f0200ac;
        public static final int ic_action_share = 0x7f0200ad;
        public static final int ic_action_share_normal = 0x7f0200ae;
        public static final int ic_action_share_pressed = 0x7f0200af;
        public static final int ic_action_switch_me = 0x7f0200b0;
        public static final int ic_action_switch_me_normal = 0x7f0200b1;
        public static final int ic_action_switch_me_pressed = 0x7f0200b2;
        public static final int ic_action_taobao = 0x7f0200b3;
        public static final int ic_action_translate = 0x7f0200b4;
        public static final int ic_action_translate_normal = 0x7f0200b5;
        public static final int ic_action_translate_pressed = 0x7f0200b6;
        public static final int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f0200b7;
        public static final int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f0200b8;
        public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f0200b9;
        public static final int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f0200ba;
        public static final int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f0200bb;
        public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f0200bc;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f0200bd;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f0200be;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f0200bf;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f0200c0;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f0200c1;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f0200c2;
        public static final int ic_com_sina_weibo_sdk_login_with_text = 0x7f0200c3;
        public static final int ic_com_sina_weibo_sdk_logo = 0x7f0200c4;
        /**
         * A name that is a prefix of another sorts first. ic_drawer is 0xc5 and ic_drawer_32 is 0xc6,
         * so appending a suffix to a new drawable never moves the shorter name.
         */
        public static final int ic_drawer = 0x7f0200c5;
        public static final int ic_drawer_32 = 0x7f0200c6;
        public static final int ic_drawer_about = 0x7f0200c7;
        public static final int ic_drawer_about_normal = 0x7f0200c8;
        public static final int ic_drawer_about_pressed = 0x7f0200c9;
        /**
         * Most *_normal / *_pressed pairs land side by side only because "normal" sorts before
         * "pressed". Their IDs differ by 1 here, but nothing guarantees that, so never derive one from
         * the other by adding 1.
         */
        public static final int ic_drawer_back_normal = 0x7f0200ca;
        public static final int ic_drawer_back_pressed = 0x7f0200cb;
        public static final int ic_drawer_bang_normal = 0x7f0200cc;
        public static final int ic_drawer_bang_pressed = 0x7f0200cd;
        public static final int ic_drawer_chart = 0x7f0200ce;
        public static final int ic_drawer_class_normal = 0x7f0200cf;
        public static final int ic_drawer_class_pressed = 0x7f0200d0;
        public static final int ic_drawer_life_normal = 0x7f0200d1;
        public static final int ic_drawer_life_pressed = 0x7f0200d2;
        public static final int ic_drawer_me2 = 0x7f0200d3;
        public static final int ic_drawer_me2hanliu = 0x7f0200d4;
        public static final int ic_drawer_meiriredian_normal = 0x7f0200d5;
        public static final int ic_drawer_meiriredian_pressed = 0x7f0200d6;
        public static final int ic_drawer_meizhouremen_normal = 0x7f0200d7;
        public static final int ic_drawer_meizhouremen_pressed = 0x7f0200d8;
        public static final int ic_drawer_music_normal = 0x7f0200d9;
        public static final int ic_drawer_music_pressed = 0x7f0200da;
        public static final int ic_drawer_news_normal = 0x7f0200db;
        public static final int ic_drawer_news_pressed = 0x7f0200dc;
        public static final int ic_drawer_play_music = 0x7f0200dd;
        public static final int ic_drawer_renqichanpin_normal = 0x7f0200de;
        public static final int ic_drawer_renqichanpin_pressed = 0x7f0200df;
        public static final int ic_drawer_shopping_normal = 0x7f0200e0;
        public static final int ic_drawer_shopping_pressed = 0x7f0200e1;
        public static final int ic_drawer_show_normal = 0x7f0200e2;
        public static final int ic_drawer_show_pressed = 0x7f0200e3;
        public static final int ic_drawer_taobao = 0x7f0200e4;
        public static final int ic_drawer_taobao_normal = 0x7f0200e5;
        public static final int ic_drawer_taobao_pressed = 0x7f0200e6;
        public static final int ic_drawer_teach_normal = 0x7f0200e7;
        public static final int ic_drawer_teach_pressed = 0x7f0200e8;
        public static final int ic_drawer_tuijianchanpin_normal = 0x7f0200e9;
        public static final int ic_drawer_tuijianchanpin_pressed = 0x7f0200ea;
        public static final int ic_drawer_tv_normal = 0x7f0200eb;
        public static final int ic_drawer_tv_pressed = 0x7f0200ec;
        public static final int ic_drawer_update = 0x7f0200ed;
        public static final int ic_drawer_video = 0x7f0200ee;
        public static final int ic_drawer_video_normal = 0x7f0200ef;
        public static final int ic_drawer_video_pressed = 0x7f0200f0;
        public static final int ic_drawer_weibo = 0x7f0200f1;
        public static final int ic_drawer_weibo_about = 0x7f0200f2;
        public static final int ic_drawer_weibo_normal = 0x7f0200f3;
        public static final int ic_drawer_weibo_pressed = 0x7f0200f4;
        public static final int ic_drawer_zuijinchanpin_normal = 0x7f0200f5;
        public static final int ic_drawer_zuijinchanpin_pressed = 0x7f0200f6;
        public static final int ic_drawer_zuixinweibo_normal = 0x7f0200f7;
        public static final int ic_drawer_zuixinweibo_pressed = 0x7f0200f8;
        public static final int ic_empty = 0x7f0200f9;
        public static final int ic_launcher = 0x7f0200fa;
        public static final int ic_list_more = 0x7f0200fb;
        public static final int ic_list_more_selected = 0x7f0200fc;
        public static final int ic_me2 = 0x7f0200fd;
        public static final int ic_me2_52px = 0x7f0200fe;
        /**
         * The entry index passes 0xff here: 0x7f0200ff is index 255 and the next field, 0x7f020100, is
         * index 256. The index field is 16 bits wide, so it carries into the third byte without
         * touching the type byte 0x02.
         */
        public static final int ic_preference_first_normal = 0x7f0200ff;
        public static final int ic_preference_first_pressed = 0x7f020100;
        public static final int ic_preference_last_normal = 0x7f020101;
        public static final int ic_preference_last_pressed = 0x7f020102;
        public static final int ic_preference_normal = 0x7f020103;
        public static final int ic_preference_pressed = 0x7f020104;
        public static final int ic_preference_single_normal = 0x7f020105;
        public static final int ic_preference_single_pressed = 0x7f020106;
        public static final int ic_taobao_favorate = 0x7f020107;
        public static final int ic_taobao_latest = 0x7f020108;
        public static final int ic_taobao_suggest = 0x7f020109;
        public static final int icon_selfinfo_sel = 0x7f02010a;
        public static final int indicator_arrow = 0x7f02010b;
        public static final int indicator_bg_bottom = 0x7f02010c;
        public static final int indicator_bg_top = 0x7f02010d;
        public static final int list_focused_kim = 0x7f02010e;
        public static final int list_pressed_kim = 0x7f02010f;
        public static final int main_tab_textcolor = 0x7f020110;
        public static final int me2_logo = 0x7f020111;
        public static final int me2dayicon = 0x7f020112;
        public static final int me2dayicon_menu = 0x7f020113;
        public static final int menu_dropdown_panel_kim = 0x7f020114;
        public static final int mizhe_splash = 0x7f020115;
        /**
         * Same prefix rule as above: mm_listitem (0x116) precedes mm_listitem_color (0x117), and the
         * "_grey_normal", "_normal", "_pressed" and "_simple" variants follow in character order.
         */
        public static final int mm_listitem = 0x7f020116;
        public static final int mm_listitem_color = 0x7f020117;
        public static final int mm_listitem_grey_normal = 0x7f020118;
        public static final int mm_listitem_normal = 0x7f020119;
        public static final int mm_listitem_pressed = 0x7f02011a;
        public static final int mm_listitem_simple = 0x7f02011b;
        public static final int mm_submenu = 0x7f02011c;
        public static final int mm_submenu_normal = 0x7f02011d;
        public static final int mm_submenu_pressed = 0x7f02011e;
        public static final int novel_background = 0x7f02011f;
        public static final int novel_cover = 0x7f020120;
        public static final int popup = 0x7f020121;
        public static final int preference_first_item = 0x7f020122;
        public static final int preference_item = 0x7f020123;
        public static final int preference_last_item = 0x7f020124;
        public static final int preference_single_item = 0x7f020125;
        public static final int progress_bg_kim = 0x7f020126;
        public static final int progress_horizontal_kim = 0x7f020127;
        public static final int progress_primary_kim = 0x7f020128;
        public static final int progress_secondary_kim = 0x7f020129;
        public static final int push = 0x7f02012a;
        public static final int selectable_background_kim = 0x7f02012b;
        public static final int selector_chart_listview = 0x7f02012c;
        public static final int selector_drawer_view = 0x7f02012d;
        public static final int selector_tab_chart = 0x7f02012e;
        public static final int selector_tab_life = 0x7f02012f;
        public static final int selector_tab_news = 0x7f020130;
        public static final int selector_tab_taobao = 0x7f020131;
        public static final int selector_tab_video = 0x7f020132;
        public static final int selector_top_bar_btn_color = 0x7f020133;
        public static final int settings_message = 0x7f020134;
        public static final int settings_sound = 0x7f020135;
        public static final int settings_version = 0x7f020136;
        public static final int shaddowborder = 0x7f020137;
        public static final int share_to_sinaweibo_icon = 0x7f020138;
        public static final int sinaweibo64 = 0x7f020139;
        public static final int spinner_ab_default_kim = 0x7f02013a;
        public static final int spinner_ab_disabled_kim = 0x7f02013b;
        public static final int spinner_ab_focused_kim = 0x7f02013c;
        public static final int spinner_ab_pressed_kim = 0x7f02013d;
        public static final int spinner_background_ab_kim = 0x7f02013e;
        public static final int tab_indicator_ab_kim = 0x7f02013f;
        public static final int tab_selected_focused_kim = 0x7f020140;
        public static final int tab_selected_kim = 0x7f020141;
        public static final int tab_selected_pressed_kim = 0x7f020142;
        public static final int tab_textcolor = 0x7f020143;
        public static final int tab_unselected_focused_kim = 0x7f020144;
        public static final int tab_unselected_kim = 0x7f020145;
        public static final int tab_unselected_pressed_kim = 0x7f020146;
        public static final int textflagborder = 0x7f020147;
        public static final int timeline_icon_comment = 0x7f020148;
        public static final int timeline_icon_redirect = 0x7f020149;
        public static final int timeline_icon_retweet = 0x7f02014a;
        public static final int timeline_icon_unlike = 0x7f02014b;
        public static final int title_bar = 0x7f02014c;
        public static final int tv_thumb_forground = 0x7f02014d;
        /**
         * The "umeng_" names run contiguously from 0x14e to 0x165. This holds only because no other
         * drawable name currently sorts between "tv_" and "update_"; a new name in that range would
         * shift the whole group.
         */
        public static final int umeng_common_gradient_green = 0x7f02014e;
        public static final int umeng_common_gradient_orange = 0x7f02014f;
        public static final int umeng_common_gradient_red = 0x7f020150;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020151;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020152;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020153;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020154;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f020155;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020156;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f020157;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f020158;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f020159;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f02015a;
        public static final int umeng_update_button_check_selector = 0x7f02015b;
        public static final int umeng_update_button_close_bg_selector = 0x7f02015c;
        public static final int umeng_update_button_ok_bg_focused = 0x7f02015d;
        public static final int umeng_update_button_ok_bg_normal = 0x7f02015e;
        public static final int umeng_update_button_ok_bg_selector = 0x7f02015f;
        public static final int umeng_update_button_ok_bg_tap = 0x7f020160;
        public static final int umeng_update_close_bg_normal = 0x7f020161;
        public static final int umeng_update_close_bg_tap = 0x7f020162;
        public static final int umeng_update_dialog_bg = 0x7f020163;
        public static final int umeng_update_title_bg = 0x7f020164;
        public static final int umeng_update_wifi_disable = 0x7f020165;
        public static final int update_point = 0x7f020166;
        public static final int user_info_female = 0x7f020167;
        public static final int user_info_male = 0x7f020168;
        public static final int user_info_verifed = 0x7f020169;
        public static final int userinfo_female = 0x7f02016a;
        public static final int userinfo_image_frame = 0x7f02016b;
        public static final int userinfo_male = 0x7f02016c;
        public static final int v = 0x7f02016d;
        public static final int v_yellow = 0x7f02016e;
        /**
         * The "vpi__" entries (0x16f to 0x175) sort after the "v" names because '_' follows the end of
         * a shorter name. As in the "abs__" group, the doubled underscore must be kept exactly in any
         * lookup by name.
         */
        public static final int vpi__tab_indicator = 0x7f02016f;
        public static final int vpi__tab_selected_focused_holo = 0x7f020170;
        public static final int vpi__tab_selected_holo = 0x7f020171;
        public static final int vpi__tab_selected_pressed_holo = 0x7f020172;
        public static final int vpi__tab_unselected_focused_holo = 0x7f020173;
        public static final int vpi__tab_unselected_holo = 0x7f020174;
        public static final int vpi__tab_unselected_pressed_holo = 0x7f020175;
        public static final int weibo_comment_dark = 0x7f020176;
        public static final int weibo_comment_light = 0x7f020177;
        public static final int weibo_favorite_dark = 0x7f020178;
        public static final int weibo_favorite_light = 0x7f020179;
        public static final int weibo_forward_dark = 0x7f02017a;
        public static final int weibo_forward_light = 0x7f02017b;
        /**
         * This is the highest index, 0x17c, before the final entry at 0x17d. A new drawable whose name
         * sorts after "weiboitem_retweet_bg" would take 0x17e and leave every existing ID unchanged. A
         * name sorting earlier renumbers everything after it.
         */
        public static final int weiboitem_pic_loading = 0x7f02017c;
        public static final int weiboitem_retweet_bg = 0x7f02017d;
        // start, main screen and tabs
        public static final int default_wechat_image = 0x7f020600;
        public static final int nav_novel_active_lang = 0x7f020601;
        public static final int nav_novel_inactive_lang = 0x7f020602;
        public static final int nav_wechat_active_lang = 0x7f020603;
        public static final int nav_wechat_inactive_lang = 0x7f020604;
        public static final int nav_weibo_active_lang = 0x7f020605;
        public static final int nav_weibo_inactive_lang = 0x7f020606;
        public static final int tab_activity = 0x7f020607;
        public static final int tab_activity_f = 0x7f020608;
        public static final int tab_entertainment = 0x7f020609;
        public static final int tab_entertainment_f = 0x7f02060a;
        public static final int tab_icon_chart = 0x7f02060b;
        public static final int tab_icon_dianshenghuo = 0x7f02060c;
        public static final int tab_icon_news = 0x7f02060d;
        public static final int tab_icon_taobao = 0x7f02060e;
        public static final int tab_icon_video = 0x7f02060f;
        public static final int tab_report = 0x7f020610;
        public static final int tab_report_f = 0x7f020611;
        public static final int tab_study = 0x7f020612;
        public static final int tab_study_f = 0x7f020613;
        public static final int tab_teach = 0x7f020614;
        public static final int tab_teach_f = 0x7f020615;
        public static final int tab_video = 0x7f020616;
        public static final int tab_video_f = 0x7f020617;
        public static final int taobao_play_button_land = 0x7f020618;
        public static final int tvBackground = 0x7f020619;
        public static final int welcome_default = 0x7f02061a;
        // newer version: shared host and base
        public static final int ic_arrow_back_16px = 0x7f021100;
        // welcome, update
        public static final int bg_baby = 0x7f021500;
        public static final int guide_page1 = 0x7f021501;
        public static final int guide_page2 = 0x7f021502;
        public static final int guide_page3 = 0x7f021503;
        public static final int guide_indicator = 0x7f021504;

        // post lists
        public static final int default_image = 0x7f021600;
        public static final int ic_read_count = 0x7f021601;
        public static final int ic_comments_count = 0x7f021602;
        public static final int ic_zan_count = 0x7f021603;
        // post, picture and video pages, push
        public static final int icon_close = 0x7f021400;
        public static final int icon_back = 0x7f021401;
        public static final int icon_enlarge = 0x7f021402;
        public static final int icon_shrink = 0x7f021403;
        public static final int video_progress = 0x7f021404;
        public static final int video_progress_bot = 0x7f021405;
        public static final int tv_pause_normal = 0x7f021406;
        public static final int tv_error_normal = 0x7f021407;
        public static final int tv_play_normal = 0x7f021408;
        // accounts
        public static final int default_header = 0x7f021200;
        public static final int profile_icon = 0x7f021201;
        public static final int ic_arrow_back_black_24dp = 0x7f021202;
        public static final int ic_login_close = 0x7f021203;
        public static final int ic_login_qq = 0x7f021204;
        public static final int ic_login_wechat = 0x7f021205;
        public static final int ic_login_weibo = 0x7f021206;
        public static final int bg_rank_badge = 0x7f021207;
        // data screens: charts, recommended songs, schedules
        public static final int ic_xiami = 0x7f021700;
        public static final int ic_qq_music = 0x7f021701;
        public static final int ic_kugou = 0x7f021702;
        public static final int ic_player = 0x7f021703;
        // search and the user's lists
        public static final int icon_mic = 0x7f021800;

    }

    /**
     * Holds the int id of each string resource. Every field is a compile-time constant, so javac
     * copies the number into each class that reads it. Editing a value here takes effect in a caller
     * only after that caller is recompiled too.
     */
    public static final class string {
        public static final int send_share = 0x7f070500;
        public static final int click_text_to_login = 0x7f070501;
        public static final int share_tag = 0x7f070502;
        public static final int big_share_tag = 0x7f070503;
        public static final int sending_share = 0x7f070504;
        public static final int post_success = 0x7f070505;
        public static final int post_weibo_faild = 0x7f070506;

        // detail screens
        public static final int tv_station_label = 0x7f070440;
        public static final int tv_first_time_label = 0x7f070441;
        public static final int tv_actor_label = 0x7f070442;
        public static final int tv_alias_label = 0x7f070443;
        public static final int tv_director_label = 0x7f070444;
        public static final int tv_writer_label = 0x7f070445;
        public static final int tv_total_label = 0x7f070446;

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

        // start, main screen and tabs
        public static final int anonymous = 0x7f070600;
        public static final int app_name_str = 0x7f070601;
        public static final int currentTab_author = 0x7f070602;
        public static final int currentTab_createTime = 0x7f070603;
        public static final int currentTab_playCount = 0x7f070604;
        public static final int day_ago = 0x7f070605;
        public static final int days_ago = 0x7f070606;
        public static final int goods_comment = 0x7f070607;
        public static final int goods_price = 0x7f070608;
        public static final int goods_sale = 0x7f070609;
        public static final int hour_ago = 0x7f07060a;
        public static final int hours_ago = 0x7f07060b;
        public static final int logged = 0x7f07060c;
        public static final int minutes_ago = 0x7f07060d;
        public static final int prefix_from = 0x7f07060e;
        public static final int press_back_again_to_exit = 0x7f07060f;
        public static final int setting = 0x7f070610;
        public static final int str_about = 0x7f070611;
        public static final int str_feedback = 0x7f070612;
        public static final int str_my_channels = 0x7f070613;
        public static final int str_setting = 0x7f070614;
        public static final int tab_activity = 0x7f070615;
        public static final int tab_report = 0x7f070616;
        public static final int tab_teach = 0x7f070617;
        public static final int txt_close_drawer = 0x7f070618;
        public static final int txt_open_drawer = 0x7f070619;
        public static final int update = 0x7f07061a;
        public static final int week_ago = 0x7f07061b;
        public static final int menu_share_screen_shot = 0x7f07061c;
        public static final int menu_switch_from_channel = 0x7f07061d;
        public static final int menu_check_other_subjects = 0x7f07061e;
        public static final int empty_list = 0x7f07061f;

        // post lists
        public static final int lists_load_failed = 0x7f071600;
        public static final int lists_retry = 0x7f071601;

        // comments and replies
        public static final int reply = 0x7f071300;
        public static final int report = 0x7f071301;
        public static final int write_reply = 0x7f071302;
        public static final int write_report = 0x7f071303;
        public static final int toast_empty_content = 0x7f071304;
        public static final int text_load_more_error = 0x7f071305;
        public static final int text_load_more_end = 0x7f071306;
        // post, picture and video pages, push
        public static final int connection_error = 0x7f071400;
        // welcome, update
        public static final int welcome_skip = 0x7f071500;
        public static final int guide_start = 0x7f071501;
        public static final int checkUpdate = 0x7f071502;
        public static final int updateContent = 0x7f071503;
        public static final int custom_content_text = 0x7f071504;
        public static final int update_download_path_hint = 0x7f071505;
        public static final int update_silent_download = 0x7f071506;
        public static final int update_force_update = 0x7f071507;
        public static final int update_force_redownload = 0x7f071508;
        public static final int update_download_only = 0x7f071509;
        public static final int update_notification = 0x7f07150a;
        public static final int update_downloading_dialog = 0x7f07150b;
        public static final int update_custom_notification = 0x7f07150c;
        public static final int update_download_fail_dialog = 0x7f07150d;
        public static final int update_direct_download = 0x7f07150e;
        public static final int update_style_default = 0x7f07150f;
        public static final int update_style_custom = 0x7f071510;
        public static final int update_style_custom_cancelable = 0x7f071511;
        public static final int update_style_custom_downloading = 0x7f071512;
        public static final int update_style_custom_fail = 0x7f071513;
        public static final int update_check_version = 0x7f071514;
        public static final int update_cancel_mission = 0x7f071515;
        public static final int update_remote_download = 0x7f071516;
        public static final int update_now = 0x7f071517;
        public static final int update_retry = 0x7f071518;
        public static final int update_download_failed = 0x7f071519;
        public static final int update_downloading = 0x7f07151a;

        // search and the user's lists
        public static final int clear = 0x7f071800;
        public static final int clear_disable = 0x7f071801;
        public static final int search_no_result = 0x7f071802;
        public static final int search_failed = 0x7f071803;
        public static final int voice_unavailable = 0x7f071804;
        public static final int system_message_empty = 0x7f071805;
        public static final int favorite_empty = 0x7f071806;
        public static final int select_all = 0x7f071807;
        public static final int edit_cancel = 0x7f071808;

    }

    /**
     * Holds the int id of each style and theme resource. As with the string ids, these are
     * compile-time constants copied into callers, so a changed value reaches a caller only when that
     * caller is rebuilt.
     */
    public static final class style
    {
    
        /**
         * A value must equal the id the packaged resource table assigns to the style. If it does not,
         * applying the style picks up another one or fails to resolve. Keep values unique within this
         * class.
         */
        public static final int com_sina_weibo_sdk_loginview_default_style = 2131296258;
        public static final int com_sina_weibo_sdk_loginview_silver_style = 2131296259;

        /**
         * The values in this class lie between 2131296256 (AppBaseTheme) and 2131296374
         * (Animations_PopUpMenu_Reflect). This range does not overlap the string ids, so a style id
         * will never match a string field.
         */
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;  // Application theme

        /**
         * http://viewpagerindicator.com/
         */
        public static final int Theme_PageIndicatorDefaults = 2131296260;
        public static final int Widget = 2131296261;
        public static final int Widget_TabPageIndicator = 2131296262;
        /**
         * Declaration order is not id order here. Widget_IconPageIndicator is 2131296264 and
         * TextAppearance_TabPageIndicator is 2131296263.
         */
        public static final int Widget_IconPageIndicator = 2131296264;
        public static final int TextAppearance_TabPageIndicator = 2131296263;

        /**
         * http://actionbarsherlock.com/
         */
        public static final int Sherlock___TextAppearance_Small = 2131296334;
        public static final int Sherlock___Theme = 2131296345;
        public static final int Sherlock___Theme_DarkActionBar = 2131296347;
        public static final int Sherlock___Theme_Light = 2131296346;
        public static final int Sherlock___Widget_ActionBar = 2131296265;
        public static final int Sherlock___Widget_ActionMode = 2131296286;
        public static final int Sherlock___Widget_ActivityChooserView = 2131296294;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131296305;
        public static final int Sherlock___Widget_Holo_ListView = 2131296302;
        public static final int Sherlock___Widget_Holo_Spinner = 2131296299;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131296315;
        /**
         * Declaration order is unrelated to the ids. For example, Theme_Sherlock_Light_NoActionBar is
         * 2131296352 while Theme_Sherlock_NoActionBar is 2131296351.
         */
        public static final int Theme_Sherlock = 2131296348;
        public static final int Theme_Sherlock_Light = 2131296349;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131296350;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131296352;
        public static final int Theme_Sherlock_NoActionBar = 2131296351;
        public static final int TextAppearance_Sherlock = 2131296338;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131296342;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131296344;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131296343;
        public static final int TextAppearance_Sherlock_Light_Small = 2131296336;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131296329;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131296331;
        public static final int TextAppearance_Sherlock_SearchResult = 2131296339;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131296341;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131296340;
        public static final int TextAppearance_Sherlock_Small = 2131296335;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131296318;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131296321;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131296322;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131296319;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131296320;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131296325;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131296326;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131296323;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131296324;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131296337;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131296333;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131296327;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131296328;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131296330;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131296332;

        /**
         * Nothing links a name to its value except the assignment on that line. Adding a variant
         * requires its own id from the resource table, not a nearby number.
         */
        public static final int Widget_Sherlock_ActionBar = 2131296266;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131296267;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131296274;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131296277;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131296271;
        public static final int Widget_Sherlock_ActionButton = 2131296280;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131296282;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131296284;
        public static final int Widget_Sherlock_ActionMode = 2131296287;
        public static final int Widget_Sherlock_ActivityChooserView = 2131296295;
        public static final int Widget_Sherlock_Button_Small = 2131296297;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131296306;
        public static final int Widget_Sherlock_Light_ActionBar = 2131296268;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131296269;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131296270;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131296275;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131296276;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131296278;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131296279;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131296272;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131296273;
        public static final int Widget_Sherlock_Light_ActionButton = 2131296281;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131296283;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131296285;
        public static final int Widget_Sherlock_Light_ActionMode = 2131296288;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131296289;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131296296;
        public static final int Widget_Sherlock_Light_Button_Small = 2131296298;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131296307;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131296291;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131296304;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131296293;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131296309;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131296311;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131296313;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131296317;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131296301;
        public static final int Widget_Sherlock_ListPopupWindow = 2131296290;
        public static final int Widget_Sherlock_ListView_DropDown = 2131296303;
        public static final int Widget_Sherlock_PopupMenu = 2131296292;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131296308;
        public static final int Widget_Sherlock_ProgressBar = 2131296310;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131296312;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131296316;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131296300;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131296314;

        /**
         * Kim
         */
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Kim = 2131296355;
        public static final int ActionBar_Transparent_Kim = 2131296356;
        public static final int PopupMenu_Kim = 2131296357;
        public static final int DropDownListView_Kim = 2131296358;
        /**
         * ActionBar_Solid_Kim has the lowest id of this block, 2131296354, even though it is declared
         * after several others. Theme_Kim, at 2131296353, comes just before it.
         */
        public static final int ActionBar_Solid_Kim = 2131296354;
        public static final int ActionBarTabStyle_Kim = 2131296359;
        public static final int ActionButton_CloseMode_Kim = 2131296362;
        public static final int DropDownNav_Kim = 2131296360;
        public static final int ProgressBar_Kim = 2131296361;
        public static final int Theme_Kim = 2131296353;
        public static final int Theme_Kim_Widget = 2131296363;
        /**
         * The animation styles run from 2131296364 to 2131296374. The down and up families have five
         * entries each, declared in matching order.
         */
        public static final int Animations = 2131296364;
        public static final int Animations_PopDownMenu = 2131296365;
        public static final int Animations_PopDownMenu_Center = 2131296366;
        public static final int Animations_PopDownMenu_Left = 2131296367;
        public static final int Animations_PopDownMenu_Right = 2131296368;
        public static final int Animations_PopDownMenu_Reflect = 2131296369;
        public static final int Animations_PopUpMenu = 2131296370;
        public static final int Animations_PopUpMenu_Center = 2131296371;
        public static final int Animations_PopUpMenu_Left = 2131296372;
        public static final int Animations_PopUpMenu_Right = 2131296373;
        public static final int Animations_PopUpMenu_Reflect = 2131296374;
        // post, picture and video pages, push
        public static final int PopupWindow = 0x7f091400;
        public static final int PopupAnimation = 0x7f091401;
        // welcome, update
        public static final int Theme_my_dialog = 0x7f091500;
    }

    public static final class color {
        // detail screens
        public static final int red = 0x7f080440;
        public static final int black = 0x7f080441;
        // start, main screen and tabs
        public static final int goods_price_text_color = 0x7f080600;
        public static final int goods_sale_text_color = 0x7f080601;
        public static final int jwTipsBtnTxt = 0x7f080602;
        public static final int list_nick_text = 0x7f080603;
        public static final int list_time_text = 0x7f080604;
        public static final int tab_text_color = 0x7f080605;
        public static final int tab_text_selected_color = 0x7f080606;
        public static final int text_color_rank_red = 0x7f080607;
        public static final int tvCursor = 0x7f080608;
        public static final int tvSubText = 0x7f080609;
        public static final int tvSubTextSelected = 0x7f08060a;
        public static final int tvText = 0x7f08060b;
        public static final int tvTextSelected = 0x7f08060c;
        public static final int text_color_rank_normal = 0x7f08060d;
        // newer version: shared host and base
        public static final int reply_prefix = 0x7f081100;

        // comments and replies
        public static final int clr_open = 0x7f081300;
        public static final int theme_primary_dark = 0x7f081301;
        // accounts
        public static final int colorPrimary = 0x7f081200;
        // data screens: charts, recommended songs, schedules
        public static final int colorAccent = 0x7f081700;
        public static final int ColorPrimary = 0x7f081701;
        public static final int blue = 0x7f081702;
        public static final int gray = 0x7f081703;
    }

    public static final class anim {
        // start, main screen and tabs
        public static final int normal = 0x7f050600;
        public static final int slide_in_right = 0x7f050601;
        // newer version: shared host and base
        public static final int slide_in_left = 0x7f051100;
        public static final int slide_out_right = 0x7f051101;

        // comments and replies
        public static final int stay_in_place = 0x7f051300;
        // accounts
        public static final int anim_no = 0x7f051200;
        public static final int anim_out = 0x7f051201;
        public static final int enter_from_right = 0x7f051202;
        public static final int exit_to_left = 0x7f051203;
        public static final int left_slide_in = 0x7f051204;
        public static final int left_slide_out = 0x7f051205;
        public static final int page_in_from_left = 0x7f051206;
        public static final int page_out_from_left = 0x7f051207;
        public static final int push_right_in = 0x7f051208;
        public static final int push_right_out = 0x7f051209;

    }
}
