/*
 * Describes one connectable organisation: id, name, a status code, a target user id, a logo, a
 * flag and two attached objects from the yisdk library. isStateOpen and setStateOpen read and
 * write status as "1" for open and "0" for closed. toJsonString and fromJson move the whole object
 * to and from JSON through Gson. getQdMetroInfo builds the fixed local entry, taking its name from
 * a Context string resource.
 */
package com.zentevio.qdmetro.bean;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.yisdk.yientity.ServiceListInfo;
import com.torderix.yisdk.yientity.YXCityInfo;
import com.google.gson.Gson;
import com.zentevio.qdmetro.R;

import java.io.Serializable;

public class ConnectCityInfo implements Serializable {

    private String orgID;
    private String orgName;
    private String status;
    private String targetUserID;
    private String logo;

    public ServiceListInfo getCyOriData() {
        return cyOriData;
    }

    public void setCyOriData(ServiceListInfo cyOriData) {
        this.cyOriData = cyOriData;
    }

    public YXCityInfo getCyOriCityInfo() {
        return cyOriCityInfo;
    }

    public void setCyOriCityInfo(YXCityInfo cyOriCityInfo) {
        this.cyOriCityInfo = cyOriCityInfo;
    }

    private boolean isCg;

    public boolean isCg() {
        return isCg;
    }

    public void setCg(boolean cg) {
        isCg = cg;
    }

    /**
     * Because the class implements Serializable, Java serialization throws
     * NotSerializableException unless these two objects are Serializable too whenever they are
     * non-null.
     */
    private ServiceListInfo cyOriData;
    private YXCityInfo cyOriCityInfo;

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTargetUserID() {
        return targetUserID;
    }

    public void setTargetUserID(String targetUserID) {
        this.targetUserID = targetUserID;
    }

    /**
     * The isEmpty check guards the equals call against null; null, empty, "0" or any other text
     * gives false.
     */
    public boolean isStateOpen() {
        return !TextUtils.isEmpty(status) && status.equals("1");
    }

    public void setStateOpen(boolean stateOpen) {
        if (stateOpen) {
            this.status = "1";
        } else {
            this.status = "0";
        }
    }

    /**
     * A new Gson per call writes every non-transient field, including both attached objects and
     * isCg under that field name.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static ConnectCityInfo fromJson(String json) {
        return new Gson().fromJson(json, ConnectCityInfo.class);
    }

    /**
     * Only orgID, status "1" and the name are set; targetUserID, logo and the attached objects
     * stay null.
     */
    public static ConnectCityInfo getQdMetroInfo(Context context){
        ConnectCityInfo info = new ConnectCityInfo();
        info.setOrgID("qingdao_metro");
        info.setStateOpen(true);
        info.setOrgName(context.getString(R.string.connect_city_qd_name));
        return info;
    }
}
