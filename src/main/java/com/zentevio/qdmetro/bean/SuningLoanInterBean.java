/*
 * Takes a one-time snapshot of device and environment details when constructed, then turns it into
 * a JSON string for an external interface. The constructor reads each value once from DeviceUtils,
 * AppUtil and the Global location holders. Later changes are not picked up unless a setter
 * overwrites a field. toJsonString writes every field under a key spelled exactly like the field,
 * capitals included, so those names define the output format.
 */
package com.zentevio.qdmetro.bean;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.zentevio.clib.utils.DeviceUtils;
import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.qdmetro.app.Global;

import org.json.JSONObject;

/**
 * 给苏宁的接口
 */
public class SuningLoanInterBean {

    private String sn;
    private String imsi;
    private String androidid;
    private String modle;
    private String mobileBand;
    private String appVersion;
    private String networkType;
    private String wifiMac;
    private String wifiSsid;
    private String SystemModle;
    private String imei;
    private String electricity;
    private String Lat;
    private String Lng;
    private String ipAddress;

    /**
     * Needs a Context because several lookups, such as IMSI, Android ID, network, Wi-Fi, battery
     * and IP, take one. Helper results that are null stay null, except appVersion and wifiSsid,
     * which are replaced by empty strings.
     */
    public SuningLoanInterBean(Context context) {
        this.sn = DeviceUtils.getSerialNo();
        this.imsi = DeviceUtils.getIMSI(context);
        this.androidid = DeviceUtils.getAndroidID(context);
        this.modle = DeviceUtils.getModel();
        this.mobileBand = DeviceUtils.getDeviceBrand();
        // A null version code becomes "" so the JSON still carries the key. JSONObject.put with a
        // null value removes the key instead of storing it.
        String appVersion = AppUtil.getVersionCode(context);
        this.appVersion = appVersion == null ? "" : appVersion;
        // Concatenating with "" turns whatever the helper returns into text, so this field is
        // never null after construction; a null reference would become the text "null".
        this.networkType = "" + DeviceUtils.getNetworkType(context);
        this.wifiMac = DeviceUtils.getMacAddress(context);
        // The SSID is taken only when both the Wi-Fi info and its SSID are non-null. The check
        // that follows defaults the field to "", so the key is present after construction.
        WifiInfo wifiInfo = DeviceUtils.getWifiInfo(context);
        if (wifiInfo != null && wifiInfo.getSSID() != null) {
            this.wifiSsid = wifiInfo.getSSID();
        }
        if(wifiSsid==null){
            wifiSsid = "";
        }
        this.SystemModle = DeviceUtils.getSystemVersion();
        this.imei = DeviceUtils.getIMEI(context);
        // Battery level is turned into text the same way as the network type.
        this.electricity = "" + DeviceUtils.getBatteryLevel(context);
        // Coordinates come from the shared Global state at construction time; a later location
        // change does not show here.
        this.Lat = Global.getCurLatitude();
        this.Lng = Global.getCurLongitude();
        this.ipAddress = DeviceUtils.getIpAddress(context);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getModle() {
        return modle;
    }

    public void setModle(String modle) {
        this.modle = modle;
    }

    public String getMobileBand() {
        return mobileBand;
    }

    public void setMobileBand(String mobileBand) {
        this.mobileBand = mobileBand;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getSystemModle() {
        return SystemModle;
    }

    public void setSystemModle(String systemModle) {
        SystemModle = systemModle;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    /**
     * Builds a fresh JSONObject on every call. A failing put is caught and printed, and whatever
     * was added before it is still returned, so a failure gives partial JSON rather than an
     * exception. Fields that are null are left out, because putting null removes the key.
     */
    public  String toJsonString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sn", sn);
            obj.put("imsi", imsi);
            obj.put("androidid", androidid);
            obj.put("modle", modle);
            obj.put("mobileBand", mobileBand);
            obj.put("appVersion", appVersion);
            obj.put("networkType", networkType);
            obj.put("wifiMac", wifiMac);
            obj.put("wifiSsid", wifiSsid);
            // The keys SystemModle, Lat and Lng keep their capital letters to match the fields;
            // renaming any key changes the output format.
            obj.put("SystemModle", SystemModle);
            obj.put("imei", imei);
            obj.put("electricity", electricity);
            obj.put("Lat", Lat);
            obj.put("Lng", Lng);
            obj.put("ipAddress", ipAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
