/*
 * Maps a Chinese weather description to a drawable resource id for its icon. The two lookups use
 * the same keys and grouping: getWeatherLogo returns the plain icon and getWeatherLogoHover
 * returns the matching _w icon. Blank or unlisted text returns -1, which callers must check before
 * using the value as a resource.
 */
package com.zentevio.qdmetro.module.common.function;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;

public class WeatherInfoUtil {
    /**
     * Matching is exact string equality, with no trimming or partial match, so text with an extra
     * space falls through to -1.
     */
    public static int getWeatherLogo(String wea) {
        // Blank input returns -1 before the switch, so the switch only sees text that TextUtil
        // reports as not blank.
        if (TextUtil.isBlank(wea)) return -1;
        //异常天气类型
        switch (wea) {
            case "晴":
            case "平静":
                return R.drawable.ic_weather_1;
            case "少云":
                return R.drawable.ic_weather_2;
            case "晴间多云":
                return R.drawable.ic_weather_3;
            // Several labels can share one icon; for example, both "多云" and "阴" map to
            // ic_weather_4.
            case "多云":
            case "阴":
                return R.drawable.ic_weather_4;
            case "有风":
            case "微风":
            case "和风":
            case "清风":
                return R.drawable.ic_weather_5;
            // All strong-wind and storm labels share ic_weather_6, while the lighter-wind labels
            // above share ic_weather_5.
            case "强风/劲风":
            case "疾风":
            case "大风":
            case "烈风":
            case "风暴":
            case "狂爆风":
            case "飓风":
            case "热带风暴":
                return R.drawable.ic_weather_6;
            case "霾":
            case "中度霾":
            case "重度霾":
            case "严重霾":
                return R.drawable.ic_weather_7;
            //降雨天气类型
            case "阵雨":
                return R.drawable.ic_weather_8;
            case "雷阵雨":
                return R.drawable.ic_weather_9;
            case "雷阵雨并伴有冰雹":
                return R.drawable.ic_weather_10;
            case "雨":
            case "冻雨":
            case "毛毛雨/细雨":
            case "小雨":
                return R.drawable.ic_weather_11;
            // A range label takes the icon of its heavier end; for example, "小雨-中雨" gets
            // ic_weather_12, the same as "中雨".
            case "小雨-中雨":
            case "中雨":
                return R.drawable.ic_weather_12;
            case "中雨-大雨":
            case "大雨":
                return R.drawable.ic_weather_13;
            // Every heavy-rain and extreme-rain label, including "强阵雨", collapses into
            // ic_weather_14.
            case "大雨-暴雨":
            case "暴雨":
            case "大暴雨":
            case "特大暴雨":
            case "强阵雨":
            case "极端降雨":
            case "暴雨-大暴雨":
            case "大暴雨-特大暴雨":
                return R.drawable.ic_weather_14;
            case "强雷阵雨":
                return R.drawable.ic_weather_15;
            case "雨雪天气":
            case "雨夹雪":
            case "阵雨夹雪":
                return R.drawable.ic_weather_16;
            //降雪天气类型
            case "雪":
            case "阵雪":
            case "小雪":
                return R.drawable.ic_weather_17;
            // Snow ranges follow the same rule as rain; for example, "小雪-中雪" gets ic_weather_18,
            // the same as "中雪".
            case "小雪-中雪":
            case "中雪":
                return R.drawable.ic_weather_18;
            case "中雪-大雪":
            case "大雪":
                return R.drawable.ic_weather_19;
            case "大雪-暴雪":
            case "暴雪":
                return R.drawable.ic_weather_20;
            //扬尘天气类型
            case "浮尘":
            case "扬沙":
                return R.drawable.ic_weather_21;
            case "沙尘暴":
            case "强沙尘暴":
                return R.drawable.ic_weather_22;
            //龙卷风
            case "龙卷风":
                return R.drawable.ic_weather_23;
            //雾霾类型
            case "雾":
            case "浓雾":
            case "强浓雾":
            case "轻雾":
            case "大雾":
            case "特强浓雾":
                return R.drawable.ic_weather_24;
            //特殊天气类型
            case "热":
                return R.drawable.ic_weather_25;
            case "冷":
                return R.drawable.ic_weather_26;
            // "未知" has its own icon, unlike unlisted text, which gets no icon at all.
            case "未知":
                return R.drawable.ic_weather_27;
            // Any label not listed returns -1, the same result as blank input.
            default:
                return -1;
        }
    }

    /**
     * Uses the same keys and grouping as getWeatherLogo but returns the _w drawables; a label
     * added to one method must be added to the other, or the two icons will disagree.
     */
    public static int getWeatherLogoHover(String wea) {
        // Blank input returns -1 here too, matching getWeatherLogo.
        if (TextUtil.isBlank(wea)) return -1;
        //异常天气类型
        switch (wea) {
            case "晴":
            case "平静":
                return R.drawable.ic_weather_1_w;
            case "少云":
                return R.drawable.ic_weather_2_w;
            case "晴间多云":
                return R.drawable.ic_weather_3_w;
            case "多云":
            case "阴":
                return R.drawable.ic_weather_4_w;
            case "有风":
            case "微风":
            case "和风":
            case "清风":
                return R.drawable.ic_weather_5_w;
            case "强风/劲风":
            case "疾风":
            case "大风":
            case "烈风":
            case "风暴":
            case "狂爆风":
            case "飓风":
            case "热带风暴":
                return R.drawable.ic_weather_6_w;
            case "霾":
            case "中度霾":
            case "重度霾":
            case "严重霾":
                return R.drawable.ic_weather_7_w;
            //降雨天气类型
            case "阵雨":
                return R.drawable.ic_weather_8_w;
            case "雷阵雨":
                return R.drawable.ic_weather_9_w;
            case "雷阵雨并伴有冰雹":
                return R.drawable.ic_weather_10_w;
            case "雨":
            case "冻雨":
            case "毛毛雨/细雨":
            case "小雨":
                return R.drawable.ic_weather_11_w;
            case "小雨-中雨":
            case "中雨":
                return R.drawable.ic_weather_12_w;
            case "中雨-大雨":
            case "大雨":
                return R.drawable.ic_weather_13_w;
            case "大雨-暴雨":
            case "暴雨":
            case "大暴雨":
            case "特大暴雨":
            case "强阵雨":
            case "极端降雨":
            case "暴雨-大暴雨":
            case "大暴雨-特大暴雨":
                return R.drawable.ic_weather_14_w;
            case "强雷阵雨":
                return R.drawable.ic_weather_15_w;
            case "雨雪天气":
            case "雨夹雪":
            case "阵雨夹雪":
                return R.drawable.ic_weather_16_w;
            //降雪天气类型
            case "雪":
            case "阵雪":
            case "小雪":
                return R.drawable.ic_weather_17_w;
            case "小雪-中雪":
            case "中雪":
                return R.drawable.ic_weather_18_w;
            case "中雪-大雪":
            case "大雪":
                return R.drawable.ic_weather_19_w;
            case "大雪-暴雪":
            case "暴雪":
                return R.drawable.ic_weather_20_w;
            //扬尘天气类型
            case "浮尘":
            case "扬沙":
                return R.drawable.ic_weather_21_w;
            case "沙尘暴":
            case "强沙尘暴":
                return R.drawable.ic_weather_22_w;
            //龙卷风
            case "龙卷风":
                return R.drawable.ic_weather_23_w;
            //雾霾类型
            case "雾":
            case "浓雾":
            case "强浓雾":
            case "轻雾":
            case "大雾":
            case "特强浓雾":
                return R.drawable.ic_weather_24_w;
            //特殊天气类型
            case "热":
                return R.drawable.ic_weather_25_w;
            case "冷":
                return R.drawable.ic_weather_26_w;
            case "未知":
                return R.drawable.ic_weather_27_w;
            // Unlisted labels return -1, just as in getWeatherLogo.
            default:
                return -1;
        }
    }
}
