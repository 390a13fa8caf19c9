/*
 * Application subclass that runs SDK setup at startup: JPush, Umeng analytics through
 * AnalyticsHelper, and Bugly with Beta notifications. An instance initializer registers the
 * WeChat, QQ and Weibo keys with PlatformConfig on every construction, before the constructor body
 * runs. It keeps a static handle to itself and an in-memory cookie string. The activity lifecycle
 * methods only write a log line under the "app" tag.
 */
package com.zentevio.qdmetro.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.PlatformConfig;

import yedemo.AnalyticsHelper;

public class MetroApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
	public static MetroApplication metroApplication;
	public static final String WECHATAPP_ID="YOUR_WECHAT_APP_ID";
	public static final String APP_ID = "YOUR_BUGLY_APP_ID";
	private String cookie;

	/**
	 * Returns the instance stored in onCreate; if called earlier, it builds a new instance with
	 * new and stores it.
	 */
	public static MetroApplication getInstance() {
		if (metroApplication == null) {
			metroApplication = new MetroApplication();
		}
		return metroApplication;
	}

	{
		//微信 appid appsecret
		PlatformConfig.setWeixin(WECHATAPP_ID, "YOUR_WECHAT_APP_SECRET");
		//QQ和Qzone appid appkey
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		//新浪微博 appkey appsecret
		PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
				"http://sns.whalecloud.com");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Replaces any instance built by getInstance with the one the system created.
		metroApplication = this;
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		AnalyticsHelper.init(this,"YOUR_UMENG_APP_KEY","Umeng",1,"");
		AnalyticsHelper.setLogEnabled(true);
		// Set before Bugly.init is called.
		Beta.enableNotification = true;
		// The third argument turns on Bugly's debug mode.
		Bugly.init(getApplicationContext(), APP_ID, true);

	}
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Log.d("app","onActivityCreated");
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Log.d("app","onActivityStarted");
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Log.d("app","onActivityResumed");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Log.d("app","onActivityPaused");
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Log.d("app","onActivityStopped");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Log.d("app","onActivitySaveInstanceState");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Log.d("app","onActivityDestroyed");
	}

	/**
	 * Null until setCookie is called; kept only in memory, so it is lost when the process ends.
	 */
	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Loads the secondary dex files at the earliest hook, before onCreate runs.
		MultiDex.install(this);
	}
}
