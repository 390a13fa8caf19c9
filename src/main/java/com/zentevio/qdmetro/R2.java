/*
 * Groups int resource constants into ten nested classes by resource kind (styleable, style,
 * layout, integer, id, dimen, drawable, attr, bool, color), and marks each field with the matching
 * androidx resource-type annotation so lint can flag an id passed where a layout or style is
 * expected. The class has no methods and no mutable state. Every field is a public static final
 * int set from a literal, so it is a compile-time constant: javac copies the number into each
 * class that reads it, the field can appear in switch case labels and annotation arguments, and
 * any class that reads it must be recompiled when a value changes. The value ranges of the nested
 * classes never overlap; color ends at 2074 where dimen starts at 2075, and drawable ends at 7729
 * where id starts at 7730. Within a class, values mostly rise in character-code order of the
 * names, which is why x93 falls between x929 and x930.
 */
package com.zentevio.qdmetro;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declared final, so R2 cannot be subclassed. Its constants are reached as R2.kind.name; for
 * example R2.layout.item_setting reads 0x2c7a, which is 11386 in decimal, and that number is what
 * the compiler writes into the calling class.
 */
public final class R2 {

    /**
     * Styleable values come in three runs: 14685 to 14934 in decimal, then 0x3b56 to 0x3c3c (15190
     * to 15420) in hex, then 15938 to 16180 in decimal again. The base of a literal changes
     * nothing at run time, because both forms give the same int; compare them in one base before
     * reasoning about order.
     */
    public static final class styleable {
        /**
         * The ActionBar group runs from 14685 to 14713, 29 entries whose name order matches their
         * value order one step at a time, so ActionBar_title, the 28th entry, is 14685 + 27 =
         * 14712.
         */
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
         * ActionBarLayout comes after every ActionBar_ entry (14714 against 14713) even though 'L'
         * (76) sorts below '_' (95). The whole shorter group name is ordered before the longer one
         * that extends it, and only then are attribute names compared.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 14714;
        /**
         * The only ActionMenuItemView entry, 14715, sits between ActionBarLayout at 14714 and the
         * ActionMode group at 14716.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 14715;
        /**
         * ActionMode holds six entries, 14716 to 14721. Its height (14719) is a different constant
         * from ActionBar_height (14698), so the shared attribute name cannot be used to swap one
         * group's constant for the other's.
         */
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
        /**
         * ActivityChooserView has two consecutive values, 14722 and 14723. The next group starts
         * at 14724.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 14722;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 14723;
        /**
         * AdView spans 14724 to 14737, fourteen entries in name order. Snake-case names such as
         * auto_refresh_interval sit among camel-case ones only by character order, since 'u' (117)
         * follows 'd' (100) in adUnitId.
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
         * AlertDialog has eight entries, 14738 to 14745. android_layout holds the lowest value of
         * the group and also sorts first by name.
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
         * AliUserSmsCodeView holds eight entries, 14746 to 14753. They rise one by one in name
         * order, from scDividerWidth to scUnderLineStrokeWidth.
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
         * In this group the declarations follow value order (dither 14754 up to exitFadeDuration
         * 14759) rather than name order. Sorting by name would put constantSize (14757) first, so
         * code that relies on the lowest value must check the numbers, not the spelling.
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
         * Here id (14760) is declared and numbered before drawable (14761), which is the reverse
         * of alphabetical order.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 14760;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 14761;

        /**
         * toId is 14763 and fromId is 14764, so the "to" entry has the lower value. The four
         * Transition entries run from 14762 to 14765 in declaration order.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 14762;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 14763;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 14764;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 14765;

        /**
         * The three android_ entries of AppBarLayout take 14766 to 14768, ahead of its own
         * elevation at 14769, and they appear in value order rather than name order.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 14766;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 14767;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 14768;

        /**
         * AppBarLayout_elevation (14769) is a separate constant from ActionBar_elevation (14697).
         * The same attribute name yields one value per group.
         */
        @StyleableRes
        public static final int AppBarLayout_elevation = 14769;
        @StyleableRes
        public static final int AppBarLayout_expanded = 14770;

        /**
         * liftOnScroll closes AppBarLayout at 14771. AppBarLayoutStates follows at 14772 because
         * the shorter group name AppBarLayout is ordered before any longer name that extends it.
         */
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 14771;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 14772;

        /**
         * state_collapsible (14773) and the two entries after it follow state_collapsed (14772)
         * one step at a time, and the four states end at 14775.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 14773;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 14774;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 14775;
        /**
         * AppBarLayout_Layout takes 14776 and 14777, after AppBarLayoutStates (14772 to 14775),
         * because in the group name '_' (95) compares above 'S' (83).
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 14776;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 14777;
        /**
         * AppCompatImageView covers four values, 14778 to 14781. android_src holds the lowest
         * value even though srcCompat shares its prefix.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 14778;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 14779;
        @StyleableRes
        public static final int AppCompatImageView_tint = 14780;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 14781;
        /**
         * AppCompatSeekBar uses 14782 to 14785. android_thumb is again first, and the three
         * tickMark entries follow in name order.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 14782;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 14783;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 14784;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 14785;
        /**
         * In AppCompatTextHelper the declaration order and the value order differ. textAppearance
         * is 14786, drawableTop 14787, drawableBottom 14788, Left 14789, Right 14790, Start 14791
         * and End 14792, so iterating the fields in source order gives 14788, 14792, 14789, 14790,
         * 14791, 14787, 14786.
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
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 14787;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 14786;
        /**
         * AppCompatTextView spans eleven values, 14793 to 14803. It starts just above the helper's
         * highest value, 14792.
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
         * AppCompatTheme is the largest group here, with 121 entries from 14804 to 14924. Its
         * first value belongs to android_windowIsFloating, which is declared much later in the
         * list.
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
         * android_windowAnimationStyle (14805) and android_windowIsFloating (14804) are declared
         * among the a-names but hold the two lowest values of AppCompatTheme, below
         * actionBarDivider at 14806.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 14805;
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
        /**
         * colorAccent is 14852, a styleable constant, not the attr constant attr.colorAccent
         * (359). Passing one where the other is expected compiles, because both are plain int;
         * only the annotations let lint tell them apart.
         */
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
        /**
         * AppCompatTheme_homeAsUpIndicator is 14873 while ActionBar_homeAsUpIndicator is 14700.
         * The same attribute gets one constant per group.
         */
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
        /**
         * The window entries close AppCompatTheme, windowActionBar at 14915 through windowNoTitle
         * at 14924. That is ten values, in name order.
         */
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
         * AutoPlayRecyclerView spans 14925 to 14930. recycler_fix_edge (14927) sorts after
         * direction because 'r' (114) follows 'd' (100).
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
         * AutoScrollViewPager has three values, 14931 to 14933, declared in name order.
         */
        @StyleableRes
        public static final int AutoScrollViewPager_dimen_ratio = 14931;
        @StyleableRes
        public static final int AutoScrollViewPager_scroll_factor = 14932;
        @StyleableRes
        public static final int AutoScrollViewPager_scroll_interval = 14933;
        /**
         * BottomAppBar_backgroundTint, 14934, is the last decimal value of the first run. The next
         * constant is the hex literal 0x3b56, which is 15190, exactly 256 higher.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 14934;
        /**
         * The ClassicsFooter group starts the hex run at 0x3b56 (15190) and ends at 0x3b66
         * (15206), seventeen entries. Hex digits carry as usual, so 0x3b5f is 15199 and is
         * followed by 0x3b60, 15200.
         */
        @StyleableRes public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x00003b56;
        @StyleableRes public static final int ClassicsFooter_srlDrawableArrow = 0x00003b57;
        @StyleableRes public static final int ClassicsFooter_srlDrawableArrowSize = 0x00003b58;
        @StyleableRes public static final int ClassicsFooter_srlDrawableMarginRight = 0x00003b59;
        @StyleableRes public static final int ClassicsFooter_srlDrawableProgress = 0x00003b5a;
        @StyleableRes public static final int ClassicsFooter_srlDrawableProgressSize = 0x00003b5b;
        @StyleableRes public static final int ClassicsFooter_srlDrawableSize = 0x00003b5c;
        @StyleableRes public static final int ClassicsFooter_srlFinishDuration = 0x00003b5d;
        @StyleableRes public static final int ClassicsFooter_srlPrimaryColor = 0x00003b5e;
        @StyleableRes public static final int ClassicsFooter_srlTextFailed = 0x00003b5f;
        @StyleableRes public static final int ClassicsFooter_srlTextFinish = 0x00003b60;
        @StyleableRes public static final int ClassicsFooter_srlTextLoading = 0x00003b61;
        @StyleableRes public static final int ClassicsFooter_srlTextNothing = 0x00003b62;
        @StyleableRes public static final int ClassicsFooter_srlTextPulling = 0x00003b63;
        @StyleableRes public static final int ClassicsFooter_srlTextRefreshing = 0x00003b64;
        @StyleableRes public static final int ClassicsFooter_srlTextRelease = 0x00003b65;
        @StyleableRes public static final int ClassicsFooter_srlTextSizeTitle = 0x00003b66;
        /**
         * ClassicsHeader spans 0x3b67 to 0x3b7c (15207 to 15228), twenty-two entries. It adds
         * srlAccentColor, srlEnableLastTime and time-related text entries that the footer lacks,
         * and it lacks the footer's srlTextNothing. Shared names still differ in value:
         * srlPrimaryColor is 0x3b5e (15198) in the footer and 0x3b71 (15217) in the header.
         */
        @StyleableRes public static final int ClassicsHeader_srlAccentColor = 0x00003b67;
        @StyleableRes public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00003b68;
        @StyleableRes public static final int ClassicsHeader_srlDrawableArrow = 0x00003b69;
        @StyleableRes public static final int ClassicsHeader_srlDrawableArrowSize = 0x00003b6a;
        @StyleableRes public static final int ClassicsHeader_srlDrawableMarginRight = 0x00003b6b;
        @StyleableRes public static final int ClassicsHeader_srlDrawableProgress = 0x00003b6c;
        @StyleableRes public static final int ClassicsHeader_srlDrawableProgressSize = 0x00003b6d;
        @StyleableRes public static final int ClassicsHeader_srlDrawableSize = 0x00003b6e;
        @StyleableRes public static final int ClassicsHeader_srlEnableLastTime = 0x00003b6f;
        @StyleableRes public static final int ClassicsHeader_srlFinishDuration = 0x00003b70;
        @StyleableRes public static final int ClassicsHeader_srlPrimaryColor = 0x00003b71;
        @StyleableRes public static final int ClassicsHeader_srlTextFailed = 0x00003b72;
        @StyleableRes public static final int ClassicsHeader_srlTextFinish = 0x00003b73;
        @StyleableRes public static final int ClassicsHeader_srlTextLoading = 0x00003b74;
        @StyleableRes public static final int ClassicsHeader_srlTextPulling = 0x00003b75;
        @StyleableRes public static final int ClassicsHeader_srlTextRefreshing = 0x00003b76;
        @StyleableRes public static final int ClassicsHeader_srlTextRelease = 0x00003b77;
        @StyleableRes public static final int ClassicsHeader_srlTextSecondary = 0x00003b78;
        @StyleableRes public static final int ClassicsHeader_srlTextSizeTime = 0x00003b79;
        @StyleableRes public static final int ClassicsHeader_srlTextSizeTitle = 0x00003b7a;
        @StyleableRes public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00003b7b;
        @StyleableRes public static final int ClassicsHeader_srlTextUpdate = 0x00003b7c;
        /**
         * ClearEditText_close_icon is 0x3b7d (15229). The attr class has its own close_icon at
         * 349, so the two values are not interchangeable.
         */
        @StyleableRes public static final int ClearEditText_close_icon = 0x00003b7d;
        /**
         * CodeDiscountProgressBar has nine values, 0x3b7e to 0x3b86 (15230 to 15238). The m_mark
         * entries come before the m_progress entries because 'm' (109) sorts below 'p' (112).
         */
        @StyleableRes public static final int CodeDiscountProgressBar_m_mark_tag = 0x00003b7e;
        @StyleableRes public static final int CodeDiscountProgressBar_m_mark_tag_select = 0x00003b7f;
        @StyleableRes public static final int CodeDiscountProgressBar_m_mark_tag_size = 0x00003b80;
        @StyleableRes public static final int CodeDiscountProgressBar_m_mark_txt_color = 0x00003b81;
        @StyleableRes public static final int CodeDiscountProgressBar_m_mark_txt_select_color = 0x00003b82;
        @StyleableRes public static final int CodeDiscountProgressBar_m_mark_txt_size = 0x00003b83;
        @StyleableRes public static final int CodeDiscountProgressBar_m_progress_bar = 0x00003b84;
        @StyleableRes public static final int CodeDiscountProgressBar_m_progress_bar_track = 0x00003b85;
        @StyleableRes public static final int CodeDiscountProgressBar_m_progress_height = 0x00003b86;
        /**
         * CollapsingToolbarLayout takes sixteen values, 0x3b87 to 0x3b96 (15239 to 15254). Its
         * title is 0x3b94 (15252), apart from ActionBar_title (14712) and Toolbar_title (16009).
         */
        @StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00003b87;
        @StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00003b88;
        @StyleableRes public static final int CollapsingToolbarLayout_contentScrim = 0x00003b89;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00003b8a;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00003b8b;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00003b8c;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00003b8d;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00003b8e;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00003b8f;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00003b90;
        @StyleableRes public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00003b91;
        @StyleableRes public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00003b92;
        @StyleableRes public static final int CollapsingToolbarLayout_statusBarScrim = 0x00003b93;
        @StyleableRes public static final int CollapsingToolbarLayout_title = 0x00003b94;
        @StyleableRes public static final int CollapsingToolbarLayout_titleEnabled = 0x00003b95;
        @StyleableRes public static final int CollapsingToolbarLayout_toolbarId = 0x00003b96;
        /**
         * The CollapsingToolbarLayout_Layout pair, 0x3b97 and 0x3b98 (15255 and 15256), directly
         * follows the parent group because the longer group name is ordered after the shorter one
         * it extends.
         */
        @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00003b97;
        @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00003b98;
        /**
         * ColorStateListItem puts android_color (0x3b99, 15257) and android_alpha (15258) before
         * its own alpha (15259). As in AppBarLayout, the android_ entries take the lowest values.
         */
        @StyleableRes public static final int ColorStateListItem_android_color = 0x00003b99;
        @StyleableRes public static final int ColorStateListItem_android_alpha = 0x00003b9a;
        @StyleableRes public static final int ColorStateListItem_alpha = 0x00003b9b;
        /**
         * CompoundButton takes three values, 0x3b9c to 0x3b9e (15260 to 15262). buttonTint and
         * buttonTintMode sit after android_button.
         */
        @StyleableRes public static final int CompoundButton_android_button = 0x00003b9c;
        @StyleableRes public static final int CompoundButton_buttonTint = 0x00003b9d;
        @StyleableRes public static final int CompoundButton_buttonTintMode = 0x00003b9e;
        /**
         * ConstraintLayout_Layout spans sixty values, 0x3b9f to 0x3bda (15263 to 15322). Its first
         * five are android_ entries in value order (orientation, maxWidth, maxHeight, minWidth,
         * minHeight), not alphabetical order.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_android_orientation = 0x00003b9f;
        @StyleableRes public static final int ConstraintLayout_Layout_android_maxWidth = 0x00003ba0;
        @StyleableRes public static final int ConstraintLayout_Layout_android_maxHeight = 0x00003ba1;
        @StyleableRes public static final int ConstraintLayout_Layout_android_minWidth = 0x00003ba2;
        @StyleableRes public static final int ConstraintLayout_Layout_android_minHeight = 0x00003ba3;
        /**
         * barrierAllowsGoneWidgets is 0x3ba4 (15268), the first entry after the five android_
         * ones. Its ConstraintSet counterpart is 0x3bf8 (15352).
         */
        @StyleableRes public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00003ba4;
        @StyleableRes public static final int ConstraintLayout_Layout_barrierDirection = 0x00003ba5;
        @StyleableRes public static final int ConstraintLayout_Layout_chainUseRtl = 0x00003ba6;
        @StyleableRes public static final int ConstraintLayout_Layout_constraintSet = 0x00003ba7;
        @StyleableRes public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00003ba8;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00003ba9;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00003baa;
        /**
         * Each side (Baseline, Bottom, Left, Right, Top) pairs a _creator entry with its _to...
         * entries. The creator sorts first because 'c' (99) precedes 't' (116); for example
         * Baseline_creator is 0x3bab and Baseline_toBaselineOf is 0x3bac.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00003bab;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00003bac;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00003bad;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00003bae;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00003baf;
        /**
         * constraintCircle is 0x3bb0, that is 15263 + 17 = 15280, and its Angle and Radius entries
         * follow at 0x3bb1 and 0x3bb2.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00003bb0;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00003bb1;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00003bb2;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00003bb3;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00003bb4;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00003bb5;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00003bb6;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00003bb7;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00003bb8;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00003bb9;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00003bba;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00003bbb;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00003bbc;
        /**
         * Horizontal_bias is 0x3bbd (15293). The chainStyle and weight entries take the next two
         * values in name order.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00003bbd;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00003bbe;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00003bbf;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00003bc0;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00003bc1;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00003bc2;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00003bc3;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00003bc4;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00003bc5;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00003bc6;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00003bc7;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00003bc8;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00003bc9;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00003bca;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00003bcb;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00003bcc;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00003bcd;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00003bce;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00003bcf;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00003bd0;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00003bd1;
        /**
         * The editor_absoluteX and editor_absoluteY entries, 0x3bd2 and 0x3bd3 (15314 and 15315),
         * sort after every layout_constraint entry because 'e' (101) follows 'c' (99).
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00003bd2;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00003bd3;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00003bd4;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00003bd5;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00003bd6;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00003bd7;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00003bd8;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00003bd9;
        /**
         * optimizationLevel, 0x3bda (15322), is the highest value of ConstraintLayout_Layout. The
         * placeholder pair continues straight on from it.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00003bda;
        /**
         * ConstraintLayout_placeholder_content and emptyVisibility take 0x3bdb and 0x3bdc (15323
         * and 15324). They sort after the Layout group because 'p' (112) follows 'L' (76) in
         * character codes.
         */
        @StyleableRes public static final int ConstraintLayout_placeholder_content = 0x00003bdb;
        @StyleableRes public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00003bdc;
        /**
         * ConstraintSet holds eighty values, 0x3bdd to 0x3c2c (15325 to 15404). Its first
         * twenty-seven are android_ entries, 0x3bdd to 0x3bf7, listed in value order, not
         * alphabetically.
         */
        @StyleableRes public static final int ConstraintSet_android_orientation = 0x00003bdd;
        @StyleableRes public static final int ConstraintSet_android_id = 0x00003bde;
        @StyleableRes public static final int ConstraintSet_android_visibility = 0x00003bdf;
        @StyleableRes public static final int ConstraintSet_android_layout_width = 0x00003be0;
        @StyleableRes public static final int ConstraintSet_android_layout_height = 0x00003be1;
        @StyleableRes public static final int ConstraintSet_android_layout_marginLeft = 0x00003be2;
        @StyleableRes public static final int ConstraintSet_android_layout_marginTop = 0x00003be3;
        @StyleableRes public static final int ConstraintSet_android_layout_marginRight = 0x00003be4;
        @StyleableRes public static final int ConstraintSet_android_layout_marginBottom = 0x00003be5;
        @StyleableRes public static final int ConstraintSet_android_maxWidth = 0x00003be6;
        @StyleableRes public static final int ConstraintSet_android_maxHeight = 0x00003be7;
        @StyleableRes public static final int ConstraintSet_android_minWidth = 0x00003be8;
        @StyleableRes public static final int ConstraintSet_android_minHeight = 0x00003be9;
        @StyleableRes public static final int ConstraintSet_android_alpha = 0x00003bea;
        @StyleableRes public static final int ConstraintSet_android_transformPivotX = 0x00003beb;
        @StyleableRes public static final int ConstraintSet_android_transformPivotY = 0x00003bec;
        @StyleableRes public static final int ConstraintSet_android_translationX = 0x00003bed;
        @StyleableRes public static final int ConstraintSet_android_translationY = 0x00003bee;
        @StyleableRes public static final int ConstraintSet_android_scaleX = 0x00003bef;
        @StyleableRes public static final int ConstraintSet_android_scaleY = 0x00003bf0;
        @StyleableRes public static final int ConstraintSet_android_rotation = 0x00003bf1;
        @StyleableRes public static final int ConstraintSet_android_rotationX = 0x00003bf2;
        @StyleableRes public static final int ConstraintSet_android_rotationY = 0x00003bf3;
        /**
         * android_layout_marginStart (0x3bf4) follows android_rotationY (0x3bf3), which shows that
         * this android_ block is ordered by value, not by name.
         */
        @StyleableRes public static final int ConstraintSet_android_layout_marginStart = 0x00003bf4;
        @StyleableRes public static final int ConstraintSet_android_layout_marginEnd = 0x00003bf5;
        @StyleableRes public static final int ConstraintSet_android_translationZ = 0x00003bf6;
        @StyleableRes public static final int ConstraintSet_android_elevation = 0x00003bf7;
        /**
         * The non-android part of ConstraintSet starts at 0x3bf8 (15352). It repeats the
         * ConstraintLayout_Layout attribute names with values 84 higher, for example
         * barrierDirection at 0x3bf9 against 0x3ba5.
         */
        @StyleableRes public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00003bf8;
        @StyleableRes public static final int ConstraintSet_barrierDirection = 0x00003bf9;
        @StyleableRes public static final int ConstraintSet_chainUseRtl = 0x00003bfa;
        @StyleableRes public static final int ConstraintSet_constraint_referenced_ids = 0x00003bfb;
        @StyleableRes public static final int ConstraintSet_layout_constrainedHeight = 0x00003bfc;
        @StyleableRes public static final int ConstraintSet_layout_constrainedWidth = 0x00003bfd;
        @StyleableRes public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00003bfe;
        @StyleableRes public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00003bff;
        /**
         * The hex literal carries from 0x3bff to 0x3c00 here, 15359 to 15360, with no gap; the
         * changed digits are only a base-16 carry.
         */
        @StyleableRes public static final int ConstraintSet_layout_constraintBottom_creator = 0x00003c00;
        @StyleableRes public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00003c01;
        @StyleableRes public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00003c02;
        @StyleableRes public static final int ConstraintSet_layout_constraintCircle = 0x00003c03;
        @StyleableRes public static final int ConstraintSet_layout_constraintCircleAngle = 0x00003c04;
        @StyleableRes public static final int ConstraintSet_layout_constraintCircleRadius = 0x00003c05;
        @StyleableRes public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00003c06;
        @StyleableRes public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00003c07;
        @StyleableRes public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00003c08;
        @StyleableRes public static final int ConstraintSet_layout_constraintGuide_begin = 0x00003c09;
        @StyleableRes public static final int ConstraintSet_layout_constraintGuide_end = 0x00003c0a;
        @StyleableRes public static final int ConstraintSet_layout_constraintGuide_percent = 0x00003c0b;
        @StyleableRes public static final int ConstraintSet_layout_constraintHeight_default = 0x00003c0c;
        @StyleableRes public static final int ConstraintSet_layout_constraintHeight_max = 0x00003c0d;
        @StyleableRes public static final int ConstraintSet_layout_constraintHeight_min = 0x00003c0e;
        @StyleableRes public static final int ConstraintSet_layout_constraintHeight_percent = 0x00003c0f;
        @StyleableRes public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00003c10;
        @StyleableRes public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00003c11;
        @StyleableRes public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00003c12;
        @StyleableRes public static final int ConstraintSet_layout_constraintLeft_creator = 0x00003c13;
        @StyleableRes public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00003c14;
        @StyleableRes public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00003c15;
        @StyleableRes public static final int ConstraintSet_layout_constraintRight_creator = 0x00003c16;
        @StyleableRes public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00003c17;
        @StyleableRes public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00003c18;
        @StyleableRes public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00003c19;
        @StyleableRes public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00003c1a;
        @StyleableRes public static final int ConstraintSet_layout_constraintTop_creator = 0x00003c1b;
        @StyleableRes public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00003c1c;
        /**
         * ConstraintSet_layout_constraintTop_toTopOf is 0x3c1d (15389), while
         * ConstraintLayout_Layout_layout_constraintTop_toTopOf is 0x3bca (15306). Code holding one
         * of these cannot look up the other by name offset.
         */
        @StyleableRes public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00003c1d;
        @StyleableRes public static final int ConstraintSet_layout_constraintVertical_bias = 0x00003c1e;
        @StyleableRes public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00003c1f;
        @StyleableRes public static final int ConstraintSet_layout_constraintVertical_weight = 0x00003c20;
        @StyleableRes public static final int ConstraintSet_layout_constraintWidth_default = 0x00003c21;
        @StyleableRes public static final int ConstraintSet_layout_constraintWidth_max = 0x00003c22;
        @StyleableRes public static final int ConstraintSet_layout_constraintWidth_min = 0x00003c23;
        @StyleableRes public static final int ConstraintSet_layout_constraintWidth_percent = 0x00003c24;
        @StyleableRes public static final int ConstraintSet_layout_editor_absoluteX = 0x00003c25;
        @StyleableRes public static final int ConstraintSet_layout_editor_absoluteY = 0x00003c26;
        @StyleableRes public static final int ConstraintSet_layout_goneMarginBottom = 0x00003c27;
        @StyleableRes public static final int ConstraintSet_layout_goneMarginEnd = 0x00003c28;
        @StyleableRes public static final int ConstraintSet_layout_goneMarginLeft = 0x00003c29;
        @StyleableRes public static final int ConstraintSet_layout_goneMarginRight = 0x00003c2a;
        @StyleableRes public static final int ConstraintSet_layout_goneMarginStart = 0x00003c2b;
        /**
         * goneMarginTop, 0x3c2c (15404), closes ConstraintSet. The CoordinatorLayout values pick
         * up at 0x3c2d.
         */
        @StyleableRes public static final int ConstraintSet_layout_goneMarginTop = 0x00003c2c;
        /**
         * The CoordinatorLayout_Layout entries are declared first but hold 0x3c2f to 0x3c35 (15407
         * to 15413), above keylines (0x3c2d) and statusBarBackground (0x3c2e) declared after them.
         * Name order puts 'L' (76) before 'k' (107), while the value order places the shorter
         * group first.
         */
        @StyleableRes public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00003c2f;
        @StyleableRes public static final int CoordinatorLayout_Layout_layout_anchor = 0x00003c30;
        @StyleableRes public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00003c31;
        @StyleableRes public static final int CoordinatorLayout_Layout_layout_behavior = 0x00003c32;
        @StyleableRes public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00003c33;
        @StyleableRes public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00003c34;
        @StyleableRes public static final int CoordinatorLayout_Layout_layout_keyline = 0x00003c35;
        /**
         * keylines (15405) and statusBarBackground (15406) are the two lowest CoordinatorLayout
         * values despite their position in the declarations.
         */
        @StyleableRes public static final int CoordinatorLayout_keylines = 0x00003c2d;
        @StyleableRes public static final int CoordinatorLayout_statusBarBackground = 0x00003c2e;
        /**
         * CropImageView holds the last hex values, 0x3c36 to 0x3c3c (15414 to 15420), from
         * cropAspectRatioX to cropBorderCornerOffset.
         */
        @StyleableRes public static final int CropImageView_cropAspectRatioX = 0x00003c36;
        @StyleableRes public static final int CropImageView_cropAspectRatioY = 0x00003c37;
        @StyleableRes public static final int CropImageView_cropAutoZoomEnabled = 0x00003c38;
        @StyleableRes public static final int CropImageView_cropBackgroundColor = 0x00003c39;
        @StyleableRes public static final int CropImageView_cropBorderCornerColor = 0x00003c3a;
        @StyleableRes public static final int CropImageView_cropBorderCornerLength = 0x00003c3b;
        @StyleableRes public static final int CropImageView_cropBorderCornerOffset = 0x00003c3c;
        /**
         * The decimal literals resume with TabLayout at 15938, and its entries run one by one to
         * tabUnboundedRipple at 15944.
         */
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
         * TextAppearance covers thirteen values, 15945 to 15957, declared by name but numbered
         * differently: textSize 15945, typeface 15946, textStyle 15947, textColor 15948 to
         * textColorLink 15950, the shadow entries 15951 to 15954, android_fontFamily 15955, then
         * fontFamily 15956 and textAllCaps 15957.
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
         * TextInputLayout spans twenty-eight values, 15958 to 15985. Among its android_ entries
         * textColorHint (15958) is below hint (15959), though hint sorts first by name.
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
         * ThemeEnforcement takes 15986 to 15988. Its android_textAppearance is separate from
         * TextAppearance and AppCompatTextHelper entries of similar names.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 15986;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 15987;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 15988;
        /**
         * Toolbar holds twenty-nine values, 15989 to 16017. The two android_ entries, gravity and
         * minHeight, lead at 15989 and 15990.
         */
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
        /**
         * titleMargins (16015) comes after titleMarginTop (16014) because 'T' (84) sorts below 's'
         * (115). Character codes, not dictionary order, decide every placement in these groups.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 16015;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 16016;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 16017;
        /**
         * TwoLevelHeader uses eight values, 16018 to 16025, all with the srl prefix, and they rise
         * in name order from srlBottomPullUpToCloseRate to srlRefreshRate.
         */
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
        /**
         * VerCodeEditText has nine values, 16026 to 16034. Its bottomLine entries share names with
         * attr.bottomLineHeight (253) and nearby attrs but not their values.
         */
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
        /**
         * VerticalDashLineView takes 16035 to 16039. dash_gap here is 16035, while the attr
         * dash_gap is 441.
         */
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
         * View_ spans 16040 to 16044. android_theme (16040) and android_focusable (16041) come in
         * value order rather than name order, and View_theme (16044) is a different constant from
         * View_android_theme.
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
         * ViewBackgroundHelper holds three values, 16045 to 16047. Its backgroundTint differs from
         * BottomAppBar_backgroundTint (14934).
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 16045;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 16046;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 16047;
        /**
         * ViewStubCompat numbers its android_ entries id (16048), layout (16049) and inflatedId
         * (16050). That is value order, since inflatedId would sort first by name.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 16048;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 16049;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 16050;
        /**
         * VolumnCurveView spans nine values, 16051 to 16059, all prefixed volumncurve_ and rising
         * in name order.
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
        /**
         * WheelMaskView has a single entry, 16060, which sits between VolumnCurveView and
         * WheelView.
         */
        @StyleableRes
        public static final int WheelMaskView_wheelMaskLineColor = 16060;
        /**
         * WheelView covers fourteen values, 16061 to 16074. Its camel-case wheel... names come
         * before the wheelview_ names because uppercase letters such as 'I' (73) and 'V' (86) sort
         * below lowercase 'v' (118).
         */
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
        /**
         * The wheelview_ entries start at 16068 and end with wheelview_textSize at 16074. They are
         * a separate set from the camel-case wheelTextSize at 16065.
         */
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
         * XCircleIndicator takes 16075 to 16078. Its radius and strokeColor are separate from
         * attrs of similar names.
         */
        @StyleableRes
        public static final int XCircleIndicator_circleInterval = 16075;
        @StyleableRes
        public static final int XCircleIndicator_fillColor = 16076;
        @StyleableRes
        public static final int XCircleIndicator_radius = 16077;
        @StyleableRes
        public static final int XCircleIndicator_strokeColor = 16078;
        /**
         * YTBanner spans fifteen values, 16079 to 16093, the last uppercase-led group before the
         * lowercase-led names.
         */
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
         * amap_map3d_DownloadProgressView starts at 16094 and holds four values. Lowercase group
         * names follow every uppercase one because 'Y' (89) sorts below 'a' (97).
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
         * easy_banner takes five values, 16098 to 16102, from indicator_gravity to
         * indicator_unselect_res.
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
         * The ksad_ groups begin here at 16103 with ComplianceTextView's three entries and
         * continue without gaps to 16180.
         */
        @StyleableRes
        public static final int ksad_ComplianceTextView_ksad_privacy_color = 16103;
        @StyleableRes
        public static final int ksad_ComplianceTextView_ksad_show_clickable_underline = 16104;
        @StyleableRes
        public static final int ksad_ComplianceTextView_ksad_width_in_landscape = 16105;
        /**
         * ksad_DividerView holds five values, 16106 to 16110. Its ksad_color entry is distinct
         * from the ColorStateListItem_android_color constant.
         */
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
        /**
         * ksad_DownloadProgressView spans seven values, 16111 to 16117. It is a different group
         * from amap_map3d_DownloadProgressView (16094 to 16097) despite the shared ending.
         */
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
        /**
         * ksad_JinniuCouponLayout has two values, 16118 and 16119.
         */
        @StyleableRes
        public static final int ksad_JinniuCouponLayout_ksad_outerRadius = 16118;
        @StyleableRes
        public static final int ksad_JinniuCouponLayout_ksad_verticalRadius = 16119;
        /**
         * ksad_KSCornerImageView takes 16120 to 16123, one per corner, in name order.
         */
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_bottomLeftCorner = 16120;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_leftTopCorner = 16121;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_rightBottomCorner = 16122;
        @StyleableRes
        public static final int ksad_KSCornerImageView_ksad_topRightCorner = 16123;
        /**
         * ksad_KSCouponLabelTextView spans 16124 to 16127.
         */
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_labelRadius = 16124;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_sideRadius = 16125;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_strokeColor = 16126;
        @StyleableRes
        public static final int ksad_KSCouponLabelTextView_ksad_strokeSize = 16127;
        /**
         * ksad_KSLayout uses 16128 to 16130. It comes after KSCouponLabelTextView because 'L' (76)
         * follows 'C' (67).
         */
        @StyleableRes
        public static final int ksad_KSLayout_ksad_clipBackground = 16128;
        @StyleableRes
        public static final int ksad_KSLayout_ksad_radius = 16129;
        @StyleableRes
        public static final int ksad_KSLayout_ksad_ratio = 16130;
        /**
         * ksad_KSRatingBar has ten values, 16131 to 16140. It sorts before
         * ksad_KsRadiusStrokeTextView because uppercase 'S' (83) is below lowercase 's' (115).
         */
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
        @StyleableRes
        public static final int ksad_KSRatingBar_ksad_totalStarCount = 16140;
        /**
         * ksad_KsRadiusStrokeTextView covers seventeen values, 16141 to 16157, the largest ksad_
         * group here.
         */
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
        /**
         * ksad_KsShakeView takes eight values, 16158 to 16165, from innerCirclePadding to
         * solidColor.
         */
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
        /**
         * ksad_KsVerticalMarqueeTextView spans eight values, 16166 to 16173.
         */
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
        /**
         * ksad_SeekBar runs from 16174 to 16180, and ksad_SeekBarPaddingBottom at 16180 is the
         * highest styleable value.
         */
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
        @StyleableRes
        public static final int ksad_SeekBar_ksad_SeekBarPaddingBottom = 16180;
    }



    /**
     * Style constants run from 14206 to 14455, 250 consecutive values, all declared in the same
     * order as their values except where the notes below say otherwise.
     */
    public static final class style {
        /**
         * Uppercase-led names start the list, and BwtBottomMenuAnimation takes the first value,
         * 14206.
         */
        @StyleRes
        public static final int BwtBottomMenuAnimation = 14206;
        @StyleRes
        public static final int BwtCenterAlphaAnimation = 14207;
        @StyleRes
        public static final int CCBWalletTranslucentActivity = 14208;
        @StyleRes
        public static final int CCBWalletTranslucentActivityCamera = 14209;
        /**
         * CardView (14210) precedes CardView_Dark (14211) and CardView_Light (14212): a name that
         * is a prefix of another gets the lower value.
         */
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
         * MIS_NO_ACTIONBAR (14243) comes before Metro_Theme (14244) because 'I' (73) sorts below
         * 'e' (101).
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
         * The Platform_ entries span 14260 to 14273, fourteen values, ending with
         * Platform_Widget_AppCompat_Spinner.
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
        /**
         * RtlOverlay takes 14275 to 14289, and RtlUnderlay follows at 14290 and 14291.
         */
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
         * TextAppearance_ styles span 14301 to 14379. They are style constants, not the styleable
         * TextAppearance_ group at 15945 to 15957.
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
         * The Theme_ styles start at 14380 with Theme_AppCompat and run to
         * Theme_Windmill_Translucent at 14435.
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
         * DialogWhenLarge is declared before Dialog_Alert because 'W' (87) sorts below '_' (95),
         * yet its value 14387 is above Dialog_Alert (14385) and Dialog_MinWidth (14386). Do not
         * assume declaration order here.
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
         * The same split recurs: Theme_AppCompat_Dialog_Alert is 14390, Dialog_MinWidth 14391, and
         * DialogWhenLarge, declared first, is 14392.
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
         * For the Light themes, Dialog_Alert is 14396 and Dialog_MinWidth 14397, both below
         * Light_DialogWhenLarge at 14398.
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
         * Theme_MaterialComponents_DialogWhenLarge is 14414, after Dialog_Alert (14412) and
         * Dialog_MinWidth (14413).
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
         * Light_DialogWhenLarge is 14423, after Light_Dialog_Alert (14421) and
         * Light_Dialog_MinWidth (14422).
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
        /**
         * Theme_NoActionBar (14428) and Theme_NoActionBar1 (14429) are separate constants. The
         * trailing digit makes a different name, not a variant of the same value.
         */
        @StyleRes
        public static final int Theme_NoActionBar = 14428;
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
        /**
         * ThemeOverlay_ values start at 14436, after every Theme_ value, although 'O' (79) sorts
         * below '_' (95). The value order places the whole Theme_ family first.
         */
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
         * TransparentDialogActivity, 14455, is the highest style value.
         */
        @StyleRes
        public static final int TransparentDialogActivity = 14455;
    }


    /**
     * Layout constants cover 517 consecutive values, 11274 to 11790. The first 297 are written in
     * hex and the last 220 in decimal.
     */
    public static final class layout {
        /**
         * 0x2c0a is 11274, the lowest layout value here.
         */
        @LayoutRes
        public static final int item_care_line_layout=0x2c0a;

        @LayoutRes
        public static final int item_care_mode_sheshi=0x2c0b;

        @LayoutRes
        public static final int item_care_train_time_layout=0x2c0c;

        @LayoutRes
        public static final int item_code_urgent_notice=0x2c0d;

        @LayoutRes
        public static final int item_common_news=0x2c0e;

        @LayoutRes
        public static final int item_common_news_simple=0x2c0f;

        @LayoutRes
        public static final int item_common_title_fix=0x2c10;

        @LayoutRes
        public static final int item_connect_common_title_fix=0x2c11;

        @LayoutRes
        public static final int item_connect_record_detail_order=0x2c12;

        @LayoutRes
        public static final int item_connect_record_detail_ticket=0x2c13;

        @LayoutRes
        public static final int item_connect_record_detail_title=0x2c14;

        @LayoutRes
        public static final int item_count_uninvoice_layout=0x2c15;

        @LayoutRes
        public static final int item_dialog_route_search_select=0x2c16;

        @LayoutRes
        public static final int item_dialog_version_update=0x2c17;

        @LayoutRes
        public static final int item_feed_back_add_pic=0x2c18;

        @LayoutRes
        public static final int item_feed_back_question=0x2c19;

        @LayoutRes
        public static final int item_funciont_edit_blank=0x2c1a;

        @LayoutRes
        public static final int item_function_all=0x2c1b;

        @LayoutRes
        public static final int item_function_edit_item=0x2c1c;

        @LayoutRes
        public static final int item_goods_coupon_layout=0x2c1d;

        @LayoutRes
        public static final int item_goods_coupon_useless_layout=0x2c1e;

        @LayoutRes
        public static final int item_goods_scan_process=0x2c1f;

        @LayoutRes
        public static final int item_guide_list_item=0x2c20;

        @LayoutRes
        public static final int item_guide_page=0x2c21;

        @LayoutRes
        public static final int item_help_station_info_layout=0x2c22;

        @LayoutRes
        public static final int item_home_bottom_line=0x2c23;

        @LayoutRes
        public static final int item_home_focus_ad=0x2c24;

        /**
         * item_home_menu is 0x2c25, that is 11274 + 27 = 11301. item_home_menu_item follows at
         * 0x2c26 because the shorter name is a prefix of the longer one.
         */
        @LayoutRes
        public static final int item_home_menu=0x2c25;

        @LayoutRes
        public static final int item_home_menu_item=0x2c26;

        @LayoutRes
        public static final int item_home_nearby_station=0x2c27;

        @LayoutRes
        public static final int item_home_nearby_station_line_tab=0x2c28;

        @LayoutRes
        public static final int item_home_nearby_station_section=0x2c29;

        @LayoutRes
        public static final int item_home_nearby_station_time=0x2c2a;

        @LayoutRes
        public static final int item_home_nearby_station_time_zone=0x2c2b;

        @LayoutRes
        public static final int item_home_nearby_station_title_line=0x2c2c;

        @LayoutRes
        public static final int item_home_news=0x2c2d;

        @LayoutRes
        public static final int item_home_recommend=0x2c2e;

        @LayoutRes
        public static final int item_home_recommend_info=0x2c2f;

        @LayoutRes
        public static final int item_home_shortcut_third=0x2c30;

        @LayoutRes
        public static final int item_home_shortcut_two=0x2c31;

        @LayoutRes
        public static final int item_home_urgent_notice=0x2c32;

        @LayoutRes
        public static final int item_home_urgent_notice_item=0x2c33;

        @LayoutRes
        public static final int item_indicator=0x2c34;

        @LayoutRes
        public static final int item_infomation=0x2c35;

        @LayoutRes
        public static final int item_invoice_orderlist_count_layout=0x2c36;

        @LayoutRes
        public static final int item_invoice_orderlist_layout=0x2c37;

        @LayoutRes
        public static final int item_invoice_record_layout=0x2c38;

        @LayoutRes
        public static final int item_jici_detail_des_layout=0x2c39;

        @LayoutRes
        public static final int item_jici_ticket_home_layout=0x2c3a;

        @LayoutRes
        public static final int item_jici_ticket_list=0x2c3b;

        @LayoutRes
        public static final int item_jici_ticket_list_layout=0x2c3c;

        @LayoutRes
        public static final int item_jici_ticket_use_list_layout=0x2c3d;

        @LayoutRes
        public static final int item_jici_ticket_use_list_rong_layout=0x2c3e;

        @LayoutRes
        public static final int item_layout_line_diagram_fun=0x2c3f;

        @LayoutRes
        public static final int item_logout_condition=0x2c40;

        @LayoutRes
        public static final int item_message2_list=0x2c41;

        @LayoutRes
        public static final int item_message_list=0x2c42;

        @LayoutRes
        public static final int item_message_type=0x2c43;

        @LayoutRes
        public static final int item_news_category=0x2c44;

        @LayoutRes
        public static final int item_pay_way_layout=0x2c45;

        @LayoutRes
        public static final int item_payment_bind=0x2c46;

        @LayoutRes
        public static final int item_payment_cny_list=0x2c47;

        @LayoutRes
        public static final int item_payment_manage=0x2c48;

        @LayoutRes
        public static final int item_payment_manage_e_cny=0x2c49;

        @LayoutRes
        public static final int item_peer_ticket_list=0x2c4a;

        @LayoutRes
        public static final int item_peer_ticket_list_add=0x2c4b;

        @LayoutRes
        public static final int item_peer_ticket_list_max=0x2c4c;

        @LayoutRes
        public static final int item_permission_manage=0x2c4d;

        @LayoutRes
        public static final int item_phone_call_layout=0x2c4e;

        @LayoutRes
        public static final int item_picker_lines=0x2c4f;

        @LayoutRes
        public static final int item_popupwindow_payment=0x2c50;

        @LayoutRes
        public static final int item_popupwindow_payment_add=0x2c51;

        @LayoutRes
        public static final int item_popupwindow_payment_cny_sub_list=0x2c52;

        @LayoutRes
        public static final int item_popupwindow_user_wallet_order_category=0x2c53;

        @LayoutRes
        public static final int item_qtx_info=0x2c54;

        @LayoutRes
        public static final int item_question_contact_header=0x2c55;

        @LayoutRes
        public static final int item_question_contact_question=0x2c56;

        @LayoutRes
        public static final int item_question_contact_solution=0x2c57;

        @LayoutRes
        public static final int item_question_contact_solution_list=0x2c58;

        @LayoutRes
        public static final int item_question_contact_solution_list_item=0x2c59;

        @LayoutRes
        public static final int item_record_detail_order_bus=0x2c5a;

        @LayoutRes
        public static final int item_record_detail_order_metro=0x2c5b;

        @LayoutRes
        public static final int item_record_detail_order_metro_discount_item=0x2c5c;

        @LayoutRes
        public static final int item_record_detail_ticket_bus=0x2c5d;

        @LayoutRes
        public static final int item_record_detail_ticket_bus_new=0x2c5e;

        @LayoutRes
        public static final int item_record_detail_ticket_jici=0x2c5f;

        @LayoutRes
        public static final int item_record_detail_ticket_metro=0x2c60;

        @LayoutRes
        public static final int item_record_detail_ticket_metro_new=0x2c61;

        @LayoutRes
        public static final int item_record_detail_title=0x2c62;

        @LayoutRes
        public static final int item_record_subsidies_metro=0x2c63;

        @LayoutRes
        public static final int item_ride_record_type=0x2c64;

        @LayoutRes
        public static final int item_route_search_result_detail_bus_step=0x2c65;

        @LayoutRes
        public static final int item_route_search_result_detail_by_stations=0x2c66;

        @LayoutRes
        public static final int item_route_search_result_detail_padding=0x2c67;

        @LayoutRes
        public static final int item_route_search_result_detail_stations_item=0x2c68;

        @LayoutRes
        public static final int item_route_search_result_detail_walk=0x2c69;

        @LayoutRes
        public static final int item_route_search_result_walk_detail=0x2c6a;

        @LayoutRes
        public static final int item_route_search_result_walk_detail_startend_pos=0x2c6b;

        @LayoutRes
        public static final int item_route_searh_result_type=0x2c6c;

        @LayoutRes
        public static final int item_route_statioin_search_item=0x2c6d;

        @LayoutRes
        public static final int item_route_station_search_delete=0x2c6e;

        @LayoutRes
        public static final int item_route_station_search_result=0x2c6f;

        @LayoutRes
        public static final int item_route_station_search_result_line=0x2c70;

        @LayoutRes
        public static final int item_route_station_search_result_line_arrow=0x2c71;

        @LayoutRes
        public static final int item_route_station_search_result_walk=0x2c72;

        @LayoutRes
        public static final int item_scan_success_charge_coupon_item=0x2c73;

        @LayoutRes
        public static final int item_score_center_assignment=0x2c74;

        @LayoutRes
        public static final int item_score_center_goods=0x2c75;

        @LayoutRes
        public static final int item_score_center_top=0x2c76;

        @LayoutRes
        public static final int item_score_detail=0x2c77;

        @LayoutRes
        public static final int item_score_detail_header=0x2c78;

        @LayoutRes
        public static final int item_select_line=0x2c79;

        @LayoutRes
        public static final int item_setting=0x2c7a;

        @LayoutRes
        public static final int item_skin_list=0x2c7b;

        @LayoutRes
        public static final int item_station_detail_info_bus=0x2c7c;

        @LayoutRes
        public static final int item_station_detail_info_bus_item=0x2c7d;

        @LayoutRes
        public static final int item_station_detail_info_bus_item_menu=0x2c7e;

        @LayoutRes
        public static final int item_station_detail_info_entrance=0x2c7f;

        @LayoutRes
        public static final int item_station_detail_info_facility=0x2c80;

        @LayoutRes
        public static final int item_station_detail_line_flag=0x2c81;

        @LayoutRes
        public static final int item_station_detail_line_flag_new=0x2c82;

        @LayoutRes
        public static final int item_station_detail_start_time=0x2c83;

        @LayoutRes
        public static final int item_station_detail_start_time_item=0x2c84;

        @LayoutRes
        public static final int item_station_detail_train_time=0x2c85;

        @LayoutRes
        public static final int item_station_detail_train_time_item=0x2c86;

        @LayoutRes
        public static final int item_station_info_line_flag=0x2c87;

        @LayoutRes
        public static final int item_station_info_line_flag_care=0x2c88;

        @LayoutRes
        public static final int item_station_info_line_flag_scan_process=0x2c89;

        @LayoutRes
        public static final int item_station_info_line_flag_scan_process2=0x2c8a;

        @LayoutRes
        public static final int item_station_info_lines=0x2c8b;

        @LayoutRes
        public static final int item_station_info_search_stations=0x2c8c;

        @LayoutRes
        public static final int item_station_info_search_stations_title=0x2c8d;

        @LayoutRes
        public static final int item_station_info_station_lines=0x2c8e;

        @LayoutRes
        public static final int item_station_info_stations=0x2c8f;

        @LayoutRes
        public static final int item_station_line_horizontal=0x2c90;

        @LayoutRes
        public static final int item_support_city_list=0x2c91;

        @LayoutRes
        public static final int item_support_metro_ticket_type=0x2c92;

        @LayoutRes
        public static final int item_swzl_list_layout=0x2c93;

        @LayoutRes
        public static final int item_sz_rmb_layout=0x2c94;

        @LayoutRes
        public static final int item_third_permission=0x2c95;

        @LayoutRes
        public static final int item_ticket_buy_count=0x2c96;

        @LayoutRes
        public static final int item_ticket_onlie_info_tips=0x2c97;

        @LayoutRes
        public static final int item_ticket_online=0x2c98;

        @LayoutRes
        public static final int item_ticket_online_detail=0x2c99;

        @LayoutRes
        public static final int item_ticket_online_info=0x2c9a;

        @LayoutRes
        public static final int item_train_start_end_item_layout=0x2c9b;

        @LayoutRes
        public static final int item_train_start_end_parent_layout=0x2c9c;

        @LayoutRes
        public static final int item_train_time_grid_layout=0x2c9d;

        @LayoutRes
        public static final int item_train_time_layout=0x2c9e;

        @LayoutRes
        public static final int item_uninvoice_layout=0x2c9f;

        @LayoutRes
        public static final int item_user_collection=0x2ca0;

        @LayoutRes
        public static final int item_user_record_problem=0x2ca1;

        @LayoutRes
        public static final int item_user_ticket=0x2ca2;

        @LayoutRes
        public static final int item_user_wallet_order=0x2ca3;

        @LayoutRes
        public static final int item_wallet_ads_layout=0x2ca4;

        @LayoutRes
        public static final int item_wallet_bank_card=0x2ca5;

        @LayoutRes
        public static final int item_wallet_benefit=0x2ca6;

        @LayoutRes
        public static final int item_wallet_benefit_footer=0x2ca7;

        @LayoutRes
        public static final int item_wallet_benefit_header=0x2ca8;

        @LayoutRes
        public static final int item_wallet_charge_amount=0x2ca9;

        @LayoutRes
        public static final int item_wallet_charge_amount_custom=0x2caa;

        /**
         * The jpush_ layouts begin at 0x2cab (11435) and follow the item_ entries, since 'j' (106)
         * comes after 'i' (105).
         */
        @LayoutRes
        public static final int jpush_inapp_banner=0x2cab;

        @LayoutRes
        public static final int jpush_popwin_layout=0x2cac;

        @LayoutRes
        public static final int jpush_webview_layout=0x2cad;

        @LayoutRes
        public static final int keyboard_layer=0x2cae;

        @LayoutRes
        public static final int keyboard_layer_default=0x2caf;

        @LayoutRes
        public static final int keyboard_layer_digit=0x2cb0;

        @LayoutRes
        public static final int keyboard_layer_symbol=0x2cb1;

        /**
         * ks_layout_unified_view (0x2cb2, 11442) sorts before the ksad_ layouts because '_' (95)
         * is below 'a' (97).
         */
        @LayoutRes
        public static final int ks_layout_unified_view=0x2cb2;

        @LayoutRes
        public static final int ks_native_interstitial_custom_view=0x2cb3;

        @LayoutRes
        public static final int ksad_activity_ad_land_page=0x2cb4;

        @LayoutRes
        public static final int ksad_activity_ad_video_webview=0x2cb5;

        @LayoutRes
        public static final int ksad_activity_ad_webview=0x2cb6;

        @LayoutRes
        public static final int ksad_activity_apk_info_landscape=0x2cb7;

        @LayoutRes
        public static final int ksad_activity_feed_download=0x2cb8;

        @LayoutRes
        public static final int ksad_activity_fullscreen_video=0x2cb9;

        @LayoutRes
        public static final int ksad_activity_land_page_horizontal=0x2cba;

        @LayoutRes
        public static final int ksad_activity_playable=0x2cbb;

        @LayoutRes
        public static final int ksad_activity_reward_preview=0x2cbc;

        @LayoutRes
        public static final int ksad_activity_reward_video=0x2cbd;

        @LayoutRes
        public static final int ksad_activity_simple_ad_webview=0x2cbe;

        @LayoutRes
        public static final int ksad_activity_title_bar=0x2cbf;

        @LayoutRes
        public static final int ksad_ad_land_page_native=0x2cc0;

        @LayoutRes
        public static final int ksad_ad_landingpage_layout=0x2cc1;

        @LayoutRes
        public static final int ksad_ad_web_card_layout=0x2cc2;

        @LayoutRes
        public static final int ksad_app_score=0x2cc3;

        @LayoutRes
        public static final int ksad_author_icon=0x2cc4;

        @LayoutRes
        public static final int ksad_auto_close=0x2cc5;

        @LayoutRes
        public static final int ksad_card_tips=0x2cc6;

        @LayoutRes
        public static final int ksad_content_alliance_toast=0x2cc7;

        @LayoutRes
        public static final int ksad_content_alliance_toast_2=0x2cc8;

        @LayoutRes
        public static final int ksad_content_alliance_toast_light=0x2cc9;

        @LayoutRes
        public static final int ksad_datail_webview_container=0x2cca;

        @LayoutRes
        public static final int ksad_detail_webview=0x2ccb;

        @LayoutRes
        public static final int ksad_download_dialog_layout=0x2ccc;

        @LayoutRes
        public static final int ksad_download_progress_bar=0x2ccd;

        @LayoutRes
        public static final int ksad_download_progress_layout=0x2cce;

        @LayoutRes
        public static final int ksad_draw_card_app=0x2ccf;

        @LayoutRes
        public static final int ksad_draw_card_h5=0x2cd0;

        @LayoutRes
        public static final int ksad_draw_download_bar=0x2cd1;

        @LayoutRes
        public static final int ksad_draw_layout=0x2cd2;

        @LayoutRes
        public static final int ksad_draw_video_tailframe=0x2cd3;

        @LayoutRes
        public static final int ksad_endcard_close_view=0x2cd4;

        @LayoutRes
        public static final int ksad_feed_app_download=0x2cd5;

        @LayoutRes
        public static final int ksad_feed_label_dislike=0x2cd6;

        @LayoutRes
        public static final int ksad_feed_open_h5=0x2cd7;

        @LayoutRes
        public static final int ksad_feed_shake=0x2cd8;

        @LayoutRes
        public static final int ksad_feed_text_above_group_image=0x2cd9;

        @LayoutRes
        public static final int ksad_feed_text_above_image=0x2cda;

        @LayoutRes
        public static final int ksad_feed_text_above_video=0x2cdb;

        @LayoutRes
        public static final int ksad_feed_text_below_image=0x2cdc;

        @LayoutRes
        public static final int ksad_feed_text_below_video=0x2cdd;

        @LayoutRes
        public static final int ksad_feed_text_immerse_image=0x2cde;

        @LayoutRes
        public static final int ksad_feed_text_left_image=0x2cdf;

        @LayoutRes
        public static final int ksad_feed_text_right_image=0x2ce0;

        @LayoutRes
        public static final int ksad_feed_video=0x2ce1;

        @LayoutRes
        public static final int ksad_feed_video_palyer_controller=0x2ce2;

        @LayoutRes
        public static final int ksad_feed_webview=0x2ce3;

        @LayoutRes
        public static final int ksad_fullscreen_detail_top_toolbar=0x2ce4;

        @LayoutRes
        public static final int ksad_fullscreen_end_top_toolbar=0x2ce5;

        @LayoutRes
        public static final int ksad_install_dialog=0x2ce6;

        @LayoutRes
        public static final int ksad_install_tips=0x2ce7;

        @LayoutRes
        public static final int ksad_install_tips_bottom=0x2ce8;

        @LayoutRes
        public static final int ksad_interstitial=0x2ce9;

        @LayoutRes
        public static final int ksad_interstitial_aggregate_manual_tips=0x2cea;

        @LayoutRes
        public static final int ksad_interstitial_download=0x2ceb;

        @LayoutRes
        public static final int ksad_interstitial_exit_intercept_dialog=0x2cec;

        @LayoutRes
        public static final int ksad_interstitial_left_slide_to_next=0x2ced;

        @LayoutRes
        public static final int ksad_interstitial_multi_ad=0x2cee;

        @LayoutRes
        public static final int ksad_interstitial_native=0x2cef;

        @LayoutRes
        public static final int ksad_interstitial_native_above=0x2cf0;

        @LayoutRes
        public static final int ksad_interstitial_native_element=0x2cf1;

        @LayoutRes
        public static final int ksad_interstitial_right_slide_to_return=0x2cf2;

        @LayoutRes
        public static final int ksad_interstitial_toast_layout=0x2cf3;

        @LayoutRes
        public static final int ksad_layout_splash_slideview=0x2cf4;

        @LayoutRes
        public static final int ksad_live_origin_dialog=0x2cf5;

        @LayoutRes
        public static final int ksad_live_subscribe_card=0x2cf6;

        @LayoutRes
        public static final int ksad_live_subscribe_dialog=0x2cf7;

        @LayoutRes
        public static final int ksad_live_subscribe_end_dialog=0x2cf8;

        @LayoutRes
        public static final int ksad_logo_layout=0x2cf9;

        @LayoutRes
        public static final int ksad_native_video_layout=0x2cfa;

        @LayoutRes
        public static final int ksad_no_title_common_dialog_content_layout=0x2cfb;

        @LayoutRes
        public static final int ksad_notification_download_completed=0x2cfc;

        @LayoutRes
        public static final int ksad_notification_download_progress_with_control=0x2cfd;

        @LayoutRes
        public static final int ksad_notification_download_progress_without_control=0x2cfe;

        @LayoutRes
        public static final int ksad_play_again_dialog=0x2cff;

        /**
         * The literal rolls from 0x2cff to 0x2d00 here, 11519 to 11520, which is an ordinary
         * base-16 carry with no gap.
         */
        @LayoutRes
        public static final int ksad_play_again_end=0x2d00;

        @LayoutRes
        public static final int ksad_playable_card=0x2d01;

        @LayoutRes
        public static final int ksad_playable_end_info=0x2d02;

        @LayoutRes
        public static final int ksad_playable_pre_tips=0x2d03;

        @LayoutRes
        public static final int ksad_promote_ad_click=0x2d04;

        @LayoutRes
        public static final int ksad_reflux=0x2d05;

        @LayoutRes
        public static final int ksad_reflux_app_download=0x2d06;

        @LayoutRes
        public static final int ksad_reflux_card_divider=0x2d07;

        @LayoutRes
        public static final int ksad_reflux_card_left=0x2d08;

        @LayoutRes
        public static final int ksad_reflux_card_top=0x2d09;

        @LayoutRes
        public static final int ksad_reflux_native=0x2d0a;

        @LayoutRes
        public static final int ksad_reflux_native_list_footer=0x2d0b;

        @LayoutRes
        public static final int ksad_reward_actionbar_live_shop=0x2d0c;

        @LayoutRes
        public static final int ksad_reward_actionbar_origin_live_base=0x2d0d;

        @LayoutRes
        public static final int ksad_reward_apk_info_card=0x2d0e;

        @LayoutRes
        public static final int ksad_reward_apk_info_card_native=0x2d0f;

        @LayoutRes
        public static final int ksad_reward_apk_info_card_tag_item=0x2d10;

        @LayoutRes
        public static final int ksad_reward_apk_info_card_tag_white_item=0x2d11;

        @LayoutRes
        public static final int ksad_reward_coupon_dialog=0x2d12;

        @LayoutRes
        public static final int ksad_reward_detail_top_toolbar=0x2d13;

        @LayoutRes
        public static final int ksad_reward_end_top_toolbar=0x2d14;

        @LayoutRes
        public static final int ksad_reward_jinniu_dialog=0x2d15;

        @LayoutRes
        public static final int ksad_reward_jinniu_end=0x2d16;

        @LayoutRes
        public static final int ksad_reward_live_end_page=0x2d17;

        @LayoutRes
        public static final int ksad_reward_order_card=0x2d18;

        @LayoutRes
        public static final int ksad_reward_order_card_coupon=0x2d19;

        @LayoutRes
        public static final int ksad_reward_order_dialog=0x2d1a;

        @LayoutRes
        public static final int ksad_reward_order_end_dialog=0x2d1b;

        @LayoutRes
        public static final int ksad_reward_order_jinniu=0x2d1c;

        @LayoutRes
        public static final int ksad_reward_playend_native=0x2d1d;

        @LayoutRes
        public static final int ksad_reward_task_dialog_dash=0x2d1e;

        @LayoutRes
        public static final int ksad_reward_task_launch_app_dialog=0x2d1f;

        @LayoutRes
        public static final int ksad_reward_task_step_item_checked=0x2d20;

        @LayoutRes
        public static final int ksad_reward_task_step_item_unchecked=0x2d21;

        @LayoutRes
        public static final int ksad_reward_time_close_dialog=0x2d22;

        @LayoutRes
        public static final int ksad_reward_video_area=0x2d23;

        @LayoutRes
        public static final int ksad_shake_center=0x2d24;

        @LayoutRes
        public static final int ksad_shake_tips_title=0x2d25;

        @LayoutRes
        public static final int ksad_skip_view=0x2d26;

        @LayoutRes
        public static final int ksad_splash_action_native=0x2d27;

        @LayoutRes
        public static final int ksad_splash_bottom_view=0x2d28;

        @LayoutRes
        public static final int ksad_splash_end_card_native=0x2d29;

        @LayoutRes
        public static final int ksad_splash_rotate_layout=0x2d2a;

        @LayoutRes
        public static final int ksad_splash_screen_skip_button_bottom_left=0x2d2b;

        @LayoutRes
        public static final int ksad_splash_screen_skip_button_bottom_right=0x2d2c;

        @LayoutRes
        public static final int ksad_splash_screen_skip_button_top_left=0x2d2d;

        @LayoutRes
        public static final int ksad_splash_screen_skip_button_top_right=0x2d2e;

        @LayoutRes
        public static final int ksad_splash_shake_layout=0x2d2f;

        @LayoutRes
        public static final int ksad_splash_slidelayout=0x2d30;

        @LayoutRes
        public static final int ksad_splash_vplush=0x2d31;

        /**
         * ksad_split_land_page is 0x2d32 (11570), the last hex layout value. The next declaration,
         * written in decimal, is 11571, so the change of base leaves no gap.
         */
        @LayoutRes
        public static final int ksad_split_land_page=0x2d32;

        @LayoutRes
        public static final int ksad_split_mini_video = 11571;

        @LayoutRes
        public static final int ksad_toast_corner = 11572;

        @LayoutRes
        public static final int ksad_video_action_bar_landscape_layout = 11573;

        @LayoutRes
        public static final int ksad_video_action_bar_portrait_for_live_layout = 11574;

        @LayoutRes
        public static final int ksad_video_action_bar_portrait_layout = 11575;

        @LayoutRes
        public static final int ksad_video_actionbar_app_landscape = 11576;

        @LayoutRes
        public static final int ksad_video_actionbar_app_portrait = 11577;

        @LayoutRes
        public static final int ksad_video_actionbar_h5 = 11578;

        @LayoutRes
        public static final int ksad_video_close_dialog = 11579;

        @LayoutRes
        public static final int ksad_video_close_extend_dialog = 11580;

        @LayoutRes
        public static final int ksad_video_play_bar_app_portrait_for_live = 11581;

        @LayoutRes
        public static final int ksad_video_tf_bar_app_landscape = 11582;

        @LayoutRes
        public static final int ksad_video_tf_bar_app_portrait_horizontal = 11583;

        @LayoutRes
        public static final int ksad_video_tf_bar_app_portrait_vertical = 11584;

        @LayoutRes
        public static final int ksad_video_tf_bar_h5_landscape = 11585;

        @LayoutRes
        public static final int ksad_video_tf_bar_h5_portrait_horizontal = 11586;

        @LayoutRes
        public static final int ksad_video_tf_bar_h5_portrait_vertical = 11587;

        @LayoutRes
        public static final int ksad_video_tf_view_landscape_horizontal = 11588;

        @LayoutRes
        public static final int ksad_video_tf_view_landscape_vertical = 11589;

        @LayoutRes
        public static final int ksad_video_tf_view_portrait_horizontal = 11590;

        @LayoutRes
        public static final int ksad_video_tf_view_portrait_vertical = 11591;

        @LayoutRes
        public static final int ksad_video_tk_dialog_layout = 11592;

        @LayoutRes
        public static final int ksad_web_exit_intercept_content_layout = 11593;

        /**
         * language_activity_language is 11594. From here on each layout name adds one in plain
         * name order.
         */
        @LayoutRes
        public static final int language_activity_language = 11594;

        @LayoutRes
        public static final int language_item_language = 11595;

        @LayoutRes
        public static final int layout_bwt_banner = 11596;

        @LayoutRes
        public static final int layout_channel_banner = 11597;

        @LayoutRes
        public static final int layout_channel_insert = 11598;

        @LayoutRes
        public static final int layout_channel_native = 11599;

        @LayoutRes
        public static final int layout_code_status = 11600;

        @LayoutRes
        public static final int layout_code_wallet_bus_enable = 11601;

        @LayoutRes
        public static final int layout_code_wallet_bus_unable = 11602;

        @LayoutRes
        public static final int layout_code_wallet_metro_enable = 11603;

        @LayoutRes
        public static final int layout_code_wallet_metro_unable = 11604;

        @LayoutRes
        public static final int layout_code_wallet_not_open = 11605;

        @LayoutRes
        public static final int layout_divider = 11606;

        @LayoutRes
        public static final int layout_home_refresh_footer = 11607;

        @LayoutRes
        public static final int layout_home_refresh_header = 11608;

        @LayoutRes
        public static final int layout_home_tab_code = 11609;

        @LayoutRes
        public static final int layout_item_line_train_time = 11610;

        @LayoutRes
        public static final int layout_metro_relate_info = 11611;

        @LayoutRes
        public static final int layout_native_ad_pop = 11612;

        @LayoutRes
        public static final int layout_no_items = 11613;

        @LayoutRes
        public static final int layout_no_record = 11614;

        @LayoutRes
        public static final int layout_pop_code_pay_sign = 11615;

        @LayoutRes
        public static final int layout_pop_switch_metro_city = 11616;

        @LayoutRes
        public static final int layout_pop_switch_metro_ticket_type = 11617;

        @LayoutRes
        public static final int layout_popup_save_web_picture = 11618;

        @LayoutRes
        public static final int layout_popwindow_buy_ticket_limit = 11619;

        @LayoutRes
        public static final int layout_popwindow_cny_sub = 11620;

        @LayoutRes
        public static final int layout_popwindow_payment = 11621;

        @LayoutRes
        public static final int layout_progress = 11622;

        @LayoutRes
        public static final int layout_record_subsidies_tip = 11623;

        @LayoutRes
        public static final int layout_recycler_view = 11624;

        @LayoutRes
        public static final int layout_refresh_loading_view = 11625;

        @LayoutRes
        public static final int layout_ride_record_city = 11626;

        @LayoutRes
        public static final int layout_scan_success_station = 11627;

        @LayoutRes
        public static final int layout_scan_success_station_info = 11628;

        @LayoutRes
        public static final int layout_scrollview_down = 11629;

        @LayoutRes
        public static final int layout_scrollview_left = 11630;

        @LayoutRes
        public static final int layout_scrollview_right = 11631;

        @LayoutRes
        public static final int layout_scrollview_up = 11632;

        @LayoutRes
        public static final int layout_selector = 11633;

        @LayoutRes
        public static final int layout_self_help_station = 11634;

        @LayoutRes
        public static final int layout_send_message = 11635;

        @LayoutRes
        public static final int layout_shadow_bottom_to_top = 11636;

        @LayoutRes
        public static final int layout_shadow_top_to_bottom = 11637;

        @LayoutRes
        public static final int layout_splash_custom = 11638;

        @LayoutRes
        public static final int layout_splash_native = 11639;

        @LayoutRes
        public static final int layout_traffic_type_view = 11640;

        @LayoutRes
        public static final int layout_user_care = 11641;

        @LayoutRes
        public static final int layout_user_menu = 11642;

        @LayoutRes
        public static final int layout_user_notice = 11643;

        @LayoutRes
        public static final int layout_user_ticket = 11644;

        @LayoutRes
        public static final int layout_user_top = 11645;

        @LayoutRes
        public static final int layout_view_suspension_function = 11646;

        @LayoutRes
        public static final int mbs_comm_dlg_phone = 11647;

        @LayoutRes
        public static final int mbs_comm_dlg_phone_item = 11648;

        @LayoutRes
        public static final int media_activity_marketing_list = 11649;

        @LayoutRes
        public static final int media_activity_shop_web = 11650;

        @LayoutRes
        public static final int media_activity_webview = 11651;

        @LayoutRes
        public static final int media_dialog_redeem_code = 11652;

        @LayoutRes
        public static final int media_dialog_show_marking = 11653;

        @LayoutRes
        public static final int media_dialog_show_shop = 11654;

        @LayoutRes
        public static final int media_item_activity_list = 11655;

        @LayoutRes
        public static final int media_item_header = 11656;

        @LayoutRes
        public static final int media_item_reward = 11657;

        @LayoutRes
        public static final int media_loading_view_layout = 11658;

        @LayoutRes
        public static final int menu_item = 11659;

        @LayoutRes
        public static final int mis_activity_default = 11660;

        @LayoutRes
        public static final int mis_fragment_multi_image = 11661;

        @LayoutRes
        public static final int mis_list_item_camera = 11662;

        @LayoutRes
        public static final int mis_list_item_folder = 11663;

        @LayoutRes
        public static final int mis_list_item_image = 11664;

        @LayoutRes
        public static final int mobads_cutom_notification_layout = 11665;

        /**
         * mtrl_layout_snackbar (11666) and mtrl_layout_snackbar_include (11667) follow the
         * prefix-first rule.
         */
        @LayoutRes
        public static final int mtrl_layout_snackbar = 11666;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 11667;

        @LayoutRes
        public static final int my_account_start_intent_item = 11668;

        @LayoutRes
        public static final int my_scroll_picker_item_layout = 11669;

        @LayoutRes
        public static final int native_ad = 11670;

        @LayoutRes
        public static final int native_ad_layout = 11671;

        @LayoutRes
        public static final int notification_action = 11672;

        @LayoutRes
        public static final int notification_action_tombstone = 11673;

        @LayoutRes
        public static final int notification_template_custom_big = 11674;

        @LayoutRes
        public static final int notification_template_icon_group = 11675;

        @LayoutRes
        public static final int notification_template_part_chronometer = 11676;

        @LayoutRes
        public static final int notification_template_part_time = 11677;

        @LayoutRes
        public static final int pager_navigator_layout = 11678;

        @LayoutRes
        public static final int pager_navigator_layout_no_scroll = 11679;

        @LayoutRes
        public static final int pay_dialog = 11680;

        @LayoutRes
        public static final int pay_result = 11681;

        @LayoutRes
        public static final int permission_hint_dialog_layout = 11682;

        @LayoutRes
        public static final int popup_window_route_map_select = 11683;

        @LayoutRes
        public static final int popupwindow_user_wallet_order_category = 11684;

        @LayoutRes
        public static final int push_notification = 11685;

        @LayoutRes
        public static final int push_notification_large = 11686;

        @LayoutRes
        public static final int push_notification_middle = 11687;

        @LayoutRes
        public static final int qrcode_activity_capture = 11688;

        @LayoutRes
        public static final int qrcode_activity_result = 11689;

        @LayoutRes
        public static final int refresh_footer = 11690;

        @LayoutRes
        public static final int refresh_header = 11691;

        @LayoutRes
        public static final int remote_debug_modal = 11692;

        @LayoutRes
        public static final int sdk_activity_webview = 11693;

        @LayoutRes
        public static final int select_dialog_item_material = 11694;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 11695;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 11696;

        @LayoutRes
        public static final int sig_app_info_layout = 11697;

        @LayoutRes
        public static final int sig_app_layout = 11698;

        @LayoutRes
        public static final int sig_dislike_layout = 11699;

        @LayoutRes
        public static final int sig_shake_view_layout = 11700;

        @LayoutRes
        public static final int sig_video_player_layout = 11701;

        @LayoutRes
        public static final int simple_title_activity = 11702;

        @LayoutRes
        public static final int single_choice_list_selector = 11703;

        @LayoutRes
        public static final int socialize_share_menu_item = 11704;

        @LayoutRes
        public static final int srl_classics_footer = 11705;

        @LayoutRes
        public static final int srl_classics_header = 11706;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 11707;

        @LayoutRes
        public static final int switch_shape = 11708;

        @LayoutRes
        public static final int toast_center_000000 = 11709;

        @LayoutRes
        public static final int tr_cp_dialog_city_picker = 11710;

        @LayoutRes
        public static final int tr_cp_empty_view = 11711;

        @LayoutRes
        public static final int tr_cp_grid_item_layout = 11712;

        @LayoutRes
        public static final int tr_cp_list_item_default_layout = 11713;

        @LayoutRes
        public static final int tr_cp_list_item_hot_layout = 11714;

        @LayoutRes
        public static final int tr_cp_list_item_location_layout = 11715;

        @LayoutRes
        public static final int tr_cp_search_view = 11716;

        /**
         * The triver_ layouts take forty values, 11717 to 11756.
         */
        @LayoutRes
        public static final int triver_activity_debug_hot_change = 11717;

        @LayoutRes
        public static final int triver_activity_edit_video = 11718;

        @LayoutRes
        public static final int triver_activity_main = 11719;

        @LayoutRes
        public static final int triver_activity_main_mini_app = 11720;

        @LayoutRes
        public static final int triver_activity_select_video = 11721;

        @LayoutRes
        public static final int triver_activity_video = 11722;

        @LayoutRes
        public static final int triver_auth_desc_text = 11723;

        @LayoutRes
        public static final int triver_auth_desc_text_new = 11724;

        @LayoutRes
        public static final int triver_auth_pop_window = 11725;

        @LayoutRes
        public static final int triver_circular_progress = 11726;

        @LayoutRes
        public static final int triver_dialog_auth = 11727;

        @LayoutRes
        public static final int triver_dialog_auth_new = 11728;

        @LayoutRes
        public static final int triver_error = 11729;

        @LayoutRes
        public static final int triver_gridview_item = 11730;

        @LayoutRes
        public static final int triver_item_per_image = 11731;

        @LayoutRes
        public static final int triver_jz_dialog_brightness = 11732;

        @LayoutRes
        public static final int triver_jz_dialog_progress = 11733;

        @LayoutRes
        public static final int triver_jz_dialog_volume = 11734;

        @LayoutRes
        public static final int triver_jz_layout_clarity = 11735;

        @LayoutRes
        public static final int triver_jz_layout_clarity_item = 11736;

        @LayoutRes
        public static final int triver_jz_layout_standard = 11737;

        @LayoutRes
        public static final int triver_jz_layout_standard_mp3 = 11738;

        @LayoutRes
        public static final int triver_layout_standard_fresco = 11739;

        @LayoutRes
        public static final int triver_layout_standard_with_share_button = 11740;

        @LayoutRes
        public static final int triver_loading_view = 11741;

        @LayoutRes
        public static final int triver_minidetail_layout = 11742;

        @LayoutRes
        public static final int triver_navigationbar = 11743;

        @LayoutRes
        public static final int triver_navigatorbar_bottom = 11744;

        @LayoutRes
        public static final int triver_now_media_controller = 11745;

        @LayoutRes
        public static final int triver_open_refresh_header = 11746;

        @LayoutRes
        public static final int triver_page_menu = 11747;

        @LayoutRes
        public static final int triver_page_menu_item = 11748;

        @LayoutRes
        public static final int triver_tools_refresh_header = 11749;

        @LayoutRes
        public static final int triver_view_authorize_item = 11750;

        @LayoutRes
        public static final int triver_view_authorize_item_new = 11751;

        @LayoutRes
        public static final int triver_view_authorize_setting = 11752;

        @LayoutRes
        public static final int triver_view_authorize_setting_new = 11753;

        @LayoutRes
        public static final int triver_view_progress_dot = 11754;

        @LayoutRes
        public static final int triver_view_subscribe_item = 11755;

        @LayoutRes
        public static final int triver_view_tabbar = 11756;

        @LayoutRes
        public static final int tt_appdownloader_notification_layout = 11757;

        @LayoutRes
        public static final int ttdownloader_activity_app_detail_info = 11758;

        @LayoutRes
        public static final int ttdownloader_activity_app_privacy_policy = 11759;

        @LayoutRes
        public static final int ttdownloader_dialog_appinfo = 11760;

        @LayoutRes
        public static final int ttdownloader_dialog_select_operation = 11761;

        @LayoutRes
        public static final int ttdownloader_item_permission = 11762;

        @LayoutRes
        public static final int umeng_socialize_oauth_dialog = 11763;

        @LayoutRes
        public static final int umeng_socialize_share = 11764;

        @LayoutRes
        public static final int view_multilevelselect_picker = 11765;

        @LayoutRes
        public static final int view_multilevelselect_picker_content_text = 11766;

        @LayoutRes
        public static final int view_multilevelselect_picker_recycleview_item = 11767;

        @LayoutRes
        public static final int view_pager_activity = 11768;

        @LayoutRes
        public static final int view_pager_content_fragment = 11769;

        @LayoutRes
        public static final int view_pager_fragment = 11770;

        @LayoutRes
        public static final int view_picker_layout = 11771;

        @LayoutRes
        public static final int view_tb_option_select_dialog = 11772;

        @LayoutRes
        public static final int view_tb_option_select_item = 11773;

        @LayoutRes
        public static final int wheel_dialog_base = 11774;

        @LayoutRes
        public static final int wheel_dialog_title_bar = 11775;

        @LayoutRes
        public static final int windmill_basic_pager_layout = 11776;

        @LayoutRes
        public static final int windmill_basic_preview_image_layout = 11777;

        @LayoutRes
        public static final int windmill_basic_preview_pager_layout = 11778;

        @LayoutRes
        public static final int windmill_header_view = 11779;

        @LayoutRes
        public static final int windmill_image_save_dialog = 11780;

        @LayoutRes
        public static final int yt_banner = 11781;

        @LayoutRes
        public static final int yt_infomation_item = 11782;

        @LayoutRes
        public static final int yt_information_fragment = 11783;

        @LayoutRes
        public static final int yt_local_ad_dialog = 11784;

        /**
         * The yxsdk_jsbridge layouts close the list, ending at 11790 with
         * yxsdk_jsbridge_view_loading.
         */
        @LayoutRes
        public static final int yxsdk_jsbridge_activity_web = 11785;

        @LayoutRes
        public static final int yxsdk_jsbridge_dialog_prompt = 11786;

        @LayoutRes
        public static final int yxsdk_jsbridge_fragment_web = 11787;

        @LayoutRes
        public static final int yxsdk_jsbridge_nav_layout = 11788;

        @LayoutRes
        public static final int yxsdk_jsbridge_navigator_layout = 11789;

        @LayoutRes
        public static final int yxsdk_jsbridge_view_loading = 11790;
    }



    /**
     * Integer resource constants use 10845 to 10863, nineteen values in name order.
     */
    public static final class integer {

        /**
         * The abc_config entries take the first two values, 10845 and 10846.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 10845;

        @IntegerRes
        public static final int abc_config_activityShortDur = 10846;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 10847;

        @IntegerRes
        public static final int banner_interval = 10848;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 10849;

        @IntegerRes
        public static final int cancel_button_image_alpha = 10850;

        @IntegerRes
        public static final int common_animation_duration = 10851;

        @IntegerRes
        public static final int config_tooltipAnimTime = 10852;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 10853;

        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 10854;

        @IntegerRes
        public static final int hide_password_duration = 10855;

        @IntegerRes
        public static final int min_screen_width_bucket = 10856;

        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 10857;

        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 10858;

        @IntegerRes
        public static final int mtrl_chip_anim_duration = 10859;

        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 10860;

        @IntegerRes
        public static final int show_password_duration = 10861;

        /**
         * station_name_length is 10862. As a compile-time int it names the resource, not the
         * stored number, so reading the actual value needs a lookup through the platform
         * resources.
         */
        @IntegerRes
        public static final int station_name_length = 10862;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 10863;
    }



    /**
     * Id constants come in three runs: 7730 to 7805 in decimal, 0x1fe5 to 0x2164 (8165 to 8548) in
     * hex, and 8549 to 8860 in decimal. The hex and final decimal runs join with no gap.
     */
    public static final class id {

        /**
         * All-uppercase ids come first, and ALT is 7730. Uppercase letters (65 to 90) sort below
         * '_' (95) and lowercase (97 to 122).
         */
        @IdRes
        public static final int ALT = 7730;

        @IdRes
        public static final int AccountBalance = 7731;

        @IdRes
        public static final int CENTER = 7732;

        @IdRes
        public static final int CTRL = 7733;

        @IdRes
        public static final int DepositType = 7734;

        @IdRes
        public static final int EAccountName = 7735;

        @IdRes
        public static final int FUNCTION = 7736;

        @IdRes
        public static final int FixedBehind = 7737;

        @IdRes
        public static final int FixedFront = 7738;

        @IdRes
        public static final int LEFT = 7739;

        @IdRes
        public static final int META = 7740;

        @IdRes
        public static final int MatchLayout = 7741;

        @IdRes
        public static final int MoneyType = 7742;

        @IdRes
        public static final int NONE = 7743;

        @IdRes
        public static final int NUMBER = 7744;

        @IdRes
        public static final int ORDINARY = 7745;

        @IdRes
        public static final int RIGHT = 7746;

        @IdRes
        public static final int SHIFT = 7747;

        @IdRes
        public static final int SYM = 7748;

        @IdRes
        public static final int Scale = 7749;

        @IdRes
        public static final int Translate = 7750;

        /**
         * The underscore-led ids take 7751 to 7780. They sit between the uppercase ids and the
         * lowercase ones because '_' falls between the two letter ranges.
         */
        @IdRes
        public static final int _area_letter_ = 7751;

        @IdRes
        public static final int _area_list_ = 7752;

        @IdRes
        public static final int _area_name_ = 7753;

        @IdRes
        public static final int _close_ = 7754;

        @IdRes
        public static final int _cobp_dlg_tv_content = 7755;

        @IdRes
        public static final int _cobp_dlg_tv_lable = 7756;

        @IdRes
        public static final int _confirm_ = 7757;

        @IdRes
        public static final int _container_ = 7758;

        @IdRes
        public static final int _dateBar_ = 7759;

        @IdRes
        public static final int _dateFromLabel_ = 7760;

        @IdRes
        public static final int _dateFrom_ = 7761;

        @IdRes
        public static final int _dateToLabel_ = 7762;

        @IdRes
        public static final int _dateTo_ = 7763;

        @IdRes
        public static final int _date_ = 7764;

        @IdRes
        public static final int _date_container_ = 7765;

        @IdRes
        public static final int _divider1_ = 7766;

        @IdRes
        public static final int _divider2_ = 7767;

        @IdRes
        public static final int _divider3_ = 7768;

        @IdRes
        public static final int _index_ = 7769;

        @IdRes
        public static final int _letter_ = 7770;

        @IdRes
        public static final int _monthBar_ = 7771;

        @IdRes
        public static final int _monthList_ = 7772;

        @IdRes
        public static final int _month_ = 7773;

        @IdRes
        public static final int _titleBar_ = 7774;

        @IdRes
        public static final int _title_ = 7775;

        @IdRes
        public static final int _weekBar_ = 7776;

        @IdRes
        public static final int _yearBar_ = 7777;

        @IdRes
        public static final int _yearDown_ = 7778;

        @IdRes
        public static final int _yearUp_ = 7779;

        @IdRes
        public static final int _year_ = 7780;

        /**
         * action_bar (7781) starts the lowercase ids, directly after _year_ at 7780.
         */
        @IdRes
        public static final int action_bar = 7781;

        @IdRes
        public static final int action_bar_activity_content = 7782;

        @IdRes
        public static final int action_bar_container = 7783;

        @IdRes
        public static final int action_bar_root = 7784;

        @IdRes
        public static final int action_bar_spinner = 7785;

        @IdRes
        public static final int action_bar_subtitle = 7786;

        @IdRes
        public static final int action_bar_title = 7787;

        @IdRes
        public static final int action_container = 7788;

        @IdRes
        public static final int action_context_bar = 7789;

        @IdRes
        public static final int action_divider = 7790;

        @IdRes
        public static final int action_image = 7791;

        @IdRes
        public static final int action_menu_divider = 7792;

        @IdRes
        public static final int action_menu_presenter = 7793;

        @IdRes
        public static final int action_mode_bar = 7794;

        @IdRes
        public static final int action_mode_bar_stub = 7795;

        @IdRes
        public static final int action_mode_close_button = 7796;

        @IdRes
        public static final int action_text = 7797;

        @IdRes
        public static final int actionbarLayoutId = 7798;

        @IdRes
        public static final int actionbar_back = 7799;

        @IdRes
        public static final int actions = 7800;

        @IdRes
        public static final int activity_chooser_view_content = 7801;

        @IdRes
        public static final int ad_creative_button = 7802;

        @IdRes
        public static final int ad_flag_source_layout = 7803;

        @IdRes
        public static final int ad_sdk_h5_back_iv = 7804;

        /**
         * ad_sdk_h5_title_tv, 7805, is the last id of the first decimal run.
         */
        @IdRes
        public static final int ad_sdk_h5_title_tv = 7805;
        /**
         * 0x1fe5 is 8192 - 27 = 8165. From here each id is one above the previous.
         */
        @IdRes
        public static final int default_row_three_9 = 0x1fe5;

        @IdRes
        public static final int default_row_three_switch = 0x1fe6;

        @IdRes
        public static final int default_row_two_1 = 0x1fe7;

        /**
         * default_row_two_10 is 0x1fe8. It sits between _1 (0x1fe7) and _2 (0x1fe9) because names
         * compare character by character, so "10" comes before "2".
         */
        @IdRes
        public static final int default_row_two_10 = 0x1fe8;

        @IdRes
        public static final int default_row_two_2 = 0x1fe9;

        @IdRes
        public static final int default_row_two_3 = 0x1fea;

        @IdRes
        public static final int default_row_two_4 = 0x1feb;

        @IdRes
        public static final int default_row_two_5 = 0x1fec;

        @IdRes
        public static final int default_row_two_6 = 0x1fed;

        @IdRes
        public static final int default_row_two_7 = 0x1fee;

        @IdRes
        public static final int default_row_two_8 = 0x1fef;

        @IdRes
        public static final int default_row_two_9 = 0x1ff0;

        @IdRes
        public static final int design_bottom_sheet = 0x1ff1;

        @IdRes
        public static final int design_menu_item_action_area = 0x1ff2;

        @IdRes
        public static final int design_menu_item_action_area_stub = 0x1ff3;

        @IdRes
        public static final int design_menu_item_text = 0x1ff4;

        @IdRes
        public static final int design_navigation_view = 0x1ff5;

        @IdRes
        public static final int details = 0x1ff6;

        @IdRes
        public static final int dialog_consult = 0x1ff7;

        @IdRes
        public static final int dialog_content_layout = 0x1ff8;

        @IdRes
        public static final int dialog_content_scroll = 0x1ff9;

        @IdRes
        public static final int dialog_ll_certType = 0x1ffa;

        @IdRes
        public static final int dialog_ll_contract = 0x1ffb;

        @IdRes
        public static final int dialog_parent = 0x1ffc;

        @IdRes
        public static final int dialog_spacing = 0x1ffd;

        @IdRes
        public static final int dialog_spacing2 = 0x1ffe;

        @IdRes
        public static final int digit_row_four_2 = 0x1fff;

        /**
         * digit_row_four_delete is 0x2000 (8192), one above digit_row_four_2 at 0x1fff (8191).
         */
        @IdRes
        public static final int digit_row_four_delete = 0x2000;

        @IdRes
        public static final int digit_row_four_space = 0x2001;

        @IdRes
        public static final int digit_row_one_1 = 0x2002;

        @IdRes
        public static final int digit_row_one_2 = 0x2003;

        @IdRes
        public static final int digit_row_one_3 = 0x2004;

        @IdRes
        public static final int digit_row_three_1 = 0x2005;

        @IdRes
        public static final int digit_row_three_2 = 0x2006;

        @IdRes
        public static final int digit_row_three_3 = 0x2007;

        @IdRes
        public static final int digit_row_two_1 = 0x2008;

        @IdRes
        public static final int digit_row_two_2 = 0x2009;

        @IdRes
        public static final int digit_row_two_3 = 0x200a;

        @IdRes
        public static final int dimensions = 0x200b;

        @IdRes
        public static final int direct = 0x200c;

        @IdRes
        public static final int disableHome = 0x200d;

        @IdRes
        public static final int divider = 0x200e;

        @IdRes
        public static final int divider_area = 0x200f;

        @IdRes
        public static final int divider_between_buttons = 0x2010;

        @IdRes
        public static final int dlg_bottom_tv = 0x2011;

        @IdRes
        public static final int dlg_left_btn = 0x2012;

        @IdRes
        public static final int dlg_left_tv = 0x2013;

        @IdRes
        public static final int dlg_middle_tv = 0x2014;

        @IdRes
        public static final int dlg_right_tv = 0x2015;

        @IdRes
        public static final int dlg_top_tv = 0x2016;

        @IdRes
        public static final int done_cancel_bar = 0x2017;

        @IdRes
        public static final int down = 0x2018;

        @IdRes
        public static final int download_confirm_close = 0x2019;

        @IdRes
        public static final int download_confirm_confirm = 0x201a;

        @IdRes
        public static final int download_confirm_content = 0x201b;

        @IdRes
        public static final int download_confirm_holder = 0x201c;

        @IdRes
        public static final int download_confirm_progress_bar = 0x201d;

        @IdRes
        public static final int download_confirm_reload_button = 0x201e;

        @IdRes
        public static final int download_confirm_root = 0x201f;

        /**
         * ed_editText is 0x2020 (8224). It comes after the download_ ids because 'e' (101) follows
         * 'd' (100).
         */
        @IdRes
        public static final int ed_editText = 0x2020;

        @IdRes
        public static final int edit_query = 0x2021;

        @IdRes
        public static final int edt_address = 0x2022;

        @IdRes
        public static final int edt_bank = 0x2023;

        @IdRes
        public static final int edt_bankNo = 0x2024;

        @IdRes
        public static final int edt_email = 0x2025;

        @IdRes
        public static final int edt_head = 0x2026;

        @IdRes
        public static final int edt_identiNo = 0x2027;

        @IdRes
        public static final int edt_key = 0x2028;

        @IdRes
        public static final int edt_openpay_card = 0x2029;

        @IdRes
        public static final int edt_openpay_phone = 0x202a;

        @IdRes
        public static final int edt_openpay_verify = 0x202b;

        @IdRes
        public static final int edt_phone = 0x202c;

        @IdRes
        public static final int end = 0x202d;

        @IdRes
        public static final int endInside = 0x202e;

        @IdRes
        public static final int enterAlways = 0x202f;

        @IdRes
        public static final int enterAlwaysCollapsed = 0x2030;

        @IdRes
        public static final int errorBtnId = 0x2031;

        @IdRes
        public static final int errorEtId = 0x2032;

        @IdRes
        public static final int errorTvId = 0x2033;

        @IdRes
        public static final int etAppId = 0x2034;

        @IdRes
        public static final int etDeployVersion = 0x2035;

        @IdRes
        public static final int etDevelopVersion = 0x2036;

        @IdRes
        public static final int etIPAddress = 0x2037;

        @IdRes
        public static final int et_amount = 0x2038;

        @IdRes
        public static final int et_card_number = 0x2039;

        @IdRes
        public static final int et_code = 0x203a;

        @IdRes
        public static final int et_content = 0x203b;

        @IdRes
        public static final int et_convert_num = 0x203c;

        @IdRes
        public static final int et_dialog = 0x203d;

        @IdRes
        public static final int et_dlg_input = 0x203e;

        @IdRes
        public static final int et_money = 0x203f;

        @IdRes
        public static final int et_nick_name = 0x2040;

        @IdRes
        public static final int et_password_verify = 0x2041;

        @IdRes
        public static final int et_phone = 0x2042;

        @IdRes
        public static final int et_pwd = 0x2043;

        @IdRes
        public static final int et_pwd_confirm = 0x2044;

        @IdRes
        public static final int et_real_name = 0x2045;

        @IdRes
        public static final int et_reason = 0x2046;

        @IdRes
        public static final int et_search_key = 0x2047;

        @IdRes
        public static final int exitUntilCollapsed = 0x2048;

        @IdRes
        public static final int expand_activities_button = 0x2049;

        @IdRes
        public static final int expanded_menu = 0x204a;

        @IdRes
        public static final int fade = 0x204b;

        @IdRes
        public static final int fill = 0x204c;

        @IdRes
        public static final int fill_horizontal = 0x204d;

        @IdRes
        public static final int fill_vertical = 0x204e;

        @IdRes
        public static final int filled = 0x204f;

        @IdRes
        public static final int fitCenter = 0x2050;

        @IdRes
        public static final int fitEnd = 0x2051;

        @IdRes
        public static final int fitStart = 0x2052;

        @IdRes
        public static final int fitXY = 0x2053;

        @IdRes
        public static final int fit_center = 0x2054;

        @IdRes
        public static final int fit_end = 0x2055;

        @IdRes
        public static final int fit_start = 0x2056;

        @IdRes
        public static final int fit_xy = 0x2057;

        @IdRes
        public static final int fixed = 0x2058;

        @IdRes
        public static final int fl_adBanner = 0x2059;

        @IdRes
        public static final int fl_avatar = 0x205a;

        @IdRes
        public static final int fl_banner = 0x205b;

        @IdRes
        public static final int fl_container = 0x205c;

        @IdRes
        public static final int fl_container_mask = 0x205d;

        @IdRes
        public static final int fl_event_container = 0x205e;

        @IdRes
        public static final int fl_img_container = 0x205f;

        @IdRes
        public static final int fl_line = 0x2060;

        @IdRes
        public static final int fl_logo = 0x2061;

        @IdRes
        public static final int fl_noEmpty = 0x2062;

        @IdRes
        public static final int fl_noKaiTong = 0x2063;

        @IdRes
        public static final int fl_normal_top = 0x2064;

        @IdRes
        public static final int fl_root = 0x2065;

        @IdRes
        public static final int fl_webview_container = 0x2066;

        @IdRes
        public static final int fl_yg_top = 0x2067;

        @IdRes
        public static final int flag = 0x2068;

        @IdRes
        public static final int flag_consume_score = 0x2069;

        @IdRes
        public static final int flag_end = 0x206a;

        @IdRes
        public static final int flag_gain_score = 0x206b;

        @IdRes
        public static final int flag_line = 0x206c;

        @IdRes
        public static final int flag_start = 0x206d;

        @IdRes
        public static final int flag_view = 0x206e;

        @IdRes
        public static final int footer = 0x206f;

        @IdRes
        public static final int footerlayout = 0x2070;

        @IdRes
        public static final int forever = 0x2071;

        @IdRes
        public static final int fragment_container = 0x2072;

        @IdRes
        public static final int fullWebView = 0x2073;

        @IdRes
        public static final int gain_bg_view = 0x2074;

        @IdRes
        public static final int ghost_view = 0x2075;

        @IdRes
        public static final int glide_custom_view_target_tag = 0x2076;

        @IdRes
        public static final int gone = 0x2077;

        @IdRes
        public static final int goods_divider = 0x2078;

        @IdRes
        public static final int grant_layout = 0x2079;

        @IdRes
        public static final int grid = 0x207a;

        @IdRes
        public static final int grid_edittext = 0x207b;

        @IdRes
        public static final int group_divider = 0x207c;

        @IdRes
        public static final int groups = 0x207d;

        @IdRes
        public static final int guide_line_area = 0x207e;

        @IdRes
        public static final int guide_line_bottom = 0x207f;

        @IdRes
        public static final int guide_line_center_left = 0x2080;

        @IdRes
        public static final int guide_line_center_right = 0x2081;

        @IdRes
        public static final int guide_line_divider = 0x2082;

        @IdRes
        public static final int guide_line_divider_1 = 0x2083;

        @IdRes
        public static final int guide_line_divider_2 = 0x2084;

        @IdRes
        public static final int guide_line_divider_left = 0x2085;

        @IdRes
        public static final int guide_line_divider_right = 0x2086;

        @IdRes
        public static final int guide_line_horizontal_center = 0x2087;

        @IdRes
        public static final int guide_line_left = 0x2088;

        @IdRes
        public static final int guide_line_left_shadow = 0x2089;

        @IdRes
        public static final int guide_line_right = 0x208a;

        @IdRes
        public static final int guide_line_right_shadow = 0x208b;

        @IdRes
        public static final int guide_line_top = 0x208c;

        @IdRes
        public static final int guide_line_vertical_center = 0x208d;

        @IdRes
        public static final int guide_line_wallet_left = 0x208e;

        @IdRes
        public static final int guide_line_wallet_right = 0x208f;

        @IdRes
        public static final int gv_counts = 0x2090;

        @IdRes
        public static final int gv_menu1 = 0x2091;

        @IdRes
        public static final int gv_menu2 = 0x2092;

        @IdRes
        public static final int gv_menu3 = 0x2093;

        @IdRes
        public static final int gv_pictures = 0x2094;

        @IdRes
        public static final int h = 0x2095;

        @IdRes
        public static final int hand = 0x2096;

        @IdRes
        public static final int has_button_single_edittext = 0x2097;

        @IdRes
        public static final int header_item = 0x2098;

        @IdRes
        public static final int header_layout = 0x2099;

        @IdRes
        public static final int header_layout2 = 0x209a;

        @IdRes
        public static final int header_listview = 0x209b;

        @IdRes
        public static final int header_text = 0x209c;

        @IdRes
        public static final int hintText = 0x209d;

        @IdRes
        public static final int home = 0x209e;

        @IdRes
        public static final int homeAsUp = 0x209f;

        @IdRes
        public static final int horizontal = 0x20a0;

        @IdRes
        public static final int ic_arrow = 0x20a1;

        @IdRes
        public static final int ic_modify = 0x20a2;

        @IdRes
        public static final int icon = 0x20a3;

        @IdRes
        public static final int icon_group = 0x20a4;

        @IdRes
        public static final int id_tv_loadingmsg = 0x20a5;

        @IdRes
        public static final int ifRoom = 0x20a6;

        @IdRes
        public static final int image = 0x20a7;

        @IdRes
        public static final int image1 = 0x20a8;

        @IdRes
        public static final int image2 = 0x20a9;

        @IdRes
        public static final int image3 = 0x20aa;

        @IdRes
        public static final int imageView_in = 0x20ab;

        @IdRes
        public static final int imageView_in1 = 0x20ac;

        @IdRes
        public static final int imageView_out = 0x20ad;

        @IdRes
        public static final int imageView_out1 = 0x20ae;

        @IdRes
        public static final int image_btn = 0x20af;

        @IdRes
        public static final int image_btn_close = 0x20b0;

        @IdRes
        public static final int image_grid = 0x20b1;

        @IdRes
        public static final int image_view = 0x20b2;

        @IdRes
        public static final int imgRichpushBtnBack = 0x20b3;

        @IdRes
        public static final int imgView = 0x20b4;

        @IdRes
        public static final int img_arrearage_detail = 0x20b5;

        @IdRes
        public static final int img_image = 0x20b6;

        @IdRes
        public static final int img_menu = 0x20b7;

        @IdRes
        public static final int img_native_dislike = 0x20b8;

        @IdRes
        public static final int img_showline = 0x20b9;

        @IdRes
        public static final int index = 0x20ba;

        @IdRes
        public static final int indicatorInside = 0x20bb;

        @IdRes
        public static final int indicator_container = 0x20bc;

        @IdRes
        public static final int info = 0x20bd;

        @IdRes
        public static final int info_iv_img = 0x20be;

        @IdRes
        public static final int info_lv = 0x20bf;

        @IdRes
        public static final int info_smart_layout = 0x20c0;

        @IdRes
        public static final int info_tv_from = 0x20c1;

        @IdRes
        public static final int info_tv_tips = 0x20c2;

        @IdRes
        public static final int info_tv_title = 0x20c3;

        @IdRes
        public static final int invisible = 0x20c4;

        @IdRes
        public static final int italic = 0x20c5;

        @IdRes
        public static final int item = 0x20c6;

        @IdRes
        public static final int item_icon = 0x20c7;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x20c8;

        @IdRes
        public static final int iv = 0x20c9;

        @IdRes
        public static final int iv_ad_bottom = 0x20ca;

        @IdRes
        public static final int iv_ad_hover = 0x20cb;

        @IdRes
        public static final int iv_ad_top = 0x20cc;

        @IdRes
        public static final int iv_address_edit = 0x20cd;

        @IdRes
        public static final int iv_alipay_logo = 0x20ce;

        @IdRes
        public static final int iv_allChoose = 0x20cf;

        @IdRes
        public static final int iv_anim_follow = 0x20d0;

        @IdRes
        public static final int iv_anim_start = 0x20d1;

        @IdRes
        public static final int iv_app_icon = 0x20d2;

        @IdRes
        public static final int iv_arrow = 0x20d3;

        @IdRes
        public static final int iv_avatar = 0x20d4;

        @IdRes
        public static final int iv_back = 0x20d5;

        @IdRes
        public static final int iv_background = 0x20d6;

        @IdRes
        public static final int iv_bank_cards_selector = 0x20d7;

        @IdRes
        public static final int iv_banner = 0x20d8;

        @IdRes
        public static final int iv_benefit = 0x20d9;

        @IdRes
        public static final int iv_bg = 0x20da;

        @IdRes
        public static final int iv_bus = 0x20db;

        @IdRes
        public static final int iv_bus_arrow = 0x20dc;

        @IdRes
        public static final int iv_buzhan = 0x20dd;

        @IdRes
        public static final int iv_card = 0x20de;

        @IdRes
        public static final int iv_card_selected = 0x20df;

        @IdRes
        public static final int iv_center = 0x20e0;

        @IdRes
        public static final int iv_check = 0x20e1;

        @IdRes
        public static final int iv_checkmark = 0x20e2;

        @IdRes
        public static final int iv_city_arrow = 0x20e3;

        @IdRes
        public static final int iv_clear = 0x20e4;

        @IdRes
        public static final int iv_close = 0x20e5;

        @IdRes
        public static final int iv_codeBg = 0x20e6;

        @IdRes
        public static final int iv_code_tab_check = 0x20e7;

        @IdRes
        public static final int iv_coder = 0x20e8;

        @IdRes
        public static final int iv_companyChoose = 0x20e9;

        @IdRes
        public static final int iv_container = 0x20ea;

        @IdRes
        public static final int iv_coupon_logo = 0x20eb;

        @IdRes
        public static final int iv_cover = 0x20ec;

        @IdRes
        public static final int iv_current = 0x20ed;

        @IdRes
        public static final int iv_delete = 0x20ee;

        @IdRes
        public static final int iv_delete_confirm = 0x20ef;

        @IdRes
        public static final int iv_detail_back = 0x20f0;

        @IdRes
        public static final int iv_dialog_loading = 0x20f1;

        @IdRes
        public static final int iv_divider = 0x20f2;

        @IdRes
        public static final int iv_e_cny = 0x20f3;

        @IdRes
        public static final int iv_empty = 0x20f4;

        @IdRes
        public static final int iv_empty_card = 0x20f5;

        @IdRes
        public static final int iv_empty_status = 0x20f6;

        @IdRes
        public static final int iv_end = 0x20f7;

        @IdRes
        public static final int iv_end_flag = 0x20f8;

        @IdRes
        public static final int iv_entrance = 0x20f9;

        @IdRes
        public static final int iv_error_hint = 0x20fa;

        @IdRes
        public static final int iv_error_logo = 0x20fb;

        @IdRes
        public static final int iv_evWallet_arrow = 0x20fc;

        @IdRes
        public static final int iv_expand_arrow = 0x20fd;

        @IdRes
        public static final int iv_flag_expire = 0x20fe;

        @IdRes
        public static final int iv_flag_using = 0x20ff;

        @IdRes
        public static final int iv_flash = 0x2100;

        @IdRes
        public static final int iv_function = 0x2101;

        @IdRes
        public static final int iv_guide = 0x2102;

        @IdRes
        public static final int iv_guide_page = 0x2103;

        @IdRes
        public static final int iv_head_bg = 0x2104;

        @IdRes
        public static final int iv_header_bg = 0x2105;

        @IdRes
        public static final int iv_home_top1 = 0x2106;

        @IdRes
        public static final int iv_home_top2 = 0x2107;

        @IdRes
        public static final int iv_home_top3 = 0x2108;

        @IdRes
        public static final int iv_home_top4 = 0x2109;

        @IdRes
        public static final int iv_hot = 0x210a;

        @IdRes
        public static final int iv_iamge = 0x210b;

        @IdRes
        public static final int iv_icon = 0x210c;

        @IdRes
        public static final int iv_image = 0x210d;

        @IdRes
        public static final int iv_imageview = 0x210e;

        @IdRes
        public static final int iv_img = 0x210f;

        @IdRes
        public static final int iv_indicator = 0x2110;

        @IdRes
        public static final int iv_invoice = 0x2111;

        @IdRes
        public static final int iv_jieSuan = 0x2112;

        @IdRes
        public static final int iv_jump = 0x2113;

        @IdRes
        public static final int iv_left = 0x2114;

        @IdRes
        public static final int iv_line = 0x2115;

        @IdRes
        public static final int iv_line_type = 0x2116;

        @IdRes
        public static final int iv_loading = 0x2117;

        @IdRes
        public static final int iv_location = 0x2118;

        @IdRes
        public static final int iv_location_refresh = 0x2119;

        @IdRes
        public static final int iv_logo = 0x211a;

        @IdRes
        public static final int iv_menu = 0x211b;

        @IdRes
        public static final int iv_menu_item = 0x211c;

        @IdRes
        public static final int iv_metro = 0x211d;

        @IdRes
        public static final int iv_metro_arrow = 0x211e;

        @IdRes
        public static final int iv_metro_enter_status = 0x211f;

        @IdRes
        public static final int iv_more = 0x2120;

        @IdRes
        public static final int iv_mulit_line = 0x2121;

        @IdRes
        public static final int iv_native_ad_logo = 0x2122;

        @IdRes
        public static final int iv_native_icon = 0x2123;

        @IdRes
        public static final int iv_native_image = 0x2124;

        @IdRes
        public static final int iv_newpay = 0x2125;

        @IdRes
        public static final int iv_newpay_selected = 0x2126;

        @IdRes
        public static final int iv_no = 0x2127;

        @IdRes
        public static final int iv_no_item = 0x2128;

        @IdRes
        public static final int iv_notice = 0x2129;

        @IdRes
        public static final int iv_notopened_bg = 0x212a;

        @IdRes
        public static final int iv_notopened_delete = 0x212b;

        @IdRes
        public static final int iv_open = 0x212c;

        @IdRes
        public static final int iv_pay = 0x212d;

        @IdRes
        public static final int iv_payIcon = 0x212e;

        @IdRes
        public static final int iv_payType = 0x212f;

        @IdRes
        public static final int iv_payment = 0x2130;

        @IdRes
        public static final int iv_pee = 0x2131;

        @IdRes
        public static final int iv_pee_arrow = 0x2132;

        @IdRes
        public static final int iv_personalChoose = 0x2133;

        @IdRes
        public static final int iv_pic = 0x2134;

        @IdRes
        public static final int iv_point = 0x2135;

        @IdRes
        public static final int iv_privacy_back = 0x2136;

        @IdRes
        public static final int iv_qr_code = 0x2137;

        @IdRes
        public static final int iv_real_name_status = 0x2138;

        @IdRes
        public static final int iv_refresh = 0x2139;

        @IdRes
        public static final int iv_reward = 0x213a;

        @IdRes
        public static final int iv_right = 0x213b;

        @IdRes
        public static final int iv_scan = 0x213c;

        @IdRes
        public static final int iv_select_img = 0x213d;

        @IdRes
        public static final int iv_setting = 0x213e;

        @IdRes
        public static final int iv_skip = 0x213f;

        @IdRes
        public static final int iv_slide_down_arrow = 0x2140;

        @IdRes
        public static final int iv_start = 0x2141;

        @IdRes
        public static final int iv_start_flag = 0x2142;

        @IdRes
        public static final int iv_startend_flag = 0x2143;

        @IdRes
        public static final int iv_station_flag = 0x2144;

        @IdRes
        public static final int iv_status = 0x2145;

        @IdRes
        public static final int iv_step = 0x2146;

        @IdRes
        public static final int iv_sub_title_left = 0x2147;

        @IdRes
        public static final int iv_sub_title_right = 0x2148;

        @IdRes
        public static final int iv_switch_station = 0x2149;

        @IdRes
        public static final int iv_switcher = 0x214a;

        @IdRes
        public static final int iv_tag = 0x214b;

        @IdRes
        public static final int iv_tag_logo = 0x214c;

        @IdRes
        public static final int iv_theme_flag = 0x214d;

        @IdRes
        public static final int iv_third_logo = 0x214e;

        @IdRes
        public static final int iv_title = 0x214f;

        @IdRes
        public static final int iv_top = 0x2150;

        @IdRes
        public static final int iv_topbar_back = 0x2151;

        @IdRes
        public static final int iv_topbar_close = 0x2152;

        @IdRes
        public static final int iv_topbar_right = 0x2153;

        @IdRes
        public static final int iv_underline = 0x2154;

        @IdRes
        public static final int iv_upload_IDcard = 0x2155;

        @IdRes
        public static final int iv_view = 0x2156;

        @IdRes
        public static final int iv_wallet_logo = 0x2157;

        @IdRes
        public static final int iv_warn_icon = 0x2158;

        @IdRes
        public static final int iv_weather = 0x2159;

        @IdRes
        public static final int iv_xc = 0x215a;

        @IdRes
        public static final int iv_ygHeadImg = 0x215b;

        @IdRes
        public static final int iv_yg_status = 0x215c;

        @IdRes
        public static final int iv_zhiding = 0x215d;

        @IdRes
        public static final int iv_zidong = 0x215e;

        @IdRes
        public static final int jad_logo = 0x215f;

        @IdRes
        public static final int jad_splash_container = 0x2160;

        @IdRes
        public static final int jad_splash_image = 0x2161;

        @IdRes
        public static final int jad_splash_skip_btn = 0x2162;

        @IdRes
        public static final int jsbridge_loadingview = 0x2163;

        /**
         * jsbridge_nav_iv_arrow, 0x2164 (8548), is the last hex id. The next declaration is the
         * decimal 8549.
         */
        @IdRes
        public static final int jsbridge_nav_iv_arrow = 0x2164;
        @IdRes
        public static final int jsbridge_nav_iv_back = 8549;
        @IdRes
        public static final int jsbridge_nav_iv_left = 8550;
        @IdRes
        public static final int jsbridge_nav_iv_right1 = 8551;
        @IdRes
        public static final int jsbridge_nav_iv_right2 = 8552;
        @IdRes
        public static final int jsbridge_nav_layout_content = 8553;
        @IdRes
        public static final int jsbridge_nav_layout_title = 8554;
        @IdRes
        public static final int jsbridge_nav_tv_left1 = 8555;
        @IdRes
        public static final int jsbridge_nav_tv_left2 = 8556;
        @IdRes
        public static final int jsbridge_nav_tv_right1 = 8557;
        @IdRes
        public static final int jsbridge_nav_tv_right2 = 8558;
        @IdRes
        public static final int jsbridge_nav_tv_subtitle = 8559;
        @IdRes
        public static final int jsbridge_nav_tv_title = 8560;
        @IdRes
        public static final int jsbridge_progress_bar = 8561;
        @IdRes
        public static final int jsbridge_root_layout = 8562;
        @IdRes
        public static final int jz_fullscreen_id = 8563;
        @IdRes
        public static final int jz_tiny_id = 8564;
        @IdRes
        public static final int jz_video2 = 8565;
        /**
         * The ksad_ ids take 8566 to 8860, written in decimal.
         */
        @IdRes
        public static final int ksad_actionbar_black_style_h5 = 8566;
        @IdRes
        public static final int ksad_activity_apk_info_area_native = 8567;
        @IdRes
        public static final int ksad_ad_btn_sub_title = 8568;
        @IdRes
        public static final int ksad_ad_btn_title = 8569;
        @IdRes
        public static final int ksad_ad_cover = 8570;
        @IdRes
        public static final int ksad_ad_desc = 8571;
        @IdRes
        public static final int ksad_ad_desc_layout = 8572;
        @IdRes
        public static final int ksad_ad_developer_text = 8573;
        @IdRes
        public static final int ksad_ad_dislike = 8574;
        @IdRes
        public static final int ksad_ad_dislike_logo = 8575;
        @IdRes
        public static final int ksad_ad_download_container = 8576;
        @IdRes
        public static final int ksad_ad_endcard_appdesc = 8577;
        @IdRes
        public static final int ksad_ad_endcard_appname = 8578;
        @IdRes
        public static final int ksad_ad_endcard_appversion = 8579;
        @IdRes
        public static final int ksad_ad_endcard_close_root = 8580;
        @IdRes
        public static final int ksad_ad_endcard_icon = 8581;
        @IdRes
        public static final int ksad_ad_endcard_line = 8582;
        @IdRes
        public static final int ksad_ad_endcard_logo = 8583;
        @IdRes
        public static final int ksad_ad_endcard_second = 8584;
        @IdRes
        public static final int ksad_ad_h5_container = 8585;
        @IdRes
        public static final int ksad_ad_image = 8586;
        @IdRes
        public static final int ksad_ad_image_left = 8587;
        @IdRes
        public static final int ksad_ad_image_mid = 8588;
        @IdRes
        public static final int ksad_ad_image_right = 8589;
        @IdRes
        public static final int ksad_ad_info = 8590;
        @IdRes
        public static final int ksad_ad_interstitial_logo = 8591;
        @IdRes
        public static final int ksad_ad_label_play_bar = 8592;
        @IdRes
        public static final int ksad_ad_land_page_native = 8593;
        @IdRes
        public static final int ksad_ad_light_convert_btn = 8594;
        @IdRes
        public static final int ksad_ad_normal_container = 8595;
        @IdRes
        public static final int ksad_ad_normal_convert_btn = 8596;
        @IdRes
        public static final int ksad_ad_normal_des = 8597;
        @IdRes
        public static final int ksad_ad_normal_logo = 8598;
        @IdRes
        public static final int ksad_ad_normal_title = 8599;
        @IdRes
        public static final int ksad_ad_permission_text = 8600;
        @IdRes
        public static final int ksad_ad_privacy_text = 8601;
        @IdRes
        public static final int ksad_ad_title = 8602;
        @IdRes
        public static final int ksad_app_ad_desc = 8603;
        @IdRes
        public static final int ksad_app_container = 8604;
        @IdRes
        public static final int ksad_app_desc = 8605;
        @IdRes
        public static final int ksad_app_download = 8606;
        @IdRes
        public static final int ksad_app_download_btn = 8607;
        @IdRes
        public static final int ksad_app_download_count = 8608;
        @IdRes
        public static final int ksad_app_icon = 8609;
        @IdRes
        public static final int ksad_app_introduce = 8610;
        @IdRes
        public static final int ksad_app_name = 8611;
        @IdRes
        public static final int ksad_app_score = 8612;
        @IdRes
        public static final int ksad_app_title = 8613;
        @IdRes
        public static final int ksad_author_animator = 8614;
        @IdRes
        public static final int ksad_author_animator2 = 8615;
        @IdRes
        public static final int ksad_author_arrow_down = 8616;
        @IdRes
        public static final int ksad_author_btn_follow = 8617;
        @IdRes
        public static final int ksad_author_icon = 8618;
        @IdRes
        public static final int ksad_author_icon_frame = 8619;
        @IdRes
        public static final int ksad_author_icon_layout = 8620;
        @IdRes
        public static final int ksad_author_icon_outer = 8621;
        @IdRes
        public static final int ksad_author_name_txt = 8622;
        @IdRes
        public static final int ksad_auto_close_btn = 8623;
        @IdRes
        public static final int ksad_auto_close_text = 8624;
        @IdRes
        public static final int ksad_back_icon = 8625;
        @IdRes
        public static final int ksad_blur_end_cover = 8626;
        @IdRes
        public static final int ksad_blur_video_cover = 8627;
        @IdRes
        public static final int ksad_card_ad_desc = 8628;
        @IdRes
        public static final int ksad_card_app_close = 8629;
        @IdRes
        public static final int ksad_card_app_container = 8630;
        @IdRes
        public static final int ksad_card_app_desc = 8631;
        @IdRes
        public static final int ksad_card_app_download_btn = 8632;
        @IdRes
        public static final int ksad_card_app_download_count = 8633;
        @IdRes
        public static final int ksad_card_app_icon = 8634;
        @IdRes
        public static final int ksad_card_app_name = 8635;
        @IdRes
        public static final int ksad_card_app_score = 8636;
        @IdRes
        public static final int ksad_card_app_score_container = 8637;
        @IdRes
        public static final int ksad_card_close = 8638;
        @IdRes
        public static final int ksad_card_h5_container = 8639;
        @IdRes
        public static final int ksad_card_h5_open_btn = 8640;
        @IdRes
        public static final int ksad_card_logo = 8641;
        @IdRes
        public static final int ksad_card_tips_root = 8642;
        @IdRes
        public static final int ksad_card_tips_title = 8643;
        @IdRes
        public static final int ksad_card_tips_view = 8644;
        @IdRes
        public static final int ksad_center = 8645;
        @IdRes
        public static final int ksad_click_mask = 8646;
        @IdRes
        public static final int ksad_close_btn = 8647;
        @IdRes
        public static final int ksad_compliance_view = 8648;
        @IdRes
        public static final int ksad_container = 8649;
        @IdRes
        public static final int ksad_continue_btn = 8650;
        @IdRes
        public static final int ksad_coupon_dialog_bg = 8651;
        @IdRes
        public static final int ksad_coupon_dialog_btn_action = 8652;
        @IdRes
        public static final int ksad_coupon_dialog_card = 8653;
        @IdRes
        public static final int ksad_coupon_dialog_content = 8654;
        @IdRes
        public static final int ksad_coupon_dialog_desc = 8655;
        @IdRes
        public static final int ksad_coupon_dialog_title = 8656;
        @IdRes
        public static final int ksad_data_flow_container = 8657;
        @IdRes
        public static final int ksad_data_flow_play_btn = 8658;
        @IdRes
        public static final int ksad_data_flow_play_tip = 8659;
        @IdRes
        public static final int ksad_detail_call_btn = 8660;
        @IdRes
        public static final int ksad_detail_close_btn = 8661;
        @IdRes
        public static final int ksad_detail_reward_deep_task_view = 8662;
        @IdRes
        public static final int ksad_detail_reward_deep_task_view_playend = 8663;
        @IdRes
        public static final int ksad_detail_reward_icon = 8664;
        @IdRes
        public static final int ksad_download_bar = 8665;
        @IdRes
        public static final int ksad_download_bar_cover = 8666;
        @IdRes
        public static final int ksad_download_container = 8667;
        @IdRes
        public static final int ksad_download_control_bg_image = 8668;
        @IdRes
        public static final int ksad_download_control_btn = 8669;
        @IdRes
        public static final int ksad_download_control_view = 8670;
        @IdRes
        public static final int ksad_download_icon = 8671;
        @IdRes
        public static final int ksad_download_install = 8672;
        @IdRes
        public static final int ksad_download_name = 8673;
        @IdRes
        public static final int ksad_download_percent_num = 8674;
        @IdRes
        public static final int ksad_download_progress = 8675;
        @IdRes
        public static final int ksad_download_progress_cover = 8676;
        @IdRes
        public static final int ksad_download_size = 8677;
        @IdRes
        public static final int ksad_download_status = 8678;
        @IdRes
        public static final int ksad_download_tips_web_card_webView = 8679;
        @IdRes
        public static final int ksad_download_title_view = 8680;
        @IdRes
        public static final int ksad_draw_h5_logo = 8681;
        @IdRes
        public static final int ksad_draw_tailframe_logo = 8682;
        @IdRes
        public static final int ksad_end_close_btn = 8683;
        @IdRes
        public static final int ksad_end_left_call_btn = 8684;
        @IdRes
        public static final int ksad_end_reward_icon = 8685;
        @IdRes
        public static final int ksad_end_reward_icon_layout = 8686;
        @IdRes
        public static final int ksad_end_right_call_btn = 8687;
        @IdRes
        public static final int ksad_exit_intercept_content = 8688;
        @IdRes
        public static final int ksad_exit_intercept_content_layout = 8689;
        @IdRes
        public static final int ksad_exit_intercept_dialog_layout = 8690;
        @IdRes
        public static final int ksad_fans_count = 8691;
        @IdRes
        public static final int ksad_fans_hot_icon = 8692;
        @IdRes
        public static final int ksad_feed_ad_label = 8693;
        @IdRes
        public static final int ksad_feed_logo = 8694;
        @IdRes
        public static final int ksad_feed_shake_bg = 8695;
        @IdRes
        public static final int ksad_feed_shake_icon = 8696;
        @IdRes
        public static final int ksad_feed_video_container = 8697;
        @IdRes
        public static final int ksad_foreground_cover = 8698;
        @IdRes
        public static final int ksad_h5_ad_desc = 8699;
        @IdRes
        public static final int ksad_h5_container = 8700;
        @IdRes
        public static final int ksad_h5_desc = 8701;
        @IdRes
        public static final int ksad_h5_open = 8702;
        @IdRes
        public static final int ksad_h5_open_btn = 8703;
        @IdRes
        public static final int ksad_h5_open_cover = 8704;
        @IdRes
        public static final int ksad_hand = 8705;
        @IdRes
        public static final int ksad_image_container = 8706;
        @IdRes
        public static final int ksad_info_container = 8707;
        @IdRes
        public static final int ksad_inside_circle = 8708;
        @IdRes
        public static final int ksad_install_cancel = 8709;
        @IdRes
        public static final int ksad_install_tips_close = 8710;
        @IdRes
        public static final int ksad_install_tips_content = 8711;
        @IdRes
        public static final int ksad_install_tips_icon = 8712;
        @IdRes
        public static final int ksad_install_tips_install = 8713;
        @IdRes
        public static final int ksad_install_tv = 8714;
        @IdRes
        public static final int ksad_interactive_landing_page_container = 8715;
        @IdRes
        public static final int ksad_interstitial_aggregate_convert = 8716;
        @IdRes
        public static final int ksad_interstitial_aggregate_cut = 8717;
        @IdRes
        public static final int ksad_interstitial_aggregate_refresh = 8718;
        @IdRes
        public static final int ksad_interstitial_auto_close = 8719;
        @IdRes
        public static final int ksad_interstitial_close_outer = 8720;
        @IdRes
        public static final int ksad_interstitial_count_down = 8721;
        @IdRes
        public static final int ksad_interstitial_desc = 8722;
        @IdRes
        public static final int ksad_interstitial_download_btn = 8723;
        @IdRes
        public static final int ksad_interstitial_full_bg = 8724;
        @IdRes
        public static final int ksad_interstitial_intercept_app_icon = 8725;
        @IdRes
        public static final int ksad_interstitial_intercept_app_title = 8726;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_btn_continue = 8727;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_btn_deny = 8728;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_desc = 8729;
        @IdRes
        public static final int ksad_interstitial_intercept_dialog_detail = 8730;
        @IdRes
        public static final int ksad_interstitial_logo = 8731;
        @IdRes
        public static final int ksad_interstitial_mute = 8732;
        @IdRes
        public static final int ksad_interstitial_name = 8733;
        @IdRes
        public static final int ksad_interstitial_native = 8734;
        @IdRes
        public static final int ksad_interstitial_native_container = 8735;
        @IdRes
        public static final int ksad_interstitial_native_video_container = 8736;
        @IdRes
        public static final int ksad_interstitial_play_end = 8737;
        @IdRes
        public static final int ksad_interstitial_playable_timer = 8738;
        @IdRes
        public static final int ksad_interstitial_playing = 8739;
        @IdRes
        public static final int ksad_interstitial_tail_frame = 8740;
        @IdRes
        public static final int ksad_interstitial_toast_container = 8741;
        @IdRes
        public static final int ksad_interstitial_video_blur = 8742;
        @IdRes
        public static final int ksad_js_bottom = 8743;
        @IdRes
        public static final int ksad_js_full_card = 8744;
        @IdRes
        public static final int ksad_js_interact = 8745;
        @IdRes
        public static final int ksad_js_middle = 8746;
        @IdRes
        public static final int ksad_js_slide_black = 8747;
        @IdRes
        public static final int ksad_js_task = 8748;
        @IdRes
        public static final int ksad_js_tk_back_dialog = 8749;
        @IdRes
        public static final int ksad_js_top = 8750;
        @IdRes
        public static final int ksad_js_topfloor = 8751;
        @IdRes
        public static final int ksad_kwad_titlebar = 8752;
        @IdRes
        public static final int ksad_kwad_titlebar_title = 8753;
        @IdRes
        public static final int ksad_kwad_web_navi_back = 8754;
        @IdRes
        public static final int ksad_kwad_web_navi_close = 8755;
        @IdRes
        public static final int ksad_kwad_web_title_bar = 8756;
        @IdRes
        public static final int ksad_land_page_logo = 8757;
        @IdRes
        public static final int ksad_landing_page_container = 8758;
        @IdRes
        public static final int ksad_landing_page_root = 8759;
        @IdRes
        public static final int ksad_landing_page_webview = 8760;
        @IdRes
        public static final int ksad_left_slide = 8761;
        @IdRes
        public static final int ksad_live_actionbar_btn = 8762;
        @IdRes
        public static final int ksad_live_author_icon = 8763;
        @IdRes
        public static final int ksad_live_end_bottom_action_btn = 8764;
        @IdRes
        public static final int ksad_live_end_bottom_des_btn = 8765;
        @IdRes
        public static final int ksad_live_end_bottom_divider = 8766;
        @IdRes
        public static final int ksad_live_end_bottom_title = 8767;
        @IdRes
        public static final int ksad_live_end_detail_layout = 8768;
        @IdRes
        public static final int ksad_live_end_detail_like_person_count = 8769;
        @IdRes
        public static final int ksad_live_end_detail_watch_person_count = 8770;
        @IdRes
        public static final int ksad_live_end_detail_watch_time = 8771;
        @IdRes
        public static final int ksad_live_end_page_author_icon = 8772;
        @IdRes
        public static final int ksad_live_end_page_bg = 8773;
        @IdRes
        public static final int ksad_live_end_page_close_btn = 8774;
        @IdRes
        public static final int ksad_live_end_page_layout_root = 8775;
        @IdRes
        public static final int ksad_live_end_top_divider = 8776;
        @IdRes
        public static final int ksad_live_end_txt = 8777;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_close = 8778;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_continue = 8779;
        @IdRes
        public static final int ksad_live_subscribe_dialog_btn_deny = 8780;
        @IdRes
        public static final int ksad_live_subscribe_dialog_content = 8781;
        @IdRes
        public static final int ksad_live_subscribe_dialog_content_txt = 8782;
        @IdRes
        public static final int ksad_live_subscribe_dialog_icon = 8783;
        @IdRes
        public static final int ksad_live_subscribe_dialog_title = 8784;
        @IdRes
        public static final int ksad_live_subscribe_dialog_vide_detail = 8785;
        @IdRes
        public static final int ksad_live_subscribe_end_btn_close = 8786;
        @IdRes
        public static final int ksad_live_subscribe_end_btn_subscribe = 8787;
        @IdRes
        public static final int ksad_live_subscribe_end_icon = 8788;
        @IdRes
        public static final int ksad_live_subscribe_end_root = 8789;
        @IdRes
        public static final int ksad_live_subscribe_end_start_time = 8790;
        @IdRes
        public static final int ksad_live_subscribe_end_subscribe_count = 8791;
        @IdRes
        public static final int ksad_live_subscribe_end_title = 8792;
        @IdRes
        public static final int ksad_logo_container = 8793;
        @IdRes
        public static final int ksad_logo_icon = 8794;
        @IdRes
        public static final int ksad_logo_text = 8795;
        @IdRes
        public static final int ksad_manual_tips_view = 8796;
        @IdRes
        public static final int ksad_message_toast_txt = 8797;
        @IdRes
        public static final int ksad_middle_end_card = 8798;
        @IdRes
        public static final int ksad_middle_end_card_webview_container = 8799;
        @IdRes
        public static final int ksad_multi_ad_container = 8800;
        @IdRes
        public static final int ksad_multi_ad_indicator = 8801;
        @IdRes
        public static final int ksad_no_title_common_content_layout = 8802;
        @IdRes
        public static final int ksad_no_title_common_content_text = 8803;
        @IdRes
        public static final int ksad_no_title_common_dialog_layout = 8804;
        @IdRes
        public static final int ksad_no_title_common_negative_btn = 8805;
        @IdRes
        public static final int ksad_no_title_common_positive_btn = 8806;
        @IdRes
        public static final int ksad_normal_text = 8807;
        @IdRes
        public static final int ksad_origin_live_bottom_layout = 8808;
        @IdRes
        public static final int ksad_origin_live_bottom_text = 8809;
        @IdRes
        public static final int ksad_outside_circle = 8810;
        @IdRes
        public static final int ksad_play_again_btn_action = 8811;
        @IdRes
        public static final int ksad_play_again_btn_exit = 8812;
        @IdRes
        public static final int ksad_play_again_card = 8813;
        @IdRes
        public static final int ksad_play_again_content = 8814;
        @IdRes
        public static final int ksad_play_again_end_btn_action = 8815;
        @IdRes
        public static final int ksad_play_again_end_btn_download = 8816;
        @IdRes
        public static final int ksad_play_again_end_card = 8817;
        @IdRes
        public static final int ksad_play_again_end_count = 8818;
        @IdRes
        public static final int ksad_play_again_end_desc = 8819;
        @IdRes
        public static final int ksad_play_again_end_icon = 8820;
        @IdRes
        public static final int ksad_play_again_end_logo = 8821;
        @IdRes
        public static final int ksad_play_again_end_root = 8822;
        @IdRes
        public static final int ksad_play_again_end_score = 8823;
        @IdRes
        public static final int ksad_play_again_end_title = 8824;
        @IdRes
        public static final int ksad_play_again_web_card_container = 8825;
        @IdRes
        public static final int ksad_play_detail_top_toolbar = 8826;
        @IdRes
        public static final int ksad_play_end_top_toolbar = 8827;
        @IdRes
        public static final int ksad_play_end_web_card_container = 8828;
        @IdRes
        public static final int ksad_play_right_area = 8829;
        @IdRes
        public static final int ksad_play_right_area_bg_img = 8830;
        @IdRes
        public static final int ksad_play_right_area_container = 8831;
        @IdRes
        public static final int ksad_play_web_card_webView = 8832;
        @IdRes
        public static final int ksad_playabale_end_blur_img = 8833;
        @IdRes
        public static final int ksad_playabale_end_btn_action = 8834;
        @IdRes
        public static final int ksad_playabale_end_btn_container = 8835;
        @IdRes
        public static final int ksad_playabale_end_card = 8836;
        @IdRes
        public static final int ksad_playabale_end_content = 8837;
        @IdRes
        public static final int ksad_playabale_end_desc = 8838;
        @IdRes
        public static final int ksad_playabale_end_icon = 8839;
        @IdRes
        public static final int ksad_playabale_end_title = 8840;
        @IdRes
        public static final int ksad_playabale_logo = 8841;
        @IdRes
        public static final int ksad_playabale_middle_divider = 8842;
        @IdRes
        public static final int ksad_playabale_try = 8843;
        @IdRes
        public static final int ksad_playabel_pre_tips_icon = 8844;
        @IdRes
        public static final int ksad_playabel_pre_tips_text = 8845;
        @IdRes
        public static final int ksad_playable_activity_root = 8846;
        @IdRes
        public static final int ksad_playable_end_stub = 8847;
        @IdRes
        public static final int ksad_playable_end_tags = 8848;
        @IdRes
        public static final int ksad_playable_pre_tips_root = 8849;
        @IdRes
        public static final int ksad_playable_pre_tips_stub = 8850;
        @IdRes
        public static final int ksad_playable_webview = 8851;
        @IdRes
        public static final int ksad_playend_native_container = 8852;
        @IdRes
        public static final int ksad_playend_native_jinniu = 8853;
        @IdRes
        public static final int ksad_playend_native_play_again = 8854;
        @IdRes
        public static final int ksad_preload_container = 8855;
        @IdRes
        public static final int ksad_product_price = 8856;
        @IdRes
        public static final int ksad_progress_bar = 8857;
        @IdRes
        public static final int ksad_progress_bg = 8858;
        @IdRes
        public static final int ksad_recycler_container = 8859;
        /**
         * ksad_recycler_view, 8860, is the highest id value.
         */
        @IdRes
        public static final int ksad_recycler_view = 8860;
    }


    /**
     * Dimen constants sit in two runs, 2075 to 2079 and 3876 to 4284. The x/y-prefixed names
     * follow character order, not the numbers written in them.
     */
    public static final class dimen {
        /**
         * _cobp_error_page_radius (2075) comes before the abc_ entries because '_' (95) sorts
         * below 'a' (97).
         */
        @DimenRes public static final int _cobp_error_page_radius = 2075;
        @DimenRes public static final int abc_action_bar_content_inset_material = 2076;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2077;
        @DimenRes public static final int abc_action_bar_default_height_material = 2078;
        @DimenRes public static final int abc_action_bar_default_padding_end_material = 2079;
        @androidx.annotation.DimenRes
        public static final int x929 = 3876;
        /**
         * x93 is 3877, between x929 (3876) and x930 (3878). "x93" is a prefix of "x930", and '2'
         * sorts below '3'.
         */
        @androidx.annotation.DimenRes
        public static final int x93 = 3877;
        @androidx.annotation.DimenRes
        public static final int x930 = 3878;
        @androidx.annotation.DimenRes
        public static final int x931 = 3879;
        @androidx.annotation.DimenRes
        public static final int x932 = 3880;
        @androidx.annotation.DimenRes
        public static final int x933 = 3881;
        @androidx.annotation.DimenRes
        public static final int x934 = 3882;
        @androidx.annotation.DimenRes
        public static final int x935 = 3883;
        @androidx.annotation.DimenRes
        public static final int x936 = 3884;
        @androidx.annotation.DimenRes
        public static final int x937 = 3885;
        @androidx.annotation.DimenRes
        public static final int x938 = 3886;
        @androidx.annotation.DimenRes
        public static final int x939 = 3887;
        /**
         * x94 (3888) follows x939 (3887). Likewise x95 is 3899, x96 3910, x97 3921 and x98 3932,
         * one place after each group of ten three-digit names.
         */
        @androidx.annotation.DimenRes
        public static final int x94 = 3888;
        @androidx.annotation.DimenRes
        public static final int x940 = 3889;
        @androidx.annotation.DimenRes
        public static final int x941 = 3890;
        @androidx.annotation.DimenRes
        public static final int x942 = 3891;
        @androidx.annotation.DimenRes
        public static final int x943 = 3892;
        @androidx.annotation.DimenRes
        public static final int x944 = 3893;
        @androidx.annotation.DimenRes
        public static final int x945 = 3894;
        @androidx.annotation.DimenRes
        public static final int x946 = 3895;
        @androidx.annotation.DimenRes
        public static final int x947 = 3896;
        @androidx.annotation.DimenRes
        public static final int x948 = 3897;
        @androidx.annotation.DimenRes
        public static final int x949 = 3898;
        @androidx.annotation.DimenRes
        public static final int x95 = 3899;
        @androidx.annotation.DimenRes
        public static final int x950 = 3900;
        @androidx.annotation.DimenRes
        public static final int x951 = 3901;
        @androidx.annotation.DimenRes
        public static final int x952 = 3902;
        @androidx.annotation.DimenRes
        public static final int x953 = 3903;
        @androidx.annotation.DimenRes
        public static final int x954 = 3904;
        @androidx.annotation.DimenRes
        public static final int x955 = 3905;
        @androidx.annotation.DimenRes
        public static final int x956 = 3906;
        @androidx.annotation.DimenRes
        public static final int x957 = 3907;
        @androidx.annotation.DimenRes
        public static final int x958 = 3908;
        @androidx.annotation.DimenRes
        public static final int x959 = 3909;
        @androidx.annotation.DimenRes
        public static final int x96 = 3910;
        @androidx.annotation.DimenRes
        public static final int x960 = 3911;
        @androidx.annotation.DimenRes
        public static final int x961 = 3912;
        @androidx.annotation.DimenRes
        public static final int x962 = 3913;
        @androidx.annotation.DimenRes
        public static final int x963 = 3914;
        @androidx.annotation.DimenRes
        public static final int x964 = 3915;
        @androidx.annotation.DimenRes
        public static final int x965 = 3916;
        @androidx.annotation.DimenRes
        public static final int x966 = 3917;
        @androidx.annotation.DimenRes
        public static final int x967 = 3918;
        @androidx.annotation.DimenRes
        public static final int x968 = 3919;
        @androidx.annotation.DimenRes
        public static final int x969 = 3920;
        @androidx.annotation.DimenRes
        public static final int x97 = 3921;
        @androidx.annotation.DimenRes
        public static final int x970 = 3922;
        @androidx.annotation.DimenRes
        public static final int x971 = 3923;
        @androidx.annotation.DimenRes
        public static final int x972 = 3924;
        @androidx.annotation.DimenRes
        public static final int x973 = 3925;
        @androidx.annotation.DimenRes
        public static final int x974 = 3926;
        @androidx.annotation.DimenRes
        public static final int x975 = 3927;
        @androidx.annotation.DimenRes
        public static final int x976 = 3928;
        @androidx.annotation.DimenRes
        public static final int x977 = 3929;
        @androidx.annotation.DimenRes
        public static final int x978 = 3930;
        @androidx.annotation.DimenRes
        public static final int x979 = 3931;
        @androidx.annotation.DimenRes
        public static final int x98 = 3932;
        @androidx.annotation.DimenRes
        public static final int x980 = 3933;
        @androidx.annotation.DimenRes
        public static final int x981 = 3934;
        @androidx.annotation.DimenRes
        public static final int x982 = 3935;
        @androidx.annotation.DimenRes
        public static final int x983 = 3936;
        @androidx.annotation.DimenRes
        public static final int x984 = 3937;
        @androidx.annotation.DimenRes
        public static final int x985 = 3938;
        @androidx.annotation.DimenRes
        public static final int x986 = 3939;
        @androidx.annotation.DimenRes
        public static final int x987 = 3940;
        @androidx.annotation.DimenRes
        public static final int x988 = 3941;
        @androidx.annotation.DimenRes
        public static final int x989 = 3942;
        @androidx.annotation.DimenRes
        public static final int x99 = 3943;
        @androidx.annotation.DimenRes
        public static final int x990 = 3944;
        @androidx.annotation.DimenRes
        public static final int x991 = 3945;
        @androidx.annotation.DimenRes
        public static final int x992 = 3946;
        @androidx.annotation.DimenRes
        public static final int x993 = 3947;
        @androidx.annotation.DimenRes
        public static final int x994 = 3948;
        @androidx.annotation.DimenRes
        public static final int x995 = 3949;
        @androidx.annotation.DimenRes
        public static final int x996 = 3950;
        @androidx.annotation.DimenRes
        public static final int x997 = 3951;
        @androidx.annotation.DimenRes
        public static final int x998 = 3952;
        /**
         * x999 (3953) is followed by xlarge_text_size (3954), since '9' (57) sorts below 'l'
         * (108).
         */
        @androidx.annotation.DimenRes
        public static final int x999 = 3953;
        @androidx.annotation.DimenRes
        public static final int xlarge_text_size = 3954;
        /**
         * y1 starts the y run at 3955, followed by y10 (3956), y100 (3957) and y1000 (3958).
         */
        @androidx.annotation.DimenRes
        public static final int y1 = 3955;
        @androidx.annotation.DimenRes
        public static final int y10 = 3956;
        @androidx.annotation.DimenRes
        public static final int y100 = 3957;
        @androidx.annotation.DimenRes
        public static final int y1000 = 3958;
        @androidx.annotation.DimenRes
        public static final int y1001 = 3959;
        @androidx.annotation.DimenRes
        public static final int y1002 = 3960;
        @androidx.annotation.DimenRes
        public static final int y1003 = 3961;
        @androidx.annotation.DimenRes
        public static final int y1004 = 3962;
        @androidx.annotation.DimenRes
        public static final int y1005 = 3963;
        @androidx.annotation.DimenRes
        public static final int y1006 = 3964;
        @androidx.annotation.DimenRes
        public static final int y1007 = 3965;
        @androidx.annotation.DimenRes
        public static final int y1008 = 3966;
        @androidx.annotation.DimenRes
        public static final int y1009 = 3967;
        @androidx.annotation.DimenRes
        public static final int y101 = 3968;
        @androidx.annotation.DimenRes
        public static final int y1010 = 3969;
        @androidx.annotation.DimenRes
        public static final int y1011 = 3970;
        @androidx.annotation.DimenRes
        public static final int y1012 = 3971;
        @androidx.annotation.DimenRes
        public static final int y1013 = 3972;
        @androidx.annotation.DimenRes
        public static final int y1014 = 3973;
        @androidx.annotation.DimenRes
        public static final int y1015 = 3974;
        @androidx.annotation.DimenRes
        public static final int y1016 = 3975;
        @androidx.annotation.DimenRes
        public static final int y1017 = 3976;
        @androidx.annotation.DimenRes
        public static final int y1018 = 3977;
        @androidx.annotation.DimenRes
        public static final int y1019 = 3978;
        @androidx.annotation.DimenRes
        public static final int y102 = 3979;
        @androidx.annotation.DimenRes
        public static final int y1020 = 3980;
        @androidx.annotation.DimenRes
        public static final int y1021 = 3981;
        @androidx.annotation.DimenRes
        public static final int y1022 = 3982;
        @androidx.annotation.DimenRes
        public static final int y1023 = 3983;
        @androidx.annotation.DimenRes
        public static final int y1024 = 3984;
        @androidx.annotation.DimenRes
        public static final int y1025 = 3985;
        @androidx.annotation.DimenRes
        public static final int y1026 = 3986;
        @androidx.annotation.DimenRes
        public static final int y1027 = 3987;
        @androidx.annotation.DimenRes
        public static final int y1028 = 3988;
        @androidx.annotation.DimenRes
        public static final int y1029 = 3989;
        @androidx.annotation.DimenRes
        public static final int y103 = 3990;
        @androidx.annotation.DimenRes
        public static final int y1030 = 3991;
        @androidx.annotation.DimenRes
        public static final int y1031 = 3992;
        @androidx.annotation.DimenRes
        public static final int y1032 = 3993;
        @androidx.annotation.DimenRes
        public static final int y1033 = 3994;
        @androidx.annotation.DimenRes
        public static final int y1034 = 3995;
        @androidx.annotation.DimenRes
        public static final int y1035 = 3996;
        @androidx.annotation.DimenRes
        public static final int y1036 = 3997;
        @androidx.annotation.DimenRes
        public static final int y1037 = 3998;
        @androidx.annotation.DimenRes
        public static final int y1038 = 3999;
        @androidx.annotation.DimenRes
        public static final int y1039 = 4000;
        @androidx.annotation.DimenRes
        public static final int y104 = 4001;
        @androidx.annotation.DimenRes
        public static final int y1040 = 4002;
        @androidx.annotation.DimenRes
        public static final int y1041 = 4003;
        @androidx.annotation.DimenRes
        public static final int y1042 = 4004;
        @androidx.annotation.DimenRes
        public static final int y1043 = 4005;
        @androidx.annotation.DimenRes
        public static final int y1044 = 4006;
        @androidx.annotation.DimenRes
        public static final int y1045 = 4007;
        @androidx.annotation.DimenRes
        public static final int y1046 = 4008;
        @androidx.annotation.DimenRes
        public static final int y1047 = 4009;
        @androidx.annotation.DimenRes
        public static final int y1048 = 4010;
        @androidx.annotation.DimenRes
        public static final int y1049 = 4011;
        @androidx.annotation.DimenRes
        public static final int y105 = 4012;
        @androidx.annotation.DimenRes
        public static final int y1050 = 4013;
        @androidx.annotation.DimenRes
        public static final int y1051 = 4014;
        @androidx.annotation.DimenRes
        public static final int y1052 = 4015;
        @androidx.annotation.DimenRes
        public static final int y1053 = 4016;
        @androidx.annotation.DimenRes
        public static final int y1054 = 4017;
        @androidx.annotation.DimenRes
        public static final int y1055 = 4018;
        @androidx.annotation.DimenRes
        public static final int y1056 = 4019;
        @androidx.annotation.DimenRes
        public static final int y1057 = 4020;
        @androidx.annotation.DimenRes
        public static final int y1058 = 4021;
        @androidx.annotation.DimenRes
        public static final int y1059 = 4022;
        @androidx.annotation.DimenRes
        public static final int y106 = 4023;
        @androidx.annotation.DimenRes
        public static final int y1060 = 4024;
        @androidx.annotation.DimenRes
        public static final int y1061 = 4025;
        @androidx.annotation.DimenRes
        public static final int y1062 = 4026;
        @androidx.annotation.DimenRes
        public static final int y1063 = 4027;
        @androidx.annotation.DimenRes
        public static final int y1064 = 4028;
        @androidx.annotation.DimenRes
        public static final int y1065 = 4029;
        @androidx.annotation.DimenRes
        public static final int y1066 = 4030;
        @androidx.annotation.DimenRes
        public static final int y1067 = 4031;
        @androidx.annotation.DimenRes
        public static final int y1068 = 4032;
        @androidx.annotation.DimenRes
        public static final int y1069 = 4033;
        @androidx.annotation.DimenRes
        public static final int y107 = 4034;
        @androidx.annotation.DimenRes
        public static final int y1070 = 4035;
        @androidx.annotation.DimenRes
        public static final int y1071 = 4036;
        @androidx.annotation.DimenRes
        public static final int y1072 = 4037;
        @androidx.annotation.DimenRes
        public static final int y1073 = 4038;
        @androidx.annotation.DimenRes
        public static final int y1074 = 4039;
        @androidx.annotation.DimenRes
        public static final int y1075 = 4040;
        @androidx.annotation.DimenRes
        public static final int y1076 = 4041;
        @androidx.annotation.DimenRes
        public static final int y1077 = 4042;
        @androidx.annotation.DimenRes
        public static final int y1078 = 4043;
        @androidx.annotation.DimenRes
        public static final int y1079 = 4044;
        @androidx.annotation.DimenRes
        public static final int y108 = 4045;
        @androidx.annotation.DimenRes
        public static final int y1080 = 4046;
        @androidx.annotation.DimenRes
        public static final int y1081 = 4047;
        @androidx.annotation.DimenRes
        public static final int y1082 = 4048;
        @androidx.annotation.DimenRes
        public static final int y1083 = 4049;
        @androidx.annotation.DimenRes
        public static final int y1084 = 4050;
        @androidx.annotation.DimenRes
        public static final int y1085 = 4051;
        @androidx.annotation.DimenRes
        public static final int y1086 = 4052;
        @androidx.annotation.DimenRes
        public static final int y1087 = 4053;
        @androidx.annotation.DimenRes
        public static final int y1088 = 4054;
        @androidx.annotation.DimenRes
        public static final int y1089 = 4055;
        @androidx.annotation.DimenRes
        public static final int y109 = 4056;
        @androidx.annotation.DimenRes
        public static final int y1090 = 4057;
        @androidx.annotation.DimenRes
        public static final int y1091 = 4058;
        @androidx.annotation.DimenRes
        public static final int y1092 = 4059;
        @androidx.annotation.DimenRes
        public static final int y1093 = 4060;
        @androidx.annotation.DimenRes
        public static final int y1094 = 4061;
        @androidx.annotation.DimenRes
        public static final int y1095 = 4062;
        @androidx.annotation.DimenRes
        public static final int y1096 = 4063;
        @androidx.annotation.DimenRes
        public static final int y1097 = 4064;
        @androidx.annotation.DimenRes
        public static final int y1098 = 4065;
        @androidx.annotation.DimenRes
        public static final int y1099 = 4066;
        /**
         * y11 is 4067, 112 above y1. Between them lie y10, y100, y1000 to y1099 and y101 to y109,
         * all of which begin with the characters "y1" followed by '0'.
         */
        @androidx.annotation.DimenRes
        public static final int y11 = 4067;
        @androidx.annotation.DimenRes
        public static final int y110 = 4068;
        @androidx.annotation.DimenRes
        public static final int y1100 = 4069;
        @androidx.annotation.DimenRes
        public static final int y1101 = 4070;
        @androidx.annotation.DimenRes
        public static final int y1102 = 4071;
        @androidx.annotation.DimenRes
        public static final int y1103 = 4072;
        @androidx.annotation.DimenRes
        public static final int y1104 = 4073;
        @androidx.annotation.DimenRes
        public static final int y1105 = 4074;
        @androidx.annotation.DimenRes
        public static final int y1106 = 4075;
        @androidx.annotation.DimenRes
        public static final int y1107 = 4076;
        @androidx.annotation.DimenRes
        public static final int y1108 = 4077;
        @androidx.annotation.DimenRes
        public static final int y1109 = 4078;
        @androidx.annotation.DimenRes
        public static final int y111 = 4079;
        @androidx.annotation.DimenRes
        public static final int y1110 = 4080;
        @androidx.annotation.DimenRes
        public static final int y1111 = 4081;
        @androidx.annotation.DimenRes
        public static final int y1112 = 4082;
        @androidx.annotation.DimenRes
        public static final int y1113 = 4083;
        @androidx.annotation.DimenRes
        public static final int y1114 = 4084;
        @androidx.annotation.DimenRes
        public static final int y1115 = 4085;
        @androidx.annotation.DimenRes
        public static final int y1116 = 4086;
        @androidx.annotation.DimenRes
        public static final int y1117 = 4087;
        @androidx.annotation.DimenRes
        public static final int y1118 = 4088;
        @androidx.annotation.DimenRes
        public static final int y1119 = 4089;
        @androidx.annotation.DimenRes
        public static final int y112 = 4090;
        @androidx.annotation.DimenRes
        public static final int y1120 = 4091;
        @androidx.annotation.DimenRes
        public static final int y1121 = 4092;
        @androidx.annotation.DimenRes
        public static final int y1122 = 4093;
        @androidx.annotation.DimenRes
        public static final int y1123 = 4094;
        @androidx.annotation.DimenRes
        public static final int y1124 = 4095;
        @androidx.annotation.DimenRes
        public static final int y1125 = 4096;
        @androidx.annotation.DimenRes
        public static final int y1126 = 4097;
        @androidx.annotation.DimenRes
        public static final int y1127 = 4098;
        @androidx.annotation.DimenRes
        public static final int y1128 = 4099;
        @androidx.annotation.DimenRes
        public static final int y1129 = 4100;
        @androidx.annotation.DimenRes
        public static final int y113 = 4101;
        @androidx.annotation.DimenRes
        public static final int y1130 = 4102;
        @androidx.annotation.DimenRes
        public static final int y1131 = 4103;
        @androidx.annotation.DimenRes
        public static final int y1132 = 4104;
        @androidx.annotation.DimenRes
        public static final int y1133 = 4105;
        @androidx.annotation.DimenRes
        public static final int y1134 = 4106;
        @androidx.annotation.DimenRes
        public static final int y1135 = 4107;
        @androidx.annotation.DimenRes
        public static final int y1136 = 4108;
        @androidx.annotation.DimenRes
        public static final int y1137 = 4109;
        @androidx.annotation.DimenRes
        public static final int y1138 = 4110;
        @androidx.annotation.DimenRes
        public static final int y1139 = 4111;
        @androidx.annotation.DimenRes
        public static final int y114 = 4112;
        @androidx.annotation.DimenRes
        public static final int y1140 = 4113;
        @androidx.annotation.DimenRes
        public static final int y1141 = 4114;
        @androidx.annotation.DimenRes
        public static final int y1142 = 4115;
        @androidx.annotation.DimenRes
        public static final int y1143 = 4116;
        @androidx.annotation.DimenRes
        public static final int y1144 = 4117;
        @androidx.annotation.DimenRes
        public static final int y1145 = 4118;
        @androidx.annotation.DimenRes
        public static final int y1146 = 4119;
        @androidx.annotation.DimenRes
        public static final int y1147 = 4120;
        @androidx.annotation.DimenRes
        public static final int y1148 = 4121;
        @androidx.annotation.DimenRes
        public static final int y1149 = 4122;
        @androidx.annotation.DimenRes
        public static final int y115 = 4123;
        @androidx.annotation.DimenRes
        public static final int y1150 = 4124;
        @androidx.annotation.DimenRes
        public static final int y1151 = 4125;
        @androidx.annotation.DimenRes
        public static final int y1152 = 4126;
        @androidx.annotation.DimenRes
        public static final int y1153 = 4127;
        @androidx.annotation.DimenRes
        public static final int y1154 = 4128;
        @androidx.annotation.DimenRes
        public static final int y1155 = 4129;
        @androidx.annotation.DimenRes
        public static final int y1156 = 4130;
        @androidx.annotation.DimenRes
        public static final int y1157 = 4131;
        @androidx.annotation.DimenRes
        public static final int y1158 = 4132;
        @androidx.annotation.DimenRes
        public static final int y1159 = 4133;
        @androidx.annotation.DimenRes
        public static final int y116 = 4134;
        @androidx.annotation.DimenRes
        public static final int y1160 = 4135;
        @androidx.annotation.DimenRes
        public static final int y1161 = 4136;
        @androidx.annotation.DimenRes
        public static final int y1162 = 4137;
        @androidx.annotation.DimenRes
        public static final int y1163 = 4138;
        @androidx.annotation.DimenRes
        public static final int y1164 = 4139;
        @androidx.annotation.DimenRes
        public static final int y1165 = 4140;
        @androidx.annotation.DimenRes
        public static final int y1166 = 4141;
        @androidx.annotation.DimenRes
        public static final int y1167 = 4142;
        @androidx.annotation.DimenRes
        public static final int y1168 = 4143;
        @androidx.annotation.DimenRes
        public static final int y1169 = 4144;
        @androidx.annotation.DimenRes
        public static final int y117 = 4145;
        @androidx.annotation.DimenRes
        public static final int y1170 = 4146;
        @androidx.annotation.DimenRes
        public static final int y1171 = 4147;
        @androidx.annotation.DimenRes
        public static final int y1172 = 4148;
        @androidx.annotation.DimenRes
        public static final int y1173 = 4149;
        @androidx.annotation.DimenRes
        public static final int y1174 = 4150;
        @androidx.annotation.DimenRes
        public static final int y1175 = 4151;
        @androidx.annotation.DimenRes
        public static final int y1176 = 4152;
        @androidx.annotation.DimenRes
        public static final int y1177 = 4153;
        @androidx.annotation.DimenRes
        public static final int y1178 = 4154;
        @androidx.annotation.DimenRes
        public static final int y1179 = 4155;
        @androidx.annotation.DimenRes
        public static final int y118 = 4156;
        @androidx.annotation.DimenRes
        public static final int y1180 = 4157;
        @androidx.annotation.DimenRes
        public static final int y1181 = 4158;
        @androidx.annotation.DimenRes
        public static final int y1182 = 4159;
        @androidx.annotation.DimenRes
        public static final int y1183 = 4160;
        @androidx.annotation.DimenRes
        public static final int y1184 = 4161;
        @androidx.annotation.DimenRes
        public static final int y1185 = 4162;
        @androidx.annotation.DimenRes
        public static final int y1186 = 4163;
        @androidx.annotation.DimenRes
        public static final int y1187 = 4164;
        @androidx.annotation.DimenRes
        public static final int y1188 = 4165;
        @androidx.annotation.DimenRes
        public static final int y1189 = 4166;
        @androidx.annotation.DimenRes
        public static final int y119 = 4167;
        @androidx.annotation.DimenRes
        public static final int y1190 = 4168;
        @androidx.annotation.DimenRes
        public static final int y1191 = 4169;
        @androidx.annotation.DimenRes
        public static final int y1192 = 4170;
        @androidx.annotation.DimenRes
        public static final int y1193 = 4171;
        @androidx.annotation.DimenRes
        public static final int y1194 = 4172;
        @androidx.annotation.DimenRes
        public static final int y1195 = 4173;
        @androidx.annotation.DimenRes
        public static final int y1196 = 4174;
        @androidx.annotation.DimenRes
        public static final int y1197 = 4175;
        @androidx.annotation.DimenRes
        public static final int y1198 = 4176;
        @androidx.annotation.DimenRes
        public static final int y1199 = 4177;
        /**
         * y12 is 4178, 111 above y11, for the same prefix reason.
         */
        @androidx.annotation.DimenRes
        public static final int y12 = 4178;
        @androidx.annotation.DimenRes
        public static final int y120 = 4179;
        @androidx.annotation.DimenRes
        public static final int y1200 = 4180;
        @androidx.annotation.DimenRes
        public static final int y1201 = 4181;
        @androidx.annotation.DimenRes
        public static final int y1202 = 4182;
        @androidx.annotation.DimenRes
        public static final int y1203 = 4183;
        @androidx.annotation.DimenRes
        public static final int y1204 = 4184;
        @androidx.annotation.DimenRes
        public static final int y1205 = 4185;
        @androidx.annotation.DimenRes
        public static final int y1206 = 4186;
        @androidx.annotation.DimenRes
        public static final int y1207 = 4187;
        @androidx.annotation.DimenRes
        public static final int y1208 = 4188;
        @androidx.annotation.DimenRes
        public static final int y1209 = 4189;
        @androidx.annotation.DimenRes
        public static final int y121 = 4190;
        @androidx.annotation.DimenRes
        public static final int y1210 = 4191;
        @androidx.annotation.DimenRes
        public static final int y1211 = 4192;
        @androidx.annotation.DimenRes
        public static final int y1212 = 4193;
        @androidx.annotation.DimenRes
        public static final int y1213 = 4194;
        @androidx.annotation.DimenRes
        public static final int y1214 = 4195;
        @androidx.annotation.DimenRes
        public static final int y1215 = 4196;
        @androidx.annotation.DimenRes
        public static final int y1216 = 4197;
        @androidx.annotation.DimenRes
        public static final int y1217 = 4198;
        @androidx.annotation.DimenRes
        public static final int y1218 = 4199;
        @androidx.annotation.DimenRes
        public static final int y1219 = 4200;
        @androidx.annotation.DimenRes
        public static final int y122 = 4201;
        @androidx.annotation.DimenRes
        public static final int y1220 = 4202;
        @androidx.annotation.DimenRes
        public static final int y1221 = 4203;
        @androidx.annotation.DimenRes
        public static final int y1222 = 4204;
        @androidx.annotation.DimenRes
        public static final int y1223 = 4205;
        @androidx.annotation.DimenRes
        public static final int y1224 = 4206;
        @androidx.annotation.DimenRes
        public static final int y1225 = 4207;
        @androidx.annotation.DimenRes
        public static final int y1226 = 4208;
        @androidx.annotation.DimenRes
        public static final int y1227 = 4209;
        @androidx.annotation.DimenRes
        public static final int y1228 = 4210;
        @androidx.annotation.DimenRes
        public static final int y1229 = 4211;
        @androidx.annotation.DimenRes
        public static final int y123 = 4212;
        @androidx.annotation.DimenRes
        public static final int y1230 = 4213;
        @androidx.annotation.DimenRes
        public static final int y1231 = 4214;
        @androidx.annotation.DimenRes
        public static final int y1232 = 4215;
        @androidx.annotation.DimenRes
        public static final int y1233 = 4216;
        @androidx.annotation.DimenRes
        public static final int y1234 = 4217;
        @androidx.annotation.DimenRes
        public static final int y1235 = 4218;
        @androidx.annotation.DimenRes
        public static final int y1236 = 4219;
        @androidx.annotation.DimenRes
        public static final int y1237 = 4220;
        @androidx.annotation.DimenRes
        public static final int y1238 = 4221;
        @androidx.annotation.DimenRes
        public static final int y1239 = 4222;
        @androidx.annotation.DimenRes
        public static final int y124 = 4223;
        @androidx.annotation.DimenRes
        public static final int y1240 = 4224;
        @androidx.annotation.DimenRes
        public static final int y1241 = 4225;
        @androidx.annotation.DimenRes
        public static final int y1242 = 4226;
        @androidx.annotation.DimenRes
        public static final int y1243 = 4227;
        @androidx.annotation.DimenRes
        public static final int y1244 = 4228;
        @androidx.annotation.DimenRes
        public static final int y1245 = 4229;
        @androidx.annotation.DimenRes
        public static final int y1246 = 4230;
        @androidx.annotation.DimenRes
        public static final int y1247 = 4231;
        @androidx.annotation.DimenRes
        public static final int y1248 = 4232;
        @androidx.annotation.DimenRes
        public static final int y1249 = 4233;
        @androidx.annotation.DimenRes
        public static final int y125 = 4234;
        @androidx.annotation.DimenRes
        public static final int y1250 = 4235;
        @androidx.annotation.DimenRes
        public static final int y1251 = 4236;
        @androidx.annotation.DimenRes
        public static final int y1252 = 4237;
        @androidx.annotation.DimenRes
        public static final int y1253 = 4238;
        @androidx.annotation.DimenRes
        public static final int y1254 = 4239;
        @androidx.annotation.DimenRes
        public static final int y1255 = 4240;
        @androidx.annotation.DimenRes
        public static final int y1256 = 4241;
        @androidx.annotation.DimenRes
        public static final int y1257 = 4242;
        @androidx.annotation.DimenRes
        public static final int y1258 = 4243;
        @androidx.annotation.DimenRes
        public static final int y1259 = 4244;
        @androidx.annotation.DimenRes
        public static final int y126 = 4245;
        @androidx.annotation.DimenRes
        public static final int y1260 = 4246;
        @androidx.annotation.DimenRes
        public static final int y1261 = 4247;
        @androidx.annotation.DimenRes
        public static final int y1262 = 4248;
        @androidx.annotation.DimenRes
        public static final int y1263 = 4249;
        @androidx.annotation.DimenRes
        public static final int y1264 = 4250;
        @androidx.annotation.DimenRes
        public static final int y1265 = 4251;
        @androidx.annotation.DimenRes
        public static final int y1266 = 4252;
        @androidx.annotation.DimenRes
        public static final int y1267 = 4253;
        @androidx.annotation.DimenRes
        public static final int y1268 = 4254;
        @androidx.annotation.DimenRes
        public static final int y1269 = 4255;
        @androidx.annotation.DimenRes
        public static final int y127 = 4256;
        @androidx.annotation.DimenRes
        public static final int y1270 = 4257;
        @androidx.annotation.DimenRes
        public static final int y1271 = 4258;
        @androidx.annotation.DimenRes
        public static final int y1272 = 4259;
        @androidx.annotation.DimenRes
        public static final int y1273 = 4260;
        @androidx.annotation.DimenRes
        public static final int y1274 = 4261;
        @androidx.annotation.DimenRes
        public static final int y1275 = 4262;
        @androidx.annotation.DimenRes
        public static final int y1276 = 4263;
        @androidx.annotation.DimenRes
        public static final int y1277 = 4264;
        @androidx.annotation.DimenRes
        public static final int y1278 = 4265;
        @androidx.annotation.DimenRes
        public static final int y1279 = 4266;
        @androidx.annotation.DimenRes
        public static final int y128 = 4267;
        @androidx.annotation.DimenRes
        public static final int y1280 = 4268;
        @androidx.annotation.DimenRes
        public static final int y1281 = 4269;
        @androidx.annotation.DimenRes
        public static final int y1282 = 4270;
        @androidx.annotation.DimenRes
        public static final int y1283 = 4271;
        @androidx.annotation.DimenRes
        public static final int y1284 = 4272;
        @androidx.annotation.DimenRes
        public static final int y1285 = 4273;
        @androidx.annotation.DimenRes
        public static final int y1286 = 4274;
        @androidx.annotation.DimenRes
        public static final int y1287 = 4275;
        @androidx.annotation.DimenRes
        public static final int y1288 = 4276;
        @androidx.annotation.DimenRes
        public static final int y1289 = 4277;
        @androidx.annotation.DimenRes
        public static final int y129 = 4278;
        @androidx.annotation.DimenRes
        public static final int y1290 = 4279;
        @androidx.annotation.DimenRes
        public static final int y1291 = 4280;
        @androidx.annotation.DimenRes
        public static final int y1292 = 4281;
        @androidx.annotation.DimenRes
        public static final int y1293 = 4282;
        @androidx.annotation.DimenRes
        public static final int y1294 = 4283;
        /**
         * y1295 is 4284, the highest dimen value.
         */
        @androidx.annotation.DimenRes
        public static final int y1295 = 4284;
    }



    /**
     * Drawable constants run from 7467 to 7729, 263 consecutive values.
     */
    public static final class drawable {
        /**
         * The radius30dp drawables (7467 to 7477) come before the radius4dp ones (7478 and up)
         * because '3' (51) sorts below '4' (52). The number in the name does not decide the order.
         */
        @DrawableRes public static final int round_rect_radius30dp_greyc3_bg = 7467;
        @DrawableRes public static final int round_rect_radius30dp_greye6_bg = 7468;
        @DrawableRes public static final int round_rect_radius30dp_greyf6_bg = 7469;
        @DrawableRes public static final int round_rect_radius30dp_orange_e6733e_bg = 7470;
        @DrawableRes public static final int round_rect_radius30dp_orangef47e5d_frame_bg = 7471;
        @DrawableRes public static final int round_rect_radius30dp_orangef79120_bg = 7472;
        @DrawableRes public static final int round_rect_radius30dp_orangeffb64f_bg = 7473;
        @DrawableRes public static final int round_rect_radius30dp_pink_f76fbf_bg = 7474;
        @DrawableRes public static final int round_rect_radius30dp_purple_5d78d8_bg = 7475;
        @DrawableRes public static final int round_rect_radius30dp_white_frame_bg = 7476;
        @DrawableRes public static final int round_rect_radius30dp_yellow_fcb53a_bg = 7477;
        @DrawableRes public static final int round_rect_radius4dp_black59_frame_bg = 7478;
        @DrawableRes public static final int round_rect_radius4dp_blue49a8f2_bg = 7479;
        @DrawableRes public static final int round_rect_radius4dp_blue_1a0d7238_bg = 7480;
        @DrawableRes public static final int round_rect_radius4dp_blue_1a61b5f6_bg = 7481;
        @DrawableRes public static final int round_rect_radius4dp_blue_61b5f6_bg = 7482;
        @DrawableRes public static final int round_rect_radius4dp_frame_0d7238_bg = 7483;
        @DrawableRes public static final int round_rect_radius4dp_frame_blue_61b5f6_bg = 7484;
        @DrawableRes public static final int round_rect_radius4dp_frame_green_5eccba_bg = 7485;
        @DrawableRes public static final int round_rect_radius4dp_frame_green_efbd4b_bg = 7486;
        @DrawableRes public static final int round_rect_radius4dp_frame_orange_e6733e_bg = 7487;
        @DrawableRes public static final int round_rect_radius4dp_frame_pink_f76fbf_bg = 7488;
        @DrawableRes public static final int round_rect_radius4dp_frame_purple_5d78d8_bg = 7489;
        @DrawableRes public static final int round_rect_radius4dp_frame_yellow_fcb53a_bg = 7490;
        @DrawableRes public static final int round_rect_radius4dp_gradient_0d7238_1a8948_bg = 7491;
        @DrawableRes public static final int round_rect_radius4dp_gradient_1a8948_0d7238_bg = 7492;
        @DrawableRes public static final int round_rect_radius4dp_gradient_blue66bafa_5ab0f2_bg = 7493;
        @DrawableRes public static final int round_rect_radius4dp_gradient_green3bcc58_23b841_bg = 7494;
        @DrawableRes public static final int round_rect_radius4dp_gradient_green67cfbd_54c9b6_bg = 7495;
        @DrawableRes public static final int round_rect_radius4dp_gradient_orangeeb7e44_e06738_bg = 7496;
        @DrawableRes public static final int round_rect_radius4dp_gradient_pinkfa82c9_f76fbf_bg = 7497;
        @DrawableRes public static final int round_rect_radius4dp_gradient_purple6781e0_546fd1_bg = 7498;
        @DrawableRes public static final int round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg = 7499;
        @DrawableRes public static final int round_rect_radius4dp_green1a2fbd4b_bg = 7500;
        @DrawableRes public static final int round_rect_radius4dp_green2fbd4b_bg = 7501;
        @DrawableRes public static final int round_rect_radius4dp_green_1a5eccba_bg = 7502;
        @DrawableRes public static final int round_rect_radius4dp_green_5eccba_bg = 7503;
        @DrawableRes public static final int round_rect_radius4dp_greene0f4e4_bg = 7504;
        @DrawableRes public static final int round_rect_radius4dp_grey9_bg = 7505;
        @DrawableRes public static final int round_rect_radius4dp_greycc_bg = 7506;
        @DrawableRes public static final int round_rect_radius4dp_greyeb_bg = 7507;
        @DrawableRes public static final int round_rect_radius4dp_greyf5_bg = 7508;
        @DrawableRes public static final int round_rect_radius4dp_orange_1ae6733e_bg = 7509;
        @DrawableRes public static final int round_rect_radius4dp_orange_e6733e_bg = 7510;
        @DrawableRes public static final int round_rect_radius4dp_orange_fdf4ea_bg = 7511;
        @DrawableRes public static final int round_rect_radius4dp_orangefcf3e8_bg = 7512;
        @DrawableRes public static final int round_rect_radius4dp_orangefef3d5_bg = 7513;
        @DrawableRes public static final int round_rect_radius4dp_orangefff7e3_bg = 7514;
        @DrawableRes public static final int round_rect_radius4dp_pink_1af76fbf_bg = 7515;
        @DrawableRes public static final int round_rect_radius4dp_pink_f76fbf_bg = 7516;
        @DrawableRes public static final int round_rect_radius4dp_purple_1a5d78d8_bg = 7517;
        @DrawableRes public static final int round_rect_radius4dp_purple_5d78d8_bg = 7518;
        @DrawableRes public static final int round_rect_radius4dp_white_bg = 7519;
        @DrawableRes public static final int round_rect_radius4dp_white_frame_bg = 7520;
        @DrawableRes public static final int round_rect_radius4dp_yellow_1afcb53a_bg = 7521;
        @DrawableRes public static final int round_rect_radius4dp_yellow_fcb53a_bg = 7522;
        /**
         * radius5dp starts at 7523. It follows the last radius4dp entry,
         * round_rect_radius4dp_yellow_fcb53a_bg at 7522.
         */
        @DrawableRes public static final int round_rect_radius5dp_greyc3_bg = 7523;
        @DrawableRes public static final int round_rect_radius5dp_greyf5_bg = 7524;
        @DrawableRes public static final int round_rect_radius5dp_theme_bg = 7525;
        @DrawableRes public static final int round_rect_radius5dp_theme_frame_bg = 7526;
        @DrawableRes public static final int round_rect_radius5dp_white_bg = 7527;
        @DrawableRes public static final int round_rect_radius6dp_greyf7_bg = 7528;
        @DrawableRes public static final int round_rect_radius6dp_white_bg = 7529;
        @DrawableRes public static final int round_rect_radius7dp_greye6_bg = 7530;
        @DrawableRes public static final int round_rect_radius7dp_greyeb_bg = 7531;
        @DrawableRes public static final int round_rect_radius7dp_greyf0_bg = 7532;
        @DrawableRes public static final int round_rect_radius7dp_theme_bg = 7533;
        @DrawableRes public static final int round_rect_radius8dp_frame_whtie_bg = 7534;
        @DrawableRes public static final int round_rect_radius8dp_gradient_blue_bg = 7535;
        @DrawableRes public static final int round_rect_radius8dp_gradient_golden_bg = 7536;
        @DrawableRes public static final int round_rect_radius8dp_gref7_bg = 7537;
        @DrawableRes public static final int round_rect_radius8dp_greyb3_bg = 7538;
        @DrawableRes public static final int round_rect_radius8dp_greye6_bg = 7539;
        @DrawableRes public static final int round_rect_radius8dp_greye6_frame_bg = 7540;
        @DrawableRes public static final int round_rect_radius8dp_orange_fc9d00_frame_bg = 7541;
        @DrawableRes public static final int round_rect_radius8dp_orange_fcf3e8_bg = 7542;
        @DrawableRes public static final int round_rect_radius8dp_white_bg = 7543;
        /**
         * round_rect_topradius entries (7544 to 7551) follow all round_rect_radius ones because
         * 'r' (114) sorts below 't' (116).
         */
        @DrawableRes public static final int round_rect_topradius4dp_gradient_1a8948_0d7238_bg = 7544;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_blue66bafa_5ab0f2_bg = 7545;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_green3bcc58_23b841_bg = 7546;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_green67cfbd_54c9b6_bg = 7547;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_orangeeb7e44_e06738_bg = 7548;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_pinkfa82c9_f76fbf_bg = 7549;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_purple6781e0_546fd1_bg = 7550;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_yellowffc654_fcb53a_bg = 7551;
        /**
         * round_ring_ entries take 7552 and 7553, after round_rect_ because 'i' (105) follows 'e'
         * (101).
         */
        @DrawableRes public static final int round_ring_green_2fbd4b_bg = 7552;
        @DrawableRes public static final int round_ring_grey_d8d8d8_bg = 7553;
        @DrawableRes public static final int score_center_flag_bg = 7554;
        @DrawableRes public static final int scrollbar = 7555;
        @DrawableRes public static final int sdk_ic_header_back = 7556;
        @DrawableRes public static final int sdk_ic_header_close = 7557;
        @DrawableRes public static final int seekbar = 7558;
        @DrawableRes public static final int seekbar_thumb = 7559;
        @DrawableRes public static final int select__checkbox = 7560;
        @DrawableRes public static final int shadow_top_to_bottom = 7561;
        @DrawableRes public static final int shake_one = 7562;
        @DrawableRes public static final int shake_two = 7563;
        @DrawableRes public static final int shape_bg_bule_5dp = 7564;
        @DrawableRes public static final int shape_bg_white_radius_5 = 7565;
        @DrawableRes public static final int shape_e4_5 = 7566;
        @DrawableRes public static final int shape_point_select = 7567;
        @DrawableRes public static final int shape_point_unselect = 7568;
        @DrawableRes public static final int shape_reward_tips_normal = 7569;
        @DrawableRes public static final int shape_reward_tips_press = 7570;
        @DrawableRes public static final int shape_white_5 = 7571;
        @DrawableRes public static final int share_selector = 7572;
        @DrawableRes public static final int sig_cta_bg = 7573;
        @DrawableRes public static final int sig_dislike_layout_background = 7574;
        @DrawableRes public static final int sig_dislike_suggest_ev = 7575;
        @DrawableRes public static final int sig_image_shake = 7576;
        @DrawableRes public static final int sig_image_video_back_left = 7577;
        @DrawableRes public static final int sig_image_video_back_left_black = 7578;
        @DrawableRes public static final int sig_image_video_back_right = 7579;
        @DrawableRes public static final int sig_image_video_background_block = 7580;
        @DrawableRes public static final int sig_image_video_background_white = 7581;
        @DrawableRes public static final int sig_image_video_fullscreen = 7582;
        @DrawableRes public static final int sig_image_video_mute = 7583;
        @DrawableRes public static final int sig_image_video_play = 7584;
        @DrawableRes public static final int sig_image_video_replay = 7585;
        @DrawableRes public static final int sig_image_video_small = 7586;
        @DrawableRes public static final int sig_image_video_unmute = 7587;
        @DrawableRes public static final int sig_shake_layout_background = 7588;
        @DrawableRes public static final int sig_video_bottom_progress = 7589;
        @DrawableRes public static final int sign_contract_idcard_fm = 7590;
        @DrawableRes public static final int sign_contract_idcard_zm = 7591;
        @DrawableRes public static final int simple_text_shape = 7592;
        @DrawableRes public static final int slide_down_close_ad = 7593;
        @DrawableRes public static final int slide_down_one = 7594;
        @DrawableRes public static final int slide_down_three = 7595;
        @DrawableRes public static final int slide_down_two = 7596;
        @DrawableRes public static final int slide_lr_layout_select = 7597;
        @DrawableRes public static final int station_info_line_item_bg = 7598;
        @DrawableRes public static final int status_select_bg = 7599;
        @DrawableRes public static final int status_selector_bg = 7600;
        @DrawableRes public static final int step_gray_bg = 7601;
        @DrawableRes public static final int step_green_bg = 7602;
        @DrawableRes public static final int sub_title_img = 7603;
        @DrawableRes public static final int switch_off_shape = 7604;
        @DrawableRes public static final int switch_on_shape = 7605;
        @DrawableRes public static final int switch_thumb_common_selector = 7606;
        @DrawableRes public static final int switch_track_common_selector = 7607;
        @DrawableRes public static final int theme_to_trans_bg = 7608;
        @DrawableRes public static final int ticket_buy_count_bg = 7609;
        @DrawableRes public static final int ticket_img_jiantou = 7610;
        @DrawableRes public static final int ticketlist_img_got = 7611;
        @DrawableRes public static final int ticketlist_img_refund = 7612;
        @DrawableRes public static final int ticketlist_img_unget = 7613;
        @DrawableRes public static final int ticketlist_img_unpay = 7614;
        @DrawableRes public static final int title_search_bg = 7615;
        @DrawableRes public static final int tooltip_frame_dark = 7616;
        @DrawableRes public static final int tooltip_frame_light = 7617;
        /**
         * top_round_rect drawables are 7618 and 7619. They are separate from the
         * round_rect_topradius entries, which share words but not values.
         */
        @DrawableRes public static final int top_round_rect_radius16dp_white_bg = 7618;
        @DrawableRes public static final int top_round_rect_radius4dp_white_bg = 7619;
        @DrawableRes public static final int tr_cp_grid_item_bg = 7620;
        @DrawableRes public static final int tr_cp_overlay_bg = 7621;
        @DrawableRes public static final int triver_applogo = 7622;
        @DrawableRes public static final int triver_auth_cancel_bg = 7623;
        @DrawableRes public static final int triver_auth_close = 7624;
        @DrawableRes public static final int triver_auth_desc = 7625;
        @DrawableRes public static final int triver_auth_desc_hint = 7626;
        @DrawableRes public static final int triver_auth_dialog_bg = 7627;
        @DrawableRes public static final int triver_auth_dialog_bg_new = 7628;
        @DrawableRes public static final int triver_auth_dialog_close_icon = 7629;
        @DrawableRes public static final int triver_auth_grant_bg = 7630;
        @DrawableRes public static final int triver_auth_grant_bg_disable = 7631;
        @DrawableRes public static final int triver_authorize_set_off = 7632;
        @DrawableRes public static final int triver_authorize_set_on = 7633;
        @DrawableRes public static final int triver_button_error = 7634;
        @DrawableRes public static final int triver_common_button_bg = 7635;
        @DrawableRes public static final int triver_common_content_bg = 7636;
        @DrawableRes public static final int triver_common_loading_bg = 7637;
        @DrawableRes public static final int triver_error_logo = 7638;
        @DrawableRes public static final int triver_favor_tip_close = 7639;
        @DrawableRes public static final int triver_loading_close = 7640;
        @DrawableRes public static final int triver_menu_dark = 7641;
        @DrawableRes public static final int triver_miniapp_bar_return_dark = 7642;
        @DrawableRes public static final int triver_miniapp_bar_return_light = 7643;
        @DrawableRes public static final int triver_miniapp_pri_titlebar_bg_dark = 7644;
        @DrawableRes public static final int triver_miniapp_pri_titlebar_bg_light = 7645;
        @DrawableRes public static final int triver_open_wopc_auth_default = 7646;
        @DrawableRes public static final int triver_pri_menu_about = 7647;
        @DrawableRes public static final int triver_progress_view_bg = 7648;
        @DrawableRes public static final int triver_progress_view_bg_white = 7649;
        @DrawableRes public static final int triver_progressbar = 7650;
        @DrawableRes public static final int triver_pub_back = 7651;
        @DrawableRes public static final int triver_refresh_arrow = 7652;
        @DrawableRes public static final int triver_refresh_arrow_gray = 7653;
        @DrawableRes public static final int triver_round_border_back = 7654;
        @DrawableRes public static final int triver_round_border_back_dark = 7655;
        @DrawableRes public static final int triver_shape_waitview = 7656;
        @DrawableRes public static final int triver_shop_menu_close_bnt_background = 7657;
        @DrawableRes public static final int triver_shop_radius_24 = 7658;
        @DrawableRes public static final int triver_subscribe_auth_check = 7659;
        @DrawableRes public static final int triver_subscribe_auth_uncheck = 7660;
        @DrawableRes public static final int triver_tabbar_message_dot_bg = 7661;
        @DrawableRes public static final int triver_tabbar_message_more_bg = 7662;
        @DrawableRes public static final int triver_tools_refresh_header_loading_black1 = 7663;
        @DrawableRes public static final int triver_tools_refresh_header_loading_black2 = 7664;
        @DrawableRes public static final int triver_tools_refresh_header_loading_white1 = 7665;
        @DrawableRes public static final int triver_tools_refresh_header_loading_white2 = 7666;
        @DrawableRes public static final int trv_menu_bnt_background = 7667;
        @DrawableRes public static final int trv_mini_close = 7668;
        /**
         * tt_appdownloader_ drawables (7669 to 7675) come before ttdownloader_ (7676 to 7686)
         * because '_' (95) is below 'd' (100).
         */
        @DrawableRes public static final int tt_appdownloader_action_bg = 7669;
        @DrawableRes public static final int tt_appdownloader_action_new_bg = 7670;
        @DrawableRes public static final int tt_appdownloader_ad_detail_download_progress = 7671;
        @DrawableRes public static final int tt_appdownloader_detail_download_success_bg = 7672;
        @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal = 7673;
        @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal_new = 7674;
        @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal_night = 7675;
        @DrawableRes public static final int ttdownloader_bg_appinfo_btn = 7676;
        @DrawableRes public static final int ttdownloader_bg_appinfo_dialog = 7677;
        @DrawableRes public static final int ttdownloader_bg_button_blue_corner = 7678;
        @DrawableRes public static final int ttdownloader_bg_kllk_btn1 = 7679;
        @DrawableRes public static final int ttdownloader_bg_kllk_btn2 = 7680;
        @DrawableRes public static final int ttdownloader_bg_transparent = 7681;
        @DrawableRes public static final int ttdownloader_bg_white_corner = 7682;
        @DrawableRes public static final int ttdownloader_dash_line = 7683;
        @DrawableRes public static final int ttdownloader_icon_back_arrow = 7684;
        @DrawableRes public static final int ttdownloader_icon_download = 7685;
        @DrawableRes public static final int ttdownloader_icon_yes = 7686;
        @DrawableRes public static final int umcsdk_login_btn_bg = 7687;
        @DrawableRes public static final int umcsdk_return_bg = 7688;
        @DrawableRes public static final int umcsdk_uncheck_image = 7689;
        @DrawableRes public static final int umeng_socialize_back_icon = 7690;
        @DrawableRes public static final int umeng_socialize_btn_bg = 7691;
        @DrawableRes public static final int umeng_socialize_copy = 7692;
        @DrawableRes public static final int umeng_socialize_copyurl = 7693;
        @DrawableRes public static final int umeng_socialize_delete = 7694;
        @DrawableRes public static final int umeng_socialize_edit_bg = 7695;
        @DrawableRes public static final int umeng_socialize_fav = 7696;
        @DrawableRes public static final int umeng_socialize_menu_default = 7697;
        @DrawableRes public static final int umeng_socialize_more = 7698;
        @DrawableRes public static final int umeng_socialize_qq = 7699;
        @DrawableRes public static final int umeng_socialize_qzone = 7700;
        @DrawableRes public static final int umeng_socialize_share_music = 7701;
        @DrawableRes public static final int umeng_socialize_share_video = 7702;
        @DrawableRes public static final int umeng_socialize_share_web = 7703;
        @DrawableRes public static final int umeng_socialize_sina = 7704;
        @DrawableRes public static final int umeng_socialize_wechat = 7705;
        @DrawableRes public static final int umeng_socialize_wxcircle = 7706;
        @DrawableRes public static final int unionpay_plug_main_bg = 7707;
        @DrawableRes public static final int vertical_dash_line = 7708;
        @DrawableRes public static final int vertical_orange_slip = 7709;
        @DrawableRes public static final int vertical_orange_slip_bg = 7710;
        @DrawableRes public static final int vertical_orange_slip_top = 7711;
        @DrawableRes public static final int view_pager_content_last_page_btn = 7712;
        @DrawableRes public static final int view_tb_option_select_bg = 7713;
        @DrawableRes public static final int view_tb_option_select_button = 7714;
        @DrawableRes public static final int view_tb_option_select_title_bg = 7715;
        @DrawableRes public static final int voice_off = 7716;
        @DrawableRes public static final int voice_on = 7717;
        @DrawableRes public static final int web_loading = 7718;
        @DrawableRes public static final int webview_anim_loading = 7719;
        @DrawableRes public static final int weekly_card_dialog_confirm_bg = 7720;
        @DrawableRes public static final int weekly_card_dialog_getcode_bg = 7721;
        @DrawableRes public static final int weibosdk_common_shadow_top = 7722;
        @DrawableRes public static final int weibosdk_empty_failed = 7723;
        @DrawableRes public static final int white_radius = 7724;
        @DrawableRes public static final int windmill_imagesave_btn = 7725;
        @DrawableRes public static final int yt_shape_tips = 7726;
        @DrawableRes public static final int yw_1222_0c33 = 7727;
        @DrawableRes public static final int yw_1222_baichuan = 7728;
        /**
         * zixun_graydrawable, 7729, is the highest drawable value.
         */
        @DrawableRes public static final int zixun_graydrawable = 7729;
    }



    /**
     * Attr constants span 146 to 483, 338 values. They are a separate set from the styleable
     * constants that reuse the same attribute names.
     */
    public static final class attr {
        /**
         * EditTextType (146) and SmsLayoutType (147) are the only uppercase-led attrs here, so
         * they take the first two values.
         */
        @AttrRes
        public static final int EditTextType = 146;
        @AttrRes
        public static final int SmsLayoutType = 147;
        /**
         * actionBarDivider is 148 as an attr, while AppCompatTheme_actionBarDivider is 14806 as a
         * styleable. Code must use the constant from the class that matches the call.
         */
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
        /**
         * alpha (206) precedes alphabeticModifiers (207) by the prefix rule.
         * ColorStateListItem_alpha in styleable is 15259.
         */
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
        /**
         * background (224), backgroundSplit (225) and backgroundStacked (226) follow the prefix
         * rule. background_mark_color (229) comes after backgroundTintMode (228) because '_' (95)
         * sorts above 'T' (84).
         */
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
        /**
         * close_icon (349) follows closeItemLayout (348) because 'I' (73) sorts below '_' (95).
         */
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
        /**
         * color (358) precedes colorAccent (359), and colorPanelWidth (366) sits between
         * colorError (365) and colorPrimary (367).
         */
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
        /**
         * expandActivityOverflowButtonDrawable, 483, is the highest attr value.
         */
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 483;
    }


    /**
     * Bool constants hold four values, 1350 to 1353: three abc_ entries, then
     * mtrl_btn_textappearance_all_caps.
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
     * Color constants span 2064 to 2074. yellow_1afcb53a (2064), yellow_FFCC2B (2065) and
     * yellow_fcb53a (2066) show digits first, then uppercase, then lowercase, as their character
     * codes 49, 70 and 102 require.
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
         * yt_98 (2070) precedes yt_999 (2071) because their second characters compare '8' below
         * '9'. yt_white, 2074, is the highest color value.
         */
        @ColorRes
        public static final int yt_98 = 2070;
        @ColorRes
        public static final int yt_999 = 2071;
        @ColorRes
        public static final int yt_fff = 2072;
        @ColorRes
        public static final int yt_orange = 2073;
        @ColorRes
        public static final int yt_white = 2074;
    }
}
