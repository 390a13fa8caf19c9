/*
 * WheelView draws this text instead of toString() for items that implement it.
 */
package com.zentevio.clib.view.wheelview;

/**
 * 条目在滚轮上显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
