/*
 * Maps a metro line key string to an Android resource ID, either a drawable or a color, for each
 * kind of line-tinted UI element. Every method first sends blank input to a fallback, then
 * switches on exact string matches, and sends any other value to a default branch. No state is
 * shared, so calls can come in any order. Methods taking lineId accept "1", "2", "3", "4", "31",
 * "32", "33". Methods taking lineNum or lineName accept 1, 2, 3, 4, 8, 11, 13. Where resource
 * names carry a line number, id "1" lands on line3 and id "31" on line1, so the two keys must not
 * be swapped.
 */
package com.zentevio.qdmetro.module.common.function;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;

/**
 * 此工具类用于根据地铁lineid获取对应的渐变色
 */
public class MetroLineColorUtil {

    /**
     * Returns a small rounded-rectangle drawable per lineId. Blank and unmatched ids both return
     * the same green drawable, so the caller cannot tell them apart from the result.
     */
    public static int getTransMetroLineBackgroundById(String lineId) {
        // Runs before the switch because a switch on a null String throws NullPointerException.
        // The blank result here equals the default branch below, so blank and unknown ids render
        // alike.
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.round_rect_radius4dp_green1a2fbd4b_bg;
        }
        // A String switch compares with equals, so matching is exact and case-sensitive. For
        // example, " 1" or "01" is not blank, matches no case and falls to the default.
        switch (lineId) {
            case "1":
                return R.drawable.round_rect_radius4dp_blue_1a61b5f6_bg;
            case "2":
                return R.drawable.round_rect_radius4dp_orange_1ae6733e_bg;
            case "3":
                return R.drawable.round_rect_radius4dp_purple_1a5d78d8_bg;
            case "4":
                return R.drawable.round_rect_radius4dp_green_1a5eccba_bg;
            case "31":
                return R.drawable.round_rect_radius4dp_yellow_1afcb53a_bg;
            case "32":
                return R.drawable.round_rect_radius4dp_pink_1af76fbf_bg;
            case "33":
                return R.drawable.round_rect_radius4dp_blue_1a0d7238_bg;
            // Any id outside the seven cases, such as "5" or "34", ends here.
            default:
                return R.drawable.round_rect_radius4dp_green1a2fbd4b_bg;
        }
    }

    /**
     * Gradient variant keyed by lineId. It yields the same drawables as
     * getMetroLineBackgroundByNum under a different key: id "1" and num "3" both return the
     * blue66bafa_5ab0f2 drawable, and id "31" and num "1" both return the yellow one.
     */
    public static int getMetroLineBackgroundById(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.round_rect_radius4dp_gradient_green3bcc58_23b841_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.round_rect_radius4dp_gradient_blue66bafa_5ab0f2_bg;
            case "2":
                return R.drawable.round_rect_radius4dp_gradient_orangeeb7e44_e06738_bg;
            case "3":
                return R.drawable.round_rect_radius4dp_gradient_purple6781e0_546fd1_bg;
            case "4":
                return R.drawable.round_rect_radius4dp_gradient_green67cfbd_54c9b6_bg;
            case "31":
                return R.drawable.round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg;
            case "32":
                return R.drawable.round_rect_radius4dp_gradient_pinkfa82c9_f76fbf_bg;
            case "33":
                return R.drawable.round_rect_radius4dp_gradient_1a8948_0d7238_bg;
            default:
                return R.drawable.round_rect_radius4dp_gradient_green3bcc58_23b841_bg;
        }
    }

    /**
     * Same id mapping as getMetroLineBackgroundById, but every branch returns the topradius
     * drawable with the matching name. Adding or changing a line means editing both switches in
     * step.
     */
    public static int getMetroLineBackgroundByIdTopRadius(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.round_rect_topradius4dp_gradient_green3bcc58_23b841_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.round_rect_topradius4dp_gradient_blue66bafa_5ab0f2_bg;
            case "2":
                return R.drawable.round_rect_topradius4dp_gradient_orangeeb7e44_e06738_bg;
            case "3":
                return R.drawable.round_rect_topradius4dp_gradient_purple6781e0_546fd1_bg;
            case "4":
                return R.drawable.round_rect_topradius4dp_gradient_green67cfbd_54c9b6_bg;
            case "31":
                return R.drawable.round_rect_topradius4dp_gradient_yellowffc654_fcb53a_bg;
            case "32":
                return R.drawable.round_rect_topradius4dp_gradient_pinkfa82c9_f76fbf_bg;
            case "33":
                return R.drawable.round_rect_topradius4dp_gradient_1a8948_0d7238_bg;
            default:
                return R.drawable.round_rect_topradius4dp_gradient_green3bcc58_23b841_bg;
        }
    }

    /**
     * Keyed by line number, not lineId. Number "1" returns the yellow gradient that
     * getMetroLineBackgroundById returns for "31". The blank and default fallback here is the
     * green gradient. getRouteSearchResultLineBg has the same number mapping but falls back to the
     * yellow one.
     */
    public static int getMetroLineBackgroundByNum(String lineNum) {
        if (TextUtil.isBlank(lineNum)) {
            return R.drawable.round_rect_radius4dp_gradient_green3bcc58_23b841_bg;
        }
        switch (lineNum) {
            case "1":
                return R.drawable.round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg;
            case "2":
                return R.drawable.round_rect_radius4dp_gradient_orangeeb7e44_e06738_bg;
            case "3":
                return R.drawable.round_rect_radius4dp_gradient_blue66bafa_5ab0f2_bg;
            case "4":
                return R.drawable.round_rect_radius4dp_gradient_1a8948_0d7238_bg;
            case "8":
                return R.drawable.round_rect_radius4dp_gradient_pinkfa82c9_f76fbf_bg;
            case "11":
                return R.drawable.round_rect_radius4dp_gradient_purple6781e0_546fd1_bg;
            case "13":
                return R.drawable.round_rect_radius4dp_gradient_green67cfbd_54c9b6_bg;
            default:
                return R.drawable.round_rect_radius4dp_gradient_green3bcc58_23b841_bg;
        }
    }

    /**
     * 获取线路颜色菱形
     */
    public static int getLineDiamondDrawable(String lineId) {
        // Diamond drawable per lineId. Blank and unmatched ids share the green 2fbd4b diamond, and
        // the same 2fbd4b name is the fallback in getLineColor, getLineDrawable and getLinePoint.
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.round_diamond_green_2fbd4b_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.round_diamond_blue_61b5f6_bg;
            case "2":
                return R.drawable.round_diamond_orange_e6733e_bg;
            case "3":
                return R.drawable.round_diamond_purple_5d78d8_bg;
            case "4":
                return R.drawable.round_diamond_green_5eccba_bg;
            case "31":
                return R.drawable.round_diamond_yellow_fcb53a_bg;
            case "32":
                return R.drawable.round_diamond_pink_f76fbf_bg;
            case "33":
                return R.drawable.round_diamond_0d7238_bg;
            default:
                return R.drawable.round_diamond_green_2fbd4b_bg;
        }
    }

    /**
     * 获取最近地铁站点flag背景
     */
    public static int getLineFlagBackground(String lineId) {
        // Flag drawables are named by line number, so this switch spells out the id-to-number
        // mapping the other lineId methods follow: "1" to line_3, "2" to line_2, "3" to line_11,
        // "4" to line_13, "31" to line_1, "32" to line_8, "33" to line_4.
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.nearby_flag_line_default_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.nearby_flag_line_3_bg;
            case "2":
                return R.drawable.nearby_flag_line_2_bg;
            case "3":
                return R.drawable.nearby_flag_line_11_bg;
            case "4":
                return R.drawable.nearby_flag_line_13_bg;
            case "31":
                return R.drawable.nearby_flag_line_1_bg;
            case "32":
                return R.drawable.nearby_flag_line_8_bg;
            case "33":
                return R.drawable.nearby_flag_line_4_bg;
            default:
                return R.drawable.nearby_flag_line_default_bg;
        }
    }

    /**
     * Returns a gradient drawable resource, not a color ID. The hex pairs in these names run in
     * the opposite order from getMetroLineBackgroundById: "1" gives blue5ab0f2_66bafa here and
     * blue66bafa_5ab0f2 there.
     */
    public static int getStationListFlagColor(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.gradient_green3bcc58_green23b841_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.gradient_blue5ab0f2_66bafa_bg;
            case "2":
                return R.drawable.gradient_orangeeb7e44_e06738_bg;
            case "3":
                return R.drawable.gradient_purple546fd1_6781e0_bg;
            case "4":
                return R.drawable.gradient_green54c9b6_67cfbd_bg;
            case "31":
                return R.drawable.gradient_yellowfcb53a_ffc654_bg;
            case "32":
                return R.drawable.gradient_pinkf76fbf_fa82c9_bg;
            case "33":
                return R.drawable.gradient_1a8948_0d7238_bg;
            default:
                return R.drawable.gradient_green3bcc58_green23b841_bg;
        }
    }

    /**
     * 获取地铁线路对应的颜色
     */
    public static int getLineColor(String lineId) {
        // The result is an R.color resource ID, not a packed color value, so callers must resolve
        // it through the app resources before painting. The id mapping matches
        // getLineFlagBackground; for example, "32" gives line8.
        if (TextUtil.isBlank(lineId)) {
            return R.color.green_2fbd4b;
        }
        switch (lineId) {
            case "1":
                return R.color.line3;
            case "2":
                return R.color.line2;
            case "3":
                return R.color.line11;
            case "4":
                return R.color.line13;
            case "31":
                return R.color.line1;
            case "32":
                return R.color.line8;
            case "33":
                return R.color.line4;
            default:
                return R.color.green_2fbd4b;
        }
    }

    /**
     * Returns color resource IDs named as tab selector text colors, with linedefault for blank or
     * unmatched ids. The per-id line numbers follow getLineColor; for example, "33" gives line4.
     */
    public static int getLineColorWithWhiteSelector(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.color.line_tab_selector_linedefault_text;
        }
        switch (lineId) {
            case "1":
                return R.color.line_tab_selector_line3_text;
            case "2":
                return R.color.line_tab_selector_line2_text;
            case "3":
                return R.color.line_tab_selector_line11_text;
            case "4":
                return R.color.line_tab_selector_line13_text;
            case "31":
                return R.color.line_tab_selector_line1_text;
            case "32":
                return R.color.line_tab_selector_line8_text;
            case "33":
                return R.color.line_tab_selector_line4_text;
            default:
                return R.color.line_tab_selector_linedefault_text;
        }
    }

    /**
     * 获取地铁线路对应的圆角背景
     */
    public static int getLineDrawable(String lineId) {
        // A 30dp rounded drawable per lineId, carrying the same hex in its name as
        // getLineDiamondDrawable for each id. Keep both switches in step when a line is added.
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.round_rect_radius30dp_green_2fbd4b_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.round_rect_radius30dp_blue_61b5f6_bg;
            case "2":
                return R.drawable.round_rect_radius30dp_orange_e6733e_bg;
            case "3":
                return R.drawable.round_rect_radius30dp_purple_5d78d8_bg;
            case "4":
                return R.drawable.round_rect_radius30dp_green_5eccba_bg;
            case "31":
                return R.drawable.round_rect_radius30dp_yellow_fcb53a_bg;
            case "32":
                return R.drawable.round_rect_radius30dp_pink_f76fbf_bg;
            case "33":
                return R.drawable.round_rect_radius30dp_0d7238_bg;
            default:
                return R.drawable.round_rect_radius30dp_green_2fbd4b_bg;
        }
    }

    /**
     * 获取地铁线路对应的点背景颜色
     */
    public static int getLinePoint(String lineId) {
        // Dot drawable per lineId. getLinePointByName returns the same dots keyed by display name:
        // id "1" and name "3号线" both give dot_blue_61b5f6_bg.
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.dot_green_2fbd4b_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.dot_blue_61b5f6_bg;
            case "2":
                return R.drawable.dot_orange_e6733e_bg;
            case "3":
                return R.drawable.dot_purple_5d78d8_bg;
            case "4":
                return R.drawable.dot_green_5eccba_bg;
            case "31":
                return R.drawable.dot_yellow_fcb53a_bg;
            case "32":
                return R.drawable.dot_pink_f76fbf_bg;
            case "33":
                return R.drawable.dot_0d7238_bg;
            default:
                return R.drawable.dot_green_2fbd4b_bg;
        }
    }

    public static int getLinePointByName(String lineName) {
        // Matches whole display names such as "1号线". A name with extra spaces or a different
        // suffix is not blank, so it falls to the green default dot. The name-to-color mapping
        // matches getRouteSearchResultStationFlag; for example, "8号线" gives the pink f76fbf dot
        // and number "8" gives the pink f76fbf ring.
        if (TextUtil.isBlank(lineName)) {
            return R.drawable.dot_green_2fbd4b_bg;
        }
        switch (lineName) {
            case "1号线":
                return R.drawable.dot_yellow_fcb53a_bg;
            case "2号线":
                return R.drawable.dot_orange_e6733e_bg;
            case "3号线":
                return R.drawable.dot_blue_61b5f6_bg;
            case "4号线":
                return R.drawable.dot_0d7238_bg;
            case "8号线":
                return R.drawable.dot_pink_f76fbf_bg;
            case "11号线":
                return R.drawable.dot_purple_5d78d8_bg;
            case "13号线":
                return R.drawable.dot_green_5eccba_bg;
            default:
                return R.drawable.dot_green_2fbd4b_bg;
        }
    }

    /**
     * A 30dp gradient counterpart of getMetroLineBackgroundById, using the same gradient names per
     * id. Blank and unmatched ids get the green gradient.
     */
    public static int getGradientRoundRectBg(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.round_rect_radius30dp_gradient_green3bcc58_23b841_bg;
        }
        switch (lineId) {
            case "1":
                return R.drawable.round_rect_radius30dp_gradient_blue66bafa_5ab0f2_bg;
            case "2":
                return R.drawable.round_rect_radius30dp_gradient_orangeeb7e44_e06738_bg;
            case "3":
                return R.drawable.round_rect_radius30dp_gradient_purple6781e0_546fd1_bg;
            case "4":
                return R.drawable.round_rect_radius30dp_gradient_green67cfbd_54c9b6_bg;
            case "31":
                return R.drawable.round_rect_radius30dp_gradient_yellowffc654_fcb53a_bg;
            case "32":
                return R.drawable.round_rect_radius30dp_gradient_pinkfa82c9_f76fbf_bg;
            case "33":
                return R.drawable.round_rect_radius30dp_gradient_1a8948_0d7238_bg;
            default:
                return R.drawable.round_rect_radius30dp_gradient_green3bcc58_23b841_bg;
        }
    }

    /**
     * 获取地铁线路对应的颜色数组
     */
    public static int[] getGradientColorArray(String lineId) {
        // Each call builds a fresh two-element array, so a caller may change it without affecting
        // later calls. Only the blank branch holds two different color IDs; every matched id and
        // the default repeat one line color, as in "2" giving {line2, line2}. Blank falls back to
        // green, while an unmatched id falls back to line1, the same as "31".
        if (TextUtil.isBlank(lineId)) {
            return new int[]{R.color.green_3bcc58, R.color.green_23b841};
        }
        switch (lineId) {
            case "1":
                return new int[]{R.color.line3, R.color.line3};
            case "2":
                return new int[]{R.color.line2, R.color.line2};
            case "3":
                return new int[]{R.color.line11, R.color.line11};
            case "4":
                return new int[]{R.color.line13, R.color.line13};
            case "31":
                return new int[]{R.color.line1, R.color.line1};
            case "32":
                return new int[]{R.color.line8, R.color.line8};
            case "33":
                return new int[]{R.color.line4, R.color.line4};
            default:
                return new int[]{R.color.line1, R.color.line1};
        }
    }

    /**
     * Style1 tab selector per lineId. Blank, unmatched and "31" all return line1_bg_style1, so
     * callers cannot tell an unknown id from "31" by the result.
     */
    public static int getLineTabRectBgStyle1(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.line_tab_selector_line1_bg_style1;
        }
        switch (lineId) {
            case "1":
                return R.drawable.line_tab_selector_line3_bg_style1;
            case "2":
                return R.drawable.line_tab_selector_line2_bg_style1;
            case "3":
                return R.drawable.line_tab_selector_line11_bg_style1;
            case "4":
                return R.drawable.line_tab_selector_line13_bg_style1;
            case "31":
                return R.drawable.line_tab_selector_line1_bg_style1;
            case "32":
                return R.drawable.line_tab_selector_line8_bg_style1;
            case "33":
                return R.drawable.line_tab_selector_line4_bg_style1;
            default:
                return R.drawable.line_tab_selector_line1_bg_style1;
        }
    }

    /**
     * Unlike style1, an unmatched id here gets linedefault_bg_style2. A blank id still gets
     * line1_bg_style2, the same as "31".
     */
    public static int getLineTabRectBgStyle2(String lineId) {
        if (TextUtil.isBlank(lineId)) {
            return R.drawable.line_tab_selector_line1_bg_style2;
        }
        switch (lineId) {
            case "1":
                return R.drawable.line_tab_selector_line3_bg_style2;
            case "2":
                return R.drawable.line_tab_selector_line2_bg_style2;
            case "3":
                return R.drawable.line_tab_selector_line11_bg_style2;
            case "4":
                return R.drawable.line_tab_selector_line13_bg_style2;
            case "31":
                return R.drawable.line_tab_selector_line1_bg_style2;
            case "32":
                return R.drawable.line_tab_selector_line8_bg_style2;
            case "33":
                return R.drawable.line_tab_selector_line4_bg_style2;
            default:
                return R.drawable.line_tab_selector_linedefault_bg_style2;
        }
    }

    /**
     * Keyed by line number, with the same mapping as getMetroLineBackgroundByNum. Blank and
     * unmatched numbers fall back to the yellow gradient that "1" returns, not to green.
     */
    public static int getRouteSearchResultLineBg(String lineNum) {
        if (TextUtil.isBlank(lineNum)) {
            return R.drawable.round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg;
        }
        switch (lineNum) {
            case "1":
                return R.drawable.round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg;
            case "2":
                return R.drawable.round_rect_radius4dp_gradient_orangeeb7e44_e06738_bg;
            case "3":
                return R.drawable.round_rect_radius4dp_gradient_blue66bafa_5ab0f2_bg;
            case "4":
                return R.drawable.round_rect_radius4dp_gradient_1a8948_0d7238_bg;
            case "8":
                return R.drawable.round_rect_radius4dp_gradient_pinkfa82c9_f76fbf_bg;
            case "11":
                return R.drawable.round_rect_radius4dp_gradient_purple6781e0_546fd1_bg;
            case "13":
                return R.drawable.round_rect_radius4dp_gradient_green67cfbd_54c9b6_bg;
            default:
                return R.drawable.round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg;
        }
    }

    /**
     * Color IDs here are named directly after the number, so "3" gives line3. By contrast,
     * getLineColor gives line3 for id "1". Blank and unmatched numbers get line1.
     */
    public static int getRouteSearchResultColor(String lineNum) {
        if (TextUtil.isBlank(lineNum)) {
            return R.color.line1;
        }
        switch (lineNum) {
            case "1":
                return R.color.line1;
            case "2":
                return R.color.line2;
            case "3":
                return R.color.line3;
            case "4":
                return R.color.line4;
            case "8":
                return R.color.line8;
            case "11":
                return R.color.line11;
            case "13":
                return R.color.line13;
            default:
                return R.color.line1;
        }
    }

    /**
     * Ring-stroke drawable per line number. Blank or unknown numbers get the same yellow ring as
     * "1".
     */
    public static int getRouteSearchResultStationFlag(String lineNum) {
        if (TextUtil.isBlank(lineNum)) {
            return R.drawable.ring_stroke2dp_yellowfcb53a_bg;
        }
        switch (lineNum) {
            case "1":
                return R.drawable.ring_stroke2dp_yellowfcb53a_bg;
            case "2":
                return R.drawable.ring_stroke2dp_orangee6733e_bg;
            case "3":
                return R.drawable.ring_stroke2dp_blue61b5f6_bg;
            case "4":
                return R.drawable.ring_stroke2dp_0d7238_bg;
            case "8":
                return R.drawable.ring_stroke2dp_pinkf76fbf_bg;
            case "11":
                return R.drawable.ring_stroke2dp_purple5d78d8_bg;
            case "13":
                return R.drawable.ring_stroke2dp_green5eccba_bg;
            default:
                return R.drawable.ring_stroke2dp_yellowfcb53a_bg;
        }
    }

    /**
     * Icon drawable per line number. Blank or unmatched numbers get the unnumbered icon, so a new
     * line needs both a case here and a drawable resource for it to reference.
     */
    public static int getRouteSearchResultDetailMetro(String lineNum) {
        if (TextUtil.isBlank(lineNum)) {
            return R.drawable.ic_route_search_detail_metro;
        }
        switch (lineNum) {
            case "1":
                return R.drawable.ic_route_search_detail_metro1;
            case "2":
                return R.drawable.ic_route_search_detail_metro2;
            case "3":
                return R.drawable.ic_route_search_detail_metro3;
            case "4":
                return R.drawable.ic_route_search_detail_metro4;
            case "8":
                return R.drawable.ic_route_search_detail_metro8;
            case "11":
                return R.drawable.ic_route_search_detail_metro11;
            case "13":
                return R.drawable.ic_route_search_detail_metro13;
            default:
                return R.drawable.ic_route_search_detail_metro;
        }
    }
}
