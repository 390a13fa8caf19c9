/*
 * View-model delegate for the ride-code screen. It forwards online code, payment, ticket-mode,
 * offline code, peer-ticket, subsidy and popup queries to seven repositories and releases all of
 * them in onCleared. Offline single-ride data is keyed by "-1", peer-ticket data uses rakingSum,
 * and the JiCi variants use strCodeInfo, so fetch, sign and clear calls must pass the same key. It
 * also does device-side NFC work: checking for an adapter, asking the system to make this app's
 * card service the default for payments, and matching cached message data against a code's card
 * flag.
 */
package com.zentevio.qdmetro.module.trafficcode.code.logic;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.BusQrCodeBean;
import com.zentevio.qdmetro.bean.CodeWalletInfoBean;
import com.zentevio.qdmetro.bean.MetroCodeBean;
import com.zentevio.qdmetro.bean.MetroCodeSignBean;
import com.zentevio.qdmetro.bean.NotifyItpResultBean;
import com.zentevio.qdmetro.bean.PaymentBean;
import com.zentevio.qdmetro.bean.PeerTicketPageBean;
import com.zentevio.qdmetro.bean.QrCodeBean;
import com.zentevio.qdmetro.bean.SubsidiesParamBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.bean.TicketModeBean;
import com.zentevio.qdmetro.bean.WxSupplementBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.payment.logic.PaymentRepository;
import com.zentevio.qdmetro.module.settings.ticketmode.TicketModeRepository;
import com.zentevio.qdmetro.module.trafficcode.code.logic.offline.CodeOfflineRepository;
import com.zentevio.qdmetro.module.trafficcode.code.logic.peer.PeerTicketRepository;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.SubsidiesRepository;
import com.zentevio.qdmetro.module.userwallet.main.AppPopularizeRepository;
import com.zentevio.qdmetro.utils.MetroDataUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 乘车码视图辅助类
 *
 */
public class CodeViewDelegate extends BaseViewDelegate {
    /**
     * Application context, used for every repository and for the toasts in startApduService.
     */
    private Context context = getApplication();
    private CodeRepository codeRepository = new CodeRepository(context);
    private PaymentRepository paymentRepository = new PaymentRepository(context);
    private TicketModeRepository ticketModeRepository = new TicketModeRepository(context);
    private CodeOfflineRepository codeOfflineRepository = new CodeOfflineRepository(context);
    // 单面开户弹窗数据源
    private AppPopularizeRepository appPopularizeRepository = new AppPopularizeRepository(context);
    // 同行票
    private PeerTicketRepository peerTicketRepository = new PeerTicketRepository();
    // 补贴出行
    private SubsidiesRepository subsidiesRepository = new SubsidiesRepository();
    /**
     * 查询地铁乘车码
     *
     * @param agmType   票类型
     * @return
     */
    public LiveData<ApiResponse<QrCodeBean>> getMetroQrCode(String agmType, boolean isSupport) {
        // isSupport is passed through unchanged. The result arrives on CodeRepository's shared
        // metro LiveData, so repeated calls return the same object.
        return codeRepository.getMetroQrCode(agmType, isSupport);
    }

    /**
     * 查询公交乘车码
     *
     * @return
     */
    public LiveData<ApiResponse<BusQrCodeBean>> getBusQrCode() {
        return codeRepository.getBusQrCode();
    }

    /**
     * 通知蓝牙结算信息
     *
     * @param liftCode
     * @param signVersionData
     * @return
     */
    public LiveData<ApiResponse<NotifyItpResultBean>> notifyData(String liftCode, String signVersionData) {
        // liftCode and signVersionData are sent as the repository's classDesc and classPhone
        // parameters.
        return codeRepository.notifyData(liftCode, signVersionData);
    }

    /**
     * 获取地铁支付方式
     *
     * @return
     */
    public LiveData<ApiResponse<PaymentBean>> getMetroPaymentList() {
        return paymentRepository.getMetroPaymentList();
    }

    /**
     * 获取公交支付方式
     *
     * @return
     */
    public LiveData<ApiResponse<PaymentBean>> getBusPaymentList() {
        return paymentRepository.getBusPaymentList();
    }

    /**
     * 切换票类型
     *
     * @return
     */
    public LiveData<ApiResponse<TicketModeBean>> changeTicketMode(String ticketType) {
        // Always passes false as the second argument to the ticket mode repository.
        return ticketModeRepository.changeTicketMode(ticketType, false);
    }

    /**
     * 获取地铁同行票码数据
     *
     * @return
     */
    public LiveData<ApiResponse<MetroCodeBean>> getMetroOfflinePeerCodeData(String rakingSum) {
        return codeOfflineRepository.getMetroOfflineCodeData(rakingSum);
    }

    /**
     * 获取地铁单乘票码数据
     *
     * @return
     */
    public LiveData<ApiResponse<MetroCodeBean>> getMetroOfflineSingleCodeData() {
        // "-1" is the key for single-ride data; getMetroOfflineSingleSignData and
        // clearLocalSingleSignData use the same key.
        return codeOfflineRepository.getMetroOfflineCodeData("-1");
    }

    /**
     * 获取地铁单乘票吉次码数据
     *
     * @return
     */
    public LiveData<ApiResponse<MetroCodeBean>> getMetroOfflineSingleCodeDataJiCi(String strCodeInfo) {
        // The code info string itself is the key, so clearLocalSingleSignDataJiCi must be given
        // the same string.
        return codeOfflineRepository.getMetroOfflineCodeDataJiCi(strCodeInfo);
    }

    /**
     * 获取地铁同行票签名祖册信息
     *
     * @return
     */
    public LiveData<ApiResponse<MetroCodeSignBean>> getMetroOfflinePeerSignData(String rakingSum, boolean isBack) {
        // isBack is passed through to the offline repository together with the peer rakingSum key.
        return codeOfflineRepository.getMetroOfflineSignData(rakingSum, isBack);
    }

    /**
     * 获取地铁单乘票签名祖册信息
     *
     * @return
     */
    public LiveData<ApiResponse<MetroCodeSignBean>> getMetroOfflineSingleSignData(boolean isBack) {
        return codeOfflineRepository.getMetroOfflineSignData("-1", isBack);
    }

    /**
     * 获取地铁单乘吉次票签名祖册信息
     *
     * @return
     */
    public LiveData<ApiResponse<MetroCodeSignBean>> getMetroOfflineSingleSignDataJiCi(String strCodeInfo, boolean isBack) {
        return codeOfflineRepository.getMetroOfflineSignDataJiCi(strCodeInfo, isBack);
    }

    /**
     * 清除本地同行票缓存
     *
     * @param rakingSum
     */
    public void clearLocalPeerSignData(String rakingSum) {
        // This must receive the rakingSum used when fetching, or a different cache entry is
        // cleared.
        codeOfflineRepository.clearLocalSignData(rakingSum);
    }

    /**
     * 清除本地单乘票缓存
     */
    public void clearLocalSingleSignData() {
        // Clears the same "-1" entry that the single-ride fetch and sign calls use.
        codeOfflineRepository.clearLocalSignData("-1");
    }

    /**
     * 清除本地单乘吉次票缓存
     */
    public void clearLocalSingleSignDataJiCi(String strCodeInfo) {
        codeOfflineRepository.clearLocalSignData(strCodeInfo);
    }


    /**
     * 微信免密支付校验
     *
     * @return
     */
    public LiveData<ApiResponse<WxSupplementBean>> getWxSupplement(String orderNo) {
        return paymentRepository.getWxSupplement(orderNo);
    }

    /**
     * 获取用户钱包优惠券信息
     */
    public LiveData<ApiResponse<CodeWalletInfoBean>> getUserWalletDiscountInfo() {
        return paymentRepository.getUserWalletDiscountInfo();
    }

    /**
     * 校验单面拓展弹窗
     */
    public LiveData<ApiResponse<AppDialogInfo>> checkSingleSide() {
        // Requests the popup information with a fixed position argument of "2".
        return appPopularizeRepository.getAppPopularizeDialogInfo("2");
    }

    /**
     * 获取同行票列表
     */
    public LiveData<ApiResponse<PeerTicketPageBean>> getPeerTicketList() {
        return peerTicketRepository.getPeerTicketList();
    }

    /**
     * 更改同行票状态
     */
    public LiveData<ApiResponse<Object>> changePeerTicketState(String step, String sellNo) {
        // step and sellNo are passed unchanged to the peer-ticket repository.
        return peerTicketRepository.changePeerTicketState(step, sellNo);
    }

    /**
     * 启用新的同行票
     */
    public LiveData<ApiResponse<Object>> openNewPeerTicket() {
        return peerTicketRepository.openNewPeerTicket();
    }

    /**
     * 补贴出行
     */
    public LiveData<ApiResponse<SubsidiesPayInfoBean>> subsidiesOut(String flow_no, String settleType, String agm_type) {
        // The three arguments go to the subsidy repository in the same order.
        return subsidiesRepository.subsidiesOut(flow_no, settleType, agm_type);
    }

    /**
     * 查询招行传递状态码
     */
    public LiveData<ApiResponse<SubsidiesParamBean>> getCmbSubsidiesOrder() {
        return subsidiesRepository.getCmbSubsidiesOrder();
    }

    /**
     * 模式为"03"时清除本地NFC数据
     *
     * @param agmType 使用的模式
     */
    public void removeNfc(String agmType) {
        // Only an agmType equal to "03" clears the stored NFC data; any other value leaves it in
        // place.
        if (TextUtil.isEqualNotNull(agmType, "03")){
            PreferenceUtil.getInstance().removeNfc();
        }
    }

    /**
     * 更换使用的ApduService
     *
     * @param activity
     */
    public void startApduService(Activity activity) {
        //通过这种方法，只是获取是否支持nfc。
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // A null default adapter means the device has no NFC hardware, so only a toast is shown.
        if (adapter == null) {
            //不支持nfc
            ToastUtil.showText(context, R.string.tip_unsupport_nfc);
        } else {
            //支持nfc，但是开关没有打开
            if (!adapter.isEnabled()) {
                ToastUtil.showText(context, R.string.tip_open_nfc);
            }else{                                                   //支持nfc，开关已经打开
                // This branch is reached only when NFC is present and switched on, and
                // CardEmulation is then queried for the payment category.
                CardEmulation mCardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(activity));
                // Fixed component of this app's card service, which is the service made default
                // for payments.
                ComponentName componentName = new ComponentName("com.zentevio.qdmetro", "com.zentevio.qdmetro.service.NFCCardService");
                // If another app is the default payment service, the system prompt to change it is
                // opened with request code 0. If this service is already the default, only a debug
                // line is logged.
                if (!mCardEmulation.isDefaultServiceForCategory(componentName,
                        CardEmulation.CATEGORY_PAYMENT)) {
                    Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
                    intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
                    intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, componentName);
                    activity.startActivityForResult(intent, 0);
                } else {
                    LogUtil.d("servcie is running!");
                }
            }
        }
    }

    /**
     * 手机是否支持NFC功能
     *
     * @return
     */
    public boolean isNfcEnable() {
        // Returns true whenever an adapter exists, even when NFC is switched off, because
        // isEnabled is not checked here.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter != null) {
            return true;
        }
        return false;
    }

    /**
     * 判断缓存数据是否已处理
     * agmData 报文数据
     * code  制码数据
     */
    public boolean isCacheAgm(String agmData, String code) {
        // An empty or null code returns false at once. Worked example: code "00123456..." gives
        // the flag "00123456", which becomes "123456" after one leading "00" is removed and is
        // then padded to "000000123456". The two 12-character slices are agmData positions 28 to
        // 39 and 40 to 51, and each is XORed with the padded flag. The data counts as handled when
        // either result starts with the flag. StringUtils.substring does not throw on short input;
        // it returns a shorter or empty slice.
        if (!TextUtils.isEmpty(code)) {
            // 1.截取制码前8位（制卡标识）
            String codeFlag = StringUtils.substring(code, 0, 8);
            // 2.去除开头00（制卡标识）
            codeFlag = StringUtils.removeStart(codeFlag, "00");
            // 3.截取原始agmdata第18-52位
            String agmData18_34 = StringUtils.substring(agmData, 18, 52);
            // 4.截取agmdata18_52第10-22位数据（跟制卡标识解密，检测是否匹配）
            String agmDataCut1 = StringUtils.substring(agmData18_34, 10, 22);
            // 5.截取agmdata18_52第22-34位数据（跟制卡标识解密，检测是否匹配）
            String agmDataCut2 = StringUtils.substring(agmData18_34, 22, 34);
            // 6.agmdata18_52第10-22位数据解密
            String decrypt1 = MetroDataUtils.xor(agmDataCut1, leftPadString(codeFlag, 12));
            // 7.agmdata18_52第22-34位数据解密
            String decrypt2 = MetroDataUtils.xor(agmDataCut2, leftPadString(codeFlag, 12));
            // 8.判断是否匹配
            if (StringUtils.indexOf(decrypt1, codeFlag) == 0) {
                return true;
            }
            // The second slice is checked as well, so a match in either slice counts.
            if (StringUtils.indexOf(decrypt2, codeFlag) == 0) {
                return true;
            }
        }
        return false;
    }

    private String leftPadString(String code, int length) {
        // Pads on the left with '0' up to the given length; a longer string is returned unchanged.
        return StringUtils.leftPad(code, length, "0");
    }

    @Override
    protected void onCleared() {
        // Releases all seven repositories, so any repository added to this class needs a release
        // line here.
        super.onCleared();
        codeRepository.release();
        paymentRepository.release();
        ticketModeRepository.release();
        codeOfflineRepository.release();
        appPopularizeRepository.release();
        peerTicketRepository.release();
        // 补贴出行
        subsidiesRepository.release();
    }
}
