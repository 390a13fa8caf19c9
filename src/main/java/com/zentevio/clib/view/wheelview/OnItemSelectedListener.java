/*
 * WheelView calls this from snap only when the centered index has changed.
 */
package com.zentevio.clib.view.wheelview;

/**
 * 滚轮停在某一项时回调
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
