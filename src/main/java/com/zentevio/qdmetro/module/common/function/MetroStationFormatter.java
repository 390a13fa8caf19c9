/*
 * Renders a station name so that text between a pair of $ signs becomes a 0.6-size superscript,
 * with the $ signs removed.
 */
package com.zentevio.qdmetro.module.common.function;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

public class MetroStationFormatter {

    /**
     * 站点名称格式化，两个$之间的内容显示为缩小的上标
     */
    public static SpannableStringBuilder formatStation(String station) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        station = TextUtils.isEmpty(station) ? "" : station;
        // Walks the string pair by pair. For "A$x$B": a=1, b=3, tmp is "Ax", the span [1,2) covers
        // "x", and the loop continues with "B". An unmatched last $ stops the loop and stays in
        // the text, as in "B$C".
        if (station.contains("$")) {
            try {
                int a, b;
                String curStr = station;
                while (curStr.contains("$")) {
                    //先找第一个
                    a = curStr.indexOf("$");
                    //在找下一个
                    b = curStr.indexOf("$", a + 1);
                    if (b < 0) {
                        break;
                    }

                    String tmp = curStr.substring(0, b + 1);
                    tmp = tmp.replace("$", "");

                    SpannableString msp = new SpannableString(tmp);
                    // Once the two $ are dropped, the enclosed text starts at a and ends before
                    // b-1.
                    msp.setSpan(new RelativeSizeSpan(0.6f), a, b - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msp.setSpan(new SuperscriptSpan(), a, b - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.append(msp);

                    curStr = curStr.substring(b + 1);
                }

                result.append(curStr);
            } catch (Exception e) {
                // On an exception, the unformatted station text is appended to whatever was built
                // so far.
                e.printStackTrace();
                return result.append(station);
            }
        } else {
            return result.append(station);
        }

        return result;
    }

}
