package com.pellator.me2korea;

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE form. The high byte 0x7f is the app's
 * own package, the next byte 0x02 is the type every field here shares, and the low 16 bits are the
 * entry index. Treat the values as opaque handles: pass them to resource lookups rather than doing
 * arithmetic on them or storing them outside the running app.
 */
public final class R$drawable {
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
}
