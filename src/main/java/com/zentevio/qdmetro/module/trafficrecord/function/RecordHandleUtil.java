/*
 * Static helpers that turn ride record fields into what the record screens show. They build a
 * status label from two status codes, a time range from enter and exit timestamps, and subsidy
 * notices as styled text with an orange background, orange text and a leading icon. The status and
 * time helpers write straight into the TextView they are given. The notice helpers return a
 * SpannableString. No helper keeps state between calls.
 */
package com.zentevio.qdmetro.module.trafficrecord.function;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.PayShowUtils;
import com.zentevio.qdmetro.widget.FontCenterImageSpan;

public class RecordHandleUtil {

    /**
     * Shows or hides tvStatus based on two codes. When chargeStatus is "0", sideStatus picks the
     * text. "1" shows the offline-charge text. Any other non-blank value shows the charge-failed
     * text. A blank chargeStatus hides the label. Example: chargeStatus "0" with sideStatus "7"
     * shows the hand-in text.
     */
    public static void transformStatus(String chargeStatus, String sideStatus, TextView tvStatus) {
        if (TextUtil.isNotBlank(chargeStatus)) {
            switch (chargeStatus) {
                case "0":
                    if (TextUtil.isNotBlank(sideStatus)) {
                        // Only sideStatus values listed in a case show a label. "0", a blank value
                        // or any unlisted code hides it, so a new code needs its own case to
                        // become visible.
                        switch (sideStatus) {
                            case "1":
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText(R.string.txt_metro_record_status_side_in);
                                break;
                            case "2":
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText(R.string.txt_metro_record_status_side_out);
                                break;
                            case "5":
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText(R.string.txt_metro_record_status_out_of_time);
                                break;
                            case "4":
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText(R.string.txt_metro_record_status_side_hand_out);
                                break;
                            case "3":
                            case "6":
                            case "7":
                            case "8":
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText(R.string.txt_metro_record_status_side_hand_in);
                                break;
                            case "0":
                            default:
                                tvStatus.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.txt_metro_record_status_charge_offline);
                    break;
                // Every non-blank chargeStatus other than "0" and "1" falls through to the failed
                // text.
                default:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.txt_metro_record_status_charge_failed);
                    break;
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a single "start-end" line, parsing both times with FORMAT_YYYYMMDDHHMMSS. With both
     * times, the enter time is printed with FORMAT_Y_M_D_HH_MM and the exit time with
     * FORMAT_HH_MM. With only an enter time, a dash and four spaces stand in for the missing exit.
     * With only an exit time, the line is its date, five spaces, a dash, then its FORMAT_HH_MM
     * part.
     */
    public static void transformDate(String enterTime, String outTime, TextView tvTime) {
        StringBuilder timeStr = new StringBuilder();
        if (TextUtil.isNotBlank(enterTime)) {
            timeStr.append(TimeUtils.date2String(TimeUtils.string2Date(enterTime, TimeUtils.FORMAT_YYYYMMDDHHMMSS), TimeUtils.FORMAT_Y_M_D_HH_MM));
            if (TextUtil.isNotBlank(outTime)) {
                timeStr.append("-" + TimeUtils.date2String(TimeUtils.string2Date(outTime, TimeUtils.FORMAT_YYYYMMDDHHMMSS), TimeUtils.FORMAT_HH_MM));
            } else {
                timeStr.append("-    ");
            }
        } else {
            if (TextUtil.isNotBlank(outTime)) {// 出站
                String outDate = TimeUtils.date2String(TimeUtils.string2Date(outTime, TimeUtils.FORMAT_YYYYMMDDHHMMSS), TimeUtils.FORMAT_Y_M_D);
                timeStr.append(outDate + "     -");
                timeStr.append(TimeUtils.date2String(TimeUtils.string2Date(outTime, TimeUtils.FORMAT_YYYYMMDDHHMMSS), TimeUtils.FORMAT_HH_MM));
            }
        }
        // Text is set even when both times are blank, so the view is cleared to an empty string
        // rather than keeping its previous text.
        tvTime.setText(timeStr.toString());
    }

    /**
     * 格式化为富文本形式，带背景色和icon的形式
     */
    public static SpannableString formatSubsidiesStyle(Context context, String payType) {
        String payTypeDesc = PayShowUtils.getPayDesc(context, payType);
        StringBuffer spannableText = new StringBuffer();
        spannableText.append("  " + context.getResources().getString(R.string.txt_subsidies_reason));
        // Measured before the tail is appended, so every span stops at the end of the head.
        int iconLength = spannableText.length();
        spannableText.append("  " + payTypeDesc);
        spannableText.append(context.getResources().getString(R.string.txt_subsidies_reason_prefix))
                .append(payTypeDesc).append(context.getResources().getString(R.string.txt_subsidies_reson_suffix));
        SpannableString spannableString = new SpannableString(spannableText);
        //添加背景色
        spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.orange_fff7e3)), 0, iconLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加支付工具名称的字体颜色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.txt_orange_f07400)), 0 + 1, iconLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //替换第一位，加icon
        Drawable drawable = context.getResources().getDrawable(R.drawable.vertical_orange_slip);
        // Bounds are set to the drawable's intrinsic size so the image span has a size to draw at.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The icon covers only index 0, the first leading space. The second space stays as a gap
        // between the icon and the label.
        spannableString.setSpan(new FontCenterImageSpan(drawable, 2), 0, 0 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 格式化为富文本形式，带背景色和icon的形式
     */
    public static SpannableString formatSubsidiesStyleJiCi(Context context, String productName) {
        StringBuffer spannableText = new StringBuffer();
        spannableText.append("  " + context.getResources().getString(R.string.txt_subsidies_reason));
        int iconLength = spannableText.length();
        spannableText.append("您购买的" + productName + "已达使用上限，请使用其他支付方式进行补款");
        SpannableString spannableString = new SpannableString(spannableText);
        //添加背景色
        spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.orange_fff7e3)), 0, iconLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加支付工具名称的字体颜色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.txt_orange_f07400)), 0 + 1, iconLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //替换第一位，加icon
        Drawable drawable = context.getResources().getDrawable(R.drawable.vertical_orange_slip);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableString.setSpan(new FontCenterImageSpan(drawable, 2), 0, 0 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
