/*
 * Hosts the app's five-tab main screen and routes incoming launches to the right tab or link. Tabs
 * are built once in initData as a fixed fragment list, and switchTab maps each TabType to an index
 * in that list. initLogic reads the launch intent, either from the first start or from
 * onNewIntent, and picks a tab or hands a Uri to SwitchHelper. requestNet starts the network work:
 * the important-notice/update chain, auto-login, and popup dialogs through MainViewDelegate
 * LiveData. EventBus events keep the code-tab style, unread-message badge, location polling and
 * SDK teardown in step with login and traffic-type changes elsewhere in the app.
 */
package com.zentevio.qdmetro.module.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.torderix.yisdk.BwtYiiSdk;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.AppVersionBean;
import com.zentevio.qdmetro.bean.CnySignStateBean;
import com.zentevio.qdmetro.bean.ImportantInfoBean;
import com.zentevio.qdmetro.bean.SYanConfigBean;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.dialog.AppHomeDialog;
import com.zentevio.qdmetro.dialog.AppPopularizeDialog;
import com.zentevio.qdmetro.dialog.AppPopularizeHintDialog;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.ChangeRouteTypeEvent;
import com.zentevio.qdmetro.event.ChangeTrafficTypeEvent;
import com.zentevio.qdmetro.event.ForeBackSwitchEvent;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.MessageReadEvent;
import com.zentevio.qdmetro.event.MessageReadStateEvent;
import com.zentevio.qdmetro.event.TrafficTypeChangeEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.PayBaseActivity;
import com.zentevio.qdmetro.module.common.callback.CheckUpdateCallback;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.common.function.BrightnessHelper;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.ShareHelper;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.presenter.CheckUpdatePresenter;
import com.zentevio.qdmetro.module.common.switcher.QrCodeSwitchHelper;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.find.FindFragment;
import com.zentevio.qdmetro.module.home.HomeFragment;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.main.callback.ImportantView;
import com.zentevio.qdmetro.module.main.callback.MainView;
import com.zentevio.qdmetro.module.main.logic.MainViewDelegate;
import com.zentevio.qdmetro.module.main.presenter.ImportantInfoPresenter;
import com.zentevio.qdmetro.module.main.presenter.MainPresenter;
import com.zentevio.qdmetro.module.main.widget.CodeTabView;
import com.zentevio.qdmetro.module.personal.UserFragment;
import com.zentevio.qdmetro.module.route.LineDiagramFragment;
import com.zentevio.qdmetro.module.start.UserGuideActivity;
import com.zentevio.qdmetro.module.trafficcode.code.view.CodeHomeFragment;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.FragmentUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.netutil.NetWorkMonitorManager;
import com.obneto.iafc.intercon.Comm;
import com.lanmevik.media.PandaMediaManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen activity; initView, initData and requestNet override the base activity and are not
 * called from this class, so the base decides their order.
 */
public class MainActivity extends PayBaseActivity implements View.OnClickListener, MainView, ImportantView, CheckUpdateCallback {

    private static final String TAG = "MainActivity";

    /**
     * Intent extra key read by initLogic; each value 110 to 115 picks a tab, and some also post a
     * sticky event. A missing key reads as -1, which changes nothing.
     */
    private static final String MAIN_ACTIVITY_FUNCTION = "main_activity_function";
    private static final int MAIN_FUNCTION_TO_CODE = 110;
    private static final int MAIN_FUNCTION_TO_METRO = 111;
    private static final int MAIN_FUNCTION_TO_BUS = 112;
    private static final int MAIN_FUNCTION_TO_ROUTE_LINE = 113;
    private static final int MAIN_FUNCTION_TO_ROUTE_MAP = 114;
    private static final int MAIN_FUNCTION_TO_JINGXUAN = 115;

    /**
     * Filled in initData in the order home, route, code, find, user, so indices 0 to 4 line up
     * with the literal indices used in switchTab.
     */
    private List<Fragment> fragments;
    private RadioButton tabHome;
    private RadioButton tabStation;
    private CodeTabView tabCode;
    private RadioButton tabFind;
    private RadioButton tabUser;
    private View msgFlag;
    /**
     * The fragment now shown; FragmentUtil.switchFragment receives it and returns the new one, so
     * this must hold the last returned value.
     */
    private Fragment curFragment;
    /**
     * Null until the first switchTab call, so the first call always gets past the same-tab guard.
     */
    private TabType curTabType;

    private ImportantInfoPresenter importantInfoPresenter;

    private BrightnessHelper brightnessHelper;

    private CheckUpdatePresenter checkUpdatePresenter;

    /**
     * Time of the last back press that showed the exit toast; 0 at start, so the first press
     * always shows the toast.
     */
    private long firstTapTime;

    private AMapLocationManager aMapLocationManager;

    private QrCodeSwitchHelper qrCodeSwitchHelper;

    private MainPresenter mainPresenter;
    private MainViewDelegate mainViewDelegate;

    /**
     * Puts the Uri in the intent data; initLogic sends a non-null Uri to SwitchHelper and returns
     * early, so no extra-based tab switch or screen-ad link runs for it.
     */
    public static void start(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Opens the code tab only, leaving the current traffic type as it is.
     */
    public static void startSkipToCode(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MAIN_ACTIVITY_FUNCTION, MAIN_FUNCTION_TO_CODE);
        activity.startActivity(intent);
    }

    public static void startSkipToJx(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MAIN_ACTIVITY_FUNCTION, MAIN_FUNCTION_TO_JINGXUAN);
        activity.startActivity(intent);
    }

    /**
     * Opens the code tab and posts a sticky metro traffic-type event for the code fragment to pick
     * up.
     */
    public static void startSkipToMetro(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MAIN_ACTIVITY_FUNCTION, MAIN_FUNCTION_TO_METRO);
        activity.startActivity(intent);
    }

    /**
     * Opens the code tab and posts a sticky bus traffic-type event.
     */
    public static void startSkipToBus(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MAIN_ACTIVITY_FUNCTION, MAIN_FUNCTION_TO_BUS);
        activity.startActivity(intent);
    }

    /**
     * Opens the route tab and posts a sticky line-view route event.
     */
    public static void startSkipToJourneyLine(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MAIN_ACTIVITY_FUNCTION, MAIN_FUNCTION_TO_ROUTE_LINE);
        activity.startActivity(intent);
    }

    /**
     * Opens the route tab and posts a sticky map-view route event.
     */
    public static void startSkipToJourneyMap(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MAIN_ACTIVITY_FUNCTION, MAIN_FUNCTION_TO_ROUTE_MAP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_metro);
        // Sets a status bar color only on API 21 and 22; other versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(this.getResources().getColor(R.color.tran4d_black));
        }
        // Runs the deferred application and SDK setup on the first creation of this screen, in
        // this fixed order.
        MyApplication.getInstance().lazyLoad();
        Global.initGeoPrivate(this);
        Global.initUmeng();
        Global.initBugly();
        // Starts one-key-login setup; on success it goes on to fetch the phone info in
        // sYanPreGetCode.
        initSYanSDK();
        Global.initJPush();
        Global.initAlibcTrade(MyApplication.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the launcher badge count to zero each time the screen comes back to the front.
        JPushInterface.setBadgeNumber(this, 0);
    }

    @Override
    public void initView() {
        // Removes any fragments already attached to this activity before new tab fragments are
        // built in initData, so old and new instances do not overlap in the container.
        FragmentUtil.removeAllFragment(this);
        tabHome = findViewById(R.id.tab_main);
        tabStation = findViewById(R.id.tab_station);
        tabCode = findViewById(R.id.tab_code);
        tabFind = findViewById(R.id.tab_find);
        tabUser = findViewById(R.id.tab_user);
        msgFlag = findViewById(R.id.msg_flag);
        tabHome.setOnClickListener(this);
        tabStation.setOnClickListener(this);
        tabCode.setOnClickListener(this);
        tabFind.setOnClickListener(this);
        tabUser.setOnClickListener(this);

        // The delegate is scoped to this activity, so the LiveData calls below all go through one
        // shared instance.
        mainViewDelegate = ViewModelProviders.of(this).get(MainViewDelegate.class);
        mainPresenter = new MainPresenter(mContext);
        mainPresenter.setView(this);
        importantInfoPresenter = new ImportantInfoPresenter(mContext);
        importantInfoPresenter.setView(this);
        checkUpdatePresenter = new CheckUpdatePresenter(mContext);
        checkUpdatePresenter.setView(this);

        // Location is not started here; openLocationRequiredHint, refreshLocation or
        // onForeBackSwitch start it.
        aMapLocationManager = new AMapLocationManager(mContext);

        brightnessHelper = new BrightnessHelper(mContext);
        qrCodeSwitchHelper = QrCodeSwitchHelper.Instance();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initLogic(intent);
    }

    @Override
    public void initData() {
        // The list order is the contract with switchTab: 0 home, 1 route, 2 code, 3 find, 4 user.
        fragments = new ArrayList<>();
        HomeFragment fragment1 = new HomeFragment();
        fragments.add(fragment1);
        LineDiagramFragment linearFragment = new LineDiagramFragment();
        fragments.add(linearFragment);
        CodeHomeFragment homeFragment = new CodeHomeFragment();
        fragments.add(homeFragment);
        FindFragment findFragment = new FindFragment();
        fragments.add(findFragment);
        UserFragment userFragment = new UserFragment();
        fragments.add(userFragment);
        // Shows the home tab first, so initLogic can then move to another tab if the intent asks
        // for it.
        switchTab(TabType.TAB_MAIN);
        // Applies the tab icons and colors after the tabs exist; it reads the theme flag and the
        // stored card type.
        setThemeInit();
        initLogic(getIntent());
        String userGuideVersion = PreferenceUtil.getInstance().getUserGuideVersion();
        // Opens the user guide unless the stored guide version is exactly "user_guide_1"; an empty
        // or any other value shows it.
        if (TextUtils.isEmpty(userGuideVersion) || !userGuideVersion.equals("user_guide_1")) {
            UserGuideActivity.start(this);
        }
        PandaMediaManager.getInstance().init(getApplicationContext(), "YOUR_PANDA_MEDIA_APP_ID");
        if (Global.isLogin()) {
            PandaMediaManager.setBlackNum(Global.getUserInfo().getPhone() + "147258");
        }
    }

    @Override
    public void requestNet() {
        // getImportantInfo starts a chain: onGetImportanInfoSuccess shows the notice if one
        // exists, and otherwise runs the update check, whose result lands in
        // onVersionCheckCompleted.
        mainPresenter.getSource();
        importantInfoPresenter.getImportantInfo();
        mainViewDelegate.autoLogin();
        // The popup-ad observer is attached to this activity's lifecycle, so results delivered
        // after destroy are dropped.
        mainViewDelegate.getAppHomePopularizeDialogInfo().observe(this, dialogInfoObserver);
        // Passing false picks the "use your coupon" hint for logged-in users or the new-user
        // content dialog for guests; true is used only after a new registration.
        newRegisterUserActivity(false);
        checkMessageState();
    }

    /**
     * Runs on first start and on every new intent; a null intent does nothing, not even the
     * sign-state check.
     */
    private void initLogic(Intent intent) {
        if (intent == null) return;
        // Checks the sign state on every routed intent, and only when logged in.
        checkCnySignState();
        Uri uri = intent.getData();
        if (uri != null) {
            SwitchHelper.Instance().switchUri(mContext, uri.toString());
            return;
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each case switches tabs first, then posts a sticky event, so the fragment still
                // gets the event if it subscribes after this point.
                switch (bundle.getInt(MAIN_ACTIVITY_FUNCTION, -1)) {
                    case MAIN_FUNCTION_TO_CODE:
                        switchTab(TabType.TAB_CODE);
                        break;
                    case MAIN_FUNCTION_TO_METRO:
                        switchTab(TabType.TAB_CODE);
                        EventBus.getDefault().postSticky(new ChangeTrafficTypeEvent(ChangeTrafficTypeEvent.TrafficType.TYPE_METRO));
                        break;
                    case MAIN_FUNCTION_TO_BUS:
                        switchTab(TabType.TAB_CODE);
                        EventBus.getDefault().postSticky(new ChangeTrafficTypeEvent(ChangeTrafficTypeEvent.TrafficType.TYPE_BUS));
                        break;
                    case MAIN_FUNCTION_TO_ROUTE_LINE:
                        switchTab(TabType.TAB_ROUTE);
                        EventBus.getDefault().postSticky(new ChangeRouteTypeEvent(ChangeRouteTypeEvent.RouteType.TYPE_LINE));
                        break;
                    case MAIN_FUNCTION_TO_ROUTE_MAP:
                        switchTab(TabType.TAB_ROUTE);
                        EventBus.getDefault().postSticky(new ChangeRouteTypeEvent(ChangeRouteTypeEvent.RouteType.TYPE_MAP));
                        break;
                    case MAIN_FUNCTION_TO_JINGXUAN:
                        switchTab(TabType.TAB_FIND);
                        break;
                    default:
                        break;
                }
            }
        }
        // The screen-ad click flag is cleared before the page opens, so the ad link opens once per
        // click even if later intents arrive.
        if (MyApplication.getInstance().isScreenAdClick()) {
            MyApplication.getInstance().setScreenAdClick(false);
            ScreenAdBean bean = MyApplication.getInstance().getScreenAdBean();
            if (bean != null) {
                WebActivityStartConstructor.start((Activity) mContext, null, bean.getLinkUrl(), true, false, bean.getActivityId());
            }
        }
    }

    /**
     * Chooses one of two sets of tab icons and text colors from the application theme flag; the
     * code tab applies its own style through setThemeStyle.
     */
    private void setThemeInit() {
        if (MyApplication.getInstance().isActivityTheme()) {
            tabCode.setThemeStyle(true);
            ColorStateList colorStateList = getResources().getColorStateList(R.color.txt_color_main_tab_activity);
            tabHome.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_home_activity_bg, 0, 0);
            tabHome.setTextColor(colorStateList);
            tabStation.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_station_activity_bg, 0, 0);
            tabStation.setTextColor(colorStateList);
            tabFind.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_find_activity_bg, 0, 0);
            tabFind.setTextColor(colorStateList);
            tabUser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_user_activity_bg, 0, 0);
            tabUser.setTextColor(colorStateList);
        } else {
            tabCode.setThemeStyle(false);
            ColorStateList colorStateList = getResources().getColorStateList(R.color.txt_color_main_tab);
            tabHome.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_home_bg, 0, 0);
            tabHome.setTextColor(colorStateList);
            tabStation.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_station_bg, 0, 0);
            tabStation.setTextColor(colorStateList);
            tabFind.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_find_bg, 0, 0);
            tabFind.setTextColor(colorStateList);
            tabUser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_user_bg, 0, 0);
            tabUser.setTextColor(colorStateList);
        }

        // The stored card type defaults to metro; any value other than the bus type gives the
        // metro style, so only an explicit bus choice shows the bus style.
        if (PreferenceUtil.getInstance().getLocalCardType(Constants.LOCAL_CARD_TYPE_METRO_QRCODE) != Constants.LOCAL_CARD_TYPE_BUS_QRCODE) {
            tabCode.setMetroCheckStyle();
        } else {
            tabCode.setBusCheckStyle();
        }
    }

    /**
     * Starts location polling unless a permission is missing and the user denied location less
     * than 24 hours ago; showDialog true starts it anyway. Example: denied 5 hours ago gives 5 <
     * 24, so the flag is false and polling starts only if showDialog is true. Denied 30 hours ago,
     * or a deny time of 0, leaves the flag true.
     */
    public void openLocationRequiredHint(boolean showDialog) {
        boolean locationFlag = true;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            long locationDenyTime = PreferenceUtil.getInstance().getLocationPermissionDenyTime();
            // Turns the elapsed milliseconds into hours as a double, so 23.9 hours still counts as
            // inside the 24-hour window.
            if (locationDenyTime > 0 && (System.currentTimeMillis() - locationDenyTime) * 1.0 / (60 * 60 * 1000) < 24) {
                locationFlag = false;
            }
        }

        if (showDialog || locationFlag) {
            aMapLocationManager.startLocationInterval();
        }
    }

    /**
     * Starts interval location with no permission or deny-time check.
     */
    public void refreshLocation() {
        aMapLocationManager.startLocationInterval();
    }

    @Override
    public void onClick(View v) {
        // Maps each tab view id to a TabType; the route tab is the one with id tab_station.
        switch (v.getId()) {
            case R.id.tab_main:
                switchTab(TabType.TAB_MAIN);
                break;
            case R.id.tab_station:
                switchTab(TabType.TAB_ROUTE);
                break;
            case R.id.tab_code:
                switchTab(TabType.TAB_CODE);
                break;
            case R.id.tab_find:
                switchTab(TabType.TAB_FIND);
                break;
            case R.id.tab_user:
                switchTab(TabType.TAB_USER);
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when the tab is already shown, so repeat taps do not re-log analytics or
     * re-run the fragment switch. Only the code tab sets FLAG_SECURE, which blocks screenshots and
     * recording of the window, and raises brightness; every other tab clears the flag and dims.
     */
    public void switchTab(TabType tabType) {
        if (this.curTabType == tabType) return;
        curTabType = tabType;
        switch (curTabType) {
            case TAB_MAIN:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                tabHome.setChecked(true);
                tabStation.setChecked(false);
                tabCode.setChecked(false);
                tabFind.setChecked(false);
                tabUser.setChecked(false);
                brightnessHelper.darker();
                switchFragment(0);
                break;
            case TAB_ROUTE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                tabHome.setChecked(false);
                tabStation.setChecked(true);
                tabCode.setChecked(false);
                tabFind.setChecked(false);
                tabUser.setChecked(false);
                brightnessHelper.darker();
                // The light status-bar mode is set only for the route and code tabs; the other
                // tabs do not change it back.
                StatusBarUtil.setLightMode(this);
                switchFragment(1);
                MobClickUtil.tabNavigation(mContext);
                break;
            case TAB_CODE:
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                tabHome.setChecked(false);
                tabStation.setChecked(false);
                tabCode.setChecked(true);
                tabFind.setChecked(false);
                tabUser.setChecked(false);
                brightnessHelper.lighter();
                StatusBarUtil.setLightMode(this);
                switchFragment(2);
                MobClickUtil.tabQrCode(mContext);
                break;
            case TAB_FIND:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                tabHome.setChecked(false);
                tabStation.setChecked(false);
                tabCode.setChecked(false);
                tabFind.setChecked(true);
                tabUser.setChecked(false);
                brightnessHelper.darker();
                switchFragment(3);
                MobClickUtil.tabFind(mContext);
                break;
            case TAB_USER:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                tabHome.setChecked(false);
                tabStation.setChecked(false);
                tabCode.setChecked(false);
                tabFind.setChecked(false);
                tabUser.setChecked(true);
                brightnessHelper.darker();
                switchFragment(4);
                MobClickUtil.tabUseCenter(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * The index must be 0 to 4, matching the fragment list order; any other value throws from
     * List.get.
     */
    public void switchFragment(int index) {
        curFragment = FragmentUtil.switchFragment(this, fragments.get(index), curFragment, R.id.layout_fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are passed on for every request code, before the result code is checked.
        new ShareHelper(this).onShareResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The login and scan branches run only on RESULT_OK; qrCodeSwitchHelper then also
            // receives every OK request code to finish any pending action that needed a login.
            if (requestCode == Constants.REQ_LOGIN) {
                SwitchHelper.Instance().switchOnLoginSuccess(this);
            }
            if (requestCode == Constants.REQ_QR_CODE_SCAN) {
                qrCodeSwitchHelper.switchCodeScan(mContext, data);
            }
            qrCodeSwitchHelper.switchOnLoginSuccess(mContext, requestCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press: more than 3000 ms since the last toast shows the toast again; a press within
        // that time exits. Example: toast at 10000 ms, press at 11500 gives 1500, so the app
        // exits. Returning true keeps the default back behavior from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTapTime = System.currentTimeMillis();
            if (secondTapTime - firstTapTime > 3000) {
                firstTapTime = secondTapTime;
                ToastUtil.showText(mContext, getResources().getString(R.string.tip_close_app));
            } else {
                exitApp();
            }
            return true;
        }
        return (super.onKeyDown(keyCode, event));
    }

    @Override
    public void onGetImportantInfoCompleted() {
    }

    @Override
    public void onGetImportanInfoSuccess(ImportantInfoBean bean) {
        // An existing notice is shown and the update check is skipped, so the update check runs
        // only when no notice exists; a null bean runs neither.
        if (bean == null) return;
        if (bean.isExist()) {
            // Starts the message with two full-width spaces as a first-line indent.
            String message = "　　" + bean.getContent();
            CommonDialog.showImportantInfo(getCurrentActivity(), bean.getTitle(), bean.getName(), message);
        } else {
            checkUpdatePresenter.checkUpdate();
        }
    }

    @Override
    public void onVersionCheckCompleted(final AppVersionBean result) {
        // Escaped "\n" and "\r" sequences from the server become real newlines, and the text is
        // split on runs of newlines. Example: a\nb\r\nc becomes a, newline, b, two newlines, c,
        // which splits into [a, b, c]. Blank content passes null to the dialog.
        if (result != null && result.isIsUpdate()) {
            final String[] contents;
            if (TextUtil.isNotBlank(result.getContent())) {
                contents = result.getContent().replaceAll("\\\\n", "\n").replaceAll("\\\\r", "\n").split("\\n+");
            } else {
                contents = null;
            }

            CommonDialog.showUpdateDialog(getCurrentActivity(), contents, result.isForce(), new CommonDialog.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    // Confirm opens the download address through startWeb; cancel does nothing, so
                    // any forced-update handling is up to CommonDialog.
                    CommonUtil.startWeb((Activity) mContext, result.getDownload());
                }

                @Override
                public void onCancelButtonClick() {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onTrafficTypeChange(TrafficTypeChangeEvent event) {
        // Ignores events that arrive before initView has set tabCode; any type other than bus
        // shows the metro style.
        if (event == null || event.getTrafficType() == null || tabCode == null) return;
        switch (event.getTrafficType()) {
            case TYPE_BUS:
                tabCode.setBusCheckStyle();
                break;
            default:
                tabCode.setMetroCheckStyle();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // 注册彩蛋
        UserBean userBean = Global.getUserInfo();
        // The coupon hint appears only for a newly registered user; every login still refreshes
        // the unread badge and the sign state.
        if (userBean != null && userBean.isNewReg()) {
            newRegisterUserActivity(true);
        }
        checkMessageState();
        checkCnySignState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLogOutSuccess(LoginOutEvent event) {
        // Logout clears the push alias and marks the connect SDK as not set up, so it is set up
        // again on the next login.
        JPushInterface.deleteAlias(mContext, 0);
        MyApplication.getInstance().setConnectSdkInit(false);
        Comm.unInitSDK(this);
        checkMessageState();
        BwtYiiSdk.getInstance().clearCache();
    }

    @Override
    protected void onDestroy() {
        // Stops the network monitor and location updates before the base teardown.
        NetWorkMonitorManager.getInstance().onDestroy();
        aMapLocationManager.destroyLocation();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onForeBackSwitch(ForeBackSwitchEvent event) {
        // refreshNow restarts polling after the given delay; otherwise polling stops only when
        // startLocation is false, and with refreshNow false and startLocation true nothing
        // changes.
        if (event == null) return;
        if (event.isRefreshNow()) {
            aMapLocationManager.startLocationInterval(event.getRefreshDelay());
        } else {
            if (!event.isStartLocation()) {
                aMapLocationManager.stopCount();
            }
        }
    }

    //已读之后要触发更新
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageReadEvent(MessageReadEvent event) {
        // Asks the server again after a message is read, so the badge can be cleared.
        checkMessageState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageReadStateEvent(MessageReadStateEvent event) {
        // The badge shows only for a non-null event that reports unread messages; a null event
        // hides it.
        if (event != null && event.isHaveUnRead()) {
            msgFlag.setVisibility(View.VISIBLE);
        } else {
            msgFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-in users get a server check whose result messageStateObserver posts as a sticky
     * MessageReadStateEvent, which onMessageReadStateEvent turns into badge visibility; guests
     * just have the badge hidden.
     */
    private void checkMessageState() {
        if (Global.isLogin()) {
            mainViewDelegate.checkMsgReadState().observe(this, messageStateObserver);
        } else {
            msgFlag.setVisibility(View.GONE);
        }
    }

    private void initSYanSDK() {
        //初始化
        OneKeyLoginManager.getInstance().setDebug(false);
        // The callback compares its code with Constants.SY_SUCCESS_CODE, and only a success goes
        // on to the phone-info fetch.
        OneKeyLoginManager.getInstance().init(mContext, "YOUR_SHANYAN_APP_ID",
                (code, result) -> {
                    Log.d(TAG, "闪验初始化：code=" + code + "result==" + result);
                    if (code == Constants.SY_SUCCESS_CODE) {
                        //预取号
                        sYanPreGetCode();
                    }
                });
    }

    private void sYanPreGetCode() {
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            Log.d(TAG, "闪验预取号：code=" + code + "result==" + result);
            // The stored config is null when the fetch fails or the JSON does not parse, so any
            // earlier config in MyApplication is replaced by null.
            SYanConfigBean bean = null;
            if (code == Constants.SY_SUCCESS_CODE) {
                try {
                    bean = new Gson().fromJson(result, SYanConfigBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MyApplication.getInstance().setCurSYanConfigBean(bean);
        });
    }

    // isSendCoupon：是否是新注册用户送了券，true——送券彩蛋，false——没有送券
    private void newRegisterUserActivity(boolean isSendCoupon) {
        // Three cases: logged in with a new-registration coupon, logged in without one, or a
        // guest. All three feed the same observer, which picks the dialog layout from the server's
        // service type.
        if (Global.isLogin()) {
            if (isSendCoupon) {
                mainViewDelegate.getNewUserSendCouponHintDialog().observe(this, newUserActivityObserver);
            } else {
                mainViewDelegate.getNewUserHintUseCouponDialog().observe(this, newUserActivityObserver);
            }
        } else {
            mainViewDelegate.getNewUserActivityContentDialog().observe(this, newUserActivityObserver);
        }
    }

    /**
     * Service type "01", "02" or "03" maps to 0, 1 or 2; any other value, blank type or
     * non-existing info shows nothing. 0 shows an image dialog that opens login, 1 shows a coupon
     * dialog that opens a link, and 2 shows a hint dialog that opens the wallet.
     */
    private Observer<ApiResponse<AppPopularizeDialogInfo>> newUserActivityObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            AppPopularizeDialogInfo bean = response.getData();
            if (!TextUtils.isEmpty(bean.getServiceType()) && bean.isExist()) {
                int serviceType = -1;
                switch (response.getData().getServiceType()) {
                    case "01":
                        serviceType = 0;
                        break;
                    case "02":
                        serviceType = 1;
                        break;
                    case "03":
                        serviceType = 2;
                        break;
                    default:
                        break;
                }
                switch (serviceType) {
                    case 0:
                        // This dialog dismisses itself after opening login; the hint dialogs below
                        // leave dismissal to AppPopularizeHintDialog.
                        AppPopularizeDialog appPopularizeDialog = new AppPopularizeDialog(mContext, dialog -> {
                            MobClickUtil.newUserActivityContentDialog(mContext);
                            NewLoginActivity.start(MainActivity.this);
                            dialog.dismiss();
                        });
                        appPopularizeDialog.show(bean.getImgUrl());
                        break;
                    case 1:
                        AppPopularizeHintDialog hintDialog = new AppPopularizeHintDialog(mContext);
                        hintDialog.show(R.layout.dialog_app_popularize_coupon
                                , bean.getContent(), bean.getButton()
                                , new AppPopularizeHintDialog.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        MobClickUtil.newUserSendCouponDialog(mContext);
                                        WebActivityStartConstructor.start(MainActivity.this
                                                , "", bean.getLinkUrl());
                                    }

                                    @Override
                                    public void onCancelButtonClick() {

                                    }
                                });
                        break;
                    case 2:
                        AppPopularizeHintDialog hintDialog2 = new AppPopularizeHintDialog(mContext);
                        hintDialog2.show(R.layout.dialog_app_popularize_hint
                                , bean.getContent(), bean.getButton()
                                , new AppPopularizeHintDialog.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        MobClickUtil.newUserHintUseCouponDialog(mContext);
                                        UserWalletActivity.start(MainActivity.this);
                                    }

                                    @Override
                                    public void onCancelButtonClick() {

                                    }
                                });
                        break;
                }
            }
        }
    };

    /**
     * Shows one home dialog per ad in the list, all at once, with no limit on the count. A click
     * is always logged, but ads of type "99" stop after logging and navigate nowhere.
     */
    private Observer<ApiResponse<AppDialogInfo>> dialogInfoObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            List<AdsBean> adsBeans = response.getData().getList();
            if (adsBeans != null && adsBeans.size() > 0) {
                for (AdsBean adsBean : adsBeans) {
                    AppHomeDialog appHomeDialog = new AppHomeDialog(mContext, adsBean.getImgUrl());
                    appHomeDialog.setOnPicCLickListener(new AppHomeDialog.OnPicCLickListener() {
                        @Override
                        public void onClick() {
                            MobClickUtil.appPopularizeDialogHome(mContext, adsBean.getMid());
                            if (TextUtil.isEqualNotNull(adsBean.getType(), "99")) {
                                return;
                            }
                            // Other ad types are turned into a SwitchBean and routed the same way
                            // as banners.
                            SwitchBean bean = SwitchConverter.convertAds(adsBean, false);
                            SwitchHelper.Instance().switchBanners(mContext, bean);
                        }
                    });
                    appHomeDialog.show();
                }
            }
        }
    };

    /**
     * Posted as sticky, so a subscriber that registers later still gets the latest unread state.
     */
    private Observer<Boolean> messageStateObserver = isUnread -> {
        MessageReadStateEvent event = new MessageReadStateEvent();
        event.setHaveUnRead(isUnread);
        EventBus.getDefault().postSticky(event);
    };

    /**
     * switchTab maps each value to a fragment index with literals, not with ordinal(), so
     * reordering these values does not change which fragment shows.
     */
    public enum TabType {
        TAB_MAIN, TAB_ROUTE, TAB_CODE, TAB_FIND, TAB_USER
    }

    /**
     * Shows the sign-success dialog only for a successful response whose flag is true; failures
     * show nothing.
     */
    private Observer<ApiResponse<CnySignStateBean>> cnySignStateObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            if (response.getData().isFlag()) {
                new CommonDialog().showCnySignSuccessDialog(this);
            }
        }
    };

    /**
     * Called from initLogic and from onLoginSuccess; each call adds another observer to whatever
     * LiveData the delegate returns.
     */
    private void checkCnySignState() {
        if (Global.isLogin()) {
            mainViewDelegate.getCnySignState().observe(this, cnySignStateObserver);
        }
    }
}
