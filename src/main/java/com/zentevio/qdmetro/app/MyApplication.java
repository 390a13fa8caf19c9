/*
 * Application subclass that sets the static instance and AppContext in onCreate, then initialises
 * the network client and the utility library. The other fields are in-memory state that screens
 * share through getInstance(). They start null or false, change only through their setters and are
 * lost with the process. lazyLoad starts the network monitor and registers a lifecycle counter.
 * The counter posts ForeBackSwitchEvent(true) when the first activity starts and
 * ForeBackSwitchEvent(false) when the last started one stops.
 */
package com.zentevio.qdmetro.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zentevio.qdmetro.bean.ConnectPayInfo;
import com.zentevio.qdmetro.bean.SYanConfigBean;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.event.ForeBackSwitchEvent;
import com.zentevio.qdmetro.net.RetrofitManager;
import com.zentevio.qdmetro.utils.netutil.NetWorkMonitorManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

/**
 * 应用入口：保存全局 Context 与运行期的共享状态（开屏广告、签约信息、当前支付渠道、主题）。
 * 继承旧版的 MetroApplication，两版的静态入口（AppContext、MetroApplication.metroApplication）由同一个应用设置。
 */
public class MyApplication extends MetroApplication {
    /**
     * Set in onCreate and null before it.
     */
    public static Context AppContext;
    private static MyApplication instance;

    /**
     * Plain fields with no persistence; each is read back exactly as the last setter call left it.
     */
    private ScreenAdBean screenAdBean;
    private boolean screenAdClick;
    private PaymentItemBean intentSignInfo;
    private ConnectPayInfo connectIntentSignInfo;
    private boolean connectSdkInit;
    private String curPayChannel;
    private boolean activityTheme;
    private SYanConfigBean curSYanConfigBean;
    /**
     * Makes sure the lifecycle callback is registered only once, however many times lazyLoad is
     * called.
     */
    private boolean lazyLoaded;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // The superclass setup runs while instance and AppContext are still null.
        super.onCreate();
        instance = this;
        AppContext = getApplicationContext();
        // Runs on every process start, unlike the work deferred to lazyLoad.
        RetrofitManager.init(this);
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * 同意隐私协议后（进入首页时）才做的初始化：网络状态监听、前后台切换通知
     */
    public void lazyLoad() {
        // This runs before the guard, so every lazyLoad call initialises the monitor again.
        NetWorkMonitorManager.getInstance().init(this);
        // A second registration would count each start twice and post every event twice.
        if (lazyLoaded) {
            return;
        }
        lazyLoaded = true;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int startedCount;
            // Only activities seen starting are tracked, so stops of activities started before
            // registration are ignored.
            private final Set<Activity> startedActivities = new HashSet<>();

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities.add(activity);
                // Post-increment means the event fires only on the change from 0 to 1.
                if (startedCount++ == 0) {
                    EventBus.getDefault().post(new ForeBackSwitchEvent(true));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // remove returns false for activities that were never tracked, so the count cannot
                // go below zero. The event fires on the change from 1 to 0.
                if (startedActivities.remove(activity) && --startedCount == 0) {
                    EventBus.getDefault().post(new ForeBackSwitchEvent(false));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public ScreenAdBean getScreenAdBean() {
        return screenAdBean;
    }

    public void setScreenAdBean(ScreenAdBean screenAdBean) {
        this.screenAdBean = screenAdBean;
    }

    public boolean isScreenAdClick() {
        return screenAdClick;
    }

    public void setScreenAdClick(boolean screenAdClick) {
        this.screenAdClick = screenAdClick;
    }

    public PaymentItemBean getIntentSignInfo() {
        return intentSignInfo;
    }

    public void setIntentSignInfo(PaymentItemBean intentSignInfo) {
        this.intentSignInfo = intentSignInfo;
    }

    public ConnectPayInfo getConnectIntentSignInfo() {
        return connectIntentSignInfo;
    }

    public void setConnectIntentSignInfo(ConnectPayInfo connectIntentSignInfo) {
        this.connectIntentSignInfo = connectIntentSignInfo;
    }

    public boolean isConnectSdkInit() {
        return connectSdkInit;
    }

    public void setConnectSdkInit(boolean connectSdkInit) {
        this.connectSdkInit = connectSdkInit;
    }

    public String getCurPayChannel() {
        return curPayChannel;
    }

    public void setCurPayChannel(String curPayChannel) {
        this.curPayChannel = curPayChannel;
    }

    public boolean isActivityTheme() {
        return activityTheme;
    }

    public void setActivityTheme(boolean activityTheme) {
        this.activityTheme = activityTheme;
    }

    public SYanConfigBean getCurSYanConfigBean() {
        return curSYanConfigBean;
    }

    public void setCurSYanConfigBean(SYanConfigBean curSYanConfigBean) {
        this.curSYanConfigBean = curSYanConfigBean;
    }
}
