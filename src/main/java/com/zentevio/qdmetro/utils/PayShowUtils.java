/*
 * Maps a payment type code to a localized label or a drawable resource id so that payment methods
 * can be shown on screen. Each method stands alone: a null or empty code gives "" or a default
 * icon, and a code it does not know gives the same fallback. getPayDescMultiple, getPayDesc and
 * getPayIconResource check for the "08" prefix before their switch, so every "08…" code shares one
 * result. The OverAll variants instead list individual "08" codes and fall back for any they do
 * not list. getDefaultPayShowText wraps the getPayDescMultiple label in a formatted string
 * resource.
 */
package com.zentevio.qdmetro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;

public class PayShowUtils {

    /**
     * Returns "" rather than the formatted template when the code has no label, so callers never
     * get the template with an empty argument; for example "04" gives txt_payment_default_pre
     * formatted with the txt_payment_wechat_multiple text.
     */
    public static String getDefaultPayShowText(Context context, String type) {
        String text = getPayDescMultiple(context, type);
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return context.getString(R.string.txt_payment_default_pre, text);
    }

    /**
     * Returns the "_multiple" string for a code, or "" for a null, empty or unmapped code such as
     * "09".
     */
    public static String getPayDescMultiple(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        // This prefix test runs before the switch, so "08", "0801" and any other "08…" code all
        // get the same label, and no case below can ever see such a code.
        if (type.startsWith("08")) {
            return context.getString(R.string.txt_payment_cny_multiple);
        }
        String text = "";
        switch (type) {
            case "03"://支付宝
                text = context.getString(R.string.txt_payment_alipay_multiple);
                break;
            case "04"://微信
                text = context.getString(R.string.txt_payment_wechat_multiple);
                break;
            case "05":
                text = context.getString(R.string.txt_payment_unionpay_multiple);
                break;
            case "06"://建行
                text = context.getString(R.string.txt_payment_ccb_multiple);
                break;
            case "07":
                text = context.getString(R.string.txt_payment_ysf_multiple);
                break;
            // "0601" is matched exactly, so it gets its own label and does not take the "06" label
            // even though it starts with "06".
            case "0601"://招行
                text = context.getString(R.string.txt_payment_cmb_multiple);
                break;
            case "0B"://钱包
                text = context.getString(R.string.txt_payment_wallet_multiple);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Uses the same codes and order as getPayDescMultiple but returns the single-form string
     * resources; the two switches need to stay in step when a code is added.
     */
    public static String getPayDesc(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        if (type.startsWith("08")) {
            return context.getString(R.string.txt_payment_cny);
        }
        String text = "";
        switch (type) {
            case "03"://支付宝
                text = context.getString(R.string.txt_payment_alipay);
                break;
            case "04"://微信
                text = context.getString(R.string.txt_payment_wechat);
                break;
            case "05":
                text = context.getString(R.string.txt_payment_unionpay);
                break;
            case "06"://建行
                text = context.getString(R.string.txt_payment_ccb);
                break;
            case "07":
                text = context.getString(R.string.txt_payment_ysf);
                break;
            case "0601"://招行
                text = context.getString(R.string.txt_payment_cmb);
                break;
            case "0B"://钱包
                text = context.getString(R.string.txt_payment_wallet);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Always returns a drawable id: a null, empty or unknown code gets ic_payment_default, and any
     * code starting with "08" gets ic_payment_e_cny.
     */
    public static int getPayIconResource(String type) {
        if (TextUtils.isEmpty(type)) {
            return R.drawable.ic_payment_default;
        }
        if (type.startsWith("08")) {
            return R.drawable.ic_payment_e_cny;
        }
        int res = R.drawable.ic_payment_default;
        switch (type) {
            case "03"://支付宝
                res = R.drawable.ic_payment_alipay;
                break;
            case "04"://微信
                res = R.drawable.ic_payment_wechat;
                break;
            case "05":
                res = R.drawable.ic_payment_unionpay;
                break;
            case "06"://建行
                res = R.drawable.ic_payment_ccb;
                break;
            case "07":
                res = R.drawable.ic_payment_ysf;
                break;
            case "0601"://招行
                res = R.drawable.ic_payment_cmb;
                break;
            case "0B"://钱包
                res = R.drawable.ic_payment_wallet;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Has no prefix test, unlike getPayDesc, so each "08" code has its own label, and an "08…"
     * code that is not listed, such as "0804", returns "".
     */
    public static String getPayDescOverAll(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String text = "";
        switch (type) {
            case "03"://支付宝
                text = context.getString(R.string.txt_payment_alipay);
                break;
            case "04"://微信
                text = context.getString(R.string.txt_payment_wechat);
                break;
            case "05":
                text = context.getString(R.string.txt_payment_unionpay);
                break;
            case "06"://建行
                text = context.getString(R.string.txt_payment_ccb);
                break;
            case "07":
                text = context.getString(R.string.txt_payment_ysf);
                break;
            case "0601"://招行
                text = context.getString(R.string.txt_payment_cmb);
                break;
            case "0B"://钱包
                text = context.getString(R.string.txt_payment_wallet);
                break;
            case "0801"://中行
                text = context.getString(R.string.txt_payment_cny_boc);
                break;
            case "0802"://邮储
                text = context.getString(R.string.txt_payment_cny_psb);
                break;
            case "0803"://交行
                text = context.getString(R.string.txt_payment_cny_bcm);
                break;
            // Matches only the exact code "08"; the longer "08…" codes are separate cases above.
            case "08"://建行
                text = context.getString(R.string.txt_payment_cny_ccb);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Checks emptiness with TextUtil.isBlank rather than TextUtils.isEmpty, and the default branch
     * assigns the same big fallback icon, so res is always set before the return.
     */
    public static int getPayIconResourceOverAll(String type) {
        if (TextUtil.isBlank(type)) {
            return R.drawable.ic_payment_default_big;
        }
        int res;
        switch (type) {
            case "03"://支付宝
                res = R.drawable.ic_payment_alipay_big;
                break;
            case "04"://微信
                res = R.drawable.ic_payment_wechat_big;
                break;
            case "05":
                res = R.drawable.ic_payment_union_big;
                break;
            case "06"://建行
                res = R.drawable.ic_payment_ccb_big;
                break;
            case "07":
                res = R.drawable.ic_payment_ysf_big;
                break;
            case "0601"://招行
                res = R.drawable.ic_payment_cmb_big;
                break;
            case "0B"://钱包
                res = R.drawable.ic_payment_wallet_big;
                break;
            case "0801"://中行
                res = R.drawable.ic_payment_boc_big;
                break;
            case "0802"://邮储
                res = R.drawable.ic_payment_psb_big;
                break;
            case "0803"://交行
                res = R.drawable.ic_payment_bcm_big;
                break;
            // The exact code "08" reaches this branch, even though getPayDescOverAll has a label
            // for it.
            default:
                res = R.drawable.ic_payment_default_big;
                break;
        }
        return res;
    }
}
