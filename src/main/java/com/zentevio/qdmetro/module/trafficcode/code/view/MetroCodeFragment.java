/*
 * Shows the user's metro or bus ride QR code inside a parent code-home fragment and keeps it
 * fresh, or shows a status page (login, payment, blacklist, Bluetooth, NFC, network) when no code
 * can be shown. initWorkFlow loads the payment list, or for peer tickets the peer ticket list and
 * then the payment list; paymentBeanObserver checks the account and calls getCode, whose LiveData
 * observers draw the code after switchStatusQrCodeUI. switchStatusQrCodeUI starts a CountTimer
 * that calls intervalCode every 4 s for metro or 120 s for bus, and in Bluetooth mode starts a BLE
 * scan whose results are sent to the server with the current code. The mode flags and several
 * static fields shared with other screens decide which request runs, and switchStatusErrorUI stops
 * timers and scanning for every status except loading. Offline codes cached as JSON under the
 * offlineKey preference can be shown when the network fails.
 */
package com.zentevio.qdmetro.module.trafficcode.code.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.OutOfflineCodeDialog;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.BusQrCodeBean;
import com.zentevio.qdmetro.bean.CodeWalletInfoBean;
import com.zentevio.qdmetro.bean.DiscountBean;
import com.zentevio.qdmetro.bean.HealthCodeStateBean;
import com.zentevio.qdmetro.bean.MetroCodeBean;
import com.zentevio.qdmetro.bean.MetroCodeSignBean;
import com.zentevio.qdmetro.bean.NotifyItpResultBean;
import com.zentevio.qdmetro.bean.PaymentBean;
import com.zentevio.qdmetro.bean.PeerTicketBean;
import com.zentevio.qdmetro.bean.PeerTicketPageBean;
import com.zentevio.qdmetro.bean.QrCodeBean;
import com.zentevio.qdmetro.bean.SubsidiesParamBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.bean.TicketModeBean;
import com.zentevio.qdmetro.bean.WxSupplementBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.TrafficTypeChangeEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.listener.OnBluetoothStateChangeListener;
import com.zentevio.qdmetro.module.buyticket.online.TicketListActivity;
import com.zentevio.qdmetro.module.common.function.BluetoothManager;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.QdMetroCodeHelper;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.settings.ticketmode.TicketModeActivity;
import com.zentevio.qdmetro.module.trafficcode.activity.OffLineChooseActivity;
import com.zentevio.qdmetro.module.trafficcode.activity.OffLineTicketOpenActivity;
import com.zentevio.qdmetro.module.trafficcode.autostation.SelfHelpStationActivity;
import com.zentevio.qdmetro.module.trafficcode.bean.OffLineBean;
import com.zentevio.qdmetro.module.trafficcode.code.logic.CodeHomeViewDelegate;
import com.zentevio.qdmetro.module.trafficcode.code.logic.CodeViewDelegate;
import com.zentevio.qdmetro.module.trafficcode.code.logic.offline.MetroCodeHelper;
import com.zentevio.qdmetro.module.trafficcode.crosshint.ScanProcessActivity;
import com.zentevio.qdmetro.module.trafficcode.crosshint.ScanSuccessActivity;
import com.zentevio.qdmetro.module.trafficcode.peer.PeerTicketHelper;
import com.zentevio.qdmetro.module.trafficcode.peer.PeerTicketListActivity;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.BusSubsidiesActivity;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.MetroSubsidiesActivity;
import com.zentevio.qdmetro.module.userwallet.trade.WalletChargeActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CacheUtils;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.CountTimer;
import com.zentevio.qdmetro.utils.MetroDataUtils;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.PayShowUtils;
import com.zentevio.qdmetro.utils.PayUtils;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;
import com.zentevio.qdmetro.utils.encoder.Hex;
import com.zentevio.qdmetro.widget.TicketChangeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnBluetoothStateChangeListener so initBle can register the fragment for adapter
 * on/off callbacks, which refetch or stop the metro code. Most state is per instance, but the
 * public static fields are read and written by other screens and by the scan activities' callers,
 * so they outlive any one fragment instance and are shared by all of them.
 */
public class MetroCodeFragment extends CodeBaseFragment implements OnBluetoothStateChangeListener {
    /**
     * Both intervals are in seconds and startCount multiplies by 1000, so a metro code is
     * refreshed every 4,000 ms and a bus code every 120,000 ms.
     */
    private static final int METRO_CODE_REFRESH_INTERVAL = 4;
    private static final int BUS_CODE_REFRESH_INTERVAL = 120;
    /**
     * Minimum gap in milliseconds between two accepted taps on the QR image, compared with
     * SystemClock.elapsedRealtime in the click listener set up in initListener.
     */
    private static final int FORCE_REFRESH_DURATION = 6 * 1000;
    /**
     * Set by paymentBeanObserver when the card type is 05 and counting-ticket info is present; it
     * selects the JiCi request variants in getCode and intervalCode, changes the confirm action of
     * the pay-type switch, and rules out the offline-code fallback in switchStatusErrorUI.
     */
    public static boolean isMetroTicketCounting;
    public static boolean isHasYuanGongJiCi;//是否有员工计次
    public static boolean isYuanGongJiCi;//是否是员工计次
    /**
     * Status text of the last single-ticket metro code. switchStatusQrCodeUI compares each new
     * status with it before overwriting it; it is reset to null after a counting-ticket switch or
     * a forced scan so the next code is handled as a change.
     */
    public static String curQrCodeStatus;
    /**
     * elapsedRealtime of the last accepted force refresh; starting at 0 lets the first tap through
     * once the device has been up for more than 6 s.
     */
    private long lastForceTime = 0;
    /**
     * Card number from the latest payment list, passed to the scan screens, the self-help station
     * screen and the counting-ticket offline requests.
     */
    public static String cardId;

    public static MetroCodeFragment getInstance() {
        return new MetroCodeFragment();
    }

    /**
     * ViewModel scoped to the parent fragment, so the ticket mode and code state posted through it
     * are seen by the parent and by other children sharing it.
     */
    private CodeHomeViewDelegate codeHomeViewDelegate;

    private TextView tvCodeHint;
    private TextView tvCardNo;
    private ImageView ivQrCode;
    private CodeStatusLayout codeStatusLayout;
    private View layoutPayContent;
    private View layoutPayContentSingle;
    private View layoutPayContentPeer;
    /**
     * Side length in pixels of the square QR image, set once in initView and passed to every
     * showQrCode call.
     */
    protected int qrCodeWidth;
    /**
     * Together these two flags pick the flow: metro single ticket, metro peer ticket
     * (isMetroTicketSingle false) or bus (isMetroMode false, the second flag then unused by the
     * request paths).
     */
    private boolean isMetroMode = true;
    private boolean isMetroTicketSingle = true;
    /**
     * True when the last payment list carried counting-ticket info; the pay-type row then opens
     * the switch dialog instead of payment management.
     */
    private boolean isHasActiveCountingTicket = false;
    private BluetoothManager bluetoothManager;
    private CountTimer countTimer;
    private CodeViewDelegate codeViewDelegate;
    /**
     * Pay channel of the default payment item. It picks the credit-question page, the wallet
     * discount text and the description strings, and is reset to empty when no default item
     * exists.
     */
    private String defaultAgreement = "";
    private String defaultPayChannelId;
    private HealthCodeStateBean healthCodeState;
    /**
     * Failed-order count from the payment list or a bus code reply, inserted into the gray-list
     * and blacklist tip texts.
     */
    private int failOrderCount;
    /**
     * Card number shown under single-ticket codes and on the NFC-ready page.
     */
    private String metroLogicNo;
    private TextView tvPayName;
    private TextView tvPayDesc;
    private TextView tvPeerName;
    private TextView tvPeerIcon;

    /**
     * Peer ticket picked by peerTicketObserver; its card number keys the peer sign and code
     * requests, and curPeerTicketIndex, its position in the server list, numbers the peer icon.
     */
    private PeerTicketBean curPeerTicket;
    private int curPeerTicketIndex;

    /**
     * Copied from the payment list; when true, single metro codes come from offline sign data
     * (metroOfflineSignDataResponse and its JiCi variant) instead of getMetroQrCode.
     */
    private boolean useOfflineCode; // 是否使用离线码
    /**
     * Last code drawn by the offline-sign code observers. While it is non-empty,
     * switchStatusErrorUIMetro keeps the code on screen for up to four minutes instead of showing
     * an error; hiding the page and the change2 methods clear it.
     */
    private String curSingleMetroCode;

    /**
     * Four-minute fallback timer started by switchStatusErrorUIMetro; null when not running.
     */
    private CountDownTimer offlineCountTimer;

    /**
     * Server message and link from the last failing reply; the wallet and CMB credit pages show
     * the message, and the YSF credit action opens the link.
     */
    private String exceptionMsgHint;
    private String exceptionLinkUrl;

    /**
     * True between initData and the first onResume, so that first resume does not start a second
     * load.
     */
    private boolean isFirstEnter;

    /**
     * True when the stored ticket mode is 03 in single metro mode; it suppresses the offline
     * fallback and makes changeAgmModeObserver switch back to mode 02.
     */
    private boolean isNfcMode;

    /**
     * Hex code currently on screen; each BLE scan result is sent with it, and notifyItpObserver
     * replaces it with the server's answer.
     */
    private String currentQrCode;

    /**
     * Used by subsidiesObserver to start the CMB subsidy payment.
     */
    private PayUtils payUtils;
    private TextView tv_qieHuan;
    private TextView tv_discount;
    private TextView tv_remainTimes;
    private View ll_type;
    private ImageView ivPay;
    private View ll_type_off;
    private View divider;
    private View layout_pay_type_off;

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_traffic_code_temp;
    }

    /**
     * Binds all views once the layout is inflated. The offline-row fields bound here are declared
     * further down next to the request codes.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCodeHint = view.findViewById(R.id.tv_code_hint);
        tvCardNo = view.findViewById(R.id.tv_card_no);
        ivQrCode = view.findViewById(R.id.iv_qr_code);
        codeStatusLayout = view.findViewById(R.id.status_layout);

        layoutPayContent = view.findViewById(R.id.layout_pay_type);
        layoutPayContentSingle = view.findViewById(R.id.layout_pay_type_single);
        ivPay = view.findViewById(R.id.iv_pay);
        tvPayName = view.findViewById(R.id.tv_pay_name);
        tvPayDesc = view.findViewById(R.id.tv_pay_desc);
        layoutPayContentPeer = view.findViewById(R.id.layout_pay_type_peer);
        tvPeerIcon = view.findViewById(R.id.tv_peer_icon);
        tvPeerName = view.findViewById(R.id.tv_peer_name);
        tv_discount = view.findViewById(R.id.tv_discount);
        ll_type = view.findViewById(R.id.ll_type);
        tv_qieHuan = view.findViewById(R.id.tv_qieHuan);
        tv_remainTimes = view.findViewById(R.id.tv_remainTimes);
        divider = view.findViewById(R.id.divider);


        layout_pay_type_off = view.findViewById(R.id.layout_pay_type_off);
        layout_pay_type_single_off = view.findViewById(R.id.layout_pay_type_single_off);
        ll_type_off = view.findViewById(R.id.ll_type_off);
        tv_pay_name_off = view.findViewById(R.id.tv_pay_name_off);

        // The QR image is a square of screen width minus dp2px(144); for example a 1080 px screen
        // where dp2px(144) yields 432 gives a 648 px code. The cast requires the image's parent to
        // be a LinearLayout.
        int qrCodeSize = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(144);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivQrCode.getLayoutParams();
        layoutParams.width = qrCodeSize;
        layoutParams.height = qrCodeSize;
        ivQrCode.setLayoutParams(layoutParams);
        qrCodeWidth = qrCodeSize;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtil.getScreenWidth(mContext);
        CommonUtil.dp2px(144);
    }

    /**
     * Unregisters the Bluetooth receiver, stops scanning at once (immediately true) and cancels
     * both timers so no callback touches views after they are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bluetoothManager != null) {
            bluetoothManager.unRegisterBluetoothReceiver();
        }
        stopScanLeDevices(true);
        stopCount();
        stopOfflineCount();
    }

    /**
     * Creates the two ViewModels, observes the agreement-mode change notice and restores the last
     * ticket type from preferences into the mode flags. The second switch then starts the first
     * load through switch2MetroLabel or switch2BusLabel, both of which run initWorkFlow when
     * logged in.
     */
    @Override
    public void initData() {
        super.initData();
        isFirstEnter = true;
        codeViewDelegate = ViewModelProviders.of(this).get(CodeViewDelegate.class);
        // getParentFragment() must return a fragment here; the ViewModel is shared with that
        // parent.
        codeHomeViewDelegate = ViewModelProviders.of(getParentFragment()).get(CodeHomeViewDelegate.class);
        payUtils = new PayUtils(getActivity());
        codeHomeViewDelegate.getNotifyAgmModeChangeObserver().observe(this, changeAgmModeObserver);
        // Falls back to the single-ticket type when nothing is stored; the couple type means metro
        // peer tickets and the bus type means bus mode.
        int type = PreferenceUtil.getInstance().getLocalMetroTicketType(Constants.LOCAL_METRO_TICKET_TYPE_SINGLE);
        switch (type) {
            case Constants.LOCAL_METRO_TICKET_TYPE_COUPLE:
                isMetroMode = true;
                isMetroTicketSingle = false;
                break;
            case Constants.LOCAL_METRO_TICKET_TYPE_BUS:
                isMetroMode = false;
                isMetroTicketSingle = false;
                break;
            default:
                isMetroMode = true;
                isMetroTicketSingle = true;
                break;
        }

        int type1 = PreferenceUtil.getInstance().getLocalMetroTicketType(Constants.LOCAL_METRO_TICKET_TYPE_SINGLE);
        // Only single and bus types send analytics. The couple type lands in the default branch,
        // and since switch2MetroLabel leaves isMetroTicketSingle alone, it still starts in peer
        // mode.
        switch (type1) {
            case Constants.LOCAL_METRO_TICKET_TYPE_SINGLE:
                MobClickUtil.qrCodeDefaultMetro(mContext);
                switch2MetroLabel();
                break;
            case Constants.LOCAL_METRO_TICKET_TYPE_BUS:
                MobClickUtil.qrCodeDefaultBus(mContext);
                switch2BusLabel();
                break;

            default:
                switch2MetroLabel();
                break;
        }
    }

    /**
     * 取消地铁灰名单标识，为true时代表用户取消了地铁灰名单限制
     */
    private boolean isCancelGrayListMetro = false;

    /**
     * 取消公交灰名单标识，为true时代表用户取消了公交灰名单限制
     */
    private boolean isCancelGrayListBus = false;


    /**
     * Later resumes reload only when the parent fragment is visible to the user
     * (isParentFragmentToUser from the base class); the first resume is skipped because initData
     * has already started the workflow.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstEnter && isParentFragmentToUser()) {
            onPageChange(false);
        }
        isFirstEnter = false;
    }

    /**
     * Pausing while visible stops scanning and timers through onPageChange(true), which also
     * clears curSingleMetroCode.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isParentFragmentToUser()) {
            onPageChange(true);
        }
    }

    /**
     * Called when the parent shows or hides this child; unlike onResume it does not check whether
     * the parent is visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onPageChange(hidden);
    }

    /**
     * Hiding stops the BLE scan, the refresh timer and the offline timer; showing reloads the
     * whole flow through initWorkFlow unless an offline screen has just returned.
     */
    private void onPageChange(boolean hidden) {
        if (hidden) {
            // With curSingleMetroCode cleared, a network error after returning shows the error
            // page instead of keeping the old code on screen through the offline countdown.
            curSingleMetroCode = null;
            stopScanLeDevices(false);
            stopCount();
            Log.e("xxxx","隐藏");
            stopOfflineCount();
        } else {
            Log.e("xxxx","打开");
            // isJumpOffLineFun is set before an offline screen is started for result.
            // onActivityResult runs before onResume, so returning here keeps the offline code it
            // just drew instead of reloading the online flow; the flag is cleared so the next show
            // reloads normally.
            if (isJumpOffLineFun) {
                Log.e("xxxx","从离线码功能返回");
                isJumpOffLineFun = false;
                return;
            }
            // Any offline code still visible is dropped by the reload, with a toast telling the
            // user.
            if (layout_pay_type_off.getVisibility() == View.VISIBLE) {
                ToastUtil.show(mContext,"离线码功能已退出");
            }
            layout_pay_type_off.setVisibility(View.GONE);
            initWorkFlow();
        }

    }

    // 切换地铁码
    public void switch2MetroLabel() {
        // Posts the type change to EventBus subscribers, updates the base class traffic type and
        // the status layout section, and asks the parent to restyle. isMetroTicketSingle is left
        // unchanged, so a peer selection survives; change2Metro forces single instead.
        EventBus.getDefault().post(new TrafficTypeChangeEvent(TrafficTypeChangeEvent.TrafficType.TYPE_METRO));
        setTrafficType(Constants.LOCAL_CARD_TYPE_METRO_QRCODE);
        isMetroMode = true;
        codeStatusLayout.setMetroSection(true);
        if (getParentFragment() != null && getParentFragment() instanceof CodeHomeFragment) {
            ((CodeHomeFragment) getParentFragment()).switchUiQdMetro();
        }
        if (Global.isLogin()) {
            MobClickUtil.homeMetroQrCode(mContext);
            initWorkFlow();
        } else {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    // 切换巴士码
    public void switch2BusLabel() {
        // Same sequence as switch2MetroLabel for bus. isMetroTicketSingle is not touched, and
        // initWorkFlow and getCode ignore it in bus mode.
        EventBus.getDefault().post(new TrafficTypeChangeEvent(TrafficTypeChangeEvent.TrafficType.TYPE_BUS));
        setTrafficType(Constants.LOCAL_CARD_TYPE_BUS_QRCODE);
        isMetroMode = false;
        codeStatusLayout.setMetroSection(false);
        if (getParentFragment() != null && getParentFragment() instanceof CodeHomeFragment) {
            ((CodeHomeFragment) getParentFragment()).switchUiQdBus();
        }
        if (Global.isLogin()) {
            MobClickUtil.homeBusQrCode(mContext);
            initWorkFlow();
        } else {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    // 切换地铁码
    public void change2Metro() {
        // Clears curSingleMetroCode first so a later network error shows the error page instead of
        // an old code, hides the offline row and forces single-ticket metro mode before reloading.
        // Unlike change2Bus and change2Pee it shows no toast when an offline code was visible.
        curSingleMetroCode = null;
        layout_pay_type_off.setVisibility(View.GONE);
        EventBus.getDefault().post(new TrafficTypeChangeEvent(TrafficTypeChangeEvent.TrafficType.TYPE_METRO));
        setTrafficType(Constants.LOCAL_CARD_TYPE_METRO_QRCODE);
        isMetroMode = true;
        isMetroTicketSingle = true;
        codeStatusLayout.setMetroSection(true);
        if (getParentFragment() != null && getParentFragment() instanceof CodeHomeFragment) {
            ((CodeHomeFragment) getParentFragment()).switchUiQdMetro();
        }
        if (Global.isLogin()) {
            MobClickUtil.homeMetroQrCode(mContext);
            initWorkFlow();
        } else {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    // 切换巴士码
    public void change2Bus() {
        // Shows the exit toast only if the offline row was visible, then clears the offline state
        // and reloads in bus mode.
        if (layout_pay_type_off.getVisibility() == View.VISIBLE) {
            ToastUtil.show(mContext,"离线码功能已退出");
        }
        curSingleMetroCode = null;
        layout_pay_type_off.setVisibility(View.GONE);
        EventBus.getDefault().post(new TrafficTypeChangeEvent(TrafficTypeChangeEvent.TrafficType.TYPE_BUS));
        setTrafficType(Constants.LOCAL_CARD_TYPE_BUS_QRCODE);
        isMetroMode = false;
        isMetroTicketSingle = false;
        codeStatusLayout.setMetroSection(false);
        if (getParentFragment() != null && getParentFragment() instanceof CodeHomeFragment) {
            ((CodeHomeFragment) getParentFragment()).switchUiQdBus();
        }
        if (Global.isLogin()) {
            MobClickUtil.homeBusQrCode(mContext);
            initWorkFlow();
        } else {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    // 切换同行人
    public void change2Pee() {
        // Peer mode is metro with isMetroTicketSingle false, so initWorkFlow loads the peer ticket
        // list before the payment list.
        if (layout_pay_type_off.getVisibility() == View.VISIBLE) {
            ToastUtil.show(mContext,"离线码功能已退出");
        }
        curSingleMetroCode = null;
        layout_pay_type_off.setVisibility(View.GONE);
        EventBus.getDefault().post(new TrafficTypeChangeEvent(TrafficTypeChangeEvent.TrafficType.TYPE_METRO));
        setTrafficType(Constants.LOCAL_CARD_TYPE_METRO_QRCODE);
        isMetroMode = true;
        isMetroTicketSingle = false;
        codeStatusLayout.setMetroSection(true);
        if (getParentFragment() != null && getParentFragment() instanceof CodeHomeFragment) {
            ((CodeHomeFragment) getParentFragment()).switchUiQdMetro();
        }
        if (Global.isLogin()) {
            MobClickUtil.homeMetroQrCode(mContext);
            initWorkFlow();
        } else {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    /**
     * 设置电子票种类
     */
    public void switchMetroTicketType(int type) {
        // Type 1 selects peer tickets and every other value selects single tickets; isMetroMode is
        // not changed, so calling this in bus mode only affects a later switch to metro.
        switch (type) {
            case 1:
                isMetroTicketSingle = false;
                break;
            default:
                isMetroTicketSingle = true;
                break;
        }
        if (Global.isLogin()) {
            initWorkFlow();
        } else {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    /**
     * Starts a full reload: shows the loading page and requests the payment list, or the peer
     * ticket list in peer mode. For single metro tickets it reads the stored ticket mode (02 when
     * unset), derives isNfcMode and publishes the mode to the parent; peer, bus and logged-out
     * cases publish -1 for both mode and code state.
     */
    private void initWorkFlow() {
        if (Global.isLogin()) {
            switchStatusErrorUI(STATUS_LOADING);
            if (isMetroMode) {
                if (isMetroTicketSingle) {
                    // paymentBeanObserver continues the flow and calls getCode only after every
                    // account check passes.
                    codeViewDelegate.getMetroPaymentList().observe(this, paymentBeanObserver);
                } else {
                    // peerTicketObserver picks a ticket and then requests the metro payment list
                    // itself.
                    codeViewDelegate.getPeerTicketList().observe(this, peerTicketObserver);
                }
            } else {
                codeViewDelegate.getBusPaymentList().observe(this, paymentBeanObserver);
            }
            if (isMetroMode && isMetroTicketSingle) {
                String defaultTicketMode = PreferenceUtil.getInstance().getTicketMode("02");
                if (isMetroMode && TextUtil.isEqualNotNull(defaultTicketMode, "03")) {
                    isNfcMode = true;
                } else {
                    isNfcMode = false;
                }

                codeHomeViewDelegate.notifyAgmModeStatus(defaultTicketMode);

                // In NFC mode no QR status is published, so the parent gets -1 as code state.
                if (isNfcMode) {
                    codeHomeViewDelegate.notifyCodeStateLiveData("-1");
                }

                // Runs for single metro tickets only, and at most once per day of uptime (see
                // checkSingleSide).
                checkSingleSide();
            } else {
                codeHomeViewDelegate.notifyAgmModeStatus("-1");
                codeHomeViewDelegate.notifyCodeStateLiveData("-1");
            }
        } else {
            codeHomeViewDelegate.notifyAgmModeStatus("-1");
            codeHomeViewDelegate.notifyCodeStateLiveData("-1");
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        }
    }

    /**
     * Requests a fresh code for the current mode. isForce is passed to the sign-data and online
     * code requests; showLoading chooses between showing and hiding the progress dialog. The
     * refresh timer is cancelled first, and switchStatusQrCodeUI restarts it once a code arrives.
     */
    private void getCode(boolean isForce, boolean showLoading) {
        stopCount();
        if (isMetroMode) {
            // Ticket mode 02 is the Bluetooth path: initBle runs on first use, and with Bluetooth
            // off the BLE error page is shown and no request is made.
            if (TextUtil.isEqualNotNull(getMetroTicketMode(), "02")) {
                if (bluetoothManager == null) initBle();
                if (!bluetoothManager.isBluetoothOpen()) {
                    switchStatusErrorUI(STATUS_BLE_UNABLE);
                    return;
                }
                if (showLoading) {
                    ProgressDialog.show(mContext);
                } else {
                    ProgressDialog.hide();
                }
                if (isMetroTicketSingle) {
                    //单人票
                    if (useOfflineCode) {
                        // With offline codes, sign data is fetched first and its observer then
                        // asks for the code; counting tickets use the JiCi variants keyed by
                        // cardId. Without offline codes the code is fetched directly with the
                        // default agreement.
                        if (isMetroTicketCounting) {
                            boolean forceUpdate = isForce;
                            codeViewDelegate.getMetroOfflineSingleSignDataJiCi(cardId,forceUpdate).observe(this, metroOfflineSignDataJiCiResponse);
                        } else {
                            boolean forceUpdate = isForce;
                            codeViewDelegate.getMetroOfflineSingleSignData(forceUpdate).observe(this, metroOfflineSignDataResponse);
                        }
                    } else {
                        codeViewDelegate.getMetroQrCode(defaultAgreement,isForce).observe(this, metroQrCodeResponse);
                    }
                } else {
                    //同行人
                    if (curPeerTicket != null) {
                        // Peer sign data is keyed by the peer card number; with no current peer
                        // ticket nothing is requested.
                        String logicNo = curPeerTicket.getMetroCardNum();
                        boolean forceUpdate = isForce;
                        codeViewDelegate.getMetroOfflinePeerSignData(logicNo, forceUpdate).observe(this, metroOfflineSignDataResponse);
                    }
                }
            } else if (TextUtil.isEqualNotNull(getMetroTicketMode(), "03")) {
                // Ticket mode 03 is the NFC path and draws no QR code. If no NFC ticket is stored
                // yet, the server mode is switched to 03 first and changeNfcModeObserver then
                // calls switchNfc; peer tickets get their own NFC error page.
                if (isMetroTicketSingle) {
                    if (TextUtils.isEmpty(PreferenceUtil.getInstance().getTicketNfc())) {
                        ProgressDialog.show(mContext);
                        codeViewDelegate.changeTicketMode("03").observe(this, changeNfcModeObserver);
                    } else {
                        switchNfc();
                    }
                } else {
                    switchStatusErrorUI(STATUS_PEER_NFC_ERROR);
                }
            }
        } else {
            // Bus mode never offers the counting-ticket switch button.
            tv_qieHuan.setVisibility(View.GONE);
            if (showLoading) {
                ProgressDialog.show(mContext);
            } else {
                ProgressDialog.hide();
            }
            codeViewDelegate.getBusQrCode().observe(this, busFetchQrCodeResponse);
        }
    }


    /**
     * 定时的
     */
    private void intervalCode() {
        // Timer tick handler. It routes like getCode but shows no progress dialog and never
        // forces, and in offline mode asks straight for code data from the sign data already held
        // instead of fetching sign data again. In ticket mode 03, or any other metro mode but 02,
        // a tick requests nothing.
        if (isMetroMode) {
            if (TextUtil.isEqualNotNull(getMetroTicketMode(), "02")) {
                if (bluetoothManager == null) initBle();
                // Bluetooth turned off between ticks shows the BLE page, and switchStatusErrorUI
                // then stops this timer.
                if (!bluetoothManager.isBluetoothOpen()) {
                    switchStatusErrorUI(STATUS_BLE_UNABLE);
                } else {
                    if (isMetroTicketSingle) {
                        //单人票
                        if (useOfflineCode) {
                            if (isMetroTicketCounting) {
                                codeViewDelegate.getMetroOfflineSingleCodeDataJiCi(cardId).observe(this, metroNewQrCodeResponseJiCi);
                            } else {
                                codeViewDelegate.getMetroOfflineSingleCodeData().observe(this, metroNewQrCodeResponse);
                            }
                        } else {
                            codeViewDelegate.getMetroQrCode(defaultAgreement,false).observe(this, metroQrCodeResponse);
                        }
                    } else {
                        //同行人
                        if (curPeerTicket != null) {
                            String logicNo = curPeerTicket.getMetroCardNum();
                            codeViewDelegate.getMetroOfflinePeerCodeData(logicNo).observe(this, metroNewQrCodeResponse);
                        }
                    }
                }
            }
        } else {
            codeViewDelegate.getBusQrCode().observe(this, busFetchQrCodeResponse);
        }
    }

    /**
     * 检测是否是单边车站
     */
    private void checkSingleSide() {
        // The stored time comes from SystemClock.elapsedRealtime, which restarts at 0 on boot.
        // After a reboot the difference can be negative, and the check then runs at once.
        long lastTimeSinceBoot = PreferenceUtil.getInstance().getLastSingleSideCheckTime();
        long sinceLastCheck = SystemClock.elapsedRealtime() - lastTimeSinceBoot;
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, so the check repeats only a day of uptime after
        // the last successful one. checkSingleSideObserver stores the time only on success, so a
        // failed check is retried on the next load; the observer is bound to the activity's
        // lifecycle, not the fragment's.
        if (sinceLastCheck < 0 || sinceLastCheck >= 24 * 60 * 60 * 1000) {
            codeViewDelegate.checkSingleSide().observe(getActivity(), checkSingleSideObserver);
        }
    }

    //支付渠道优惠信息
    private void discountInfo(String opCode, String paymentChannel) {
        // Loads the discount title and content for a pay channel and shows them in a popup; the
        // discount tag passes opCode 1. A failure only hides the progress dialog.
        ProgressDialog.show(mContext);
        NetRequestUtil.discountInfo(opCode, paymentChannel, new BaseObserver<BaseResult<DiscountBean>>() {
            @Override
            public void onSuccess(BaseResult<DiscountBean> discountBeanBaseResult) {
                ProgressDialog.hide();
                if (discountBeanBaseResult != null && discountBeanBaseResult.getData() != null) {
                    DiscountBean discountBean = discountBeanBaseResult.getData();
                    showDiscountPop(mContext, discountBean.getTitle(), discountBean.getContent());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
            }
        });
    }

    /**
     * One-button popup; taps outside do not close it, the back key and the confirm button do.
     */
    private void showDiscountPop(Context context, String title, String content) {
        PopupWindow dialog = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_code_pay_sign, null);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_title.setText(title);
        tv_des.setText(content);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(view).init();
        dialog.setTouch2Dismiss(false);
        dialog.setKeyBackCancelable(true);
        dialog.show();
    }

    /**
     * Fetches the offline code bundle and stores it as JSON under offlineKey, replacing the
     * previous bundle; switchStatusErrorUI, the offline-code action and initOffLineCode read it
     * back. A failed request leaves the old cache in place. It is called on each entry/exit change
     * and each successful offline sign reply for single tickets.
     */
    private void getPreData(){
        Log.e("xxxx","请求离线码并缓存");
        NetRequestUtil.getPreData(new BaseObserver<BaseResult<OffLineBean>>() {
            @Override
            public void onSuccess(BaseResult<OffLineBean> offLineBeanBaseResult) {
                if (offLineBeanBaseResult != null && offLineBeanBaseResult.getData() != null) {
                    OffLineBean data = offLineBeanBaseResult.getData();
                    Gson gson = new Gson();
                    String string = gson.toJson(data);
                    SharedPreferencesUtils.setParam(mContext,"offlineKey",string);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    /**
     * Maps a server result code to a status page: 8102 wallet balance, 8005 blacklist for the
     * current mode, 8110 a credit page chosen by the default agreement, 7005 no default payment,
     * 8006 bus gray list, 8011 and 9999 unsigned payment, 8101 wallet status, anything else the
     * network error page. Callers set exceptionMsgHint first because some of these pages display
     * it.
     */
    private void handleQrCodeResponseError(String retCode) {
        if (TextUtils.isEmpty(retCode))
            switchStatusErrorUI(STATUS_NETWORK_ERROR);
        switch (retCode) {
            case "8102":
                switchStatusErrorUI(STATUS_WALLET_NO_MONEY);
                break;
            case "8005":
                if (isMetroMode) {
                    switchStatusErrorUI(STATUS_BLACK_LIST_METRO);
                } else {
                    switchStatusErrorUI(STATUS_BLACK_LIST_BUS);
                }
                break;
            case "8110":
                // Same agreement-to-page rule as the credit branch of paymentBeanObserver (07, 04,
                // 0601, then the generic page), so both paths show matching pages.
                if (TextUtil.isEqualNotNull(defaultAgreement, "07")) {
                    switchStatusErrorUI(STATUS_CREDIT_QUESTION_YSF);
                } else if (TextUtil.isEqualNotNull(defaultAgreement, "04")) {
                    switchStatusErrorUI(STATUS_CREDIT_QUESTION_WX);
                } else if (TextUtil.isEqualNotNull(defaultAgreement, "0601")) {
                    switchStatusErrorUI(STATUS_CREDIT_QUESTION_CMB);
                } else {
                    switchStatusErrorUI(STATUS_CREDIT_QUESTION);
                }
                break;
            case "7005":
                switchStatusErrorUI(STATUS_NO_DEFAULT_PAY);
                break;
            case "8006":
                switchStatusErrorUI(STATUS_GRAY_LIST_BUS);
                break;
            case "8011":
            case "9999":
                switchStatusErrorUI(STATUS_UNSIGNED_PAY);
                break;

            case "8101":
                switchStatusErrorUI(STATUS_WALLET_STATUS_ERROR);
                break;
            default:
                switchStatusErrorUI(STATUS_NETWORK_ERROR);
                break;
        }
    }

    /**
     * 显示二维码界面
     */
    public void switchStatusQrCodeUI(final int qrCodeType, String qrCodeStatus) {
        // Shows the code area and hides the status layout, takes the health-code state from the
        // parent for later showQrCode calls, sets the card-number line, and for metro codes reacts
        // to entry and exit changes before recording the new status. It does not draw the code;
        // each caller calls showQrCode right after it.
        ivQrCode.setVisibility(View.VISIBLE);
        tvCodeHint.setVisibility(View.VISIBLE);
        layoutPayContent.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        if (getParentFragment() != null && getParentFragment() instanceof CodeHomeFragment) {
            healthCodeState = ((CodeHomeFragment) getParentFragment()).getHealthCodeState();
        }
        if (isMetroMode) {
            if (isMetroTicketSingle) {
                // Single tickets show the account card number, peer tickets the peer card number,
                // bus codes none; an empty number hides the line.
                if (!TextUtils.isEmpty(metroLogicNo)) {
                    tvCardNo.setVisibility(View.VISIBLE);
                    tvCardNo.setText(MetroCodeHelper.getFormatLogicNo(metroLogicNo));
                } else {
                    tvCardNo.setVisibility(View.GONE);
                }
            } else {
                if (curPeerTicket != null && !TextUtils.isEmpty(curPeerTicket.getMetroCardNum())) {
                    tvCardNo.setVisibility(View.VISIBLE);
                    tvCardNo.setText(MetroCodeHelper.getFormatLogicNo(curPeerTicket.getMetroCardNum()));
                } else {
                    tvCardNo.setVisibility(View.GONE);
                }
            }
        } else {
            tvCardNo.setVisibility(View.GONE);
        }
        codeStatusLayout.setVisibility(View.GONE);
        if (qrCodeType == STATUS_METRO_CODE) {
            //设置二维码
            if (TextUtil.isEqualNotNull(qrCodeStatus, "进站码")) {
                tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro_in));
                //如果获取到进站码且状态不是进站码，则跳到进站界面
                if (isMetroTicketSingle) {
                    // A move to the entry code opens ScanSuccessActivity and refreshes the offline
                    // cache. The comparison uses curQrCodeStatus before it is overwritten further
                    // down, which is why that assignment comes after these checks.
                    if (TextUtil.isNotEqualNotNull(curQrCodeStatus, "进站码")) {
                        ScanSuccessActivity.start((Activity) mContext,true,cardId);
                        if (isMetroTicketSingle) {
                            getPreData();
                        }
                    }
                }

            } else if (TextUtil.isEqualNotNull(qrCodeStatus, "出站码")) {
                tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro_out));
                //如果获取到出站码且状态不是出站码，则跳到扫出站码界面
                if (isMetroTicketSingle) {
                    // A move to the exit code opens ScanProcessActivity with the same cache
                    // refresh.
                    if (TextUtil.isNotEqualNotNull(curQrCodeStatus, "出站码")) {
                        ScanProcessActivity.start((Activity) mContext,true,cardId);
                        if (isMetroTicketSingle) {
                            getPreData();
                        }
                    }
                }
            } else {
                tvCodeHint.setText(R.string.txt_code_scan_metro);
            }
            // The BLE scan and the 4 s timer start only on entering the metro-code state, so each
            // refresh does not restart them. The null check below restarts a timer that getCode's
            // stopCount removed while the state stayed the same.
            if (curStatus != STATUS_METRO_CODE)
            {
                startScanLeDevices();
                startCount(METRO_CODE_REFRESH_INTERVAL);
            }
            if (countTimer == null) startCount(METRO_CODE_REFRESH_INTERVAL);

            // Only single tickets track and publish the status; peer codes publish -1 to the
            // parent.
            if (isMetroTicketSingle) {
                curQrCodeStatus = qrCodeStatus;
            }
            if (isMetroTicketSingle) {
                codeHomeViewDelegate.notifyCodeStateLiveData(qrCodeStatus);
            } else {
                codeHomeViewDelegate.notifyCodeStateLiveData("-1");
            }
        } else if (qrCodeType == STATUS_BUS_CODE) {
            tvCodeHint.setText(R.string.txt_code_scan_bus);
            // Entering the bus-code state stops any BLE scan and refreshes every 120 s; the null
            // check again restarts a timer that getCode removed.
            if (curStatus != STATUS_BUS_CODE) {
                stopScanLeDevices(false);
                startCount(BUS_CODE_REFRESH_INTERVAL);
            }
            if (countTimer == null) startCount(BUS_CODE_REFRESH_INTERVAL);
        }
        // Recorded last so the checks above compare against the previous state.
        curStatus = qrCodeType;
    }

    /**
     * Fallback timer of 4 * 60 * 1000 = 240,000 ms with 1 s ticks that only log; when it ends the
     * network error page replaces the stale code. It does nothing if a timer already runs, so
     * repeated errors do not extend the four minutes.
     */
    private void startOfflineCount() {
        if (offlineCountTimer == null) {
            offlineCountTimer = new CountDownTimer(4 * 60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    Log.e("xxxx","l==    " + l / 1000);
                }

                @Override
                public void onFinish() {
                    Log.e("xxxx","onFinish");
                    offlineCountTimer.cancel();
                    switchStatusErrorUI(STATUS_NETWORK_ERROR);
                }
            }.start();
        }
    }


    /**
     * Nulls the field so the next startOfflineCount creates a new timer.
     */
    private void stopOfflineCount() {
        if (offlineCountTimer != null) {
            offlineCountTimer.cancel();
            offlineCountTimer = null;
        }
    }

    /**
     * Shows a status page in place of the code. curStatus records the status as passed in, before
     * the peer and offline remapping below. Every status except loading stops the BLE scan and
     * both timers, so a periodic refresh never overwrites an error page.
     */
    public void switchStatusErrorUI(int status) {
        if (status == STATUS_LOGIN_OUT) {
            if (CodeHomeFragment.instance != null) {
                CodeHomeFragment.instance.showSwitc();
            }
        }
        layout_pay_type_off.setVisibility(View.GONE);
        this.curStatus = status;
        ivQrCode.setVisibility(View.GONE);
        tvCodeHint.setVisibility(View.GONE);
        layoutPayContent.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        tvCardNo.setVisibility(View.GONE);
        codeStatusLayout.setVisibility(View.VISIBLE);

        // A network error in peer mode becomes the peer-ticket error page, whose buttons retry or
        // open the peer list. This runs before the offline check, so peer mode never gets the
        // offline option.
        if (status == STATUS_NETWORK_ERROR && isMetroMode && !isMetroTicketSingle) {
            status = STATUS_PEER_TICKET_ERROR;
        }

        // jiCiMode 1 is stored while counting mode is in use; like isMetroTicketCounting it rules
        // out the offline fallback.
        String jiCiMode = (String) SharedPreferencesUtils.getParam(mContext, "jiCiMode", "");

        try {
            Gson gson = new Gson();
            String offLineStr = (String) SharedPreferencesUtils.getParam(mContext, "offlineKey", "");
            if (!TextUtils.isEmpty(offLineStr)) {
                OffLineBean offLineBean = gson.fromJson(offLineStr, OffLineBean.class);
                // A network error becomes STATUS_NETWORK_ERROR_MIANMI, the page that offers the
                // cached offline code, only outside NFC mode, for single non-counting tickets, and
                // only when the cache holds code1 or code2. A cache that fails to parse is caught
                // and the plain error page stays.
                if (status == STATUS_NETWORK_ERROR && !isNfcMode) {
                    if (isMetroTicketSingle) {
                        if (!isMetroTicketCounting && !"1".equals(jiCiMode)) {
                            if (offLineBean != null && (!TextUtils.isEmpty(offLineBean.getCode1()) || !TextUtils.isEmpty(offLineBean.getCode2()))) {
                                status = STATUS_NETWORK_ERROR_MIANMI;
                            }

                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        codeStatusLayout.switchStatus(status);
        //不是初始化和登录界面，停止所有网络请求和计时器
        if (status != STATUS_LOADING) {
            stopScanLeDevices(false);
            stopCount();
            stopOfflineCount();
        }
        // Fills in texts for the pages that need a count or server message.
        switch (status) {
            case STATUS_BLACK_LIST_METRO:
            case STATUS_GRAY_LIST_METRO:
                String metroGray = "";
                // A count of exactly 1 uses the singular string and any other value, 0 included,
                // the plural one; for example 3 gives txt_gray_list_more with 3 inserted.
                if (failOrderCount == 1) {
                    metroGray = getResources().getString(R.string.txt_gray_list, "" + failOrderCount);
                } else {
                    metroGray = getResources().getString(R.string.txt_gray_list_more, "" + failOrderCount);
                }
                codeStatusLayout.setTipText(metroGray);
                break;
            case STATUS_BLACK_LIST_BUS:
            case STATUS_GRAY_LIST_BUS:
                String busGray = "";
                if (failOrderCount == 1) {
                    busGray = getResources().getString(R.string.txt_gray_list_bus, "" + failOrderCount);
                } else {
                    busGray = getResources().getString(R.string.txt_gray_list_bus_more, "" + failOrderCount);
                }
                codeStatusLayout.setTipText(busGray);
                break;
            case STATUS_CREDIT_QUESTION:
            case STATUS_CREDIT_QUESTION_YSF:
            case STATUS_CREDIT_QUESTION_WX:
                // Both credit texts insert the description of the default agreement.
                String moneyCredit = getString(R.string.txt_credit_question, getPaymentDesc(defaultAgreement));
                String msgCredit = getString(R.string.txt_credit_question_tip, getPaymentDesc(defaultAgreement));
                codeStatusLayout.setTipText(moneyCredit);
                codeStatusLayout.setTipRemindText(msgCredit);
                break;
            case STATUS_CREDIT_QUESTION_CMB:
                String creditQuestion = getString(R.string.txt_credit_question, getPaymentDesc(defaultAgreement));
                codeStatusLayout.setTipText(creditQuestion);
                codeStatusLayout.setTipRemindText(exceptionMsgHint == null ? "" : exceptionMsgHint);
                break;
            case STATUS_WALLET_NO_MONEY:
                codeStatusLayout.setTipText(exceptionMsgHint == null ? "" : exceptionMsgHint);
                break;
            case STATUS_NFC_OK:
                codeStatusLayout.setNfcCardNo(MetroCodeHelper.getFormatLogicNo(metroLogicNo));
                break;
            default:
                break;
        }
    }

    /**
     * Wires the status-page buttons, tap-to-refresh on the code and the pay-type rows.
     * onOperationClick maps each status to the screen or request that resolves it;
     * onOperationCancel handles the secondary button.
     */
    @Override
    public void initListener() {
        super.initListener();
        codeStatusLayout.setOnOperationClickListener(new CodeStatusLayout.OnOperationClickListener() {
            @Override
            public void onOperationClick(int operation, boolean autoPayStatus) {
                switch (operation) {
                    case STATUS_NFC_ERROR:
                    case STATUS_PEER_NFC_ERROR:
                        TicketModeActivity.start((Activity) mContext);
                        break;
                    case STATUS_LOGIN_OUT:
                        NewLoginActivity.start((Activity) mContext);
                        break;
                    case STATUS_BLACK_LIST_METRO:
                        MobClickUtil.qrcodeMetroBlackList(mContext);
                        MetroSubsidiesActivity.start((Activity) mContext, getMetroTicketMode());
                        break;
                    case STATUS_UNSIGNED_PAY:
                    case STATUS_NO_DEFAULT_PAY:
                        showPaymentListDialog();
                        break;
                    case STATUS_BLE_UNABLE:
                        openBle();
                        break;
                    case STATUS_NETWORK_ERROR:
                    case STATUS_NETWORK_ERROR_MIANMI:
                    case STATUS_INTERFACE_REQUEST_FAIL:
                        // Network-type pages retry the whole flow only when a network is reported
                        // available; otherwise only a toast is shown.
                        if (CommonUtil.isNetworkAvailable(mContext)) {
                            initWorkFlow();
                        } else {
                            ToastUtil.show(mContext, "网络不可用，请检查网路");
                        }
                        break;
                    case STATUS_NFC_OK:
                        WebActivityStartConstructor.start(getActivity(), WebPageType.WEB_NFC_CONTENT_INTRODUCE);
                        break;
                    case STATUS_GRAY_LIST_METRO:
                        MobClickUtil.qrcodeMetroGreyList(mContext);
                        MetroSubsidiesActivity.start((Activity) mContext, getMetroTicketMode());
                        break;
                    case STATUS_CREDIT_QUESTION:
                        showPaymentListDialog();
                        break;
                    case STATUS_BLACK_LIST_BUS:
                        MobClickUtil.qrcodeBusBlackList(mContext);
                        BusSubsidiesActivity.start((Activity) mContext);
                        break;
                    case STATUS_WALLET_STATUS_ERROR:
                        showPaymentListDialog();
                        break;
                    case STATUS_GRAY_LIST_BUS:
                        MobClickUtil.qrcodeBusGreyList(mContext);
                        BusSubsidiesActivity.start((Activity) mContext);
                        break;
                    case STATUS_WALLET_NO_MONEY:
                        MobClickUtil.qrcodeWalletCharge(mContext);
                        WalletChargeActivity.start((Activity) mContext);
                        break;
                    case STATUS_CREDIT_QUESTION_YSF:
                        MobClickUtil.ysfCreditHandle(mContext);
                        if (!TextUtils.isEmpty(exceptionLinkUrl)) {
                            CommonUtil.startWeb((Activity) mContext, exceptionLinkUrl);
                        }
                        break;
                    case STATUS_ALIPAY_LOGOUT:
                        CommonUtil.call(mContext, PreferenceUtil.getInstance().getConsumerServicePhone());
                        break;
                    case STATUS_CREDIT_QUESTION_WX:
                        ProgressDialog.show(mContext);
                        // WeChat credit problem: wxSupplementObserver opens the mini-program
                        // described by the reply.
                        codeViewDelegate.getWxSupplement(defaultPayChannelId).observe(MetroCodeFragment.this, wxSupplementObserver);
                        break;
                    case STATUS_PEER_TICKET_EMPTY:
                        PeerTicketListActivity.start((Activity) mContext);
                        break;
                    case STATUS_PEER_TICKET_ERROR:
                        initWorkFlow();
                        break;
                    case STATUS_CREDIT_QUESTION_CMB:
                        ProgressDialog.show(mContext);
                        // CMB credit problem starts a chain: cmbSubsidiesOrderObserver, then
                        // subsidiesOut, then subsidiesObserver starts the payment.
                        codeViewDelegate.getCmbSubsidiesOrder().observe(MetroCodeFragment.this, cmbSubsidiesOrderObserver);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOperationCancel(int operation, boolean autoPayStatus) {

                switch (operation) {
                    case STATUS_GRAY_LIST_METRO:
                        // Choosing to continue sets the cancel flag, so the next
                        // paymentBeanObserver pass skips the gray-list page. This class never sets
                        // either flag back to false.
                        isCancelGrayListMetro = true;
                        initWorkFlow();
                        break;
                    case STATUS_CREDIT_QUESTION:
                        CommonUtil.call(mContext, PreferenceUtil.getInstance().getConsumerServicePhone());
                        break;
                    case STATUS_WALLET_STATUS_ERROR:
                        CommonUtil.call(mContext, PreferenceUtil.getInstance().getConsumerServicePhone());
                        break;
                    case STATUS_GRAY_LIST_BUS:
                        // For bus the flag also lets busFetchQrCodeResponse show the code when the
                        // reply is 8006.
                        isCancelGrayListBus = true;
                        initWorkFlow();
                        break;
                    case STATUS_PEER_TICKET_ERROR:
                        PeerTicketListActivity.start((Activity) mContext);
                        break;
                    case STATUS_CREDIT_QUESTION_CMB:
                        showPaymentListDialog();
                        break;
                    case STATUS_WALLET_NO_MONEY:
                        showPaymentListDialog();
                        break;
                    case STATUS_CREDIT_QUESTION_YSF:
                        MobClickUtil.ysfCreditSwitch(mContext);
                        showPaymentListDialog();
                        break;
                    case STATUS_ALIPAY_LOGOUT:
                        showPaymentListDialog();
                        break;
                    case STATUS_CREDIT_QUESTION_WX:
                        showPaymentListDialog();
                        break;
                    case STATUS_NETWORK_ERROR_MIANMI:
                        // Any failure here, such as no cache, bad JSON or a parse error, is caught
                        // and the tap shows nothing.
                        try {
                            Gson gson = new Gson();
                            String offLineStr = (String) SharedPreferencesUtils.getParam(mContext, "offlineKey", "");
                            OffLineBean offLineBean = gson.fromJson(offLineStr, OffLineBean.class);
                            long effectiveDate = offLineBean.getEffectiveDate();

                            // Expiry check: seconds elapsed since the fixed start date (parsed in
                            // the default time zone) are compared with effectiveDate less a 40 s
                            // margin; with effectiveDate 800,000,040 the cache counts as expired
                            // once more than 800,000,000 s have passed.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date d1 = sdf.parse("2000-01-01");// 定义起始日期
                            Date d2 = new Date();// 定义结束日期
                            long diff = d2.getTime() - d1.getTime(); // 计算差值
                            long c = diff / 1000;
                            if (c > (effectiveDate - 40)) {
                                Log.e("xxxx","离线码过期");
                                ToastUtil.showText(mContext, "您的离线码缓存已过期，请在网络恢复后刷新使用");
                            } else {
                                //正常显示离线码
                                Log.e("xxxx","离线码没过期");
                                // offlineAgreeRule is JSON mapping a user account to a boolean.
                                // Only an account mapped to true sees the code at once; every
                                // other case first goes through OffLineTicketOpenActivity, whose
                                // result reaches initOffLineCode through onActivityResult.
                                String agreeRule = (String) SharedPreferencesUtils.getParam(mContext, "offlineAgreeRule", "");
                                if (TextUtils.isEmpty(agreeRule)) {
                                    // Set before leaving so onPageChange does not reload over the
                                    // offline result on return.
                                    isJumpOffLineFun = true;
                                    Intent intent = new Intent(mContext, OffLineTicketOpenActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_OFFLINE);
                                } else {
                                    HashMap hashMap = gson.fromJson(agreeRule, HashMap.class);
                                    String account = PreferenceUtil.getInstance().getUserAccount();
                                    if (hashMap != null && hashMap.get(account) != null && (boolean) hashMap.get(account)) {
                                        initOffLineCode();
                                    } else {
                                        isJumpOffLineFun = true;
                                        Intent intent = new Intent(mContext, OffLineTicketOpenActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE_OFFLINE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOperationTip() {
                // Opens the fee-detail web page for the current mode.
                if (isMetroMode) {
                    WebActivityStartConstructor.start(getActivity(), WebPageType.WEB_METRO_QRCODE_OWE_FEE_DETAIL);
                } else {
                    WebActivityStartConstructor.start(getActivity(), WebPageType.WEB_BUS_QRCODE_OWE_FEE_DETAIL);
                }
            }
        });

        // Tapping the code forces a refresh without the progress dialog, at most once per 6 s:
        // with taps at 10,000 and 14,000 ms of uptime only the first refreshes, and a third at
        // 16,500 ms refreshes again. Taps are ignored while an offline code is shown.
        ivQrCode.setOnClickListener(v -> {
            if (layout_pay_type_off.getVisibility() == View.VISIBLE){
                return;
            }
            if (SystemClock.elapsedRealtime() - lastForceTime > FORCE_REFRESH_DURATION) {
                lastForceTime = SystemClock.elapsedRealtime();
                getCode(true, false);
            }
        });

        layoutPayContentSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a counting ticket the single pay row opens the ticket list on page 0;
                // otherwise payment management.
                if (isMetroTicketCounting) {
                    Intent intent = new Intent(mContext, TicketListActivity.class);
                    intent.putExtra("currentPage", 0);
                    startActivity(intent);
                } else {
                    showPaymentListDialog();
                }

            }
        });
        layout_pay_type_single_off.setOnClickListener(new View.OnClickListener() {//离线码
            @Override
            public void onClick(View v) {
                // The chooser's result arrives in onActivityResult with
                // REQUEST_CODE_CHOOSE_OFFLINE; the flag keeps onPageChange from reloading over it.
                isJumpOffLineFun = true;
                Intent intent = new Intent(mContext, OffLineChooseActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_OFFLINE);
            }
        });

        layoutPayContentPeer.setOnClickListener(v -> PeerTicketListActivity.start((Activity) mContext));
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bus mode goes straight to payment management.
                if (!isMetroMode) {
                    showPaymentListDialog();
                    return;
                }

                // In metro mode switching is refused with a toast while the current status is the
                // exit code.
                if (!TextUtils.isEmpty(curQrCodeStatus) && curQrCodeStatus.equals("出站码")) {
                    ToastUtil.showText(mContext, "您当前为乘车状态，不允许切换支付模式！");
                    return;
                }

                // With a counting ticket a confirm dialog switches modes: from counting to "2", or
                // back to counting with "1" using staff or normal wording depending on
                // isHasYuanGongJiCi. Without one, payment management opens.
                if (isHasActiveCountingTicket) {
                    //弹出切换窗口
                    TicketChangeDialog dialog = new TicketChangeDialog(mContext);
                    if (isMetroTicketCounting) {
                        dialog.setDesText(mContext.getString(R.string.txt_ticket_change_mianmi)).setOnConFirmClickListener(new TicketChangeDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                changeCountingTicket("2");
                            }
                        });
                    } else {
                        if (isHasYuanGongJiCi) {
                            dialog.setDesText(mContext.getString(R.string.txt_ticket_change_yuangongjici)).setOnConFirmClickListener(new TicketChangeDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    changeCountingTicket("1");
                                }
                            });
                        } else {
                            dialog.setDesText(mContext.getString(R.string.txt_ticket_change_jici)).setOnConFirmClickListener(new TicketChangeDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    changeCountingTicket("1");
                                }
                            });
                        }


                    }
                    dialog.show();

                } else {
                    showPaymentListDialog();
                }
            }
        });
        ll_type_off.setOnClickListener(new View.OnClickListener() {//退出离线码
            @Override
            public void onClick(View v) {
                // Leaving offline mode asks for confirmation, then hides the offline row and
                // reloads the online flow.
                OutOfflineCodeDialog dialog = new OutOfflineCodeDialog(mContext);
                dialog.setOnConFirmClickListener(new OutOfflineCodeDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        ToastUtil.show(mContext,"离线码功能已退出");

                        layout_pay_type_off.setVisibility(View.GONE);
                        initWorkFlow();
                    }
                }).show();
            }
        });

    }

    /**
     * Request codes for OffLineTicketOpenActivity and OffLineChooseActivity, matched in
     * onActivityResult.
     */
    public final int REQUEST_CODE_OFFLINE = 100;
    public final int REQUEST_CODE_CHOOSE_OFFLINE = 101;
    private TextView tv_pay_name_off;
    private View layout_pay_type_single_off;
    /**
     * Static so the flag survives the trip to the offline screens; set before starting them and
     * cleared by onPageChange on return.
     */
    public static boolean isJumpOffLineFun;

    /**
     * Results without an Intent are ignored, even for REQUEST_CODE_OFFLINE, so the offline screens
     * must return data for a code to appear. After the agreement screen the cached code is shown
     * by initOffLineCode; after the chooser the returned qrCode string is drawn as returned,
     * labelled entry for codeType 1 and exit for any other value, null included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_OFFLINE) {
            initOffLineCode();
        } else if (requestCode == REQUEST_CODE_CHOOSE_OFFLINE) {
            String codeType = data.getStringExtra("codeType");
            if ("1".equals(codeType)) {
                tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro_in));
                tv_pay_name_off.setText("离线码-进站码");
            } else {
                tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro_out));
                tv_pay_name_off.setText("离线码-出站码");
            }

            QdMetroCodeHelper.showQrCode(data.getStringExtra("qrCode"), ivQrCode, qrCodeWidth, null);

            // Offline view: the normal pay row is hidden, the offline row shown and -1 published
            // as code state.
            codeHomeViewDelegate.notifyCodeStateLiveData("-1");
            ivQrCode.setVisibility(View.VISIBLE);
            tvCodeHint.setVisibility(View.VISIBLE);
            layoutPayContent.setVisibility(View.GONE);
            layout_pay_type_off.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tvCardNo.setVisibility(View.VISIBLE);
            codeStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a cached offline code. code1 is preferred and labelled entry; code2 is used, as exit,
     * only when code1 is empty. The hex text is converted to bytes and then to a Base64 string
     * without line breaks for showQrCode, and the chosen code's using flag is saved back under
     * offlineKey. With no cache or no codes it returns without touching the screen.
     */
    private void initOffLineCode() {
        Gson gson = new Gson();

        String offLineStr = (String) SharedPreferencesUtils.getParam(mContext, "offlineKey", "");
        if (TextUtils.isEmpty(offLineStr)) {
            return;
        }
        OffLineBean offLineBean = gson.fromJson(offLineStr, OffLineBean.class);

        if (TextUtils.isEmpty(offLineBean.getCode1()) && TextUtils.isEmpty(offLineBean.getCode2())) {
            return;
        }

        if (!TextUtils.isEmpty(offLineBean.getCode1())) {
            tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro_in));
            QdMetroCodeHelper.showQrCode(new String(Base64.encode(MetroDataUtils.hexStringToBytes(offLineBean.getCode1()), Base64.NO_WRAP))
                    , ivQrCode, qrCodeWidth, null);
            tv_pay_name_off.setText("离线码-进站码");
            offLineBean.setCode1IsUsing(true);
            offLineBean.setCode2IsUsing(false);
        } else if (TextUtils.isEmpty(offLineBean.getCode1()) && !TextUtils.isEmpty(offLineBean.getCode2())) {
            tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro_out));
            QdMetroCodeHelper.showQrCode(new String(Base64.encode(MetroDataUtils.hexStringToBytes(offLineBean.getCode2()), Base64.NO_WRAP))
                    , ivQrCode, qrCodeWidth, null);
            tv_pay_name_off.setText("离线码-出站码");
            offLineBean.setCode1IsUsing(false);
            offLineBean.setCode2IsUsing(true);
        }
        String string = gson.toJson(offLineBean);
        SharedPreferencesUtils.setParam(mContext, "offlineKey", string);

        codeHomeViewDelegate.notifyCodeStateLiveData("-1");
        ivQrCode.setVisibility(View.VISIBLE);
        tvCodeHint.setVisibility(View.VISIBLE);
        layoutPayContent.setVisibility(View.GONE);
        layout_pay_type_off.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        tvCardNo.setVisibility(View.VISIBLE);
        codeStatusLayout.setVisibility(View.GONE);
    }

    /**
     * On success clears curQrCodeStatus so the next code's status is handled as a change, stores
     * jiCiMode (1 for counting, 0 otherwise) for switchStatusErrorUI, and reloads. On failure only
     * the server message is shown.
     */
    private void changeCountingTicket(String isMainTainCounting) {
        //1恢复计次，2改为免密

        ProgressDialog.show(mContext);
        NetRequestUtil.changeCountingTicket(isMainTainCounting, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                ProgressDialog.hide();
                curQrCodeStatus = null;
                if ("1".equals(isMainTainCounting)) {
                    SharedPreferencesUtils.setParam(mContext, "jiCiMode", "1");
                } else {
                    SharedPreferencesUtils.setParam(mContext, "jiCiMode", "0");
                }
                initWorkFlow();
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
                ToastUtil.show(mContext, "" + msg);
            }
        });
    }

    /**
     * Error handler for the offline-sign paths. If a code was drawn since the last hide or switch,
     * it stays on screen and the four-minute offline timer starts; otherwise the status page
     * appears. The refresh timer keeps running in the first case, and the next successful code
     * calls stopOfflineCount.
     */
    public void switchStatusErrorUIMetro(int status) {
        if (!TextUtils.isEmpty(curSingleMetroCode)) {
            Log.e("xxxx","网络错误单独处理");
            startOfflineCount();
        } else {
            switchStatusErrorUI(status);
        }
    }

    /**
     * Replaces any running timer; delayInSecond 4 gives a 4,000 ms CountTimer whose onTick runs
     * intervalCode, while onFinish does nothing.
     */
    private void startCount(int delayInSecond) {
        if (countTimer != null) countTimer.cancel();
        Log.d("OkHttp", "开始计时" + delayInSecond);
        countTimer = new CountTimer(delayInSecond * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                intervalCode();
            }

            @Override
            public void onFinish() {

            }
        };
        countTimer.start(delayInSecond * 1000);
    }

    /**
     * Nulls the field, which switchStatusQrCodeUI checks to restart a stopped timer.
     */
    private void stopCount() {
        if (countTimer != null) {
            Log.d("OkHttp", "停止计时");
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * Shows the NFC-ready page when NFC is enabled and the NFC error page otherwise; the APDU
     * service is started in both cases.
     */
    private void switchNfc() {
        if (codeViewDelegate.isNfcEnable()) {
            switchStatusErrorUI(STATUS_NFC_OK);
        } else {
            switchStatusErrorUI(STATUS_NFC_ERROR);
        }
        codeViewDelegate.startApduService(getActivity());
    }

    @Override
    public void onBluetoothOpen() {
        // Bluetooth coming on refetches the code only in metro ticket mode 02, the only mode that
        // needs it.
        if (isMetroMode && TextUtil.isEqualNotNull(getMetroTicketMode(), "02")) {
            getCode(false, false);
        }
    }

    @Override
    public void onBluetoothClose() {
        // Bluetooth going off replaces a shown metro code with the BLE page; scanning stops in
        // every case.
        if (curStatus == STATUS_METRO_CODE) {
            switchStatusErrorUI(STATUS_BLE_UNABLE);
            stopCount();
            stopOfflineCount();
        }
        stopScanLeDevices(false);
    }

    /**
     * Creates the manager once and registers this fragment for on/off callbacks. Without Bluetooth
     * support only a toast is shown, and the manager is kept, so getCode still goes on to
     * isBluetoothOpen.
     */
    public void initBle() {
        if (bluetoothManager == null) {
            bluetoothManager = new BluetoothManager(mContext);
        }
        if (bluetoothManager.isSupportBluetooth()) {
            bluetoothManager.registerBluetoothReceiver(this);
        } else {
            ToastUtil.showText(mContext, R.string.txt_not_support_bluetooth);
        }
    }

    /**
     * Asks the manager to switch Bluetooth on; onBluetoothOpen then refetches the code.
     */
    public void openBle() {
        if (bluetoothManager == null) {
            bluetoothManager = new BluetoothManager(mContext);
        }
        if (bluetoothManager.isSupportBluetooth()) {
            bluetoothManager.openBluetooth();
        } else {
            ToastUtil.showText(mContext, R.string.txt_not_support_bluetooth);
        }
    }

    /**
     * 开始蓝牙扫描
     */
    public void startScanLeDevices() {
        // Without a manager, before initBle has run, nothing is scanned.
        if (bluetoothManager != null) {
            bluetoothManager.startLeScan(onScanBleListener);
        }
    }

    /**
     * 停止扫码
     *
     * @param immediately 是否立即停止，为true时无需在扫指定时间后停止
     */
    public void stopScanLeDevices(boolean immediately) {
        // onDestroyView stops at once; page hides, error pages and Bluetooth-off use the delayed
        // stop.
        if (bluetoothManager != null) {
            if (immediately) {
                bluetoothManager.stopLeScanImmediately();
            } else {
                bluetoothManager.stopLeScan();
            }
        }
    }

    /**
     * Opens PaymentManageActivity; no dialog is shown.
     */
    private void showPaymentListDialog() {
        PaymentManageActivity.start((Activity) mContext);
    }

    private String getPaymentDesc(String agreement) {
        // Delegates to PayShowUtils with the fragment's context.
        return PayShowUtils.getPayDescMultiple(mContext, agreement);
    }

    /**
     * Picks the peer ticket to use: the last-used ticket id if it is still active, else the first
     * active ticket before it in list order. With tickets [id 5 inactive, id 7 active, id 9
     * active] and last-used 9, ticket 9 is taken; with last-used 5, ticket 7 is. No active ticket
     * shows the empty-peer page.
     */
    private Observer<ApiResponse<PeerTicketPageBean>> peerTicketObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            PeerTicketBean peerTicketBean = null;
            long lastUsedTicket = PreferenceUtil.getInstance().getCurMetroPeerTicket();
            if (response.getData().getList() != null) {
                List<PeerTicketBean> activeTicketList = new ArrayList<>();
                for (PeerTicketBean ticketBean : response.getData().getList()) {
                    if (lastUsedTicket > 0 && lastUsedTicket == ticketBean.getId() && ticketBean.isActive()) {
                        peerTicketBean = ticketBean;
                        break;
                    } else {
                        if (ticketBean.isActive()) {
                            activeTicketList.add(ticketBean);
                        }
                    }
                }
                if (peerTicketBean == null && activeTicketList.size() > 0) {
                    peerTicketBean = activeTicketList.get(0);
                }
            }
            if (peerTicketBean == null) {
                switchStatusErrorUI(STATUS_PEER_TICKET_EMPTY);
            } else {
                curPeerTicket = peerTicketBean;
                // The index is the position in the full server list, inactive tickets included;
                // ticket 9 above has index 2 and its icon shows 3.
                curPeerTicketIndex = response.getData().getList().indexOf(peerTicketBean);
                codeViewDelegate.getMetroPaymentList().observe(this, this.paymentBeanObserver);
            }
        } else if (response.isInvalidLogin()) {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        } else if ("1002".equals(response.getCode())) {
            switchStatusErrorUI(STATUS_NETWORK_ERROR);
        } else {
            switchStatusErrorUI(STATUS_INTERFACE_REQUEST_FAIL);
        }
    };

    /**
     * Checks the account before any code is fetched, in this order: health-code codes 8901 and
     * 8902, any signed payment item, a default item, 8112, 8102, contract acceptance, blacklist,
     * gray list. The first failing check shows its page and stops; only when all pass is the pay
     * row filled and getCode called. removeNfc is called on most failures.
     */
    private Observer<ApiResponse<PaymentBean>> paymentBeanObserver = response -> {
        if (response.isSuccess()) {
            PaymentBean paymentBean = response.getData();
            if (paymentBean != null) {

                //计次信息
                PaymentBean.CountingTicketInfoBean countingTicketInfoBean = paymentBean.getCountingTicketInfo();
                // Counting-ticket info sets the switch button and flags: card type 05 means metro
                // counting mode and stores jiCiMode 1; ticket type 11 sets the staff flags.
                if (countingTicketInfoBean != null) {
                    isHasActiveCountingTicket = true;
                    tv_qieHuan.setVisibility(View.VISIBLE);
                    if ("05".equals(paymentBean.getCardType())) {
                        isMetroTicketCounting = true;
                        SharedPreferencesUtils.setParam(mContext, "jiCiMode", "1");    //当为单次地铁计次模式
                        if ("11".equals(countingTicketInfoBean.getTicketType())) { //计次员工
                            isYuanGongJiCi = true;
                        } else {
                            isYuanGongJiCi = false;
                        }
                    } else {    //单次巴士或者无单次
                        isYuanGongJiCi = false;
                        isMetroTicketCounting = false;
                    }
                    if ("11".equals(countingTicketInfoBean.getTicketType())) { //计次员工
                        isHasYuanGongJiCi = true;
                    } else {
                        isHasYuanGongJiCi = false;
                    }
                } else {
                    tv_qieHuan.setVisibility(View.GONE);
                    isHasActiveCountingTicket = false;
                    isMetroTicketCounting = false;
                }

                if (CodeHomeFragment.instance != null) {
                    CodeHomeFragment.instance.showSwitc();
                }


                // cardId and metroLogicNo both take the card number; useOfflineCode decides the
                // single-ticket request path in getCode.
                metroLogicNo = paymentBean.getCardNo();
                cardId = paymentBean.getCardNo();
                useOfflineCode = paymentBean.isUseOfflineCode();

                boolean existSignAgreement = false;//是否有签约协议
                PaymentItemBean defaultPayment = null;//默认支付渠道
                List<PaymentItemBean> paymentList = paymentBean.getAllSupportPayment();
                // One pass finds whether any item has sign status 13 and keeps the first item
                // flagged as default channel.
                if (paymentList != null && paymentList.size() > 0) {
                    for (PaymentItemBean item : paymentList) {
                        if (!existSignAgreement && TextUtil.isEqualNotNull(item.getSignStatus(), "13")) {//已签约
                            existSignAgreement = true;
                        }
                        if (defaultPayment == null && item.isDefaultChannel()) {
                            defaultPayment = item;
                        }
                    }
                }
                if (paymentBean.getRetCode() != null && paymentBean.getRetCode().equals("8901")) {
                    switchStatusErrorUI(STATUS_HEALTH_CODE_ERROR_RED);
                } else if (paymentBean.getRetCode() != null && paymentBean.getRetCode().equals("8902")) {
                    switchStatusErrorUI(STATUS_HEALTH_CODE_ERROR_YELLOW);
                } else if (!existSignAgreement) {//未签约支付产品
                    switchStatusErrorUI(STATUS_UNSIGNED_PAY);
                    codeViewDelegate.removeNfc(getMetroTicketMode());
                } else if (defaultPayment == null) {
                    defaultAgreement = "";
                    switchStatusErrorUI(STATUS_NO_DEFAULT_PAY);
                    codeViewDelegate.removeNfc(getMetroTicketMode());
                } else {
                    defaultAgreement = defaultPayment.getPayChannel();
                    defaultPayChannelId = defaultPayment.getPayChannelId();
                    if (paymentBean.getRetCode() != null && (paymentBean.getRetCode().equals("8112"))) {
                        switchStatusErrorUI(STATUS_ALIPAY_LOGOUT);
                    } else {
                        exceptionMsgHint = paymentBean.getRetMsg();
                        exceptionLinkUrl = paymentBean.getExceptionLinkUrl();
                        if (paymentBean.getRetCode() != null && (paymentBean.getRetCode().equals("8102"))) {
                            codeViewDelegate.removeNfc(getMetroTicketMode());
                            switchStatusErrorUI(STATUS_WALLET_NO_MONEY);
                        } else {
                            // Contract accepted: the failed-order count is stored before the
                            // blacklist and gray checks so their tip texts can show it.
                            if (paymentBean.isContractAccept()) {
                                failOrderCount = paymentBean.getFailOrderCount();
                                if (paymentBean.isInBlack()) {
                                    if (isMetroMode) {
                                        switchStatusErrorUI(STATUS_BLACK_LIST_METRO);
                                    } else {
                                        switchStatusErrorUI(STATUS_BLACK_LIST_BUS);
                                    }
                                    codeViewDelegate.removeNfc(getMetroTicketMode());
                                } else if (paymentBean.getFailOrderCount() > 0
                                        && ((isMetroMode && !isCancelGrayListMetro)
                                        || (!isMetroMode && !isCancelGrayListBus))) {
                                    //地铁灰名单未选择继续使用或公交灰名单未取消，则进入暂停服务提示页
                                    if (isMetroMode) {
                                        switchStatusErrorUI(STATUS_GRAY_LIST_METRO);
                                    } else {
                                        switchStatusErrorUI(STATUS_GRAY_LIST_BUS);
                                    }
                                } else {
                                    // Peer mode shows the peer row with the ticket name in the
                                    // current language and a numbered colored icon.
                                    if (isMetroMode && !isMetroTicketSingle) {//同行人
                                        layoutPayContentSingle.setVisibility(View.GONE);
                                        layoutPayContentPeer.setVisibility(View.VISIBLE);
                                        if (Global.isEnglishMode()) {
                                            tvPeerName.setText(curPeerTicket.getMetroCardNameEN());
                                        } else {
                                            tvPeerName.setText(curPeerTicket.getMetroCardName());
                                        }
                                        GradientDrawable background = PeerTicketHelper.getPeerTicketLogo(curPeerTicketIndex);
                                        tvPeerIcon.setBackground(background);
                                        tvPeerIcon.setText(String.valueOf(curPeerTicketIndex + 1));
                                    } else {//普通支付码
                                        layoutPayContentSingle.setVisibility(View.VISIBLE);
                                        layoutPayContentPeer.setVisibility(View.GONE);
                                        // Counting mode shows the ticket image and description;
                                        // staff tickets get a fixed text instead of the expiry
                                        // date, and a remaining count of 0 or less hides the
                                        // count, while 5 shows 5 with a suffix.
                                        if (isMetroTicketCounting) {

                                            Glide.with(ivPay).load(paymentBean.getCountingTicketInfo().getImgUrl())
                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                    .into(ivPay);
                                            tv_discount.setVisibility(View.GONE);
                                            tv_qieHuan.setText("切换免密");
                                            tv_qieHuan.setBackgroundResource(R.drawable.bg_radius8_52c769);

                                            tvPayName.setText("" + paymentBean.getCountingTicketInfo().getImgDesc());

                                            if (isYuanGongJiCi) {
                                                tvPayDesc.setText("仅限内部员工使用");
                                            } else {
                                                tvPayDesc.setText("有效期至" + paymentBean.getCountingTicketInfo().getExpireTime());
                                            }


                                            if (paymentBean.getCountingTicketInfo().getRemainTimes() <= 0) {
                                                tv_remainTimes.setVisibility(View.GONE);
                                            } else {
                                                tv_remainTimes.setVisibility(View.VISIBLE);
                                                tv_remainTimes.setText(paymentBean.getCountingTicketInfo().getRemainTimes() + "次");
                                            }


                                        } else {
                                            tv_remainTimes.setVisibility(View.GONE);
                                            tv_qieHuan.setText("切换票卡");
                                            tv_qieHuan.setBackgroundResource(R.drawable.bg_radius8_f7a60e);

                                            // Channels starting with 08 use a local icon; others
                                            // load the item's image URL cropped to a circle.
                                            // Channel 0B clears the description, fetches the
                                            // wallet discount text and hides the discount tag
                                            // below.
                                            if (defaultAgreement.startsWith("08")) {
                                                ivPay.setImageResource(R.drawable.ic_payment_cny);
                                                tvPayName.setText(getPaymentDesc(defaultAgreement));
                                                tvPayDesc.setText(defaultPayment.getImgDesc() != null ? defaultPayment.getImgDesc() : "");
                                            } else {
                                                Glide.with(ivPay).load(defaultPayment.getImgUrl())
                                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                        .into(ivPay);
                                                tvPayName.setText(getPaymentDesc(defaultAgreement));
                                                if (defaultAgreement.equals("0B")) {
                                                    tvPayDesc.setText("");
                                                    codeViewDelegate.getUserWalletDiscountInfo().observe(this, this.userWalletDiscountObserver);
                                                } else {
                                                    tvPayDesc.setText(getString(R.string.txt_payment_hint_priority_user));
                                                }
                                            }


                                            if (defaultPayment != null) {
                                                if (defaultPayment.isDiscount()) {
                                                    //根据支付产品判断是不是钱包支付，是就隐藏折扣信息
                                                    if (defaultAgreement.equals("0B")) {
                                                        tv_discount.setVisibility(View.GONE);
                                                    } else {
                                                        tv_discount.setVisibility(View.VISIBLE);
                                                        tv_discount.setText(defaultPayment.getDiscountMsg());
                                                        // Copied to a final local so the click listener can
                                                        // capture it; tapping the tag loads discount details
                                                        // with opCode 1.
                                                        PaymentItemBean finalDefaultPayment = defaultPayment;
                                                        tv_discount.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                discountInfo("1", finalDefaultPayment.getPayChannel());
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    tv_discount.setVisibility(View.GONE);
                                                }
                                            }

                                        }
                                    }
                                    // Reached only when every check above has passed.
                                    getCode(false, false);
                                }
                            } else {
                                codeViewDelegate.removeNfc(getMetroTicketMode());
                                if (TextUtil.isEqualNotNull(defaultAgreement, "07")) {
                                    switchStatusErrorUI(STATUS_CREDIT_QUESTION_YSF);
                                } else if (TextUtil.isEqualNotNull(defaultAgreement, "04")) {
                                    switchStatusErrorUI(STATUS_CREDIT_QUESTION_WX);
                                } else if (TextUtil.isEqualNotNull(defaultAgreement, "0601")) {
                                    switchStatusErrorUI(STATUS_CREDIT_QUESTION_CMB);
                                } else {
                                    switchStatusErrorUI(STATUS_CREDIT_QUESTION);
                                }
                            }
                        }
                    }
                }
            } else {
                // A successful reply without data is treated as unsigned payment.
                defaultAgreement = "";
                codeViewDelegate.removeNfc(getMetroTicketMode());
                switchStatusErrorUI(STATUS_UNSIGNED_PAY);
            }
        } else {
            codeViewDelegate.removeNfc(getMetroTicketMode());
            if (response.isInvalidLogin()) {
                switchStatusErrorUI(STATUS_LOGIN_OUT);
            } else if ("1002".equals(response.getCode())) {
                switchStatusErrorUI(STATUS_NETWORK_ERROR);
            } else {
                switchStatusErrorUI(STATUS_INTERFACE_REQUEST_FAIL);
            }
        }
    };

    /**
     * 钱包支付的优惠说明
     */
    private Observer<ApiResponse<CodeWalletInfoBean>> userWalletDiscountObserver = response -> {
        // Builds the wallet description as prefix, orange level text and a mode-specific suffix; a
        // metro level of 9 becomes 9 followed by the unit string, colored orange. The agreement is
        // checked again so a reply that arrives after a channel change does not overwrite another
        // channel's text.
        if (response.isSuccess() && response.getData() != null && response.getData().isShow()) {
            CodeWalletInfoBean walletInfoBean = response.getData();
            if (defaultAgreement != null && defaultAgreement.equals("0B")) {
                String discountText;
                String descLast;
                if (isMetroMode) {
                    discountText = walletInfoBean.getMetroLevel() + getString(R.string.txt_code_pay_status_wallet_discount_unit);
                    descLast = getString(R.string.txt_code_wallet_pay_desc_last_metro);
                } else {
                    discountText = walletInfoBean.getBusLevel() + getString(R.string.txt_code_pay_status_wallet_discount_unit);
                    descLast = getString(R.string.txt_code_wallet_pay_desc_last_bus);
                }
                SpannableString discountSpan = new SpannableString(discountText);
                discountSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_fa8e00)), 0,
                        discountSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPayDesc.setText(getString(R.string.txt_code_wallet_pay_desc_pre));
                tvPayDesc.append(discountSpan);
                tvPayDesc.append(descLast);
            }
        }
    };

    /**
     * Bus code reply. It is ignored if the mode has switched to metro since the request. Result
     * 0000 draws the decoded hex bytes, and 8006 does too once the user has chosen to continue
     * past the gray list; other results store the count, message and link and show the mapped
     * page.
     */
    private Observer<ApiResponse<BusQrCodeBean>> busFetchQrCodeResponse = response -> {
        ProgressDialog.hide();
        if (!isMetroMode) {
            if (response.isSuccess()) {
                BusQrCodeBean busQrCodeBean = response.getData();
                if (busQrCodeBean != null && TextUtil.isNotBlank(busQrCodeBean.getRetCode())) {
                    String retCode = busQrCodeBean.getRetCode();
                    String qrHex = busQrCodeBean.getQrCode();
                    if (retCode.equals("0000")) {
                        if (TextUtil.isNotBlank(qrHex)) {
                            switchStatusQrCodeUI(STATUS_BUS_CODE, null);
                            QdMetroCodeHelper.showQrCode(Hex.decode(qrHex), ivQrCode, qrCodeWidth, healthCodeState);
                        }
                    } else if (retCode.equals("8006") && isCancelGrayListBus) {//公交灰名单继续使用
                        if (TextUtil.isNotBlank(qrHex)) {
                            switchStatusQrCodeUI(STATUS_BUS_CODE, null);
                            QdMetroCodeHelper.showQrCode(Hex.decode(qrHex), ivQrCode, qrCodeWidth, healthCodeState);
                        }
                    } else {
                        failOrderCount = busQrCodeBean.getFailedCount();
                        exceptionMsgHint = busQrCodeBean.getRetMsg();
                        exceptionLinkUrl = busQrCodeBean.getExceptionLinkUrl();
                        handleQrCodeResponseError(retCode);
                    }
                } else {
                    switchStatusErrorUI(STATUS_NETWORK_ERROR);
                }
            } else {
                if (response.isInvalidLogin()) {
                    switchStatusErrorUI(STATUS_LOGIN_OUT);
                } else if ("1002".equals(response.getCode())) {
                    switchStatusErrorUI(STATUS_NETWORK_ERROR);
                } else {
                    switchStatusErrorUI(STATUS_INTERFACE_REQUEST_FAIL);
                }
            }
        }
    };

    /**
     * Online metro code reply, ignored after a switch to bus. The hex code is converted to bytes,
     * then to a Base64 string without line breaks, before drawing. Every failure except invalid
     * login shows the network error page here, without the 1002 split the other observers use.
     */
    private Observer<ApiResponse<QrCodeBean>> metroQrCodeResponse = response -> {
        ProgressDialog.hide();
        if (!isMetroMode) return;
        if (response.isSuccess()) {
            QrCodeBean qrCodeBean = response.getData();
            if (qrCodeBean != null && TextUtil.isNotBlank(qrCodeBean.getRetCode())) {
                String retCode = qrCodeBean.getRetCode();
                if (retCode.equals("0000")) {
                    if (TextUtil.isNotBlank(qrCodeBean.getQrCode())) {
                        switchStatusQrCodeUI(STATUS_METRO_CODE, qrCodeBean.getType());
                        currentQrCode = qrCodeBean.getQrCode();
                        QdMetroCodeHelper.showQrCode(
                                new String(Base64.encode(
                                        MetroDataUtils.hexStringToBytes(qrCodeBean.getQrCode()),
                                        Base64.NO_WRAP))
                                , ivQrCode, qrCodeWidth, healthCodeState);
                    }
                } else {
                    exceptionMsgHint = qrCodeBean.getRetMsg();
                    handleQrCodeResponseError(retCode);
                }
            } else {
                switchStatusErrorUI(STATUS_NETWORK_ERROR);
            }
        } else {
            if (response.isInvalidLogin()) {
                switchStatusErrorUI(STATUS_LOGIN_OUT);
            } else {
                switchStatusErrorUI(STATUS_NETWORK_ERROR);
            }
        }
    };

    /**
     * 获取灵动码刷新
     */
    private Observer<ApiResponse<MetroCodeBean>> metroNewQrCodeResponse = response -> {
        // Offline-sign code reply for single and peer tickets. A refresh flag clears the stored
        // sign data and calls getCode, which fetches new sign data. Result 0000 draws the code,
        // stores it in curSingleMetroCode so later errors can keep it on screen, and cancels the
        // offline timer.
        ProgressDialog.hide();
        if (!isMetroMode) return;
        if (response.isSuccess()) {
            MetroCodeBean codeBean = response.getData();
            if (codeBean != null && TextUtil.isNotBlank(codeBean.getRetCode())) {
                if (codeBean.isRefresh()) {
                    //刷新离线签名数据
                    if (isMetroTicketSingle) {
                        codeViewDelegate.clearLocalSingleSignData();
                    } else {
                        String logicNo = curPeerTicket.getMetroCardNum();
                        codeViewDelegate.clearLocalPeerSignData(logicNo);
                    }
                    getCode(false, false);
                } else {
                    String retCode = codeBean.getRetCode();
                    if (retCode.equals("0000")) {
                        if (TextUtil.isNotBlank(codeBean.getQrCode())) {
                            switchStatusQrCodeUI(STATUS_METRO_CODE, codeBean.getType());
                            currentQrCode = codeBean.getQrCode();
                            curSingleMetroCode = codeBean.getQrCode();
                            String qrValue = new String(Base64.encode(
                                    MetroDataUtils.hexStringToBytes(codeBean.getQrCode()),
                                    Base64.NO_WRAP));
                            // Single tickets pass the health-code state to showQrCode; peer codes
                            // pass null.
                            if (isMetroTicketSingle) {
                                QdMetroCodeHelper.showQrCode(qrValue, ivQrCode, qrCodeWidth, healthCodeState);
                            } else {
                                QdMetroCodeHelper.showQrCode(qrValue, ivQrCode, qrCodeWidth, null);
                            }

                            stopOfflineCount();

                        }
                    } else {
                        exceptionMsgHint = codeBean.getRetMsg();
                        handleQrCodeResponseError(retCode);
                    }
                }
            } else {
                switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
            }
        } else {
            if (response.isInvalidLogin()) {
                switchStatusErrorUI(STATUS_LOGIN_OUT);
            } else {
                if ("1002".equals(response.getCode())) {
                    switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
                } else {
                    switchStatusErrorUIMetro(STATUS_INTERFACE_REQUEST_FAIL);
                }
            }
        }
    };
    /**
     * Counting-ticket variant of the reply above: a refresh clears only the single-ticket counting
     * sign data keyed by cardId, and the rest works the same.
     */
    private Observer<ApiResponse<MetroCodeBean>> metroNewQrCodeResponseJiCi = response -> {
        ProgressDialog.hide();
        if (!isMetroMode) return;
        if (response.isSuccess()) {
            MetroCodeBean codeBean = response.getData();
            if (codeBean != null && TextUtil.isNotBlank(codeBean.getRetCode())) {
                if (codeBean.isRefresh()) {
                    //刷新离线签名数据
                    if (isMetroTicketSingle) {
                        codeViewDelegate.clearLocalSingleSignDataJiCi(cardId);
                    }
                    getCode(false, false);
                } else {
                    String retCode = codeBean.getRetCode();
                    if (retCode.equals("0000")) {
                        if (TextUtil.isNotBlank(codeBean.getQrCode())) {
                            switchStatusQrCodeUI(STATUS_METRO_CODE, codeBean.getType());
                            currentQrCode = codeBean.getQrCode();
                            curSingleMetroCode = codeBean.getQrCode();
                            String qrValue = new String(Base64.encode(
                                    MetroDataUtils.hexStringToBytes(codeBean.getQrCode()),
                                    Base64.NO_WRAP));
                            if (isMetroTicketSingle) {
                                QdMetroCodeHelper.showQrCode(qrValue, ivQrCode, qrCodeWidth, healthCodeState);
                            } else {
                                QdMetroCodeHelper.showQrCode(qrValue, ivQrCode, qrCodeWidth, null);
                            }

                            stopOfflineCount();

                        }
                    } else {
                        exceptionMsgHint = codeBean.getRetMsg();
                        handleQrCodeResponseError(retCode);
                    }
                }
            } else {
                switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
            }
        } else {
            if (response.isInvalidLogin()) {
                switchStatusErrorUI(STATUS_LOGIN_OUT);
            } else {
                if ("1002".equals(response.getCode())) {
                    switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
                } else {
                    switchStatusErrorUIMetro(STATUS_INTERFACE_REQUEST_FAIL);
                }
            }
        }
    };

    /**
     * 获取离线签名数据回调
     */
    private Observer<ApiResponse<MetroCodeSignBean>> metroOfflineSignDataResponse = response -> {
        // Offline sign-data reply. For single tickets each success first refreshes the offline
        // cache through getPreData; a non-empty exception code other than 0000 shows the mapped
        // page, otherwise the code is requested from the new sign data.
        ProgressDialog.hide();
        if (!isMetroMode) return;
        if (response.isSuccess()) {
            if (isMetroTicketSingle) {
                getPreData();
            }
            MetroCodeSignBean signBean = response.getData();
            if (signBean != null) {
                String retCode = signBean.getExceptionCode();
                if (!TextUtils.isEmpty(retCode) && !retCode.equals("0000")) {
                    exceptionMsgHint = signBean.getExceptionMsg();
                    exceptionLinkUrl = signBean.getExceptionLinkUrl();
                    handleQrCodeResponseError(retCode);
                } else {
                    if (isMetroTicketSingle) {
                        codeViewDelegate.getMetroOfflineSingleCodeData().observe(this, metroNewQrCodeResponse);
                    } else {
                        String logicNo = curPeerTicket.getMetroCardNum();
                        codeViewDelegate.getMetroOfflinePeerCodeData(logicNo).observe(this, metroNewQrCodeResponse);
                    }
                }
            } else {
                switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
            }
        } else {
            if (response.isInvalidLogin()) {
                switchStatusErrorUI(STATUS_LOGIN_OUT);
            } else {
                if ("1002".equals(response.getCode())) {
                    switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
                } else {
                    switchStatusErrorUIMetro(STATUS_INTERFACE_REQUEST_FAIL);
                }
            }
        }
    };
    /**
     * 获取计次离线签名数据回调
     */
    private Observer<ApiResponse<MetroCodeSignBean>> metroOfflineSignDataJiCiResponse = response -> {
        // Counting-ticket sign-data reply. Codes 8113 and 8114 force a scan screen: in/out status
        // 1 opens ScanProcessActivity, anything else ScanSuccessActivity, and the flow reloads
        // with curQrCodeStatus cleared. Other exception codes show the mapped page; peer tickets
        // never reach the code request and get the network path.
        ProgressDialog.hide();
        if (!isMetroMode) return;
        if (response.isSuccess()) {

            MetroCodeSignBean signBean = response.getData();
            if (signBean != null) {
                String retCode = signBean.getExceptionCode();
                if (!TextUtils.isEmpty(retCode) && !retCode.equals("0000")) {
                    if ("8113".equals(retCode) || "8114".equals(retCode)) { //强制扫码
                        curQrCodeStatus = null;
                        if ("1".equals(signBean.getInOutStatus())) {
                            ScanProcessActivity.start((Activity) mContext, true, cardId,true);
                        } else {
                            ScanSuccessActivity.start((Activity) mContext, true, cardId,true);
                        }

                        initWorkFlow();
                    } else {
                        exceptionMsgHint = signBean.getExceptionMsg();
                        exceptionLinkUrl = signBean.getExceptionLinkUrl();
                        handleQrCodeResponseError(retCode);
                    }
                } else {
                    if (isMetroTicketSingle) {
                        codeViewDelegate.getMetroOfflineSingleCodeDataJiCi(cardId).observe(this, metroNewQrCodeResponseJiCi);
                    } else {
                        switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
                    }
                }
            } else {
                switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
            }
        } else {
            if (response.isInvalidLogin()) {
                switchStatusErrorUI(STATUS_LOGIN_OUT);
            } else {
                if ("1002".equals(response.getCode())) {
                    switchStatusErrorUIMetro(STATUS_NETWORK_ERROR);
                } else {
                    switchStatusErrorUIMetro(STATUS_INTERFACE_REQUEST_FAIL);
                }
            }
        }
    };

    /**
     * Result of switching the server to mode 03 before NFC is first used. Success calls switchNfc;
     * a refused switch shows the page mapped from its result code, and a reply without data shows
     * the network page with the message.
     */
    private Observer<ApiResponse<TicketModeBean>> changeNfcModeObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            TicketModeBean ticketModeBean = response.getData();
            if (ticketModeBean != null && TextUtil.isNotBlank(ticketModeBean.getRetCode())) {
                if (ticketModeBean.isSuccess()) {
                    switchNfc();
                } else {
                    handleQrCodeResponseError(ticketModeBean.getRetCode());
                }
            } else {
                switchStatusErrorUI(STATUS_NETWORK_ERROR);
                ToastUtil.showText(mContext, response.getMessage());
            }
        } else if (response.isInvalidLogin()) {
            switchStatusErrorUI(STATUS_LOGIN_OUT);
        } else {
            switchStatusErrorUI(STATUS_NETWORK_ERROR);
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * 授权模式变更时切换乘车模式
     */
    private Observer<Object> changeAgmModeObserver = new Observer<Object>() {
        @Override
        public void onChanged(@Nullable Object o) {
            // Agreement mode changed: NFC mode switches back to 02; otherwise mode 03 is requested
            // when the device has an NFC adapter, and a toast is shown when it has none.
            if (isNfcMode) {
                ProgressDialog.show(mContext);
                codeViewDelegate.changeTicketMode("02").observe(MetroCodeFragment.this, changeModeObserver);
            } else if (NfcAdapter.getDefaultAdapter(mContext) != null) {
                ProgressDialog.show(mContext);
                codeViewDelegate.changeTicketMode("03").observe(MetroCodeFragment.this, changeModeObserver);
            } else {
                ToastUtil.showText(mContext, mContext.getResources().getString(R.string.tip_unsupport_nfc));
            }
        }
    };
    /**
     * A successful mode change reloads the flow; counting-ticket users are told by toast that this
     * trip uses password-free payment.
     */
    private Observer<ApiResponse<TicketModeBean>> changeModeObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            if(isMetroTicketCounting){
                ToastUtil.showText(mContext,"您已切换至NFC乘车，本次行程仅支持免密支付");
            }
            initWorkFlow();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Parses a BLE scan result as hex text: characters 10 to 14 (bytes 5 and 6) are checked
     * against a list that holds each accepted value in both byte orders, and characters 18 to 52,
     * 17 bytes, hold sq (1 byte), rssi and prssi (2 each) and two 6-byte random values. Results
     * too short for these offsets throw and are caught.
     */
    private BluetoothManager.OnScanBleListener onScanBleListener = new BluetoothManager.OnScanBleListener() {
        @Override
        public void onScanBle(byte[] bytes) {
            try {
                String data = MetroDataUtils.bytesToHex(bytes);
                String plc = data.substring(10, 14).toLowerCase();
                String context = data.substring(18, 52);
                String sq = context.substring(0, 2);
                String rssi = context.substring(2, 6);
                String prssi = context.substring(6, 10);
                String slpRand = context.substring(10, 22);
                String atprPrgBbpsrnd = context.substring(22, 34);
                if (plc.equals("180a") || plc.equals("180d")
                        || plc.equals("190a") || plc.equals("190d")
                        || plc.equals("200a") || plc.equals("200d")
                        || plc.equals("210a") || plc.equals("210d")
                        || plc.equals("0a18") || plc.equals("0d18")
                        || plc.equals("0a19") || plc.equals("0d19")
                        || plc.equals("0a20") || plc.equals("0d20")
                        || plc.equals("0a21") || plc.equals("0d21")) {
                    // Data whose fields are all zero as described in the comment below is dropped
                    // without a request.
                    if (TextUtil.isEqualNotNull(sq, "00")
                            || TextUtil.isEqualNotNull(rssi, "0000")
                            || TextUtil.isEqualNotNull(prssi, "0000")
                            || (TextUtil.isEqualNotNull(slpRand, "000000000000")
                            && TextUtil.isEqualNotNull(atprPrgBbpsrnd, "000000000000"))) {
                        //sq:信号强度指示数据，rssi:信号强度，prssi:手机修正信号强度，slpRand:身份验证随机数1，atprPrgBbpsrnd:身份验证随机数2，全为0则为非法数据
                    } else {
                        // Each hex string is sent only once while CacheUtils.loadingCache holds
                        // it, so repeated adverts do not trigger repeated requests.
                        if (StringUtils.isNotBlank(CacheUtils.loadingCache.getIfPresent(data))) {
                            //缓存中已有的码不重复处理
                            return;
                        }
                        CacheUtils.loadingCache.put(data, data);
                        codeViewDelegate.notifyData(data, currentQrCode).observe(MetroCodeFragment.this, notifyItpObserver);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The server may answer a scan with a new code, which replaces currentQrCode and is redrawn
     * after the hex-to-Base64 conversion.
     */
    private Observer<ApiResponse<NotifyItpResultBean>> notifyItpObserver = response -> {
        if (response != null && response.isSuccess() && response.getData() != null) {
            NotifyItpResultBean notifyItpResultBean = response.getData();
            if (TextUtil.isNotBlank(notifyItpResultBean.getQrCode())) {
                currentQrCode = notifyItpResultBean.getQrCode();
                QdMetroCodeHelper.showQrCode(new String(Base64.encode(
                        MetroDataUtils.hexStringToBytes(notifyItpResultBean.getQrCode()),
                        Base64.NO_WRAP))
                        , ivQrCode, qrCodeWidth, healthCodeState);
            }
        }
    };

    /**
     * On success stores the check time, then shows a two-button dialog built from the first entry
     * of the list only. Confirm opens the self-help station screen with cardId and mode 3 for
     * counting tickets, or an empty card and mode 1 otherwise; failures show the message or a
     * generic network toast.
     */
    private Observer<ApiResponse<AppDialogInfo>> checkSingleSideObserver = response -> {
        if (response != null && response.isSuccess()) {
            PreferenceUtil.getInstance().setLastSingleSideCheckTime(SystemClock.elapsedRealtime());
            AppDialogInfo dialogInfo = response.getData();
            if (dialogInfo != null && dialogInfo.getList() != null && dialogInfo.getList().size() > 0) {
                AdsBean ad = dialogInfo.getList().get(0);
                CommonDialog.showDoubleButtonDialog(mContext, ad.getTitle(), ad.getRemark(),
                        mContext.getString(R.string.txt_subsidies), mContext.getString(R.string.txt_reminder_later),
                        new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                if (isMetroTicketCounting) {
                                    SelfHelpStationActivity.start((Activity) mContext, cardId, "3", CodeHomeFragment.METRO_STATUS);
                                } else {
                                    SelfHelpStationActivity.start((Activity) mContext, "", "1", CodeHomeFragment.METRO_STATUS);
                                }
                            }

                            @Override
                            public void onCancelButtonClick() {
                            }
                        });
            }
        } else if (response != null) {
            ToastUtil.showText(mContext, response.getMessage());
        } else {
            ToastUtil.showText(mContext, R.string.txt_net_not_good);
        }
    };

    /**
     * Last step of the CMB subsidy chain: starts the payment with the returned channel and payment
     * info.
     */
    private Observer<ApiResponse<SubsidiesPayInfoBean>> subsidiesObserver = response -> {
        ProgressDialog.hide();
        if (!response.isSuccess() || response.getData() == null) {
            ToastUtil.showText(mContext, response.getMessage());
            return;
        }
        SubsidiesPayInfoBean paymentBean = response.getData();
        payUtils.startPay(paymentBean.getPayChannel(), paymentBean.getPaymentInfo());
    };

    /**
     * First step of the CMB chain: a successful order is paid through subsidiesOut with channel
     * 0601 while the progress dialog stays up; any failure hides it and shows the message.
     */
    private Observer<ApiResponse<SubsidiesParamBean>> cmbSubsidiesOrderObserver = response -> {
        if (!response.isSuccess() || response.getData() == null) {
            ProgressDialog.hide();
            ToastUtil.showText(mContext, response.getMessage());
            return;
        }
        SubsidiesParamBean paramBean = response.getData();
        if (!paramBean.isSuccess()) {
            ProgressDialog.hide();
            ToastUtil.showText(mContext, response.getMessage());
        } else {
            ProgressDialog.show(mContext);
            codeViewDelegate.subsidiesOut(paramBean.getCmbAmount(), paramBean.getCmbOrderNo(), "0601")
                    .observe(this, subsidiesObserver);
        }
    };

    /**
     * Opens the WeChat mini-program with the returned id and path, or shows the server message.
     */
    private Observer<ApiResponse<WxSupplementBean>> wxSupplementObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            WxSupplementBean bean = response.getData();
            PayUtils.weChatSupplement(mContext, bean.getMiniProgramID(), bean.getProgramReqPath());
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };
}
