/*
 * Holds a health-code state and its display colour as three decimal strings, one per RGB channel.
 * getColor turns those strings into a packed ARGB int. The setters only store text, so any bad
 * value shows up only when getColor parses it.
 */
package com.zentevio.qdmetro.bean;

import android.graphics.Color;

import com.zentevio.qdmetro.common.BaseMetaInfo;

/**
 * 健康码状态
 */

public class HealthCodeStateBean extends BaseMetaInfo {

    private boolean isHaveHealthCode;
    private String state;
    private String color_r;        //红 0~255
    private String color_g;        //绿 0~255
    private String color_b;        //蓝 0~255


    public boolean isHaveHealthCode() {
        return isHaveHealthCode;
    }

    public void setHaveHealthCode(boolean haveHealthCode) {
        isHaveHealthCode = haveHealthCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getColor_r() {
        return color_r;
    }

    public void setColor_r(String color_r) {
        this.color_r = color_r;
    }

    public String getColor_g() {
        return color_g;
    }

    public void setColor_g(String color_g) {
        this.color_g = color_g;
    }

    public String getColor_b() {
        return color_b;
    }

    public void setColor_b(String color_b) {
        this.color_b = color_b;
    }


    //生成颜色，解析失败时为黑色
    public int getColor(){

        // Opaque black (alpha FF, RGB 0) is the fallback, returned when any channel fails to
        // parse.
        int color = 0xFF000000;
        try {

            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text
            // such as "12a". For example, "0", "128" and "0" parse to 0, 128 and 0, and Color.rgb
            // packs them as 0xFF008000.
            int redInt = Integer.parseInt(color_r);
            int greenInt = Integer.parseInt(color_g);
            int blueInt = Integer.parseInt(color_b);
            // color is assigned only after all three parses succeed, so one bad channel leaves the
            // whole result black, never a partly applied colour.
            color = Color.rgb(redInt,greenInt,blueInt);


        } catch (Exception e) {
            e.printStackTrace();
        }


        return color;
    }
}
