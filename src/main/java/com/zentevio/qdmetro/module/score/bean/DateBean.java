/*
 * Pairs a month value with its display text. The wheel picker reads the text through
 * IPickerViewData, and callers read getMonth.
 */
package com.zentevio.qdmetro.module.score.bean;

import com.zentevio.clib.view.wheelview.IPickerViewData;

public class DateBean implements IPickerViewData {

    private String month;

    /**
     * It is set apart from month, so nothing keeps the two values in step.
     */
    private String pickerViewText;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    @Override
    public String getPickerViewText() {
        return pickerViewText;
    }

}
