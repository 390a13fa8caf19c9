/*
 * Checks a store server for a newer build of the running app and keeps the outcome in static
 * fields shared by every caller. getRequestParam builds the query fields and, as a side effect,
 * reads the installed versionCode. processResponse then parses the server JSON, and the getters
 * read what it recorded. If processResponse runs before getRequestParam, it compares against the
 * default versionCode of 1. Recorded state is never reset, so a later response only records a
 * version higher than any seen before.
 */
package com.symetor.common.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.symetor.framework.config.CcbAddress;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Update {

    /**
     * Only app entries whose versionType equals this value are considered in processResponse.
     */
    private static String versionType
            = "1";

    /**
     * The URLs are built once, at class initialisation, from the host CcbAddress returns at that
     * moment.
     */
    private static String queryURL
            = CcbAddress.getCcbStoreUpdateHost() + "/mcmsfe/queryAppList.gsp";

    /**
     * processResponse replaces this with downloadURL_noId plus the chosen entry's appId.
     */
    private static String downloadURL
            = CcbAddress.getCcbStoreUpdateHost() + "/mcmsfe/downloadForEBank.gsp";

    private static String downloadURL_noId
            = CcbAddress.getCcbStoreUpdateHost() + "/mcmsfe/downloadForEBank.gsp?appId=";

    private static int versionCode = 1;

    /**
     * Only ever set to true; no code here sets it back to false.
     */
    private static boolean hasUpdate = false;

    private static String serverVersionName = "";

    private static String updateDesc = ""; // 更新描述信息

    /**
     * Starts at 1, so an entry must carry a version above 1 to be recorded.
     */
    private static int serverVersionCode = 1;

    private static String appId = null;

    /**
     * Keys for the request map and the response JSON fields, plus the fixed values sent with them.
     */
    private static class Common {

        public static class Key {                    
            private static final String retCode = "retCode";// 响应码 
            private static final String apps = "apps";// 应用列表
            private static final String appId = "appId";// 应用ID
            private static final String updateDesc = "updateDesc";
            private static final String appVersion = "appVersion";// 应用参数
            private static final String appPkgs = "appPkgs";
            private static final String filterType = "filterType";
            private static final String osType = "osType";
            private static final String versionType = "versionType";
        }

        public static class Value {
            private static final String Value_1 = "1";
            private static final String Value_0 = "0";
            private static final String ANDROID = "ANDROID";
            
        }
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId1) {
        appId = appId1;
    }

    /**
     * The map uses the context's package name plus fixed values. initVersion runs here so that
     * versionCode is current before a response is processed.
     */
    public static HashMap<String, String> getRequestParam(Context context) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(Common.Key.appPkgs, context.getPackageName());
        map.put(Common.Key.osType, Common.Value.ANDROID);
        map.put(Common.Key.filterType, "0");
        initVersion(context);
        return map;
    }
    
    private static void initVersion(Context context){
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Returns false, with no state changed, when the response is not JSON, lacks retCode, or has a
	 * retCode other than "0".
	 */
	public static boolean processResponse(String response) {
		JSONObject json;
		try {
			json = new JSONObject(response);
			if (!Common.Value.Value_0.equals(json.getString(Common.Key.retCode))) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// 响应码正确后，解析出错也返回true
		try {
			// A missing apps array, a bad entry or an unparsable number jumps to the catch below
			// and ends the loop. Entries handled before that keep their effect.
			JSONArray updateList = json.getJSONArray(Common.Key.apps);
			for (int i = 0, size = updateList.length(); i < size; i++) {
				JSONObject jo = updateList.getJSONObject(i);
				if(versionType.equals(jo.getString("versionType"))){
					String appVersion = jo.getString("appVersion");//如appVersion="2.6.1/9"
					String appV = "";
					// 无法解析出版本号时默认为1
					String versionNo = "1";
					// "2.6.1/9" gives appV 2.6.1 and versionNo 9, and "2.6.1(9)" in either bracket
					// width gives the same. Text with neither / nor an opening bracket leaves
					// versionNo at 1, so that entry is never recorded.
					if (appVersion.contains("/")) {
						versionNo = appVersion.split("/")[1];
						appV = appVersion.split("/")[0];
					}else {
						if (appVersion.contains("(")) {
							appV = appVersion.split("\\(")[0];
							String rest = appVersion.split("\\(")[1];
							if (rest.contains(")")) {
								versionNo = rest.split("\\)")[0];
							}else if (rest.contains("）")) {
								versionNo = rest.split("）")[0];
							}			
						}else if(appVersion.contains("（")){
							appV = appVersion.split("（")[0];
							String rest = appVersion.split("（")[1];
							if (rest.contains(")")) {
								versionNo = rest.split("\\)")[0];
							}else if (rest.contains("）")) {
								versionNo = rest.split("）")[0];
							}
						}
						
					}
					// parseInt throws NumberFormatException on text such as "9.0", and the outer
					// catch then ends the loop.
					int maxno = Integer.parseInt(versionNo);
					// With installed code 8 and entries 9 then 12, 9 is recorded and then replaced
					// by 12. In the order 12 then 9, the 9 is skipped.
					if(maxno > versionCode  && maxno > serverVersionCode){
						hasUpdate = true;
						// The URL, appId, name, code and description all come from the same entry,
						// so together they describe one version.
						downloadURL = downloadURL_noId + jo.getString(Common.Key.appId);
						appId = jo.getString(Common.Key.appId);
						serverVersionName = appV;
						serverVersionCode = maxno;
						updateDesc = jo.getString(Common.Key.updateDesc);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 

		return true;
	}

    /**
     * Meaningful only after processResponse has run; until then these getters return the initial
     * defaults.
     */
    public static boolean hasUpdate() {
        return hasUpdate;
    }

    public static String getQueryURL() {
        return queryURL;
    }

    public static String getDownloadURL() {
        return downloadURL;
    }

    public static String getServerVersionName() {
        return serverVersionName;
    }

    public static int getServerVersionCode() {
        return serverVersionCode;
    }
    
    public static String getUpdateDesc(){
        return updateDesc;
    }
}
