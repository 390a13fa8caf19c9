package com.zentevio.qdmetro;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field is a static final int set to a literal, so each is a compile-time constant. Such
 * constants can appear in annotation values and switch case labels, and they are copied into each
 * class that reads them. Changing a value here therefore has no effect on callers until those
 * callers are recompiled too.
 */
public final class R2 {

  /**
   * Attribute constants run from 146 to 483, one per name with no gaps. Names are in ASCII order,
   * so uppercase-initial names such as EditTextType and SmsLayoutType come before every lowercase
   * one. The values rise by one in that same order. Adding a name by hand in the middle either
   * breaks the run or forces renumbering of everything after it.
   */
  public static final class attr {
    /**
     * The resource-type annotation on each constant lets lint flag an int used as the wrong kind
     * of resource, such as a color constant passed where an attribute is expected. Keep each
     * annotation matched to its enclosing group when copying entries between groups.
     */
    @AttrRes
    public static final int EditTextType = 146;
    @AttrRes
    public static final int SmsLayoutType = 147;
    @AttrRes
    public static final int actionBarDivider = 148;
    @AttrRes
    public static final int actionBarItemBackground = 149;
    @AttrRes
    public static final int actionBarPopupTheme = 150;
    @AttrRes
    public static final int actionBarSize = 151;
    @AttrRes
    public static final int actionBarSplitStyle = 152;
    @AttrRes
    public static final int actionBarStyle = 153;
    @AttrRes
    public static final int actionBarTabBarStyle = 154;
    @AttrRes
    public static final int actionBarTabStyle = 155;
    @AttrRes
    public static final int actionBarTabTextStyle = 156;
    @AttrRes
    public static final int actionBarTheme = 157;
    @AttrRes
    public static final int actionBarWidgetTheme = 158;
    @AttrRes
    public static final int actionButtonStyle = 159;
    @AttrRes
    public static final int actionDropDownStyle = 160;
    @AttrRes
    public static final int actionLayout = 161;
    @AttrRes
    public static final int actionMenuTextAppearance = 162;
    @AttrRes
    public static final int actionMenuTextColor = 163;
    @AttrRes
    public static final int actionModeBackground = 164;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 165;
    @AttrRes
    public static final int actionModeCloseDrawable = 166;
    @AttrRes
    public static final int actionModeCopyDrawable = 167;
    @AttrRes
    public static final int actionModeCutDrawable = 168;
    @AttrRes
    public static final int actionModeFindDrawable = 169;
    @AttrRes
    public static final int actionModePasteDrawable = 170;
    @AttrRes
    public static final int actionModePopupWindowStyle = 171;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 172;
    @AttrRes
    public static final int actionModeShareDrawable = 173;
    @AttrRes
    public static final int actionModeSplitBackground = 174;
    @AttrRes
    public static final int actionModeStyle = 175;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 176;
    @AttrRes
    public static final int actionOverflowButtonStyle = 177;
    @AttrRes
    public static final int actionOverflowMenuStyle = 178;
    @AttrRes
    public static final int actionProviderClass = 179;
    @AttrRes
    public static final int actionViewClass = 180;
    @AttrRes
    public static final int activityChooserViewStyle = 181;
    @AttrRes
    public static final int adScopeCircleColor = 182;
    @AttrRes
    public static final int adScopeRadius = 183;
    @AttrRes
    public static final int adScopeRingBgColor = 184;
    @AttrRes
    public static final int adScopeRingColor = 185;
    @AttrRes
    public static final int adScopeStrokeWidth = 186;
    @AttrRes
    public static final int adScopeTextColor = 187;
    @AttrRes
    public static final int adSize = 188;
    @AttrRes
    public static final int adSizes = 189;
    @AttrRes
    public static final int adUnitId = 190;
    @AttrRes
    public static final int adsIndicator = 191;
    @AttrRes
    public static final int adsIndicatorGravity = 192;
    @AttrRes
    public static final int adsIndicatorPadding = 193;
    @AttrRes
    public static final int adsLoopTime = 194;
    @AttrRes
    public static final int adsWidgetIndicator = 195;
    @AttrRes
    public static final int adsWidgetIndicatorGravity = 196;
    @AttrRes
    public static final int adsWidgetIndicatorPadding = 197;
    @AttrRes
    public static final int adsWidgetLoopTime = 198;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 199;
    @AttrRes
    public static final int alertDialogCenterButtons = 200;
    @AttrRes
    public static final int alertDialogStyle = 201;
    @AttrRes
    public static final int alertDialogTheme = 202;
    @AttrRes
    public static final int alignLeft = 203;
    @AttrRes
    public static final int alignRight = 204;
    @AttrRes
    public static final int allowStacking = 205;
    @AttrRes
    public static final int alpha = 206;
    @AttrRes
    public static final int alphabeticModifiers = 207;
    @AttrRes
    public static final int amap_map3d_progressColor = 208;
    @AttrRes
    public static final int amap_map3d_progressText = 209;
    @AttrRes
    public static final int amap_map3d_progressTextColor = 210;
    @AttrRes
    public static final int amap_map3d_progressTextSize = 211;
    @AttrRes
    public static final int arrowHeadLength = 212;
    @AttrRes
    public static final int arrowShaftLength = 213;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 214;
    @AttrRes
    public static final int autoScroll = 215;
    @AttrRes
    public static final int autoSizeMaxTextSize = 216;
    @AttrRes
    public static final int autoSizeMinTextSize = 217;
    @AttrRes
    public static final int autoSizePresetSizes = 218;
    @AttrRes
    public static final int autoSizeStepGranularity = 219;
    @AttrRes
    public static final int autoSizeTextType = 220;
    @AttrRes
    public static final int auto_fit_scroll = 221;
    @AttrRes
    public static final int auto_refresh_interval = 222;
    @AttrRes
    public static final int backIcon = 223;
    @AttrRes
    public static final int background = 224;
    @AttrRes
    public static final int backgroundSplit = 225;
    @AttrRes
    public static final int backgroundStacked = 226;
    @AttrRes
    public static final int backgroundTint = 227;
    @AttrRes
    public static final int backgroundTintMode = 228;
    @AttrRes
    public static final int background_mark_color = 229;
    @AttrRes
    public static final int banner_layout = 230;
    @AttrRes
    public static final int barLength = 231;
    @AttrRes
    public static final int barWeight = 232;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 233;
    @AttrRes
    public static final int barrierDirection = 234;
    @AttrRes
    public static final int base_sum_edittext_currency_sign = 235;
    @AttrRes
    public static final int base_sum_edittext_valid_digit = 236;
    @AttrRes
    public static final int behavior_autoHide = 237;
    @AttrRes
    public static final int behavior_fitToContents = 238;
    @AttrRes
    public static final int behavior_hideable = 239;
    @AttrRes
    public static final int behavior_overlapTop = 240;
    @AttrRes
    public static final int behavior_peekHeight = 241;
    @AttrRes
    public static final int behavior_skipCollapsed = 242;
    @AttrRes
    public static final int belt_height = 243;
    @AttrRes
    public static final int borderRadius = 244;
    @AttrRes
    public static final int borderWidth = 245;
    @AttrRes
    public static final int border_color = 246;
    @AttrRes
    public static final int border_width = 247;
    @AttrRes
    public static final int borderlessButtonStyle = 248;
    @AttrRes
    public static final int bottomAppBarStyle = 249;
    @AttrRes
    public static final int bottomEdgeSwipeOffset = 250;
    @AttrRes
    public static final int bottomLeftRadius = 251;
    @AttrRes
    public static final int bottomLineColor = 252;
    @AttrRes
    public static final int bottomLineHeight = 253;
    @AttrRes
    public static final int bottomLineNormalColor = 254;
    @AttrRes
    public static final int bottomLineSelectedColor = 255;
    @AttrRes
    public static final int bottomNavigationStyle = 256;
    @AttrRes
    public static final int bottomRightRadius = 257;
    @AttrRes
    public static final int bottomSheetDialogTheme = 258;
    @AttrRes
    public static final int bottomSheetStyle = 259;
    @AttrRes
    public static final int boxBackgroundColor = 260;
    @AttrRes
    public static final int boxBackgroundMode = 261;
    @AttrRes
    public static final int boxCollapsedPaddingTop = 262;
    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 263;
    @AttrRes
    public static final int boxCornerRadiusBottomStart = 264;
    @AttrRes
    public static final int boxCornerRadiusTopEnd = 265;
    @AttrRes
    public static final int boxCornerRadiusTopStart = 266;
    @AttrRes
    public static final int boxStrokeColor = 267;
    @AttrRes
    public static final int boxStrokeWidth = 268;
    @AttrRes
    public static final int btngroup_generalskin_group = 269;
    @AttrRes
    public static final int btngroup_text_group = 270;
    @AttrRes
    public static final int buttonBarButtonStyle = 271;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 272;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 273;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 274;
    @AttrRes
    public static final int buttonBarStyle = 275;
    @AttrRes
    public static final int buttonGravity = 276;
    @AttrRes
    public static final int buttonIconDimen = 277;
    @AttrRes
    public static final int buttonPanelSideLayout = 278;
    @AttrRes
    public static final int buttonStyle = 279;
    @AttrRes
    public static final int buttonStyleSmall = 280;
    @AttrRes
    public static final int buttonText = 281;
    @AttrRes
    public static final int buttonTint = 282;
    @AttrRes
    public static final int buttonTintMode = 283;
    @AttrRes
    public static final int cardBackgroundColor = 284;
    @AttrRes
    public static final int cardCornerRadius = 285;
    @AttrRes
    public static final int cardElevation = 286;
    @AttrRes
    public static final int cardMaxElevation = 287;
    @AttrRes
    public static final int cardPreventCornerOverlap = 288;
    @AttrRes
    public static final int cardUseCompatPadding = 289;
    @AttrRes
    public static final int cardViewStyle = 290;
    @AttrRes
    public static final int centerText = 291;
    @AttrRes
    public static final int centreColor = 292;
    @AttrRes
    public static final int chainUseRtl = 293;
    @AttrRes
    public static final int chartHistogramColor = 294;
    @AttrRes
    public static final int chartHistogramWidth = 295;
    @AttrRes
    public static final int chartLineColor = 296;
    @AttrRes
    public static final int chartLineSize = 297;
    @AttrRes
    public static final int chartPointColor = 298;
    @AttrRes
    public static final int chartPointRadius = 299;
    @AttrRes
    public static final int checkboxStyle = 300;
    @AttrRes
    public static final int checkbox_height = 301;
    @AttrRes
    public static final int checkbox_width = 302;
    @AttrRes
    public static final int checkedChip = 303;
    @AttrRes
    public static final int checkedIcon = 304;
    @AttrRes
    public static final int checkedIconEnabled = 305;
    @AttrRes
    public static final int checkedIconVisible = 306;
    @AttrRes
    public static final int checkedTextViewStyle = 307;
    @AttrRes
    public static final int checked_bkg = 308;
    @AttrRes
    public static final int checked_disabled = 309;
    @AttrRes
    public static final int chipBackgroundColor = 310;
    @AttrRes
    public static final int chipCornerRadius = 311;
    @AttrRes
    public static final int chipEndPadding = 312;
    @AttrRes
    public static final int chipGroupStyle = 313;
    @AttrRes
    public static final int chipIcon = 314;
    @AttrRes
    public static final int chipIconEnabled = 315;
    @AttrRes
    public static final int chipIconSize = 316;
    @AttrRes
    public static final int chipIconTint = 317;
    @AttrRes
    public static final int chipIconVisible = 318;
    @AttrRes
    public static final int chipMinHeight = 319;
    @AttrRes
    public static final int chipSpacing = 320;
    @AttrRes
    public static final int chipSpacingHorizontal = 321;
    @AttrRes
    public static final int chipSpacingVertical = 322;
    @AttrRes
    public static final int chipStandaloneStyle = 323;
    @AttrRes
    public static final int chipStartPadding = 324;
    @AttrRes
    public static final int chipStrokeColor = 325;
    @AttrRes
    public static final int chipStrokeWidth = 326;
    @AttrRes
    public static final int chipStyle = 327;
    @AttrRes
    public static final int circleColor = 328;
    @AttrRes
    public static final int circleInterval = 329;
    @AttrRes
    public static final int circle_center_offset = 330;
    @AttrRes
    public static final int circle_color = 331;
    @AttrRes
    public static final int circle_max_time = 332;
    @AttrRes
    public static final int circle_radius = 333;
    @AttrRes
    public static final int circle_redus_color = 334;
    @AttrRes
    public static final int circle_text_color = 335;
    @AttrRes
    public static final int circle_text_redus = 336;
    @AttrRes
    public static final int circle_text_size = 337;
    @AttrRes
    public static final int circle_width = 338;
    @AttrRes
    public static final int clickToClose = 339;
    @AttrRes
    public static final int clip_background = 340;
    @AttrRes
    public static final int closeIcon = 341;
    @AttrRes
    public static final int closeIconEnabled = 342;
    @AttrRes
    public static final int closeIconEndPadding = 343;
    @AttrRes
    public static final int closeIconSize = 344;
    @AttrRes
    public static final int closeIconStartPadding = 345;
    @AttrRes
    public static final int closeIconTint = 346;
    @AttrRes
    public static final int closeIconVisible = 347;
    @AttrRes
    public static final int closeItemLayout = 348;
    @AttrRes
    public static final int close_icon = 349;
    @AttrRes
    public static final int collapseContentDescription = 350;
    @AttrRes
    public static final int collapseIcon = 351;
    @AttrRes
    public static final int collapsedTitleGravity = 352;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 353;
    @AttrRes
    public static final int collapsing_head = 354;
    @AttrRes
    public static final int collapsing_scroller = 355;
    @AttrRes
    public static final int collapsing_sub_head = 356;
    @AttrRes
    public static final int collapsing_translation_view = 357;
    @AttrRes
    public static final int color = 358;
    @AttrRes
    public static final int colorAccent = 359;
    @AttrRes
    public static final int colorBackgroundFloating = 360;
    @AttrRes
    public static final int colorButtonNormal = 361;
    @AttrRes
    public static final int colorControlActivated = 362;
    @AttrRes
    public static final int colorControlHighlight = 363;
    @AttrRes
    public static final int colorControlNormal = 364;
    @AttrRes
    public static final int colorError = 365;
    @AttrRes
    public static final int colorPanelWidth = 366;
    @AttrRes
    public static final int colorPrimary = 367;
    @AttrRes
    public static final int colorPrimaryDark = 368;
    @AttrRes
    public static final int colorSecondary = 369;
    @AttrRes
    public static final int colorSwitchThumbNormal = 370;
    @AttrRes
    public static final int commitIcon = 371;
    @AttrRes
    public static final int confirmlayout_bottomTv_text = 372;
    @AttrRes
    public static final int confirmlayout_midTv_text = 373;
    @AttrRes
    public static final int confirmlayout_topTv_text = 374;
    @AttrRes
    public static final int confirmlayout_top_layout_visible = 375;
    @AttrRes
    public static final int connectingLineColor = 376;
    @AttrRes
    public static final int connectingLineWeight = 377;
    @AttrRes
    public static final int constraintSet = 378;
    @AttrRes
    public static final int constraint_referenced_ids = 379;
    @AttrRes
    public static final int content = 380;
    @AttrRes
    public static final int contentDescription = 381;
    @AttrRes
    public static final int contentInsetEnd = 382;
    @AttrRes
    public static final int contentInsetEndWithActions = 383;
    @AttrRes
    public static final int contentInsetLeft = 384;
    @AttrRes
    public static final int contentInsetRight = 385;
    @AttrRes
    public static final int contentInsetStart = 386;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 387;
    @AttrRes
    public static final int contentPadding = 388;
    @AttrRes
    public static final int contentPaddingBottom = 389;
    @AttrRes
    public static final int contentPaddingLeft = 390;
    @AttrRes
    public static final int contentPaddingRight = 391;
    @AttrRes
    public static final int contentPaddingTop = 392;
    @AttrRes
    public static final int contentScrim = 393;
    @AttrRes
    public static final int contentText = 394;
    @AttrRes
    public static final int contentTextColor = 395;
    @AttrRes
    public static final int controlBackground = 396;
    @AttrRes
    public static final int coordinatorLayoutStyle = 397;
    @AttrRes
    public static final int cornerRadius = 398;
    @AttrRes
    public static final int counterEnabled = 399;
    @AttrRes
    public static final int counterMaxLength = 400;
    @AttrRes
    public static final int counterOverflowTextAppearance = 401;
    @AttrRes
    public static final int counterTextAppearance = 402;
    @AttrRes
    public static final int cropAspectRatioX = 403;
    @AttrRes
    public static final int cropAspectRatioY = 404;
    @AttrRes
    public static final int cropAutoZoomEnabled = 405;
    @AttrRes
    public static final int cropBackgroundColor = 406;
    @AttrRes
    public static final int cropBorderCornerColor = 407;
    @AttrRes
    public static final int cropBorderCornerLength = 408;
    @AttrRes
    public static final int cropBorderCornerOffset = 409;
    @AttrRes
    public static final int cropBorderCornerThickness = 410;
    @AttrRes
    public static final int cropBorderLineColor = 411;
    @AttrRes
    public static final int cropBorderLineThickness = 412;
    @AttrRes
    public static final int cropFixAspectRatio = 413;
    @AttrRes
    public static final int cropFlipHorizontally = 414;
    @AttrRes
    public static final int cropFlipVertically = 415;
    @AttrRes
    public static final int cropGuidelines = 416;
    @AttrRes
    public static final int cropGuidelinesColor = 417;
    @AttrRes
    public static final int cropGuidelinesThickness = 418;
    @AttrRes
    public static final int cropImageStyle = 419;
    @AttrRes
    public static final int cropInitialCropWindowPaddingRatio = 420;
    @AttrRes
    public static final int cropMaxCropResultHeightPX = 421;
    @AttrRes
    public static final int cropMaxCropResultWidthPX = 422;
    @AttrRes
    public static final int cropMaxZoom = 423;
    @AttrRes
    public static final int cropMinCropResultHeightPX = 424;
    @AttrRes
    public static final int cropMinCropResultWidthPX = 425;
    @AttrRes
    public static final int cropMinCropWindowHeight = 426;
    @AttrRes
    public static final int cropMinCropWindowWidth = 427;
    @AttrRes
    public static final int cropMultiTouchEnabled = 428;
    @AttrRes
    public static final int cropSaveBitmapToInstanceState = 429;
    @AttrRes
    public static final int cropScaleType = 430;
    @AttrRes
    public static final int cropShape = 431;
    @AttrRes
    public static final int cropShowCropOverlay = 432;
    @AttrRes
    public static final int cropShowProgressBar = 433;
    @AttrRes
    public static final int cropSnapRadius = 434;
    @AttrRes
    public static final int cropTouchRadius = 435;
    @AttrRes
    public static final int cur_section_bg = 436;
    @AttrRes
    public static final int cursorColor = 437;
    @AttrRes
    public static final int cursorDuration = 438;
    @AttrRes
    public static final int cursorWidth = 439;
    @AttrRes
    public static final int customNavigationLayout = 440;
    @AttrRes
    public static final int dash_gap = 441;
    @AttrRes
    public static final int dash_line = 442;
    @AttrRes
    public static final int dash_line_color = 443;
    @AttrRes
    public static final int dash_line_stroke = 444;
    @AttrRes
    public static final int dash_width = 445;
    @AttrRes
    public static final int defaultQueryHint = 446;
    @AttrRes
    public static final int default_image = 447;
    @AttrRes
    public static final int default_state = 448;
    @AttrRes
    public static final int delay_time = 449;
    @AttrRes
    public static final int dialogCornerRadius = 450;
    @AttrRes
    public static final int dialogPreferredPadding = 451;
    @AttrRes
    public static final int dialogTheme = 452;
    @AttrRes
    public static final int dimen_ratio = 453;
    @AttrRes
    public static final int direction = 454;
    @AttrRes
    public static final int displayOptions = 455;
    @AttrRes
    public static final int divideLineColor = 456;
    @AttrRes
    public static final int divideLineWidth = 457;
    @AttrRes
    public static final int divider = 458;
    @AttrRes
    public static final int dividerHorizontal = 459;
    @AttrRes
    public static final int dividerPadding = 460;
    @AttrRes
    public static final int dividerVertical = 461;
    @AttrRes
    public static final int divider_color = 462;
    @AttrRes
    public static final int divider_width = 463;
    @AttrRes
    public static final int dotColor = 464;
    @AttrRes
    public static final int dot_line = 465;
    @AttrRes
    public static final int drag_edge = 466;
    @AttrRes
    public static final int drawableLeft = 467;
    @AttrRes
    public static final int drawableSize = 468;
    @AttrRes
    public static final int drawerArrowStyle = 469;
    @AttrRes
    public static final int dropDownListViewStyle = 470;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 471;
    @AttrRes
    public static final int editBarColor = 472;
    @AttrRes
    public static final int editTextBackground = 473;
    @AttrRes
    public static final int editTextColor = 474;
    @AttrRes
    public static final int editTextStyle = 475;
    @AttrRes
    public static final int elevation = 476;
    @AttrRes
    public static final int emptyVisibility = 477;
    @AttrRes
    public static final int enforceMaterialTheme = 478;
    @AttrRes
    public static final int enforceTextAppearance = 479;
    @AttrRes
    public static final int errorEnabled = 480;
    @AttrRes
    public static final int errorTextAppearance = 481;
    @AttrRes
    public static final int etHint = 482;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 483;
  }
  /**
   * Boolean constants occupy 1350 to 1353. That range overlaps neither the attribute range
   * (146–483) nor the color range (2064–2074), so one int value never names entries in two of
   * these groups. A new entry must keep that separation, or a switch over mixed constants would
   * get duplicate case labels and fail to compile.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1350;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1351;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1352;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1353;
  }
  /**
   * Color constants occupy 2064 to 2074, eleven names with consecutive values. They are still
   * sorted as raw text, so mixed-case suffixes order by character code with digits first, then
   * uppercase, then lowercase.
   */
  public static final class color {
    @ColorRes
    public static final int yellow_1afcb53a = 2064;
    @ColorRes
    public static final int yellow_FFCC2B = 2065;
    @ColorRes
    public static final int yellow_fcb53a = 2066;
    @ColorRes
    public static final int yellow_ffc654 = 2067;
    @ColorRes
    public static final int yt_333 = 2068;
    @ColorRes
    public static final int yt_666 = 2069;
    /**
     * Suffixes compare as text, not numbers. yt_98 (2070) therefore sits between yt_666 (2069) and
     * yt_999 (2071), because "98" sorts before "999" once the first differing character, '8'
     * against '9', is reached.
     */
    @ColorRes
    public static final int yt_98 = 2070;
    @ColorRes
    public static final int yt_999 = 2071;
    /**
     * Names with letter suffixes follow all digit suffixes, because digits have lower character
     * codes. That is why yt_fff, yt_orange and yt_white come last, at 2072 to 2074.
     */
    @ColorRes
    public static final int yt_fff = 2072;
    @ColorRes
    public static final int yt_orange = 2073;
    @ColorRes
    public static final int yt_white = 2074;
  }
}
