package com.zentevio.qdmetro;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants, grouped by the styleable each name starts with. Every field is static final
 * with a literal value, so it is a compile-time constant: it can be used in annotation arguments
 * and switch labels, and callers copy its value in when they compile. Changing a value here
 * therefore takes effect only in classes compiled again against it.
 */
public final class R2 {

    /**
     * The values run from 14685 to 14934 with no gaps and no duplicates. The range is shared
     * across all groups, so adding or moving one entry shifts every value after it. Declaration
     * order is not always value order (see the AppCompatTextHelper and AppCompatTheme entries), so
     * code must not rely on field order to find a value.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBar_background = 14685;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 14686;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 14687;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 14688;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 14689;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 14690;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 14691;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 14692;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 14693;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 14694;
        @StyleableRes
        public static final int ActionBar_displayOptions = 14695;
        @StyleableRes
        public static final int ActionBar_divider = 14696;
        @StyleableRes
        public static final int ActionBar_elevation = 14697;
        @StyleableRes
        public static final int ActionBar_height = 14698;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 14699;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 14700;
        @StyleableRes
        public static final int ActionBar_homeLayout = 14701;
        @StyleableRes
        public static final int ActionBar_icon = 14702;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 14703;
        @StyleableRes
        public static final int ActionBar_itemPadding = 14704;
        @StyleableRes
        public static final int ActionBar_logo = 14705;
        @StyleableRes
        public static final int ActionBar_navigationMode = 14706;
        @StyleableRes
        public static final int ActionBar_popupTheme = 14707;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 14708;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 14709;
        @StyleableRes
        public static final int ActionBar_subtitle = 14710;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 14711;
        @StyleableRes
        public static final int ActionBar_title = 14712;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 14713;
        /**
         * Entries whose name includes android_ refer to platform attributes. Here that is
         * layout_gravity, which keeps the platform name in the field name.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 14714;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 14715;
        @StyleableRes
        public static final int ActionMode_background = 14716;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 14717;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 14718;
        @StyleableRes
        public static final int ActionMode_height = 14719;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 14720;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 14721;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 14722;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 14723;
        /**
         * The AdView group has 14 consecutive values, 14724 through 14737, and the next group
         * starts at 14738. Inserting an attribute here would push AlertDialog and every later
         * group up by one.
         */
        @StyleableRes
        public static final int AdView_adSize = 14724;
        @StyleableRes
        public static final int AdView_adUnitId = 14725;
        @StyleableRes
        public static final int AdView_auto_refresh_interval = 14726;
        @StyleableRes
        public static final int AdView_expands_to_fit_screen_width = 14727;
        @StyleableRes
        public static final int AdView_load_landing_page_in_background = 14728;
        @StyleableRes
        public static final int AdView_opens_native_browser = 14729;
        @StyleableRes
        public static final int AdView_resize_ad_to_fit_container = 14730;
        @StyleableRes
        public static final int AdView_should_reload_on_resume = 14731;
        @StyleableRes
        public static final int AdView_show_loading_indicator = 14732;
        @StyleableRes
        public static final int AdView_test = 14733;
        @StyleableRes
        public static final int AdView_transition_direction = 14734;
        @StyleableRes
        public static final int AdView_transition_duration = 14735;
        @StyleableRes
        public static final int AdView_transition_type = 14736;
        @StyleableRes
        public static final int AdView_video_scale_type = 14737;

        /**
         * AlertDialog takes the eight values 14738 through 14745.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 14738;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 14739;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 14740;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 14741;
        @StyleableRes
        public static final int AlertDialog_listLayout = 14742;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 14743;
        @StyleableRes
        public static final int AlertDialog_showTitle = 14744;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 14745;

        /**
         * The eight values 14746 through 14753 are kept under the name as it stands.
         */
        @StyleableRes
        public static final int AliUserSmsCodeView_scDividerWidth = 14746;
        @StyleableRes
        public static final int AliUserSmsCodeView_scNextUnderLineColor = 14747;
        @StyleableRes
        public static final int AliUserSmsCodeView_scTextColor = 14748;
        @StyleableRes
        public static final int AliUserSmsCodeView_scTextCount = 14749;
        @StyleableRes
        public static final int AliUserSmsCodeView_scTextFont = 14750;
        @StyleableRes
        public static final int AliUserSmsCodeView_scTextSize = 14751;
        @StyleableRes
        public static final int AliUserSmsCodeView_scUnderLineColor = 14752;
        @StyleableRes
        public static final int AliUserSmsCodeView_scUnderLineStrokeWidth = 14753;

        /**
         * The six AnimatedStateListDrawableCompat values, 14754 through 14759, are all platform
         * attributes, hence the android_ prefix on each name.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 14754;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 14755;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 14756;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 14757;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 14758;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 14759;

        /**
         * Item and Transition form separate groups with their own runs: 14760–14761 and
         * 14762–14765.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 14760;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 14761;

        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 14762;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 14763;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 14764;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 14765;

        /**
         * The three platform attributes of AppBarLayout, 14766 through 14768, come before its own
         * attributes, 14769 through 14771. The blank lines only separate the two kinds, and both
         * kinds belong to the same styleable.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 14766;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 14767;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 14768;

        @StyleableRes
        public static final int AppBarLayout_elevation = 14769;
        @StyleableRes
        public static final int AppBarLayout_expanded = 14770;

        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 14771;
        /**
         * AppBarLayoutStates is its own group, 14772 through 14775, even though it is declared
         * between AppBarLayout_liftOnScroll and AppBarLayout_Layout.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 14772;

        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 14773;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 14774;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 14775;
        /**
         * AppBarLayout_Layout follows AppBarLayoutStates because 'S' sorts before '_' in character
         * order. It starts at 14776.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 14776;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 14777;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 14778;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 14779;
        @StyleableRes
        public static final int AppCompatImageView_tint = 14780;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 14781;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 14782;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 14783;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 14784;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 14785;
        /**
         * The AppCompatTextHelper fields are listed by name, but their values are not in that
         * order. textAppearance is 14786, then drawableTop 14787, drawableBottom 14788,
         * drawableLeft 14789, drawableRight 14790, drawableStart 14791 and drawableEnd 14792.
         * Reordering these declarations does not change any value.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 14788;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 14792;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 14789;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 14790;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 14791;
        /**
         * drawableTop is 14787 and sits below drawableStart here. The run is still unbroken from
         * 14786 to 14792.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 14787;
        /**
         * At 14786 this is the lowest value in the AppCompatTextHelper group, even though it is
         * declared last.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 14786;
        /**
         * AppCompatTextView covers 14793 through 14803, so it is contiguous with the helper group
         * before it.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 14793;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 14794;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 14795;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 14796;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 14797;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 14798;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 14799;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 14800;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 14801;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 14802;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 14803;
        /**
         * The AppCompatTheme group starts at 14804, not at this field's 14806. The two platform
         * attributes declared further down hold 14804 and 14805, and the group runs to 14924.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 14806;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 14807;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 14808;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 14809;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 14810;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 14811;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 14812;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 14813;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 14814;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 14815;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 14816;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 14817;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 14818;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 14819;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 14820;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 14821;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 14822;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 14823;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 14824;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 14825;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 14826;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 14827;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 14828;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 14829;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 14830;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 14831;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 14832;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 14833;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 14834;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 14835;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 14836;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 14837;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 14838;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 14839;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 14840;
        /**
         * windowAnimationStyle is 14805, lower than every other AppCompatTheme entry except
         * windowIsFloating.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 14805;
        /**
         * windowIsFloating is 14804, the lowest value in AppCompatTheme, even though it is
         * declared in the middle of the group.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 14804;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 14841;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 14842;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 14843;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 14844;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 14845;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 14846;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 14847;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 14848;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 14849;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 14850;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 14851;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 14852;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 14853;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 14854;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 14855;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 14856;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 14857;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 14858;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 14859;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 14860;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 14861;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 14862;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 14863;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 14864;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 14865;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 14866;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 14867;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 14868;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 14869;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 14870;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 14871;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 14872;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 14873;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 14874;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 14875;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 14876;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 14877;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 14878;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 14879;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 14880;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 14881;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 14882;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 14883;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 14884;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 14885;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 14886;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 14887;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 14888;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 14889;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 14890;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 14891;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 14892;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 14893;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 14894;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 14895;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 14896;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 14897;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 14898;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 14899;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 14900;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 14901;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 14902;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 14903;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 14904;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 14905;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 14906;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 14907;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 14908;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 14909;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 14910;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 14911;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 14912;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 14913;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 14914;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 14915;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 14916;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 14917;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 14918;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 14919;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 14920;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 14921;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 14922;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 14923;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 14924;
        /**
         * AutoPlayRecyclerView uses 14925 through 14930. Its names mix camel case and underscores
         * (recycler_fix_edge, timeInterval), and callers must use them exactly as written.
         */
        @StyleableRes
        public static final int AutoPlayRecyclerView_autoScroll = 14925;
        @StyleableRes
        public static final int AutoPlayRecyclerView_direction = 14926;
        @StyleableRes
        public static final int AutoPlayRecyclerView_recycler_fix_edge = 14927;
        @StyleableRes
        public static final int AutoPlayRecyclerView_recycler_height_ratio = 14928;
        @StyleableRes
        public static final int AutoPlayRecyclerView_recycler_width_ratio = 14929;
        @StyleableRes
        public static final int AutoPlayRecyclerView_timeInterval = 14930;
        /**
         * AutoScrollViewPager holds the three values 14931 through 14933.
         */
        @StyleableRes
        public static final int AutoScrollViewPager_dimen_ratio = 14931;
        @StyleableRes
        public static final int AutoScrollViewPager_scroll_factor = 14932;
        @StyleableRes
        public static final int AutoScrollViewPager_scroll_interval = 14933;
        /**
         * BottomAppBar_backgroundTint is 14934, the highest value in this class.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 14934;
    }
}
