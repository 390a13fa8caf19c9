/*
 * Text watcher for a money input field that trims what the user types after each change: it caps
 * the digits after the decimal point at a set count and drops a leading character that is not a
 * digit, or a leading zero not followed by a point.
 */
package com.zentevio.qdmetro.module.userwallet.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public class MoneyFloatTextWatcher implements TextWatcher {
    /**
     * Maximum digits allowed after the point; the no-argument constructor keeps 2.
     */
    private int accuracy = 2;
    private Pattern pattern = Pattern.compile("[0-9]*"); //可以输入整数和小数；
    private Pattern patternInteger = Pattern.compile("[1-9]*");//可以输入整数,不能输入一个0；

    public MoneyFloatTextWatcher() {}

    public MoneyFloatTextWatcher(int accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        try {
            if (TextUtils.isEmpty(s.toString().trim())) {
                return;
            }
            try {
                // Only a point past the first character counts; a point at index 0 is removed by
                // the first-character check.
                if (s.toString().trim().indexOf(".") > 0) {
                    if (s.toString().trim().indexOf(".") > 0 && s.toString().trim().length() - s.toString().trim().indexOf(".") - 1 > accuracy) {

                        // Removes one character just past the allowed digits: with accuracy 2,
                        // "1.234" has its point at 1, 5-1-1=3 > 2, so index 4 goes, leaving
                        // "1.23".
                        s.delete(s.toString().trim().indexOf(".") + accuracy + 1, s.toString().trim().indexOf(".") + accuracy + 2);
                    }
                }

                // 第一个字符
                String start = s.toString().trim().substring(0, 1);
                // The substring above is safe because blank input already returned.
                if (s.toString().trim().length() >= 1) {
                    if (!pattern.matcher(start).matches()) {
                        s.delete(0, 1);
                    }
                }

                // 第二个字符如果是小数点，则允许输入，如果不是，则检测是否是1-9中的一个数字；
                if (s.toString().trim().length() >= 2) {
                    // "05" loses its leading 0 and becomes "5", but "0.5" is kept because its
                    // second character is the point.
                    if (!s.toString().trim().substring(1, 2).equals(".")) {
                        if (!patternInteger.matcher(s.toString().trim().substring(0, 1)).matches()) {
                            s.delete(0, 1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
