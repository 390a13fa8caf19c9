/*
 * Shows a metro ride QR code for one target organisation, refreshing it on a timer and swapping in
 * a status view on each failure. Whenever the page becomes visible, initWorkFlow recycles the old
 * code, checks login, fetches registration info only when no user id is known, then the payment
 * list, and requests a code only when an ALIPAY channel is bound. QRCode callbacks are posted to a
 * main-thread handler; onBimap reads the refresh interval and enters the success status, which
 * starts the timer whose ticks request fresh codes. Pausing, hiding or destroying the view stops
 * code and timer.
 */
package com.zentevio.qdmetro.module.connect;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.ConnectPayBean;
import com.zentevio.qdmetro.bean.ConnectPayInfo;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.ConnectUserBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.module.connect.payment.bind.ConnectPaymentBindActivity;
import com.zentevio.qdmetro.module.connect.realname.ConnectRealNameActivity;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.trafficcode.code.view.CodeBaseFragment;
import com.zentevio.qdmetro.module.trafficcode.code.view.CodeStatusLayout;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.CountTimer;
import com.zentevio.qdmetro.utils.PayShowUtils;
import com.obneto.iafc.intercon.QRCode;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectMetroFragment extends CodeBaseFragment {

    /**
     * Argument keys written by getInstance and read back in getParams, where a missing key yields
     * an empty string.
     */
    public static final String ORG_ID = "target_org_id";
    public static final String ORG_NAME = "target_org_name";
    public static final String ORG_USER_ID = "target_org_user_id";
    private CodeStatusLayout codeStatusLayout;
    private QRCode qrCode;
    private ConnectViewDelegate codeViewDelegate;
    /**
     * True once startQRCode has run on the current QRCode instance; recycleCode resets it together
     * with the instance so a new one can be started.
     */
    private boolean shServiceStart = false;
    /**
     * Main-looper handler that brings QRCode callbacks and the worker thread's result back onto
     * the UI thread; onDestroyView drops all of its pending posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String orgId;
    private String orgName;
    private String orgUserId;
    private CountTimer countTimer;
    /**
     * Refresh period in seconds, taken from the QR_AR_SEC field of the last code payload; 0 means
     * no refresh timer is started.
     */
    private int refreshTimeInterval;
    private TextView tvCodeHint;
    private ImageView ivQrCode;
    private ImageView ivPay;
    private TextView tvPayName;
    private View layoutPayType;
    private View divider;
    /**
     * Kept as a field so repeated NFC errors can check isShowing and avoid stacking dialogs.
     */
    private CommonDialog nfcHintDialog = new CommonDialog();
    private Vibrator mVibrator;


    public static ConnectMetroFragment getInstance(String orgId, String orgName, String orgUserId) {
        Bundle bundle = new Bundle();
        bundle.putString(ConnectMetroFragment.ORG_ID, orgId);
        bundle.putString(ConnectMetroFragment.ORG_NAME, orgName);
        bundle.putString(ConnectMetroFragment.ORG_USER_ID, orgUserId);
        ConnectMetroFragment connectMetroFragment = new ConnectMetroFragment();
        connectMetroFragment.setArguments(bundle);
        return connectMetroFragment;
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle arguments = getArguments();
        if (arguments != null) {
            orgId = arguments.getString(ORG_ID, "");
            orgName = arguments.getString(ORG_NAME, "");
            orgUserId = arguments.getString(ORG_USER_ID, "");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ivQrCode = view.findViewById(R.id.iv_qr_code);
        tvCodeHint = view.findViewById(R.id.tv_code_hint);
        codeStatusLayout = view.findViewById(R.id.status_layout);
        layoutPayType = view.findViewById(R.id.layout_pay_type);
        ivPay = view.findViewById(R.id.iv_pay);
        tvPayName = view.findViewById(R.id.tv_pay_name);
        divider = view.findViewById(R.id.divider);
        //设置二维码尺寸
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivQrCode.getLayoutParams();
        // The code image is square and spans the screen width minus 144dp; for example, a
        // 1080px-wide screen at 3x density gives 1080 - 432 = 648px per side.
        int width = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(144);
        layoutParams.height = layoutParams.width = width;
        ivQrCode.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        super.initData();
        codeViewDelegate = ViewModelProviders.of(this).get(ConnectViewDelegate.class);
        mVibrator = (Vibrator)mContext.getSystemService(Service.VIBRATOR_SERVICE);
    }

    /**
     * 处理页面切换时的逻辑,让二维码停止或者开启定时器
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause only act while isParentFragmentToUser() is true; otherwise
        // onHiddenChanged starts and stops the code.
        if (isParentFragmentToUser()) {
            onPageChange(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isParentFragmentToUser()) {
            onPageChange(true);
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onPageChange(hidden);
    }


    /**
     * A pause tears down the code and timer; a resume restarts the whole flow from the login
     * check.
     */
    private void onPageChange(boolean isPause) {
        if (isPause) {
            recycleCode();
        } else {
            initWorkFlow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any vibration from a door-open event, then the code and timer, and finally drops
        // handler posts so no callback touches views after they are gone.
        mVibrator.cancel();
        recycleCode();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Can be called repeatedly: the QRCode block runs only when an instance exists, and stopCount
     * ignores a missing timer.
     */
    private void recycleCode() {
        if (qrCode != null) {
            qrCode.stopQRCode();
            qrCode.destroyQRCode();
            qrCode = null;
            shServiceStart = false;
        }
        //停止计时器
        stopCount();
    }


    /**
     * 初始化流程，检查用户是否已经登录，然后获取用户信息
     */
    private void initWorkFlow() {
        //重新获取二维码前，处理现有的定时器和回调
        recycleCode();
        //判断用户登录状态
        if (!Global.isLogin()) {
            // A logged-out user ends the flow here; the status layout's button for this status
            // opens the login screen.
            switchErrorStatus(STATUS_LOGIN_OUT);
            return;
        } else {
            switchErrorStatus(STATUS_LOADING);
        }
        updateUserInfo();

    }

    private void updateUserInfo() {
        // Without a known user id, registration info is fetched first to obtain it; a
        // caller-supplied id skips straight to the payment list.
        if (TextUtils.isEmpty(orgUserId)) {
            codeViewDelegate.getRegisterInfo(orgId).observe(this, userInfoObserver);
        } else {
            updatePayChannel();
        }
    }

    private void updatePayChannel() {
        codeViewDelegate.getPaymentList(orgId, orgUserId).observe(this, payListObserver);
    }

    private Observer<ConnectResponse<ConnectUserBean>> userInfoObserver = new Observer<ConnectResponse<ConnectUserBean>>() {
        @Override
        public void onChanged(ConnectResponse<ConnectUserBean> connectResponse) {
            // A successful response with an empty TargetUserID means the user is not registered
            // with this organisation, which is shown differently from a failed request.
            if (connectResponse.isSuccess() && connectResponse.getData() != null) {
                ConnectUserBean connectUserBean = connectResponse.getData();
                orgUserId = connectUserBean.getTargetUserID();
                if (TextUtils.isEmpty(orgUserId)) {
                    switchErrorStatus(STATUS_NO_REGISTER);
                } else {
                    updatePayChannel();
                }
            } else {
                switchErrorStatus(STATUS_NETWORK_ERROR);
            }
        }
    };


    private Observer<ConnectResponse<ConnectPayBean>> payListObserver = new Observer<ConnectResponse<ConnectPayBean>>() {
        @Override
        public void onChanged(ConnectResponse<ConnectPayBean> connectPayBean) {
            if (connectPayBean.isSuccess() && connectPayBean.getData() != null) {
                List<ConnectPayInfo> payInfoList = connectPayBean.getData().getPayList();
                if (payInfoList != null && payInfoList.size() > 0) {
                    ConnectPayInfo connectPayInfo = null;
                    // Only the first entry whose channel equals ALIPAY counts, and it must report
                    // isBind 1; an empty list, a list without it or an unbound entry all end in
                    // the unsigned-pay status.
                    for (ConnectPayInfo payInfo : payInfoList) {
                        if (TextUtil.isEqualNotNull(payInfo.getPayChannel(), ConnectConstant.PAYMENT_CHANNEL_ALIPAY)) {
                            connectPayInfo = payInfo;
                            break;
                        }
                    }
                    if (connectPayInfo != null && connectPayInfo.getIsBind() == 1) {
                        // The pay-type row is filled from a locally built item with fixed channel
                        // and sign values, not from the server entry, so the icon and name come
                        // from PayShowUtils for that fixed channel.
                        PaymentItemBean itemBean = new PaymentItemBean();
                        itemBean.setPayChannel("03");
                        itemBean.setSignStatus("13");
                        itemBean.setDefaultChannel(true);
                        int payIcon = PayShowUtils.getPayIconResource(itemBean.getPayChannel());
                        String payName = PayShowUtils.getPayDescMultiple(getActivity(), itemBean.getPayChannel());
                        ivPay.setImageResource(payIcon);
                        tvPayName.setText(payName);
                        getQrCode(false);
                    } else {
                        switchErrorStatus(STATUS_UNSIGNED_PAY);
                    }
                } else {
                    switchErrorStatus(STATUS_UNSIGNED_PAY);
                }
            }else {
                switchErrorStatus(STATUS_NETWORK_ERROR);
            }
        }
    };


    /**
     * Passing true discards the current code and timer and shows the loading view first; the timer
     * and the pay-list path pass false and reuse the existing instance.
     */
    private void getQrCode(boolean skipLoading) {
        if (skipLoading) {
            recycleCode();
            switchErrorStatus(STATUS_LOADING);
        }
        //用于获取二维码
        if (qrCode == null) {
            qrCode = new QRCode();
            qrCode.setListener(new QrCodeCallback());
        }
        // Captured locally so the posted check can tell whether recycleCode cleared or replaced
        // qrCode while getQRCode ran on the worker thread.
        final QRCode code = qrCode;
        new Thread(() -> {
            code.getQRCode(mContext, orgId, ConnectConstant.SH_METRO_COMMERCIAL, ConnectConstant.APP_RETURN_URL);
            mHandler.post(() -> {
                // The service starts only for the SH_METRO_TARGET_ID organisation, at most once
                // per instance, and only if that instance is still the current one.
                if (code == qrCode && (orgId.equals(ConnectConstant.SH_METRO_TARGET_ID)) && !shServiceStart) {
                    code.startQRCode(false);
                    shServiceStart = true;
                }
            });
        }).start();
    }

    /**
     * @Description: 开始计时器，按传入的间隔刷新二维码
     */
    public void startCount(int countTime) {
        //传入的是秒，因此先转化为毫秒
        if (countTimer != null) {
            countTimer.cancel();
        }
        // A non-positive interval, such as the 0 left after a parse error, leaves no timer
        // running, because the old timer was already cancelled above.
        if (countTime <= 0) {
            return;
        }
        LogUtil.d("开始计时" + countTime);
        // Seconds become milliseconds for CountTimer, so 30 becomes 30000; each onTick requests a
        // new code through the same QRCode instance.
        countTimer = new CountTimer(countTime * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getQrCode(false);
            }

            @Override
            public void onFinish() {
            }
        };
        countTimer.start(countTime * 1000);
    }

    /**
     * 停止计时器
     */
    public void stopCount() {
        if (countTimer != null) {
            LogUtil.d("停止计时");
            countTimer.cancel();
            countTimer = null;
        }
    }


    private void switchSuccessStatus(int loading) {
        ivQrCode.setVisibility(View.VISIBLE);
        tvCodeHint.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        layoutPayType.setVisibility(View.VISIBLE);
        codeStatusLayout.setVisibility(View.GONE);

        tvCodeHint.setText(mContext.getResources().getString(R.string.txt_code_scan_metro));
        //已处于成功状态时不重复开启计时器
        if (curStatus != STATUS_METRO_CODE) {
            startCount(refreshTimeInterval);
        }

        curStatus = loading;

    }


    private void switchErrorStatus(int error) {
        curStatus = error;
        ivQrCode.setVisibility(View.GONE);
        tvCodeHint.setVisibility(View.GONE);
        layoutPayType.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        codeStatusLayout.setVisibility(View.VISIBLE);
        codeStatusLayout.switchStatus(error);
        // curStatus is set first; the loading status keeps any timer alive, and every other status
        // stops it.
        if (error == STATUS_LOADING) {
            return;
        }
        stopCount();
    }

    @Override
    public void initListener() {
        super.initListener();
        codeStatusLayout.setOnOperationClickListener(new CodeStatusLayout.OnOperationClickListener() {
            @Override
            public void onOperationClick(int type, boolean showGuideLive) {
                switch (type) {
                    case STATUS_NETWORK_ERROR:
                        // Retry reruns the whole flow from the login check.
                        initWorkFlow();
                        break;
                    case STATUS_LOGIN_OUT: {
                        NewLoginActivity.start((Activity) mContext);
                    }
                    break;
                    case STATUS_BLE_UNABLE: {
                        // Tries to switch Bluetooth on directly when a default adapter exists; a
                        // device without an adapter does nothing.
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (bluetoothAdapter != null) {
                            bluetoothAdapter.enable();
                        }
                    }
                    break;
                    case STATUS_NO_REGISTER: {
                        ConnectRealNameActivity.start((Activity) mContext, orgId, orgName);
                    }
                    break;
                    // Both payment states send the user to the payment binding screen, as a tap on
                    // the pay-type row does.
                    case STATUS_UNSIGNED_PAY:
                    case STATUS_NO_DEFAULT_PAY:
                        skipToPaymentManager();
                        break;
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void onOperationCancel(int type, boolean showGuideLive) {
            }

            @Override
            public void onOperationTip() {
            }
        });
        layoutPayType.setOnClickListener(view -> {
            skipToPaymentManager();
        });
    }

    private void skipToPaymentManager() {
        Intent intent = new Intent(mContext, ConnectPaymentBindActivity.class);
        startActivity(intent);
    }

    /**
     * Description: 二维码回调监听
     */
    private class QrCodeCallback implements QRCode.GetQrCodeListener {
        @Override
        public void onBimap(Bitmap bitmap, String data) {
            // getQRCode runs on a worker thread, so this may arrive off the UI thread; views and
            // the timer are only touched inside the post.
            mHandler.post(() -> {
                //二维码成功后获取时间字段
                if (!TextUtils.isEmpty(data)) {
                    // Only QR_AR_SEC becomes the refresh interval; the other three fields are read
                    // so that a missing one throws into the catch, which sets the interval to 0
                    // and so disables refresh. An empty payload keeps the previous interval.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        jsonObject.getString("QR_MG_TIM");
                        String argSec = jsonObject.getString("QR_AR_SEC");
                        jsonObject.getString("QR_OG_TIM");
                        jsonObject.getString("QR_MR_SEC");
                        refreshTimeInterval = Integer.parseInt(argSec);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        refreshTimeInterval = 0;
                    }
                }
                switchSuccessStatus(STATUS_METRO_CODE);
                ivQrCode.setImageBitmap(bitmap);
            });
        }

        @Override
        public void onError(String code, String msg) {
            mHandler.post(() -> {
                switch (code) {
                    // A success code needs no status change.
                    case ConnectConstant.CODE_STATE_SUCCESS: {
                    }
                    break;
                    case ConnectConstant.CODE_STATE_NO_REGISTER: {
                        switchErrorStatus(STATUS_NO_REGISTER);
                    }
                    break;
                    case ConnectConstant.CODE_STATE_NO_PAYMENT:
                    case ConnectConstant.CODE_STATE_SIGN_FAIL: {
                        switchErrorStatus(STATUS_UNSIGNED_PAY);
                    }
                    break;
                    case ConnectConstant.CODE_STATE_TIME_ERROR: {
                        // A clock error opens a dialog whose button leads to the system date
                        // settings; the current status is left as it is.
                        String errorMsg = "您的手机时间好像不太对哦，请校准手机时间后再试";
                        new AlertDialog.Builder(mContext)
                                .setMessage(errorMsg)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                                    startActivity(intent);
                                })
                                .show();
                    }
                    break;
                    case ConnectConstant.NOT_SUPPORT_BLUETOOTH_NOT_OPEN:
                    case ConnectConstant.NOT_SUPPORT_BLE_CLOSE_SUCCESS: {
                        switchErrorStatus(STATUS_BLE_UNABLE);
                    }
                    break;
                    case ConnectConstant.NOT_SUPPORT_BLE_ERROR:
                    case ConnectConstant.NOT_SUPPORT_BLE_OPEN_FAIL: {
                        //如果APP自动处理蓝牙，可以直接提醒用户
                        switchErrorStatus(STATUS_BLE_UNABLE);
                        ToastUtil.showText(mContext, R.string.connect_hint_restart_ble);
                    }
                    break;
                    case ConnectConstant.NOT_SUPPORT_NO_BLUETOOTH:
                    case ConnectConstant.NOT_SUPPORT_NO_BLE:
                    case ConnectConstant.NOT_SUPPORT_NO_BLE_ADVERTISER: {
                        switchErrorStatus(STATUS_BLE_UNABLE);
                        ToastUtil.showText(mContext, R.string.connect_hint_device_not_ok);
                    }
                    break;
                    // Same value as NFC_STATE_OPEN: asks the user to turn NFC off through the
                    // system NFC settings, showing the dialog only if it is not already up.
                    case "10016":{
                        if (!nfcHintDialog.isShowing()) {
                            nfcHintDialog.showConfirmDialog(mContext, R.string.txt_title_traffice_hint, R.string.connect_hint_close_nfc, R.string.txt_btn_go_close, () -> {
                                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                                startActivity(intent);
                            });
                        }
                    }
                    break;
                    // Any code not listed above is shown as a network error, whose button retries
                    // the whole flow.
                    default:
                        switchErrorStatus(STATUS_NETWORK_ERROR);
                        break;
                }
            });
        }

        @Override
        public void OpenDoorSuccess(String targetId, String deviceData, int deviceType, String tradeTime,
                                    String tradeType, int roleType, boolean isDeduct, Date date) {
            mHandler.post(()->{
                // The pattern waits 100ms, vibrates 400ms, waits 100ms and vibrates 400ms, and
                // plays once because the repeat index is -1; it is skipped on devices without a
                // vibrator.
                if (mVibrator.hasVibrator()) {
                    mVibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
                }
            });
        }


        @Override
        public void onStateChange(int newState) {

            mHandler.post((Runnable) () -> {

            });
        }
    }


    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_traffic_code_connect_temp;
    }


}
