/*
 * Drives a sign-in and sign-out screen for a task identified by the passed-in resultString. init
 * takes the id after the last '=' of resultString, asks SignPresenter for the current status, and
 * wires both buttons to signIn and signOut with that id and the latest coordinates. Meanwhile it
 * requests location permission, and once that is granted an AMap location client fills longitude
 * and latitude from the first successful fix and then stops. Presenter callbacks hide the loading
 * indicator and swap each button for its time and address labels, and onDestroy releases the
 * location client.
 */
package com.zentevio.qdmetro.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.SignInResBean;
import com.zentevio.qdmetro.bean.SignOutResBean;
import com.zentevio.qdmetro.bean.SignStatusResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.SignPresenter;
import yedemo.SignView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.PermissionObserver;
import io.reactivex.disposables.Disposable;
import yedemo.ToastUtils;

/**
 * 签到
 */
public class SignActivity extends BaseActivity implements SignView{

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.sign_in_txt)//签到按钮
    TextView sign_in_txt;
    @BindView(R.id.sign_in_success)//签到成功
    TextView sign_in_success;
    @BindView(R.id.sign_in_location)//签到地址
    TextView sign_in_location;
    @BindView(R.id.sign_out_txt)//签退按钮
            TextView sign_out_txt;
    @BindView(R.id.sign_out_success)//签退成功
            TextView sign_out_success;
    @BindView(R.id.sign_out_location)//签退地址
            TextView sign_out_location;
    @BindView(R.id.title)
    TextView title;
    /**
     * Sent to the presenter as strings; both stay empty until a location fix succeeds, so a tap
     * before that sends empty coordinates.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度
    private SignPresenter signPresenter;
    /**
     * Read in readArguments under the key "resultString"; when it is null or empty no status,
     * sign-in or sign-out request is ever sent.
     */
    String resultString;
    /***以下是定位****/
    private AMapLocationClientOption locationOption = null;
    /**
     * Created lazily by startLocation and destroyed in onDestroy; it stays null if permission is
     * never granted.
     */
    private AMapLocationClient locationClient = null;

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public void readArguments(Bundle bundle) {
        resultString = bundle.getString("resultString");
    }

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.user_sign_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
            @Override
            public void onRightClick() {
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        // Both success labels start hidden and appear only after a status, sign-in or sign-out
        // response.
        sign_in_success.setVisibility(View.GONE);
        sign_out_success.setVisibility(View.GONE);

        requestLocationPermission();
        signPresenter = new SignPresenter(this, this);
        if(!TextUtils.isEmpty(resultString)) {
            // Example: "scan?id=42" yields "42"; with no '=' lastIndexOf returns -1, so the whole
            // string is used, and a trailing '=' gives an empty id that skips the request.
            String ms = resultString.substring(resultString.lastIndexOf("=") + 1);
            if (!TextUtils.isEmpty(ms)) {
                // Shown before each presenter call; every presenter callback below hides it again.
                showLoading(true);
                signPresenter.loadSignStatus(ms);
            }
        }
        sign_in_txt.setOnClickListener(new View.OnClickListener() {//签到
            @Override
            public void onClick(View v) {
                // The id is derived again on every tap with the same parsing and empty checks as
                // the status request, rather than being cached.
                if(!TextUtils.isEmpty(resultString)) {
                    String ms = resultString.substring(resultString.lastIndexOf("=") + 1);
                    if (!TextUtils.isEmpty(ms)) {
                        showLoading(true);
                        signPresenter.signIn(ms, longitude, latitude);
                    }
                }
            }
        });
        sign_out_txt.setOnClickListener(new View.OnClickListener() {//签退
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(resultString)) {
                    String ms = resultString.substring(resultString.lastIndexOf("=") + 1);
                    if (!TextUtils.isEmpty(ms)) {
                        showLoading(true);
                        signPresenter.signOut(ms, longitude, latitude);
                    }
                }
            }
        });
    }

    /**
     * Reuses any existing client and option, so a second call only restarts location with the same
     * settings.
     */
    private void startLocation() {
        if(locationClient == null){
            locationClient = new AMapLocationClient(SignActivity.this);
        }
        if(locationOption == null){
            locationOption = new AMapLocationClientOption();
        }
        locationClient.setLocationOption(locationOption);
        // Uses high-accuracy mode and the default geocoding language; each result is delivered to
        // locationListener.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Error code 0 means success: the coordinates are stored as decimal strings and location stops
     * after this first good fix, so later movement is not tracked. On any other code a toast is
     * shown and location is not stopped.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                if(loc.getErrorCode() == 0){
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    longitude = loc.getLongitude()+"";
                    latitude = loc.getLatitude()+"";

                    locationClient.stopLocation();
                }else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                    ToastUtils.showToast(SignActivity.this,"权限拒绝,请前往设置中查看");
                }
                // The quality report is appended for both outcomes, but the text only goes to the
                // debug log; nothing on screen uses it.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启":"关闭").append("\n");
                sb.append("* GPS状态：").append(getGpsStatusMessage(loc.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + loc.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                Log.d("11111111", "sb.toString()===" + sb.toString());
            } else {
                ToastUtils.showToast(SignActivity.this,"权限拒绝,请前往设置中查看");
                Log.d("11111111", "定位失败，loc is null");
            }
        }
    };

    /**
     * Maps the GPS status code from the quality report, 0 to 4, to a message; any other code
     * returns an empty string.
     */
    private String getGpsStatusMessage(int statusCode){
        String str = "";
        switch (statusCode){
            case 0:
                str = "GPS状态正常";
                break;
            case 1:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * Requests coarse and fine location together; location starts only when the emitted result is
     * true, and onError and onComplete do nothing.
     */
    private void requestLocationPermission() {
        final RxPermissions mRxPermissions;
        mRxPermissions = new RxPermissions(this);
        mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new PermissionObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Object o) {
                        // RxPermissions emits a single Boolean for a multi-permission request,
                        // which is true only when every permission was granted.
                        onPermissionResult((Boolean) o);
                    }
                    public void onPermissionResult(Boolean hasPermission) {
                        if (hasPermission) {
                            startLocation();
                        } else {
                            ToastUtils.showToast(SignActivity.this,"权限拒绝");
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
    public void onNoNetwork() {
        hideLoading();
        ToastUtils.showToast(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestError(Object... obj) {
        hideLoading();
        int request_code = (int) obj[0];
        switch (request_code){
            case 1:
                String msg = (String) obj[1];
                ToastUtils.showToast(this,msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSignInSuccess(SignInResBean.Result result) {
        hideLoading();
        sign_in_txt.setVisibility(View.GONE);
        sign_in_success.setVisibility(View.VISIBLE);
        String location = result.getLocation();
        if(!TextUtils.isEmpty(location)){
            sign_in_location.setVisibility(View.VISIBLE);
            sign_in_location.setText(location);
        }else {
            sign_in_location.setVisibility(View.GONE);
        }
        sign_in_success.setText("签到时间："+ToastUtils.formatTime(result.getTimestamp()));
    }

    @Override
    public void onSignInFailed(String string) {
        hideLoading();
    }

    @Override
    public void onSignOutSuccess(SignOutResBean.Result result) {
        hideLoading();
        sign_out_txt.setVisibility(View.GONE);
        sign_out_success.setVisibility(View.VISIBLE);
        String location = result.getLocation();
        if(!TextUtils.isEmpty(location)){
            sign_out_location.setVisibility(View.VISIBLE);
            sign_out_location.setText(location);
        }else {
            sign_out_location.setVisibility(View.GONE);
        }
        sign_out_success.setText("签退时间："+ToastUtils.formatTime(result.getTimestamp()));
    }

    @Override
    public void onSignOutFailed(String string) {
        hideLoading();
    }

    @Override
    public void onSignStatusSuccess(SignStatusResBean.Result result) {
        hideLoading();
        //true：已经进行了签到操作
        if(result.isSignIn()){
            sign_in_txt.setVisibility(View.GONE);
            sign_in_success.setVisibility(View.VISIBLE);
            sign_in_success.setText("签到时间："+ToastUtils.formatTime(result.getSignInTm()));
            String location = result.getLocation();
            // With an empty location the address view keeps its current visibility instead of
            // being hidden.
            if(!TextUtils.isEmpty(location)){
                sign_in_location.setVisibility(View.VISIBLE);
                sign_in_location.setText(location);
            }
        }else {
            sign_in_txt.setVisibility(View.VISIBLE);
            sign_in_success.setVisibility(View.GONE);
            sign_in_location.setVisibility(View.GONE);
        }
        //true：已经进行了签退操作
        if(result.isSignOut()){
            sign_out_txt.setVisibility(View.GONE);
            sign_out_success.setVisibility(View.VISIBLE);
            sign_out_success.setText("签退时间："+ToastUtils.formatTime(result.getSignInTm()));
            String location = result.getLocation();
            if(!TextUtils.isEmpty(location)){
                sign_out_location.setVisibility(View.VISIBLE);
                sign_out_location.setText(location);
            }
        }else {
            sign_out_txt.setVisibility(View.VISIBLE);
            sign_out_success.setVisibility(View.GONE);
            sign_out_location.setVisibility(View.GONE);
        }

        title.setText(result.getTaskTitle());
    }

    @Override
    public void onSignStatusFailed(String string) {
        hideLoading();
        ToastUtils.showToast(this,string);
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
