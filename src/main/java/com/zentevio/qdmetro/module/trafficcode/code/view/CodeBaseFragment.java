/*
 * Base class for the code-area fragments. It holds the shared status and section numbers that
 * CodeStatusLayout switches on, plus helpers that read and write the selected city, card type and
 * ticket mode through PreferenceUtil. The city is stored as a JSON string and read back with
 * ConnectCityInfo.fromJson.
 */
package com.zentevio.qdmetro.module.trafficcode.code.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

/**
 * 扫码区 组件基类
 */
public abstract class CodeBaseFragment extends BaseFragment {

    /**
     * Status codes are neither contiguous nor ordered: 16, 18 and 20 are unused, and 30 is
     * declared before 23. CodeStatusLayout.switchStatus has no case for STATUS_METRO_CODE or
     * STATUS_BUS_CODE, so passing either one only resets its shared views.
     */
    public static final int STATUS_LOADING = 0;     // 加载中
    public static final int STATUS_METRO_CODE = 1;  // 出行码
    public static final int STATUS_BUS_CODE = 2;  // 出行码
    public static final int STATUS_NFC_ERROR = 3;   // NFC
    public static final int STATUS_LOGIN_OUT = 4;   // 未登录
    public static final int STATUS_BLACK_LIST_METRO = 5; // 地铁黑名单
    public static final int STATUS_UNSIGNED_PAY = 6; // 未签约
    public static final int STATUS_NO_DEFAULT_PAY = 7; // 未设置默认
    public static final int STATUS_BLE_UNABLE = 8;   // 蓝牙不可用
    public static final int STATUS_NETWORK_ERROR = 9; // 网络请求错误
    public static final int STATUS_NO_REGISTER = 10;    // 未注册
    public static final int STATUS_NO_PERMISSION = 11;  // 无权限
    public static final int STATUS_NFC_OK = 12;         // 已开启NFC
    public static final int STATUS_GRAY_LIST_METRO = 13; // 地铁灰名单
    public static final int STATUS_CREDIT_QUESTION = 14; // 地铁信用问题
    public static final int STATUS_BLACK_LIST_BUS = 15;  // 公交黑名单
    public static final int STATUS_WALLET_STATUS_ERROR = 17;  // 钱包状态异常
    public static final int STATUS_GRAY_LIST_BUS = 19;  // 公交灰名单
    public static final int STATUS_WALLET_NO_MONEY = 21;  // 钱包无钱
    public static final int STATUS_CREDIT_QUESTION_YSF = 22;  // Ysf信用问题
    public static final int STATUS_CREDIT_QUESTION_WX = 24;  // Wx信用问题
    public static final int STATUS_CREDIT_QUESTION_CMB = 30;  // Cmb信用问题
    public static final int STATUS_ALIPAY_LOGOUT = 23;  // 支付宝注销
    public static final int STATUS_NETWORK_ERROR_MIANMI = 31;  // 免密 网络请求错误
    public static final int STATUS_INTERFACE_REQUEST_FAIL = 32;  // 接口请求错误
    public static final int STATUS_HEALTH_CODE_ERROR_YELLOW = 25; // 防疫码-黄码
    public static final int STATUS_HEALTH_CODE_ERROR_RED = 26; // 防疫码-红码
    public static final int STATUS_PEER_TICKET_EMPTY = 27; // 同行票-无同行码
    public static final int STATUS_PEER_TICKET_ERROR = 28; // 同行票-同行码异常
    public static final int STATUS_PEER_NFC_ERROR = 29; // 同行票- 不支持NFC

    public static final int SECTION_QD_METRO = 1;     // 青岛地铁
    public static final int SECTION_QD_BUS = 2;       // 青岛公交
    public static final int SECTION_QD_METRO_PEE = 3;   // 同行票会员地铁码

    /**
     * Static, so one value is shared by every instance of every subclass, unlike the per-instance
     * curStatus.
     */
    public static int curSection; // 当前标签页
    protected int curStatus;

    protected static final String METRO_CODE_IN = "进站码";
    protected static final String METRO_CODE_OUT = "出站码";

    /**
     * 判断根Fragment是否可见
     */
    protected boolean isParentFragmentToUser() {
        // Any exception from the lookup is treated as not visible, and so is a fragment with no
        // parent.
        try {
            Fragment parentFragment = getParentFragment();
            return parentFragment != null && parentFragment.isVisible();

        } catch (Exception e) {
            return false;
        }
    }

    protected void setSelectCity(ConnectCityInfo connectCityInfo) {
        // A null city saves null; any other city is saved as its JSON string, which getSelectCity
        // reads back.
        if (connectCityInfo == null) {
            PreferenceUtil.getInstance().saveMetroCity(null);
        } else {
            PreferenceUtil.getInstance().saveMetroCity(connectCityInfo.toJsonString());
        }
    }

    protected ConnectCityInfo getSelectCity() {

        String city = PreferenceUtil.getInstance().getMetroCity();
        // A missing stored string and an empty one both yield null, so callers must handle the
        // case where no city is selected.
        if (TextUtils.isEmpty(city)) {
            return null;
        } else {
            return ConnectCityInfo.fromJson(city);
        }
    }

    protected int getTrafficType() {

        // Constants.LOCAL_CARD_TYPE_METRO_QRCODE is what this lookup is given; setTrafficType
        // writes the same preference that this method reads.
        return PreferenceUtil.getInstance().getLocalCardType(Constants.LOCAL_CARD_TYPE_METRO_QRCODE);
    }

    protected void setTrafficType(int cardType) {
        PreferenceUtil.getInstance().setLocalCardType(cardType);
    }

    protected String getMetroTicketMode() {

        return PreferenceUtil.getInstance().getTicketMode("02");
    }
}
