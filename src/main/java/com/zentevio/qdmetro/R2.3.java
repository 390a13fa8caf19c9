package com.zentevio.qdmetro;

import androidx.annotation.StyleableRes;

/**
 * Holds resource ID constants.
 */
public final class R2 {
    /**
     * Every member is a static final int set from a literal, so each is a compile-time constant.
     * javac copies the number into every class that reads it. Changing a value here does nothing
     * to classes compiled earlier until they are rebuilt. Being constant also lets these names
     * appear in annotation arguments and switch case labels, where a non-constant field would not
     * compile.
     */
    public static final class styleable {
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 15938;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 15939;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 15940;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 15941;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 15942;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 15943;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 15944;
        /**
         * The numbers don't follow the name order. The android-prefixed entries take 15945 to
         * 15955 in their own order: textSize is 15945, typeface 15946, textStyle 15947, textColor
         * 15948 and fontFamily 15955. The unprefixed fontFamily (15956) and textAllCaps (15957)
         * come after them. Look a value up by name and never derive it from a neighbour's place in
         * this listing.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 15955;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 15951;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 15952;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 15953;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 15954;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 15948;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 15949;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 15950;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 15945;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 15947;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 15946;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 15956;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 15957;
        /**
         * Same pattern: android_hint is 15959 while android_textColorHint, listed after it, is
         * 15958. The unprefixed entries then run on in name order from 15960.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 15959;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 15958;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 15960;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 15961;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 15962;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15963;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 15964;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 15965;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 15966;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 15967;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 15968;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 15969;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 15970;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 15971;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 15972;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 15973;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 15974;
        @StyleableRes
        public static final int TextInputLayout_helperText = 15975;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 15976;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 15977;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 15978;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 15979;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 15980;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 15981;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 15982;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 15983;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 15984;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 15985;
        /**
         * From here on the android-prefixed entries of each group come first, followed by the
         * unprefixed ones in name order. ThemeEnforcement is one example: android_textAppearance
         * is 15986, then enforceMaterialTheme 15987 and enforceTextAppearance 15988.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 15986;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 15987;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 15988;
        @StyleableRes
        public static final int Toolbar_android_gravity = 15989;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 15990;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 15991;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 15992;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 15993;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 15994;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 15995;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 15996;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 15997;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 15998;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 15999;
        @StyleableRes
        public static final int Toolbar_logo = 16000;
        @StyleableRes
        public static final int Toolbar_logoDescription = 16001;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 16002;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 16003;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 16004;
        @StyleableRes
        public static final int Toolbar_popupTheme = 16005;
        @StyleableRes
        public static final int Toolbar_subtitle = 16006;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 16007;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 16008;
        @StyleableRes
        public static final int Toolbar_title = 16009;
        @StyleableRes
        public static final int Toolbar_titleMargin = 16010;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 16011;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 16012;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 16013;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 16014;
        @StyleableRes
        public static final int Toolbar_titleMargins = 16015;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 16016;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 16017;
        @StyleableRes
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 16018;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 16019;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableRefresh = 16020;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 16021;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 16022;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRate = 16023;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRate = 16024;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRate = 16025;
        @StyleableRes
        public static final int VerCodeEditText_bottomLineHeight = 16026;
        @StyleableRes
        public static final int VerCodeEditText_bottomLineNormalColor = 16027;
        @StyleableRes
        public static final int VerCodeEditText_bottomLineSelectedColor = 16028;
        @StyleableRes
        public static final int VerCodeEditText_cursorColor = 16029;
        @StyleableRes
        public static final int VerCodeEditText_cursorDuration = 16030;
        @StyleableRes
        public static final int VerCodeEditText_cursorWidth = 16031;
        @StyleableRes
        public static final int VerCodeEditText_figures = 16032;
        @StyleableRes
        public static final int VerCodeEditText_selectedBackgroundColor = 16033;
        @StyleableRes
        public static final int VerCodeEditText_verCodeMargin = 16034;
        @StyleableRes
        public static final int VerticalDashLineView_dash_gap = 16035;
        @StyleableRes
        public static final int VerticalDashLineView_dash_line = 16036;
        @StyleableRes
        public static final int VerticalDashLineView_dot_line = 16037;
        @StyleableRes
        public static final int VerticalDashLineView_line_color = 16038;
        @StyleableRes
        public static final int VerticalDashLineView_line_stroke = 16039;
        /**
         * The android-prefixed pair is not in name order here. android_theme is 16040 and
         * android_focusable is 16041, and the unprefixed paddingEnd, paddingStart and theme follow
         * at 16042 to 16044. View_theme and View_android_theme are separate entries with different
         * numbers.
         */
        @StyleableRes
        public static final int View_android_theme = 16040;
        @StyleableRes
        public static final int View_android_focusable = 16041;
        @StyleableRes
        public static final int View_paddingEnd = 16042;
        @StyleableRes
        public static final int View_paddingStart = 16043;
        @StyleableRes
        public static final int View_theme = 16044;
        /**
         * Groups are ordered by group name, not by the full constant name. So every View entry (up
         * to 16044) precedes ViewBackgroundHelper (from 16045), even though comparing the full
         * names character by character would not give that order.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 16045;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 16046;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 16047;
        /**
         * Again the android-prefixed entries are not in name order: android_id is 16048,
         * android_layout 16049 and android_inflatedId 16050.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 16048;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 16049;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 16050;
        /**
         * Odd spellings such as VolumnCurveView and volumncurve_ are part of the constant names.
         * Renaming one changes the name every caller uses.
         */
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_curveColor = 16051;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_curveFrequency = 16052;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_curveNumbers = 16053;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_curvePhaseShift = 16054;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_curveWidth = 16055;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_curveWidthDecreaseRatio = 16056;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_maxVolumnHeightRatio = 16057;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_volumnChangeRatio = 16058;
        @StyleableRes
        public static final int VolumnCurveView_volumncurve_xStep = 16059;
        @StyleableRes
        public static final int WheelMaskView_wheelMaskLineColor = 16060;
        @StyleableRes
        public static final int WheelView_wheelItemVerticalSpace = 16061;
        @StyleableRes
        public static final int WheelView_wheelRotationX = 16062;
        @StyleableRes
        public static final int WheelView_wheelShowCount = 16063;
        @StyleableRes
        public static final int WheelView_wheelTextColor = 16064;
        @StyleableRes
        public static final int WheelView_wheelTextSize = 16065;
        @StyleableRes
        public static final int WheelView_wheelTotalOffsetX = 16066;
        @StyleableRes
        public static final int WheelView_wheelVelocityUnits = 16067;
        @StyleableRes
        public static final int WheelView_wheelview_dividerColor = 16068;
        @StyleableRes
        public static final int WheelView_wheelview_dividerWidth = 16069;
        @StyleableRes
        public static final int WheelView_wheelview_gravity = 16070;
        @StyleableRes
        public static final int WheelView_wheelview_lineSpacingMultiplier = 16071;
        @StyleableRes
        public static final int WheelView_wheelview_textColorCenter = 16072;
        @StyleableRes
        public static final int WheelView_wheelview_textColorOut = 16073;
        @StyleableRes
        public static final int WheelView_wheelview_textSize = 16074;
        /**
         * The values are one running sequence across all groups rather than restarting at zero per
         * group. TabLayout ends at 15944 and TextAppearance starts at 15945, and the sequence
         * continues the same way to the end. A value alone therefore identifies its entry
         * uniquely, but only the name tells which group it belongs to.
         */
        @StyleableRes
        public static final int XCircleIndicator_circleInterval = 16075;
        @StyleableRes
        public static final int XCircleIndicator_fillColor = 16076;
        @StyleableRes
        public static final int XCircleIndicator_radius = 16077;
        @StyleableRes
        public static final int XCircleIndicator_strokeColor = 16078;
        @StyleableRes
        public static final int YTBanner_banner_layout = 16079;
        @StyleableRes
        public static final int YTBanner_default_image = 16080;
        @StyleableRes
        public static final int YTBanner_delay_time = 16081;
        @StyleableRes
        public static final int YTBanner_indicator_drawable_selected = 16082;
        @StyleableRes
        public static final int YTBanner_indicator_drawable_unselected = 16083;
        @StyleableRes
        public static final int YTBanner_indicator_height = 16084;
        @StyleableRes
        public static final int YTBanner_indicator_margin = 16085;
        @StyleableRes
        public static final int YTBanner_indicator_width = 16086;
        @StyleableRes
        public static final int YTBanner_is_auto_play = 16087;
        @StyleableRes
        public static final int YTBanner_scale_type = 16088;
        @StyleableRes
        public static final int YTBanner_scroll_time = 16089;
        @StyleableRes
        public static final int YTBanner_title_background = 16090;
        @StyleableRes
        public static final int YTBanner_title_height = 16091;
        @StyleableRes
        public static final int YTBanner_title_textcolor = 16092;
        @StyleableRes
        public static final int YTBanner_title_textsize = 16093;
        /**
         * Group order is by character code, so every group starting with an uppercase letter sorts
         * before every lowercase one. That is why YTBanner ends at 16093 and
         * amap_map3d_DownloadProgressView starts at 16094.
         */
        @StyleableRes
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 16094;
        @StyleableRes
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 16095;
        @StyleableRes
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 16096;
        @StyleableRes
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 16097;
        /**
         * Group and attribute names can both contain underscores. Splitting a constant name at its
         * first underscore therefore may not recover the group it belongs to.
         */
        @StyleableRes
        public static final int easy_banner_indicator_gravity = 16098;
        @StyleableRes
        public static final int easy_banner_indicator_interval = 16099;
        @StyleableRes
        public static final int easy_banner_indicator_select_res = 16100;
        @StyleableRes
        public static final int easy_banner_indicator_style = 16101;
        @StyleableRes
        public static final int easy_banner_indicator_unselect_res = 16102;
        /**
         * The ksad groups follow the same character-code order. KS-prefixed groups
         * (KSCornerImageView, KSCouponLabelTextView, KSLayout, KSRatingBar) come before
         * Ks-prefixed ones (KsRadiusStrokeTextView onward), because uppercase S sorts before
         * lowercase s.
         */
        @StyleableRes
        public static final int ksad_ComplianceTextView_ksad_privacy_color = 16103;
        @StyleableRes
        public static final int ksad_ComplianceTextView_ksad_show_clickable_underline = 16104;
        @StyleableRes
        public static final int ksad_ComplianceTextView_ksad_width_in_landscape = 16105;
        @StyleableRes
        public static final int ksad_DividerView_ksad_color = 16106;
        @StyleableRes
        public static final int ksad_DividerView_ksad_dashGap = 16107;
        @StyleableRes
        public static final int ksad_DividerView_ksad_dashLength = 16108;
        @StyleableRes
        public static final int ksad_DividerView_ksad_dashThickness = 16109;
        @StyleableRes
        public static final int ksad_DividerView_ksad_orientation = 16110;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_backgroundDrawable = 16111;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_downloadLeftTextColor = 16112;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_downloadRightTextColor = 16113;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_downloadTextColor = 16114;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_downloadTextSize = 16115;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_downloadingFormat = 16116;
        @StyleableRes
        public static final int ksad_DownloadProgressView_ksad_progressDrawable = 16117;
        @StyleableRes
        public static final int ksad_JinniuCouponLayout_ksad_outerRadius = 16118;
        @StyleableRes
        public static final int ksad_JinniuCouponLayout_ksad_verticalRadius = 16119;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_bottomLeftCorner = 16120;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_leftTopCorner = 16121;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_rightBottomCorner = 16122;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_topRightCorner = 16123;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_labelRadius = 16124;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_sideRadius = 16125;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_strokeColor = 16126;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_strokeSize = 16127;
        /**
         * KSLayout's three entries (16128 to 16130) are a separate group from KsShakeView and the
         * other Ks groups. Names that differ only in letter case are distinct groups here.
         */
        @StyleableRes
        public static final int ksad_KSLayout_ksad_clipBackground = 16128;
        @StyleableRes
        public static final int ksad_KSLayout_ksad_radius = 16129;
        @StyleableRes
        public static final int ksad_KSLayout_ksad_ratio = 16130;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_clickable = 16131;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_halfstart = 16132;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starCount = 16133;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starEmpty = 16134;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starFill = 16135;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starHalf = 16136;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starImageHeight = 16137;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starImagePadding = 16138;
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_starImageWidth = 16139;
        /**
         * ksad_starCount (16133) and ksad_totalStarCount (16140) are separate entries with
         * separate numbers. Neither is an alias of the other.
         */
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_totalStarCount = 16140;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textDrawable = 16141;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textIsSelected = 16142;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftBottomRadius = 16143;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftTopRadius = 16144;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoBottomStroke = 16145;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoLeftStroke = 16146;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoRightStroke = 16147;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoTopStroke = 16148;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalSolidColor = 16149;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalTextColor = 16150;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textPressedSolidColor = 16151;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textRadius = 16152;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textRightBottomRadius = 16153;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textRightTopRadius = 16154;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textSelectedTextColor = 16155;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeColor = 16156;
        @StyleableRes
        public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeWidth = 16157;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_innerCirclePadding = 16158;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_innerCircleStrokeColor = 16159;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_innerCircleStrokeWidth = 16160;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_outerStrokeColor = 16161;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_outerStrokeWidth = 16162;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_shakeIcon = 16163;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_shakeViewStyle = 16164;
        @StyleableRes
        public static final int ksad_KsShakeView_ksad_solidColor = 16165;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_autoStartMarquee = 16166;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_marqueeSpeed = 16167;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_text = 16168;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_textAppearance = 16169;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_textColor = 16170;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_textSize = 16171;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_textStyle = 16172;
        @StyleableRes
        public static final int ksad_KsVerticalMarqueeTextView_ksad_typeface = 16173;
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarBackground = 16174;
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarDefaultIndicator = 16175;
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarDefaultIndicatorPass = 16176;
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarDisplayProgressText = 16177;
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarHeight = 16178;
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarLimitProgressText100 = 16179;
        /**
         * The sequence shown is contiguous, 243 values from 15938 to 16180, each used once. Two
         * constants sharing a number would make a switch over them fail to compile on a duplicate
         * case label.
         */
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarPaddingBottom = 16180;
    }
}
