/*
 * Shows the user's transit QR code and runs the Bluetooth low-energy scan that goes with it. A
 * string status in ticketStatus decides both the placeholder image on qcq and what a tap on it
 * does. onResume calls refreshQrStatus, which checks login and Bluetooth and then starts
 * beaconHelper, a helper built with this fragment as its QrCodeView; the QrCodeView methods below
 * set the status from agreement and ticket results. A received code is drawn as a bitmap, and a
 * location-permission request is followed by a scan that reports matching devices together with
 * the current code. stopScan, called on pause, on navigation and on failures, cancels the timer,
 * stops the scan and clears the seen-device map.
 */
package com.zentevio.qdmetro.view.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.GetTicketInfoResBean;
import com.zentevio.qdmetro.bean.NotifyInfoResBean;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.activity.LoginActivity;
import com.zentevio.qdmetro.view.activity.MainActivity;
import com.zentevio.qdmetro.view.activity.SignedAgreementActivity;
import com.zentevio.qdmetro.view.activity.SupplementActivity;
import com.zentevio.qdmetro.view.activity.TakeSubwayListActivity;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import yedemo.BleScanHelper;
import yedemo.QrCodeView;
import yedemo.QrCodeEncoder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.PermissionObserver;
import io.reactivex.disposables.Disposable;
import yedemo.ToastUtils;
import yedemo.PreferenceUtils;

public class MetroServiceFragment extends BaseFragment implements QrCodeView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.metro_service)
    ImageView metro_service;
    @BindView(R.id.subway_code_record)
    TextView subway_code_record;
    @BindView(R.id.subway_code_tip)
    TextView subway_code_tip;
    @BindView(R.id.qcq_text)
    TextView qcq_text;
    @BindView(R.id.qcq)
    ImageView qcq;
    @BindView(R.id.img_qcq)
    ImageView img_qcq;

    /**
     * Made once in initViews with this fragment as its view. It also turns the code into bytes for
     * the bitmap, parses scan records and receives each matching device.
     */
    private BleScanHelper beaconHelper;
    /**
     * Empty until a ticket or notify result arrives. While it is empty, the supplement link asks
     * the user to sign first.
     */
    private String qrCodeData = "";
    /**
     * Starts out as a live Timer, but stopScan cancels it and sets it to null. A cancelled Timer
     * cannot take new tasks, so onAgreementStatus creates a new one when it finds null.
     */
    private Timer refreshTimer = new Timer();

    /**
     * Status codes set in this class: "0" agreement request accepted, "1" signing failed, "2"
     * releasing, "3" no code function (init, unknown or logged out), "4" Bluetooth off, "10" code
     * shown, "11" fetch failed. The click handlers branch on it, and the supplement handler also
     * checks "5".
     */
    private String ticketStatus = "";

    @Override
    int getLayoutId() {
        return R.layout.fragment_metroservice;
    }

    @Override
    protected void initViews() {
        actionBar.setData(getResources().getString(R.string.qd_subway_code), 0, null,
                0, null, null);
        actionBar.setTitleColor(getResources().getColor(R.color.white));
        // The null check keeps the first helper when initViews runs again, so the views never hold
        // two helpers.
        if (beaconHelper == null) {
            beaconHelper = new BleScanHelper(context, this);
        }
        // Fills bluetoothManager and bluetoothAdapter, which checkBluetoothEnabled, startScan and
        // stopScan later read.
        initBluetooth();
        // Opens the notice page in InfoDetailActivity with sharing turned off.
        metro_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailActivity.class);
                intent.putExtra("strUrl", "http://site.transit.example/qr_notice");
                intent.putExtra("isShare", false);
                startActivity(intent);
            }
        });
        // Trip records need a login, so a logged-out user goes to LoginActivity instead. In both
        // cases scanning stops after the new screen is started.
        subway_code_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean login = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                Intent intent = new Intent();
                if (login) {
                    intent.setClass(context, TakeSubwayListActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                context.startActivity(intent);
                stopScan();
            }
        });
        // When logged in, a missing code or status "5", "1" or "3" shows a sign-first toast, and
        // status "2" shows a toast saying supplement entry is unavailable while the agreement is
        // being released. Both toasts return before stopScan, so scanning goes on in those cases.
        // Any other status opens SupplementActivity.
        subway_code_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                boolean login = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                if (login) {
                    if (TextUtils.isEmpty(qrCodeData) || "5".equals(ticketStatus) || "1".equals(ticketStatus) || "3".equals(ticketStatus)) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(context, "请先签约");
                            }
                        });
                        return;
                    } else if ("2".equals(ticketStatus)) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(context, "正在解约中，暂时无法补进站");
                            }
                        });
                        return;
                    }
                    intent.setClass(context, SupplementActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                startActivity(intent);
                stopScan();
            }
        });
        // A tap does nothing for "0", "2" and "10". Status "11" retries through refreshQrStatus,
        // and "1" or "3" lead to signing, or to login first. Status "4" asks the system to enable
        // Bluetooth under request code 507, and the answer comes back in onActivityResult.
        qcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(ticketStatus) || "2".equals(ticketStatus) || "10".equals(ticketStatus)) {

                } else if ("11".equals(ticketStatus)) {
                    refreshQrStatus();
                } else if ("1".equals(ticketStatus) || "3".equals(ticketStatus)) {
                    Intent intent = new Intent();
                    boolean login = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                    if (login) {
                        intent.setClass(context, SignedAgreementActivity.class);
                    } else {
                        intent.setClass(context, LoginActivity.class);
                    }
                    startActivity(intent);
                } else if ("4".equals(ticketStatus)) {
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, 507);
                }
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Posting the toast through runOnUiThread lets this method run from any thread. The cast needs
     * context to be an Activity.
     */
    @Override
    public void onNoNetwork() {
        hideLoading();
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(context, getActivity().getResources()
                        .getString(R.string.no_network));
            }
        });

    }

    /**
     * msg[0] is an int code. Code 1 carries a response string in msg[1], which is shown as a toast
     * before scanning stops; any other code only hides the loading indicator.
     */
    @Override
    public void handleMessage(Object... msg) {
        hideLoading();
        int what = (int) msg[0];
        switch (what) {
            case 1:
                String lastRespStr = (String) msg[1];
                ToastUtils.show(getActivity(), lastRespStr);
                stopScan();
                break;
        }
    }

    /**
     * Keyed and valued by the parsed address, so repeated sightings of one device keep a single
     * entry. A concurrent map lets the scan callback write and stopScan clear without extra
     * locking.
     */
    private Map<String, String> scannedDevices = new ConcurrentHashMap<>();
    private BluetoothLeScanner leScanner;
    private ScanCallback scanCallback;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Shows a freshly fetched code. It sets status "10", keeps the code, stores the whole result
     * under ticket_info and adds the ticket type to the title when one is given. The helper turns
     * the code into bytes, Base64 encodes them without line breaks, and that text goes to
     * QrCodeEncoder.encode with 654 as the second argument. An exception anywhere here falls back
     * to status "3" with a try-later toast.
     */
    @Override
    public void onTicketReceived(GetTicketInfoResBean.Result result) {
        try {
            ticketStatus = "10";
            qrCodeData = result.getQrCode();
            PreferenceUtils.putString(context, "ticket_info", result.toString());
            String type = result.getType();
            if (!TextUtils.isEmpty(type)) {
                actionBar.setTitle("示例交通" + type);
            }
            Bitmap bitmap = QrCodeEncoder.encode(new String(Base64.encode(beaconHelper.toBytes(qrCodeData), Base64.NO_WRAP)), 654);
            // Removing qcq's background hides the status placeholder, so only the code bitmap in
            // img_qcq shows.
            qcq.setBackground(null);
            img_qcq.setImageBitmap(bitmap);
            // Scanning starts only once per code. stopScan resets the flag, so the next code
            // starts it again. The flag is set before the scan thread starts.
            if (!scanStarted) {
                scanStarted = true;
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        startScan();
                    }
                }.start();
            }
        } catch (Exception e) {
            ticketStatus = "3";
            ToastUtils.show(getActivity(), "请求失败,稍候再试...");
            e.printStackTrace();
        }
    }

    /**
     * Status "11" makes the next tap on qcq retry. The error toast appears only while MainActivity
     * flags the service tab as active, so context must be a MainActivity.
     */
    @Override
    public void onTicketFailed(String msg) {
        ticketStatus = "11";
        hideLoading();
        qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_noobtainqrc));
        img_qcq.setImageBitmap(null);
        stopScan();
        if (((MainActivity) context).metroServiceActive) {
            ToastUtils.show(getActivity(), msg);
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Maps the agreement description to a status and an image. request_application_success calls
     * beaconHelper.scan() at once and then every 3000 ms until stopScan cancels the timer; a timer
     * already dropped by stopScan is recreated first. "init" and any unknown description both
     * become "3" with the no-function image.
     */
    @Override
    public void onAgreementStatus(QueryAgreementResBean.Result desc) {
        String status = desc.getDesc();
        switch (status) {
            case "request_application_success":
                ticketStatus = "0";
                if (refreshTimer == null) {
                    refreshTimer = new Timer();
                }
                refreshTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        beaconHelper.scan();
                    }
                }, 0, 3000);
                break;
            case "make_agreement_failed":
                ticketStatus = "1";
                qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_failureqrc));
                img_qcq.setImageBitmap(null);
                break;
            case "releasing":
                ticketStatus = "2";
                qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_noqrc));
                img_qcq.setImageBitmap(null);
                break;
            case "init":
                ticketStatus = "3";
                qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_noqrcfunction));
                img_qcq.setImageBitmap(null);
                break;
            default:
                ticketStatus = "3";
                qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_noqrcfunction));
                img_qcq.setImageBitmap(null);
                break;
        }
    }

    @Override
    public void onLoadFailed(String msg) {

    }

    /**
     * Each return to the fragment checks login and Bluetooth again and restarts the helper when
     * both allow it. This pairs with onPause, which stops the scan.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshQrStatus();
    }

    /**
     * Handles a pushed code with the same display steps as onTicketReceived. It does not save
     * ticket_info, and it starts a scan thread without reading or setting scanStarted. On failure
     * it shows the no-code image with status "11", so a tap retries.
     */
    @Override
    public void showNotifyQrCode(NotifyInfoResBean.Result result) {
        try {
            ticketStatus = "10";
            qrCodeData = result.getQrCode();
            String type = result.getType();
            if (!TextUtils.isEmpty(type)) {
                actionBar.setTitle("示例交通" + type);
            }
            Bitmap bitmap = QrCodeEncoder.encode(new String(Base64.encode(beaconHelper.toBytes(qrCodeData), Base64.NO_WRAP)), 654);
            qcq.setBackground(null);
            img_qcq.setImageBitmap(bitmap);
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    startScan();
                }
            }.start();
        } catch (Exception e) {
            ticketStatus = "11";
            qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_noobtainqrc));
            img_qcq.setImageBitmap(null);
            e.printStackTrace();
        }
    }

    /**
     * checkBluetoothEnabled runs first, even for logged-out users, and may already have set status
     * "4". When logged in, Bluetooth ready starts the helper, and Bluetooth not ready (including
     * no adapter) shows the no-Bluetooth image. When logged out, status becomes "3".
     */
    public void refreshQrStatus() {
        boolean bluetoothReady = checkBluetoothEnabled();
        boolean login = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
        if (login) {
            if (bluetoothReady) {
                beaconHelper.start();
            } else {
                ticketStatus = "4";
                qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_nobluetooth));
                img_qcq.setImageBitmap(null);
            }
        } else {
            ticketStatus = "3";
            qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_noqrcfunction));
            img_qcq.setImageBitmap(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    /**
     * Undoes what a scan set up. It cancels and purges the timer and drops it so that a new one
     * can be made, and stops the scan using the same callback that started it. It also forgets
     * seen devices and clears scanStarted, so the next received code starts scanning again.
     * Repeated calls find the timer null and skip that step.
     */
    public void stopScan() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
        if (bluetoothAdapter != null) bluetoothAdapter.stopLeScan(leScanCallback);
        if (scannedDevices != null) {
            scannedDevices.clear();
        }
        scanStarted = false;
    }

    /**
     * Set by onTicketReceived just before it starts the scan thread, and reset only by stopScan.
     */
    boolean scanStarted = false;

    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            //校验是否合法设备
            String address = beaconHelper.parse(bytes);
            // parse turns the raw scan record into a string, which must be at least 14 characters
            // long for substring to succeed. The four characters at indexes 10 to 13, lowercased,
            // are checked against sixteen values, each listed in both byte orders, such as "180a"
            // and "0a18". A match is recorded and then reported to the helper with the current
            // code.
            String uuid = address.substring(10, 14).toLowerCase();
            if (uuid.equals("180a") || uuid.equals("180d")
                    || uuid.equals("190a") || uuid.equals("190d")
                    || uuid.equals("200a") || uuid.equals("200d")
                    || uuid.equals("210a") || uuid.equals("210d")
                    || uuid.equals("0a18") || uuid.equals("0d18")
                    || uuid.equals("0a19") || uuid.equals("0d19")
                    || uuid.equals("0a20") || uuid.equals("0d20")
                    || uuid.equals("0a21") || uuid.equals("0d21")) {
                //记录扫描到的设备数据
                scannedDevices.put(address, address);
                beaconHelper.report(qrCodeData, address);
            }
        }
    };

    /**
     * Requests coarse and fine location at run time through RxPermissions, whose onNext gets one
     * Boolean that is true only when both are granted. If granted, the scan starts with
     * leScanCallback. If denied, a toast appears at most once per toastIntervalMs; for example,
     * denials at 0, 1500 and 2100 ms show toasts only at 0 and 2100.
     */
    @TargetApi(21)
    public void startScan() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new PermissionObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePermission((Boolean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handlePermission(Boolean value) {
                        if (value) {
                            bluetoothAdapter.startLeScan(leScanCallback);
                        } else {
                            if (System.currentTimeMillis() - lastToastTime >= toastIntervalMs) {
                                lastToastTime = System.currentTimeMillis();
                                ToastUtils.show(getActivity(), "位置权限拒绝,请前往设置中查看");
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the manager and adapter once each. A null adapter means the device has no Bluetooth;
     * that is reported by a toast, and checkBluetoothEnabled then keeps returning false.
     */
    private void initBluetooth() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (bluetoothAdapter == null) {
            ToastUtils.show(context,"系统版本过低");
        }
    }

    /**
     * Returns true only when the adapter exists, is enabled and reports STATE_ON or
     * STATE_TURNING_ON. The disabled path and the enabled-but-other-state path also set status "4"
     * with the no-Bluetooth image. A null adapter returns false without touching the views.
     */
    private boolean checkBluetoothEnabled() {
        boolean openible = false;
        if (bluetoothAdapter != null) {
            // isEnabled() reads whether Bluetooth is on. A false return means it is off, and the
            // status falls back to "4".
            if (!bluetoothAdapter.isEnabled()) {
                ticketStatus = "4";
                qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_nobluetooth));
                img_qcq.setImageBitmap(null);
            } else {
                int state = bluetoothAdapter.getState();
                if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_TURNING_ON) {
                    ticketStatus = "4";
                    qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_nobluetooth));
                    img_qcq.setImageBitmap(null);
                } else {
                    openible = true;
                }
            }
        }
        return openible;
    }

    /**
     * Time of the last permission-denied toast. With toastIntervalMs at 2000, those toasts come at
     * least two seconds apart.
     */
    private long lastToastTime = 0L;
    private static final int toastIntervalMs = 2000;

    /**
     * Every state change stops scanning first, so an old scan does not carry over a Bluetooth
     * toggle. STATE_ON or STATE_TURNING_ON restarts the helper, and any other state shows the
     * no-Bluetooth image.
     */
    public void onBluetoothStateChanged(int state) {
        stopScan();
        if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_TURNING_ON) {
            ticketStatus = "4";
            qcq.setBackground(getResources().getDrawable(R.mipmap.qrc_img_nobluetooth));
            img_qcq.setImageBitmap(null);
        } else {
            beaconHelper.start();
        }
    }

    /**
     * Handles the answer to the enable-Bluetooth request that a qcq tap starts with code 507. If
     * accepted, the status resets to "3" and refreshQrStatus checks again and restarts. If
     * declined, the status stays "4" and a failure toast appears.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 507) {
            if (resultCode == Activity.RESULT_OK) {
                ticketStatus = "3";
                refreshQrStatus();
            } else {
                ticketStatus = "4";
                ToastUtils.show(context, "蓝牙开启失败...");
            }
        }
    }
}
