/*
 * Maps an integer page type to the WebRule that configures and drives a WebView page. The int
 * constants are the accepted inputs, and getPageRule builds a new rule on each call. Several types
 * reuse one rule class with a different string argument, which selects the server link that rule
 * fetches.
 */
package com.zentevio.qdmetro.module.common.webrule;

/**
 * webview加载的页面类型
 * 各webview页面分类功能不同，分别新建单独的类实现
 */

public class WebPageType {

    /**普通网络页面*/
    public static final int PAGE_WEB = 0;
    /**安全网络*/
    public static final int PAGE_WEB_SAFE = 1;
    /**支持全屏的网络页面*/
    public static final int PAGE_WEB_FULL_SCREEN = 2;
    /**优惠劵加载界面*/
    public static final int PAGE_WEB_COUPON = 3;
    /**支付网络*/
    public static final int PAGE_WEB_PAY_MONEY = 4;
    /**健康码*/
    public static final int PAGE_WEB_HEALTH_CODE = 5;
    /**三方购物街*/
    public static final int PAGE_WEB_THIRD_SHOPPING = 6;
    /**订单中心*/
    public static final int PAGE_WEB_ORDER_CENTER = 7;
    /**订单中心历史查询*/
    public static final int PAGE_WEB_ORDER_CENTER_HISTORY = 8;
    /** 轨道交通二维码欠费补缴详情 **/
    public static final int WEB_METRO_QRCODE_OWE_FEE_DETAIL = 10;
    /** 公交二维码欠费补缴详情 **/
    public static final int WEB_BUS_QRCODE_OWE_FEE_DETAIL = 11;
    /** 接收短信错误提示详情 **/
    public static final int WEB_RECEIVE_MESSAGE_ERROR_DETAIL = 12;
    /**积分消费规则*/
    public static final int WEB_JI_FEN_PART = 13;
    /** NFC内容介绍 **/
    public static final int WEB_NFC_CONTENT_INTRODUCE = 14;


    /**
     * 获取页面规则对象
     */
    public static WebRule getPageRule(int pageType) {

        // Example: PAGE_WEB_ORDER_CENTER (7) gives WebFunctionUrlRule("4"), which appends the
        // user's phone to its link. An unlisted value such as 9 falls to default and gets the same
        // WebUrlRule(false, false) as PAGE_WEB.
        switch (pageType) {
            // PAGE_WEB_SAFE and PAGE_WEB_FULL_SCREEN differ only in which of the two WebUrlRule
            // constructor flags is true.
            case PAGE_WEB_SAFE:
                return new WebUrlRule(true, false);
            case PAGE_WEB_FULL_SCREEN:
                return new WebUrlRule(false, true);
            case PAGE_WEB_COUPON:
                return new WebCouponRule();
            case PAGE_WEB_PAY_MONEY:
                return new WebPayMoneyRule();
            case PAGE_WEB_HEALTH_CODE:
                return new WebFunctionUrlRule("2");
            case PAGE_WEB_THIRD_SHOPPING:
                return new WebThirdShoppingRule();
            case PAGE_WEB_ORDER_CENTER:
                return new WebFunctionUrlRule("4");
            case PAGE_WEB_ORDER_CENTER_HISTORY:
                return new WebFunctionUrlRule("3");
            case WEB_METRO_QRCODE_OWE_FEE_DETAIL:
                return new WebTipUrlRule("1");
            case WEB_BUS_QRCODE_OWE_FEE_DETAIL:
                return new WebTipUrlRule("2");
            case WEB_RECEIVE_MESSAGE_ERROR_DETAIL:
                return new WebTipUrlRule("4");
            case WEB_JI_FEN_PART:
                return new WebTipUrlRule("6");
            case WEB_NFC_CONTENT_INTRODUCE:
                return new WebTipUrlRule("7");
            case PAGE_WEB:
            default:
                return new WebUrlRule(false, false);
        }
    }
}
