package com.zentevio.qdmetro;
import androidx.annotation.StyleRes;

/**
 * Holds integer constants for style resources, grouped by resource type in nested classes. Every
 * field is static final and set from an int literal, so each one is a compile-time constant. That
 * is what allows these fields to appear where Java demands constants, such as annotation arguments
 * and switch case labels.
 */
public final class R2 {

  /**
   * Only style identifiers are declared here. The 250 fields take every integer from 14206 through
   * 14455 exactly once, so no two names share a value. Adding a name inside this range would make
   * it collide with an existing one.
   */
  public static final class style {
    @StyleRes
    public static final int BwtBottomMenuAnimation = 14206;
    @StyleRes
    public static final int BwtCenterAlphaAnimation = 14207;
    @StyleRes
    public static final int CCBWalletTranslucentActivity = 14208;
    @StyleRes
    public static final int CCBWalletTranslucentActivityCamera = 14209;
    @StyleRes
    public static final int CardView = 14210;
    @StyleRes
    public static final int CardView_Dark = 14211;
    @StyleRes
    public static final int CardView_Light = 14212;
    @StyleRes
    public static final int CcbAppBaseTheme_Translucent = 14213;
    @StyleRes
    public static final int Ccb_Theme_Dialog = 14214;
    @StyleRes
    public static final int Ccb_Theme_Dialog_Pop = 14215;
    @StyleRes
    public static final int Ccb_Theme_Dialog_Pop_Bottom = 14216;
    @StyleRes
    public static final int Crop = 14217;
    @StyleRes
    public static final int Crop_ActionButton = 14218;
    @StyleRes
    public static final int Crop_ActionButtonText = 14219;
    @StyleRes
    public static final int Crop_ActionButtonText_Cancel = 14220;
    @StyleRes
    public static final int Crop_ActionButtonText_Done = 14221;
    @StyleRes
    public static final int Crop_DoneCancelBar = 14222;
    @StyleRes
    public static final int CustomDialog = 14223;
    @StyleRes
    public static final int DialogAnimationRight = 14224;
    @StyleRes
    public static final int DialogAnimationUp = 14225;
    @StyleRes
    public static final int DialogFullScreen = 14226;
    @StyleRes
    public static final int DialogTransparent = 14227;
    @StyleRes
    public static final int Dislpay_View_Setting = 14228;
    @StyleRes
    public static final int DownloadConfirmDialogAnimationRight = 14229;
    @StyleRes
    public static final int DownloadConfirmDialogAnimationUp = 14230;
    @StyleRes
    public static final int DownloadConfirmDialogFullScreen = 14231;
    @StyleRes
    public static final int ECBaseDialogFragmentAnimation = 14232;
    @StyleRes
    public static final int ECBottomInWindowAnimation = 14233;
    @StyleRes
    public static final int ECBottomOutWindowAnimation = 14234;
    @StyleRes
    public static final int ECSlideInWindowAnimation = 14235;
    @StyleRes
    public static final int ECSlideOutWindowAnimation = 14236;
    @StyleRes
    public static final int ECommerceAppTheme = 14237;
    @StyleRes
    public static final int ExpandAnimation = 14238;
    @StyleRes
    public static final int HomePageLinearLayoutItem = 14239;
    @StyleRes
    public static final int ListLineBgTheme = 14240;
    @StyleRes
    public static final int ListLineBgThemeBlue = 14241;
    @StyleRes
    public static final int ListLineBgThemeRed = 14242;

    /**
     * The blank line above does not break the sequence. This field continues directly from 14242
     * with 14243.
     */
    @StyleRes
    public static final int MIS_NO_ACTIONBAR = 14243;
    @StyleRes
    public static final int Metro_Theme = 14244;
    @StyleRes
    public static final int MyDialogStyle = 14245;

    @StyleRes
    public static final int NavPage = 14246;
    @StyleRes
    public static final int OverflowButtonStyle = 14247;
    @StyleRes
    public static final int PageMainBgTheme = 14248;
    @StyleRes
    public static final int PageMainBgThemeBlue = 14249;
    @StyleRes
    public static final int PageMainBgThemeRed = 14250;
    @StyleRes
    public static final int PageTopTitleImageViewTheme = 14251;
    @StyleRes
    public static final int PageTopTitleImageViewThemeBlack = 14252;
    @StyleRes
    public static final int PageTopTitleLayoutTheme = 14253;
    @StyleRes
    public static final int PageTopTitleLayoutThemeBlack = 14254;
    @StyleRes
    public static final int PageTopTitleLayoutThemeBlue = 14255;
    @StyleRes
    public static final int PageTopTitleLayoutThemeRed = 14256;
    @StyleRes
    public static final int PageTopTitleSegmentTheme = 14257;
    @StyleRes
    public static final int PageTopTitleSegmentThemeBlue = 14258;
    @StyleRes
    public static final int Permission_theme = 14259;

    /**
     * The Platform group continues the sequence at 14260, one past Permission_theme at 14259.
     * Blank lines in this class carry no meaning for the values.
     */
    @StyleRes
    public static final int Platform_AppCompat = 14260;
    @StyleRes
    public static final int Platform_AppCompat_Light = 14261;
    @StyleRes
    public static final int Platform_MaterialComponents = 14262;
    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 14263;
    @StyleRes
    public static final int Platform_MaterialComponents_Light = 14264;
    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 14265;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 14266;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 14267;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 14268;
    @StyleRes
    public static final int Platform_V21_AppCompat = 14269;
    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 14270;
    @StyleRes
    public static final int Platform_V25_AppCompat = 14271;
    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 14272;
    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 14273;
    @StyleRes
    public static final int PopupWindowFadeAnimationStyle = 14274;
    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 14275;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 14276;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 14277;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 14278;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 14279;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 14280;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 14281;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 14282;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 14283;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 14284;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 14285;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 14286;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 14287;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 14288;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 14289;
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 14290;
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 14291;
    @StyleRes
    public static final int SlideAnimation = 14292;
    @StyleRes
    public static final int SlideInOut = 14293;
    @StyleRes
    public static final int SmartRefreshStyle = 14294;
    @StyleRes
    public static final int TRAppTheme = 14295;
    @StyleRes
    public static final int TRCityPickerStyle = 14296;
    @StyleRes
    public static final int TRDefaultCityPickerAnimation = 14297;
    @StyleRes
    public static final int TRDefaultCityPickerTheme = 14298;
    @StyleRes
    public static final int TRiverMenuStyle = 14299;
    @StyleRes
    public static final int TbBottomDialog = 14300;

    /**
     * The TextAppearance group starts at 14301, one past TbBottomDialog at 14300, and runs to
     * 14379 with no gaps.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat = 14301;
    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 14302;
    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 14303;
    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 14304;
    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 14305;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 14306;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 14307;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 14308;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 14309;
    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 14310;
    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 14311;
    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 14312;
    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 14313;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 14314;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 14315;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14316;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14317;
    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 14318;
    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 14319;
    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 14320;
    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 14321;
    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 14322;
    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 14323;
    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 14324;
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 14325;
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 14326;
    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 14327;
    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 14328;
    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 14329;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 14330;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 14331;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 14332;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 14333;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 14334;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 14335;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 14336;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 14337;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 14338;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 14339;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 14340;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 14341;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 14342;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 14343;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 14344;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 14345;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 14346;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 14347;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 14348;
    @StyleRes
    public static final int TextAppearance_Compat_Notification = 14349;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 14350;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 14351;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 14352;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 14353;
    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 14354;
    @StyleRes
    public static final int TextAppearance_Design_Counter = 14355;
    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow = 14356;
    @StyleRes
    public static final int TextAppearance_Design_Error = 14357;
    @StyleRes
    public static final int TextAppearance_Design_HelperText = 14358;
    @StyleRes
    public static final int TextAppearance_Design_Hint = 14359;
    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message = 14360;
    @StyleRes
    public static final int TextAppearance_Design_Tab = 14361;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1 = 14362;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2 = 14363;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button = 14364;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption = 14365;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip = 14366;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1 = 14367;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2 = 14368;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3 = 14369;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4 = 14370;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5 = 14371;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6 = 14372;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline = 14373;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 14374;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 14375;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tab = 14376;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 14377;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 14378;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 14379;
    /**
     * The Theme entries begin at 14380. The dialog variants after this point are where declaration
     * order and value order differ.
     */
    @StyleRes
    public static final int Theme_AppCompat = 14380;
    @StyleRes
    public static final int Theme_AppCompat_CompactMenu = 14381;
    @StyleRes
    public static final int Theme_AppCompat_DayNight = 14382;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 14383;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog = 14384;
    /**
     * Source order and numeric order part ways here. DayNight_DialogWhenLarge is 14387, but it is
     * declared before Dialog_Alert at 14385 and Dialog_MinWidth at 14386. Code must not assume a
     * field's position in the file gives its value.
     */
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 14387;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 14385;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 14386;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar = 14388;
    @StyleRes
    public static final int Theme_AppCompat_Dialog = 14389;
    /**
     * The same gap appears in this group. DialogWhenLarge is 14392 and sits above Dialog_Alert at
     * 14390 and Dialog_MinWidth at 14391. The three values are still consecutive and distinct.
     */
    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge = 14392;
    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert = 14390;
    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth = 14391;
    @StyleRes
    public static final int Theme_AppCompat_Light = 14393;
    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar = 14394;
    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog = 14395;
    /**
     * Light_DialogWhenLarge is 14398, so it sorts after Light_Dialog_Alert at 14396 and
     * Light_Dialog_MinWidth at 14397, even though it is listed first.
     */
    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 14398;
    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert = 14396;
    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 14397;
    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar = 14399;
    @StyleRes
    public static final int Theme_AppCompat_NoActionBar = 14400;
    @StyleRes
    public static final int Theme_Design = 14401;
    @StyleRes
    public static final int Theme_Design_BottomSheetDialog = 14402;
    @StyleRes
    public static final int Theme_Design_Light = 14403;
    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog = 14404;
    @StyleRes
    public static final int Theme_Design_Light_NoActionBar = 14405;
    @StyleRes
    public static final int Theme_Design_NoActionBar = 14406;
    @StyleRes
    public static final int Theme_MaterialComponents = 14407;
    @StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog = 14408;
    @StyleRes
    public static final int Theme_MaterialComponents_Bridge = 14409;
    @StyleRes
    public static final int Theme_MaterialComponents_CompactMenu = 14410;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog = 14411;
    /**
     * The MaterialComponents dialog group repeats the pattern. DialogWhenLarge is 14414, after
     * Dialog_Alert at 14412 and Dialog_MinWidth at 14413.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge = 14414;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert = 14412;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 14413;
    @StyleRes
    public static final int Theme_MaterialComponents_Light = 14415;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 14416;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge = 14417;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 14418;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14419;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog = 14420;
    /**
     * Light_DialogWhenLarge is 14423, numerically after Light_Dialog_Alert at 14421 and
     * Light_Dialog_MinWidth at 14422. The next field, Light_NoActionBar, resumes ascending order
     * at 14424.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 14423;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 14421;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 14422;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar = 14424;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 14425;
    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar = 14426;
    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 14427;
    @StyleRes
    public static final int Theme_NoActionBar = 14428;
    /**
     * Theme_NoActionBar1 and Theme_NoActionBar are separate constants, 14429 and 14428. Swapping
     * one name for the other selects a different style.
     */
    @StyleRes
    public static final int Theme_NoActionBar1 = 14429;
    @StyleRes
    public static final int Theme_Triver_Activity_Base = 14430;
    @StyleRes
    public static final int Theme_Triver_Activity_FullScreen = 14431;
    @StyleRes
    public static final int Theme_Triver_Activity_FullScreen_Translucent = 14432;
    @StyleRes
    public static final int Theme_Triver_Activity_Translucent = 14433;
    @StyleRes
    public static final int Theme_UMDefault = 14434;
    @StyleRes
    public static final int Theme_Windmill_Translucent = 14435;
    @StyleRes
    public static final int ThemeOverlay_AppCompat = 14436;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar = 14437;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark = 14438;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 14439;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog = 14440;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 14441;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light = 14442;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents = 14443;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 14444;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark = 14445;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 14446;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog = 14447;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 14448;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light = 14449;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 14450;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 14451;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 14452;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 14453;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 14454;
    /**
     * This is the highest value in the class, 14455. A new style given the next free number would
     * be 14456, assuming nothing outside this class already uses it.
     */
    @StyleRes
    public static final int TransparentDialogActivity = 14455;

  }
}
