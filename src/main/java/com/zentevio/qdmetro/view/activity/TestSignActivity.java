/*
 * A test screen whose three buttons each run a separate experiment. The first posts a sign-info
 * request, saves any returned token and, on code "200", builds a contract-signing URL from the
 * nested sign data and opens it through the WeChat SDK's OpenWebview request. The second removes
 * the WeChat authorization held by UMeng, and onActivityResult forwards activity results to
 * UMShareAPI. The third asks for location permission and starts a Bluetooth LE scan, using the
 * adapter from initBluetooth and the BleScanCallback made in init, and logs each device's service
 * data as hex; onDestroy stops that scan. The handler and gattCallback only turn payment or auth
 * result maps and GATT events into toasts and log lines.
 */
package com.zentevio.qdmetro.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.AuthResult;
import com.zentevio.qdmetro.bean.PayResult;
import com.zentevio.qdmetro.bean.SignInfoReqBean;
import com.zentevio.qdmetro.bean.SignIngoRes1Bean;
import com.zentevio.qdmetro.bean.SignIngoResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.net.VolleyManager;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import io.reactivex.disposables.Disposable;
import yedemo.LogUtil;
import yedemo.PermissionObserver;
import yedemo.PreferenceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.ToastUtils;

public class TestSignActivity extends BaseActivity {


    @BindView(R.id.test)
    Button button;
    @BindView(R.id.test2)
    Button button2;
    @BindView(R.id.test3)
    Button button3;

    private BluetoothManager bluetoothManager;
    /**
     * Null when the device has no Bluetooth, in which case startBleScan does nothing.
     */
    private BluetoothAdapter bluetoothAdapter;
    private String deviceName="DAXI";
    /**
     * Filled in by gattCallback.onServicesDiscovered.
     */
    private List<BluetoothGattService> services; //该设备具有的服务
    /**
     * The activity keeps one instance because stopScan only stops a scan that was started with the
     * same callback object.
     */
    private ScanCallback scanCallback;
    /**
     * Fetched again on each permitted scan and cleared in onDestroy.
     */
    private BluetoothLeScanner bluetoothLeScanner;



    @Override
    public void init() {
        // Runs before any click, so the adapter lookup is done by the time button3 can start a
        // scan.
        initBluetooth();
        scanCallback = new BleScanCallback();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSigning();
            }
        });
       button2.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Removes the stored WeChat authorization through UMeng. Only a completed removal
               // shows a toast; start, error and cancel are ignored.
               UMShareAPI.get(TestSignActivity.this).deleteOauth(TestSignActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                   @Override
                   public void onStart(SHARE_MEDIA share_media) {

                   }

                   @Override
                   public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                       ToastUtils.show(TestSignActivity.this,"成功了");
                   }

                   @Override
                   public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                   }

                   @Override
                   public void onCancel(SHARE_MEDIA share_media, int i) {

                   }
               });
           }
       });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBleScan();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_sign;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }
    /**
     * Sends the sign-info request for channel "04" and hands the raw response to the given
     * listeners. The bean is serialized to a JSON string and parsed again into an org.json
     * JSONObject because postJson takes that type.
     */
    public void requestSignInfo(Callbacks.SuccessListener successListener, Callbacks.ErrorListener errorListener){
        SignInfoReqBean signInfoReqBean = new SignInfoReqBean();
        SignInfoReqBean.Parameter parameter = new SignInfoReqBean.Parameter();
        parameter.setChannel("04");
        signInfoReqBean.setParameter(parameter);
        String signInfo = JSON.toJSONString(signInfoReqBean);
        JSONObject jsonObject =null;
        try {
            jsonObject =new JSONObject(signInfo);
        } catch (JSONException e) {
            // A parse failure is only logged, and the post below still runs.
            LogUtil.log(TestSignActivity.this,"error log getHomeVollery :" + e.getMessage());
        }
        // "TICKETSIGNINFO" is passed to VolleyManager along with the request.
        VolleyManager.getInstance(this).postJson("https://api.transit.example/ticket/request_sign_info", jsonObject,successListener, errorListener,"TICKETSIGNINFO");
    }

    public void startSigning(){
        // When this returns 0 nothing is requested and the user sees no message.
        if (ToastUtils.getNetworkType(this) != 0) { // 网络可以用

            requestSignInfo(new Callbacks.SuccessListener() {
                @Override
                public void onSuccess(Object response) {
                    SignIngoResBean signIngoResBean = JSON.parseObject(response.toString(), SignIngoResBean.class);
                    // The token is saved whenever it is present, even when the code is not "200".
                    if (!TextUtils.isEmpty(signIngoResBean.getToken())) {
                        PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_token", signIngoResBean.getToken());
                    }
                    if ("200".equals(signIngoResBean.getCode())) {
                        // 请求成功
                        SignIngoResBean.Result result = signIngoResBean.getResult();
                        if (null != result) {
                            // The sign data is a JSON string nested inside result, so it needs
                            // this second parse into SignIngoRes1Bean.
                            String signInfoStr = result.getSignInfo();
                            if (!TextUtils.isEmpty(signInfoStr)) {
                                SignIngoRes1Bean info = JSON.parseObject(signInfoStr, SignIngoRes1Bean.class);
                                Log.d("111111111",info.getSign());

                                IWXAPI api = WXAPIFactory.createWXAPI(TestSignActivity.this, "YOUR_WECHAT_APP_ID");
                                OpenWebview.Req req = new OpenWebview.Req();
                                String notify_url = info.getNotify_url();
                                try {
                                    // Only notify_url is percent-encoded, because it is itself a
                                    // URL and would otherwise break the outer query. For example,
                                    // a/b?x=1&y=2 becomes a%2Fb%3Fx%3D1%26y%3D2. The other values
                                    // are concatenated as the server returned them.
                                    notify_url = URLEncoder.encode(notify_url, "UTF-8");

                                    // return_app=1 is added after all the server-supplied fields.
                                    req.url = "https://api.mch.weixin.qq.com/papay/entrustweb?"
                                            + "appid=" + info.getAppid() + "&mch_id=" + info.getMch_id()
                                            +"&plan_id="+info.getPlan_id() +"&contract_code="+info.getContract_code()+"&request_serial="+info.getRequest_serial()
                                            +"&contract_display_account="+info.getContract_display_account()+"&notify_url="+notify_url+"&version="+info.getVersion()
                                            +"&sign="+info.getSign()+"&timestamp="+info.getTimestamp()+"&return_app=1";
                                    // The SDK is asked to open the built URL. An encoding failure
                                    // is only printed, and non-"200" replies and Volley errors
                                    // change nothing on screen.
                                    api.sendReq(req);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(signIngoResBean.getMessage())) {
                        //请求错误的msg
                    }
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                }
            });
        }
    }
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so messages
     * are handled there. what 1 carries a payment result map and what 2 an auth result map; other
     * values are ignored. The lint suppression covers this anonymous subclass holding a reference
     * to the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj must be a Map<String, String>; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(TestSignActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TestSignActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(TestSignActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()),
                                Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(TestSignActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
    /**
     * Logs GATT events, which arrive only if a connection is made with this callback.
     */
    private BluetoothGattCallback gattCallback  = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // 连接成功与失败的回调
            Log.d("1111111111", "onConnectionStateChange status:"+ status + "  newState:"+ newState);
            // Service discovery starts on every connection state change, whatever status and
            // newState are.
            gatt.discoverServices();  // 获取设备具有的服务
        }

        // data中包含了设备具有的Services
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.d("1111111111", "onServicesDiscovered status"+ status);
            // Stored on the activity so the discovered services are still available after this
            // callback returns.
            services = gatt.getServices();
            if (services != null) {
                System.out.println(services);  // a list of service
                Log.d("11111111", "Services num:"+ services.size());
            }

            // For each service, logs its UUID and then, for each characteristic, the
            // characteristic's UUID and how many characteristics its service has.
            for (BluetoothGattService service : services) {
                List<BluetoothGattCharacteristic> characteristics  = service.getCharacteristics();  // a list of characteristic
                System.out.println("扫描到Service："+ service.getUuid().toString());
                for (BluetoothGattCharacteristic characteristic1 : characteristics) {
                    Log.d("11111111", "characteristic: "+characteristic1.getUuid());
                    Log.d("11111111", "characteristic: "+ characteristic1.getService().getCharacteristics().size());
                }
            }
        }

        // notify 时接受数据
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Log.d("1111111111", "onCharacteristicChanged");
            Log.d("1111111111", "characteristic=="+ characteristic);
        }

        // 往Characteristic写数据回调
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            Log.d("1111111111", "onCharacteristicWrite");
        }

        // read 操作接受数据
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            List<BluetoothGattDescriptor> descriptor = characteristic.getDescriptors();
            // Reads the value of the first descriptor, not the characteristic's own value.
            byte[] data = descriptor.get(0).getValue();
            Log.d("1111111111", "onCharacteristicRead");
        }

        // 往description中写数据回掉
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            Log.d("1111111111", "onDescriptorWrite");
        }
    };


    /**
     * Upper-case hex digits, indexed by nibble value 0 to 15.
     */
    final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    /**
     * Turns each byte into two hex characters, high nibble first, so the result is twice the input
     * length. An empty array gives an empty string.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] buf = new char[2 * bytes.length];
        int index = 0;
        for (byte b : bytes) {
            // The byte is promoted to a sign-extended int, so the & 0xf is what keeps only the
            // high nibble. For 0xA3 (-93), -93 >>> 4 is 0x0FFFFFFA, masking gives 10 ('A'), then b
            // & 0xf gives 3, so the pair is "A3".
            buf[index++] = HEX_DIGITS[(b >>> 4) & 0xf];
            buf[index++] = HEX_DIGITS[b & 0xf];
        }
        return new String(buf);
    }

    /**
     * Receives each advertisement found by the scan that startBleScan starts.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    class BleScanCallback extends ScanCallback {

        private BleScanCallback() {
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Logs the device name and then each service-data entry as its UUID and hex payload. A
            // device with no service data only gets the name line.
            if (result != null) {
                Log.d("11111111", "扫描到设备："+ result.getDevice().getName());
                UUID uuid = UUID.fromString("00002222-0000-1000-8000-00805f9b34fb");
                ScanRecord scanRecord = result.getScanRecord();
                Map<ParcelUuid, byte[]> sM = scanRecord.getServiceData();
                if (sM !=null && sM.size() >0) {
                    Set<Map.Entry<ParcelUuid, byte[]>> entrySet = sM.entrySet();
                    for (Map.Entry<ParcelUuid, byte[]> entry : entrySet) {
                        Log.d("11111111", "key="+ entry.getKey().toString() + " value="+
                                bytesToHex(entry.getValue()));
                    }
                }
            }
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startBleScan() {
        // request emits a single Boolean that is true only when both location permissions are
        // granted. The scan also needs a non-null adapter.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new PermissionObserver() {
                    @Override
                    public void onNext(Object o) {
                        onPermissionResult((Boolean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onPermissionResult(Boolean o) {
                        if (o && bluetoothAdapter != null) {
                            // Any earlier scan is stopped first, so repeated taps restart the scan
                            // rather than start a second one with the same callback. Stopping is
                            // only tried while the adapter is enabled.
                            if (bluetoothLeScanner != null && bluetoothAdapter.isEnabled()) {
                                bluetoothLeScanner.stopScan(scanCallback);
                            }
                            // The scanner is fetched again each time because it can be null, for
                            // example while Bluetooth is off; in that case no scan starts.
                            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                            if (bluetoothLeScanner != null) {
                                bluetoothLeScanner.startScan(scanCallback);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets UMShareAPI finish flows such as the authorization removal started by button2.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        // Uses the same guard as startBleScan; without this stop, the scan would keep delivering
        // results to this activity's callback after it is destroyed.
        if (bluetoothLeScanner != null && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
        bluetoothLeScanner = null;
        super.onDestroy();
    }

    private void initBluetooth() {
        // Looks up the adapter once. A missing adapter is logged, and bluetoothAdapter stays null.
        bluetoothManager = (BluetoothManager) this.getSystemService(this.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.d("1111111111", "Bluetooth is not support");
            return;
        }
        // 蓝牙未打开则打开蓝牙
        if(bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF)
        {
            // Bluetooth turn on
            bluetoothAdapter.enable();
        }
    }


    private void resetBluetooth(){}
}
