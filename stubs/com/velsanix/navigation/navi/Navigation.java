// Stand-in for the indoor navigation SDK (com.velsanix.navigation.navi): a plain stand-in. It keeps
// its settings, the page's bridge and handler; there is no navigation engine, so nothing starts
// and messages to the engine go nowhere.
package com.velsanix.navigation.navi;

import android.app.Activity;
import android.os.Handler;

import org.apache.cordova.CordovaPlugin;

public class Navigation {

    private static final Navigation INSTANCE = new Navigation();

    public CordovaPlugin jsBridge;
    private boolean webRes;
    private boolean simulate;
    private boolean autoNavigation;
    private boolean crypt;
    private String token;
    private int logLevel;
    private Handler handler;

    public static Navigation getInstance() {
        return INSTANCE;
    }

    public void setIsWebRes(boolean webRes) {
        this.webRes = webRes;
    }

    public void setIsSimulate(boolean simulate) {
        this.simulate = simulate;
    }

    public void setAutoNavigation(boolean autoNavigation) {
        this.autoNavigation = autoNavigation;
    }

    public void setIsCrypt(boolean crypt) {
        this.crypt = crypt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void Initialize(Activity activity, String appName, String buildingId, String phone, String arg, Handler handler) {
        this.handler = handler;
    }

    public void _innerPostMessage(String action, String json) {
    }
}
