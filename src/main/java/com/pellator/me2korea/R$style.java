package com.pellator.me2korea;

/**
 * Holds the int id of each style and theme resource. As with the string ids, these are
 * compile-time constants copied into callers, so a changed value reaches a caller only when that
 * caller is rebuilt.
 */
public final class R$style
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
}
