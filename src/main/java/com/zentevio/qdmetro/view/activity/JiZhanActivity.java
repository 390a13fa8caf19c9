/*
 * Collects three pieces of text and posts them to a server. The first button asks for coarse and
 * fine location permission and, if it is granted, writes the device's last known longitude and
 * latitude into text222222. The second button asks for the same permission and writes the string
 * from CellInfoReader into text111111. The third button reads back both text views plus the
 * station text typed into edit11111 and sends them as one JSON request, so the upload holds
 * whatever the views show at that moment, which is empty text if the first two buttons were never
 * used. Location lookups register locationListener with the system, and onDestroy unregisters it.
 */
package com.zentevio.qdmetro.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RecordCellReqBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.net.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.CellInfoReader;
import yedemo.LogUtil;
import yedemo.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.PermissionObserver;
import io.reactivex.disposables.Disposable;

public class JiZhanActivity extends BaseActivity {

    /**
     * Passed as the request tag to VolleyManager.postJson in uploadRecord.
     */
    private static final String TAG = "JiZhanActivity";

    @BindView(R.id.text111111)
    TextView text111111;

    @BindView(R.id.text222222)
    TextView text222222;

    @BindView(R.id.edit11111)
    EditText edit11111;

    @BindView(R.id.shuoming)
    Button shuoming;

    @BindView(R.id.shuoming1111)
    Button shuoming1111;

    @BindView(R.id.shuoming2222)
    Button shuoming2222;

    private PhoneStateListener phoneStateListener;
    TelephonyManager telephonyManager;

    private String locationProvider;

    private LocationManager locationManager;

    /**
     * All callbacks are empty, so any fixes delivered here are dropped. The listener is registered
     * in getLocation and getNetworkLocation and removed in onDestroy, and the coordinates shown
     * come only from the last known fix read at click time.
     */
    LocationListener locationListener =  new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @Override
    public void init() {
        // Fetched once and kept, so later init calls reuse the same manager; CellInfoReader
        // receives this field.
        if (telephonyManager == null) {
            telephonyManager  = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }

        shuoming.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // RxPermissions emits a single Boolean for the whole request, true only when both
                // location permissions are granted; the cast in onNext relies on that type.
                new RxPermissions(JiZhanActivity.this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new PermissionObserver() {
                            @Override
                            public void onNext(Object o) {
                                onPermissionResult((Boolean) o);
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            public void onPermissionResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Only reached after permission is granted, which the
                                    // MissingPermission suppression on getLocation depends on. The
                                    // method writes text222222 itself.
                                    JiZhanActivity.this.getLocation(JiZhanActivity.this);

                                } else {
                                    ToastUtils.show(JiZhanActivity.this,"权限拒绝");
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
        });

        shuoming1111.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                new RxPermissions(JiZhanActivity.this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new PermissionObserver() {
                            @Override
                            public void onNext(Object o) {
                                onPermissionResult((Boolean) o);
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            public void onPermissionResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    // A new reader is built on each granted click from the
                                    // telephonyManager set in init, and its read() string replaces
                                    // text111111 entirely.
                                    CellInfoReader cellInfoReader = new CellInfoReader(JiZhanActivity.this, telephonyManager);
                                    String aa = cellInfoReader.read();
                                    text111111.setText(aa);

                                } else {
                                    ToastUtils.show(JiZhanActivity.this,"权限拒绝");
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
        });

        shuoming2222.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // No permission request on this path: the upload only reads the current text of
                // the views.
                uploadRecord();

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jizhan;
    }

    @Override
    protected void onDestroy() {
        // Removes locationListener, which either location method may have registered. Without
        // this, the system keeps delivering updates to this activity's listener after the activity
        // is destroyed.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    /**
     * Returning false here and a null type below means no custom enter or exit transition is asked
     * for.
     */
    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    /*****
     * 上传基站信息、定位信息和站点信息
     */
    private void uploadRecord() {
        RecordCellReqBean recordCellReqBean = new RecordCellReqBean();
        RecordCellReqBean.Parameter parameter = new RecordCellReqBean.Parameter();
        parameter.setBaseStationInfo(text111111.getText().toString());
        parameter.setLocationInfo(text222222.getText().toString());
        parameter.setStationInfo(edit11111.getText().toString());
        recordCellReqBean.setParameter(parameter);
        // fastjson serialises the bean, and the string is parsed again into an org.json JSONObject
        // because postJson takes that type.
        String s = JSON.toJSONString(recordCellReqBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            // A parse failure is only logged; no toast is shown for it.
            LogUtil.e(this,"error log getDocumentsVollery :"+e.getMessage());
        }

        // Success shows the whole response JSON in a long toast, and failure shows the Volley
        // error message in a short toast.
        VolleyManager.getInstance(this).postJson("https://api.transit.example/android/record_cell", jsonObject, new Callbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                Toast.makeText(JiZhanActivity.this,response.toString(),Toast.LENGTH_LONG).show();
                Log.d("111111111", "jsonObject===" + response.toString());
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                Toast.makeText(JiZhanActivity.this,volleyError.getMessage(),Toast.LENGTH_SHORT).show();
                Log.d("111111111", "volleyError===" + volleyError.getMessage());
            }
        }, TAG);
    }

    @SuppressLint("MissingPermission")
    private String getLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled, the cached GPS fix is used, falling back to getNetworkLocation when
        // there is none. With GPS disabled, network updates are requested and the cached network
        // fix is read at once. Coordinates stay 0 when no fix exists.
        Boolean doesSupportGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        double longitude = 0;
        double latitude = 0;

        if (doesSupportGps) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                return getNetworkLocation();
            }
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            // Updates are requested every 1000 ms with no minimum distance and go to the empty
            // locationListener.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
        }

        // Example: with no fix both values stay 0, so the view shows "经度 longitude0.0,纬度
        // latitude0.0" and the method returns "0.0,0.0".
        text222222.setText("经度 longitude" + longitude + ",纬度 latitude" + latitude);
        return longitude + "," + latitude;
    }

    @SuppressLint("MissingPermission")
    public String getNetworkLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        double latitude = 0;
        double longitude = 0;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
        text222222.setText("经度 longitude" + longitude + ",纬度 latitude" + latitude);
        return longitude + "," + latitude;
    }
}
