/*
 * Runs the home screen: it asks for location permission, takes a single location fix through the
 * AMap client, and passes the coordinates and paging values to HomePresenter, which answers
 * through the HomeView callbacks. Pull-to-refresh resets paging and re-runs the permission and
 * location chain. Scrolling to the end asks the presenter for the next page with the stored
 * coordinates. onHomeDataLoaded sends one result to the banner, the function grid, the
 * nearby-station card, the scrolling notices and the appended recommendation list. Fields carry
 * state between these steps: the page index, the last coordinates, whether a fix succeeded, and
 * the station name passed to function screens.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.GuideResBean;
import com.zentevio.qdmetro.bean.HomeResBean;
import com.zentevio.qdmetro.view.activity.FunctionActivity;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.activity.LoginActivity;
import com.zentevio.qdmetro.view.activity.MetroLineDetailActivity;
import com.zentevio.qdmetro.view.activity.SignActivity;
import com.zentevio.qdmetro.view.activity.UserMessageActivity;
import com.zentevio.qdmetro.view.adapter.HomeRecyclerAdapter;
import com.zentevio.qdmetro.widgets.AutoScrollTextView;
import com.zentevio.qdmetro.widgets.CustomGridView;
import com.zentevio.qdmetro.widgets.TransNestedScrollView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import io.reactivex.disposables.Disposable;
import yedemo.FunctionGridAdapter;
import yedemo.HomePresenter;
import yedemo.HomeView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.PermissionObserver;
import yedemo.ToastUtils;
import yedemo.PreferenceUtils;

/**
 * Serves as the click listener for the two ad images, the row-click listener for the
 * recommendation adapter, and the view that HomePresenter reports results and failures to.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeRecyclerAdapter.HomeClickListener, HomeView {

    /**
     * Minimum gap between two permission-denied toasts, used with lastToastTime so that repeated
     * denials inside 2000 ms show only one toast.
     */
    private static final int TOAST_INTERVAL_MS = 2000;
    /**
     * onActivityResult must match both this request code and the result code below before it
     * treats the returned resultString as a scanned code and opens SignActivity.
     */
    public static final int SCAN_REQUEST_CODE = 1111;
    public static final int SCAN_RESULT_CODE = 3333;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.custom_gridview)
    CustomGridView custom_gridview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.vertical_textview)
    AutoScrollTextView vertical_textview;
    @BindView(R.id.ads_image1)
    ImageView ads_image1;
    @BindView(R.id.ads_image2)
    ImageView ads_image2;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.pullzoom_scrollview)
    TransNestedScrollView translucentScrollView;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.home_station)
    LinearLayout home_station;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Feeds the function grid. It is handed the current functions list again whenever that list is
     * replaced.
     */
    FunctionGridAdapter functionAdapter;
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Grid items: at most three server functions followed by one empty placeholder. The grid's
     * last position therefore opens FunctionActivity instead of a function. The list object is
     * replaced in onHomeDataLoaded and onActivityResult, not only mutated.
     */
    private List<HomeResBean.Result.Functions> functions = new ArrayList<>();
    /**
     * Shared with recommendAdapter. It is cleared on refresh and on a successful fix, then grown
     * page by page in showRecommends.
     */
    private List<HomeResBean.Result.Recommends> recommends = new ArrayList<>();
    private HomeRecyclerAdapter recommendAdapter;
    private HomePresenter homePresenter;
    /**
     * Next page to request. It is reset to 0 on refresh and incremented after each successful
     * load. The first load asks for page 0 and the following load-more asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Coordinates from the last successful fix, stored as strings. They stay empty until a fix
     * succeeds, and a failed fix leaves the previous values, so load-more reuses whatever was last
     * stored.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Name of the station shown on the nearby-station card. It is passed to FunctionActivity as
     * "station" and to openFunction under "name". It stays null until running times with at least
     * two entries arrive.
     */
    private String currentStation;

    /**
     * Set by the location listener and read when the station card is filled. When false, the
     * distance field shows a prompt to turn on location.
     */
    private boolean locationAvailable = false;
    /**
     * Created lazily in startLocation. The client is destroyed and nulled in onDestroyView, so the
     * next start builds a new one.
     */
    private AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_main1;
    }

    @Override
    protected void initViews() {
        // These listeners only reach homePresenter when they fire later, by which time the
        // presenter below has been created.
        initRefreshAndLoadMore();
        // Kept invisible until the first successful load, where onHomeDataLoaded makes it visible.
        // INVISIBLE still reserves its space, so the layout does not jump.
        linear.setVisibility(View.INVISIBLE);
        actionBar.setup("青岛地铁"
                , 0, null,
                R.mipmap.index_btn_message, null, new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The login flag comes from preferences and defaults to false. A user who
                        // has never logged in is sent to LoginActivity instead of the message
                        // screen.
                        boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                        if (isLogin) {
                            Intent intent = new Intent(getActivity(), UserMessageActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        homePresenter = new HomePresenter(getActivity(), this);
        // Posting defers autoRefresh until after initViews returns. That refresh triggers
        // onRefreshBegin, which in turn runs the permission and location chain.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        recommendAdapter = new HomeRecyclerAdapter(getActivity());
        recommendAdapter.setRecommends(recommends);
        recommendAdapter.setItemClickListener(this);
        // Nested scrolling is turned off so the enclosing scroll view does all the scrolling while
        // the list shows its rows inline.
        loadMoreRecyclerView.setNestedScrollingEnabled(false);
        loadMoreRecyclerView.setAdapter(recommendAdapter);

        functionAdapter = new FunctionGridAdapter(getActivity(), functions);
        custom_gridview.setAdapter(functionAdapter);
        custom_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The login flag is read on each tap, so a login made since the grid was built is
                // taken into account.
                boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                // The last position is the placeholder appended by addMoreFunctionItem. With three
                // functions plus the placeholder, position 3 opens FunctionActivity with request
                // code 111, and onActivityResult handles the reply.
                if (position == functions.size() - 1) {
                    Intent intent = new Intent(getActivity(), FunctionActivity.class);
                    intent.putExtra("station", currentStation);
                    startActivityForResult(intent, 111);
                } else {
                    HomeResBean.Result.Functions function = functions.get(position);
                    if (function != null) {
                        // The current station name is bundled with every function launch. It may
                        // be null if no running times have been shown yet.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", currentStation);
                        ToastUtils.openFunction(getActivity(), function, isLogin, bundle);
                    }
                }
            }
        });
        ads_image1.setOnClickListener(this);
        ads_image2.setOnClickListener(this);

        // This request runs at once, and the auto refresh posted above runs it again after its
        // delay. Each granted request starts another one-shot fix, and each fix ends in a
        // loadHomeData call.
        requestLocationPermission();
        homePresenter.init();
    }

    private void startLocation() {
        // The client and its option are reused across refreshes. Only the first call, or the first
        // call after onDestroyView, creates them.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getActivity());
        }
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }

        locationClient.setLocationOption(locationOption);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        // The fix arrives in locationListener, which loads the home data and then stops the
        // client, so each start yields one reading.
        locationClient.startLocation();
    }

    /**
     * 获取GPS状态的描述文字
     *
     * @param code GPS状态码
     * @return 状态描述，未知状态码返回空串
     */
    private String getGpsStatusText(int code) {
        String text = "";
        switch (code) {
            case 0:// 正常
                text = "GPS状态正常";
                break;
            case 1:// 手机中没有GPS Provider，无法进行GPS定位
                text = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:// 关闭，建议开启GPS，提高定位质量
                text = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:// 选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量
                text = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:// 没有GPS定位权限，建议开启gps定位权限
                text = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return text;
    }


    /**
     * Handles one location callback. On success it records the coordinates, clears the
     * recommendations and sets locationAvailable. On failure or a null location it clears the flag
     * and keeps the old coordinates. In every case it then loads page pageIndex and stops the
     * client.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // The buffer only collects a diagnostic report for the debug log. Nothing in it is
                // shown to the user.
                StringBuffer sb = new StringBuffer();
//errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    // The recommendations are cleared before the reload so the fresh first page
                    // replaces the list instead of being appended to the old rows.
                    recommends.clear();
                    // The coordinates are kept as strings because loadHomeData takes them that
                    // way. The empty strings from the initial state stand for "no location".
                    longitude = location.getLongitude() + "";
                    latitude = location.getLatitude() + "";
                    locationAvailable = true;
                } else {
//定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                    locationAvailable = false;
                }
                // The quality report is appended for both success and failure, so the log always
                // shows the WiFi, GPS and network state behind the outcome.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS状态：").append(getGpsStatusText(location.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + location.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + location.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                Log.d("11111111", "sb.toString()===" + sb.toString());
            } else {
                locationAvailable = false;
                Log.d("11111111", "定位失败，loc is null");
            }

            // The load runs even after a failed or null fix, so the page still fills, using the
            // last stored or empty coordinates. stopLocation afterwards makes the request a single
            // reading.
            homePresenter.loadHomeData(longitude, latitude, pageIndex, pageSize);
            locationClient.stopLocation();
        }
    };

    /**
     * Time the last permission-denied toast was shown. Starting at 0 lets the first denial always
     * show its toast.
     */
    private long lastToastTime = 0;

    /**
     * Asks for coarse and fine location together. RxPermissions emits one Boolean that is true
     * only when every requested permission is granted. Granted starts a location fix; denied loads
     * the page without coordinates.
     */
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new PermissionObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {
                // The observer is untyped, so the emitted Boolean arrives as an Object and is cast
                // back here.
                handlePermissionResult((Boolean) value);
            }

            /**
             * 处理请求到的权限
             * @param value 是否授权成功
             */
            public void handlePermissionResult(Boolean value) {
                if (value) {
                    startLocation();
                } else {
                    homePresenter.loadHomeData("", "", pageIndex, pageSize); // 未获得定位权限，直接加载无位置的首页数据
                    // Throttles the toast, not the load. A denial at 0 ms shows the toast, one at
                    // 1500 ms is silent, and one at 2100 ms shows it again and resets the timer.
                    if ((System.currentTimeMillis() - lastToastTime) >= TOAST_INTERVAL_MS) {
                        lastToastTime = System.currentTimeMillis();
                        ToastUtils.showToast(MetroApplication.metroApplication, "权限拒绝,请前往设置中查看");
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


    private void initRefreshAndLoadMore() {
        // Load-more reuses the stored coordinates and the current pageIndex rather than taking a
        // new fix. onHomeDataLoaded advancing pageIndex is what moves it to the next page.
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                homePresenter.loadHomeData(longitude, latitude, pageIndex, pageSize);
            }
        });

        // Horizontal drags, such as swiping the banner, do not start a pull-to-refresh.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reset runs after a 1000 ms delay, so the refresh header stays visible for at
                // least that long before any request goes out.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more is disabled and its footer hidden during the reload.
                        // showRecommends turns it back on once the first page's size is known.
                        loadMoreRecyclerView.setNoLoadMoreHideView(true);
                        loadMoreRecyclerView.setHasLoadMore(false);
                        recommends.clear();
                        // Paging restarts from page 0 and the list is emptied, so the reload does
                        // not append to the old rows.
                        pageIndex = 0;
                        // The refresh goes through the permission request again, so a permission
                        // granted since the last attempt takes effect and a fresh fix is taken.
                        requestLocationPermission();
                    }
                }, 1000);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.checkCanDoRefresh(frame, content, header);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        // The client is stopped, detached from the listener and destroyed before the view goes.
        // Nulling it makes startLocation build a new client if the view is recreated.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored entirely, including a cancelled scan or function
        // picker.
        if (data != null) {
            String resultString = data.getStringExtra("resultString");
            if (resultCode == SCAN_RESULT_CODE && requestCode == SCAN_REQUEST_CODE) {
                // An empty scan result shows a toast and returns early, so the function-list
                // branch below is not reached for that result.
                if (TextUtils.isEmpty(resultString)) {
                    ToastUtils.showToast(context, "无法识别二维码信息");
                    return;
                }
                Intent intent = new Intent(getActivity(), SignActivity.class);
                intent.putExtra("resultString", resultString);
                startActivity(intent);
            }

            // The picker returns the chosen functions as a serialized list. This cast assumes that
            // element type.
            List<GuideResBean.Result.Functions> listSava = (List<GuideResBean.Result.Functions>) data.getSerializableExtra("listSava");
            // Only a reply with result code 5555 to request 111, which is the code used when
            // opening FunctionActivity from the grid, updates the grid.
            if (resultCode == 5555 && requestCode == 111) {
                // The grid is rebuilt only when exactly three functions come back. Any other count
                // leaves the current grid unchanged.
                if (listSava != null && listSava.size() == 3) {
                    List<HomeResBean.Result.Functions> tempList = new ArrayList<>();
                    if (listSava != null && listSava.size() > 0) {
                        // Each returned item is copied field by field (code, id, name, image) into
                        // the home type the grid adapter uses.
                        for (GuideResBean.Result.Functions functions : listSava) {
                            HomeResBean.Result.Functions data2 = new HomeResBean.Result.Functions();
                            data2.setCode(functions.getCode());
                            data2.setId(functions.getId());
                            data2.setFunctionName(functions.getFunctionName());
                            data2.setImage(functions.getImage());
                            tempList.add(data2);
                        }
                    }
                    // The empty placeholder is appended again so the last cell keeps opening
                    // FunctionActivity. Three picks give a four-cell grid.
                    tempList.add(new HomeResBean.Result.Functions());
                    functions.clear();
                    functions.addAll(tempList);
                    functionAdapter.setFunctions(functions);
                    functionAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showNoNetwork() {
        hideLoading();
        loadMoreRecyclerView.finishLoadMore();
        ToastUtils.showToast(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void showFailure(Object... values) {
        hideLoading();
        loadMoreRecyclerView.finishLoadMore();
        int code = (Integer) values[0];
        switch (code) {
            case 1:
                String message = (String) values[1];
                ToastUtils.showToast(getActivity(), message);
                break;
        }
    }

    @Override
    public void onHomeDataLoaded(HomeResBean.Result result) {
        hideLoading();
        linear.setVisibility(View.VISIBLE);
        // Advanced before the sections are filled, so a load-more triggered afterwards asks for
        // the following page.
        pageIndex++;
        mPtrFrame.refreshComplete();
        showBanner(result.getCarousels());
        // The old list is emptied and then replaced by the server's list. With five server
        // functions, only the first three are kept and the placeholder makes four cells.
        functions.clear();
        functions = result.getFunctions();
        if (functions != null && functions.size() > 0) {
            if (functions.size() > 3) {
                functions = functions.subList(0, 3);
            }
            // Runs only when the server returned functions. With a null or empty list, the adapter
            // keeps the list it was given earlier.
            addMoreFunctionItem();
        }
        showRunningTimes(result.getRunningTimes(), result.getDistance());
        showNotices(result.getNotices());

        showRecommends(result.getRecommends());
    }

    private void showRecommends(List<HomeResBean.Result.Recommends> recommendList) {
        // Ends the footer's loading state and lets it show again. Refresh had hidden it.
        loadMoreRecyclerView.finishLoadMore();
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null list turns load-more off and shows a no-data toast. A non-null list is appended
        // to the existing recommendations, and load-more stays on only while a full page arrives.
        if (recommendList == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.showToast(getActivity(), R.string.no_data);
        } else {
            loadMoreRecyclerView.resetLoadMore();
            // Load-more stays on only while a full page arrives. With pageSize 10, a page of 10
            // keeps it on and a page of 7 turns it off.
            loadMoreRecyclerView.setHasLoadMore(recommendList.size() >= pageSize);
            recommends.addAll(recommendList);
            recommendAdapter.setRecommends(recommends);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示附近站点的线路及首末班车时间
     *
     * @param runningTimes 运营时间列表
     * @param distance     距离
     */
    private void showRunningTimes(List<HomeResBean.Result.RunningTimes> runningTimes, String distance) {
        // The card is rebuilt from scratch each load. Without removeAllViews, every refresh would
        // stack another card.
        home_station.removeAllViews();
        if (runningTimes != null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_home_new_one, null);
            home_station.addView(view);

            TextView item_station = (TextView) view.findViewById(R.id.item_station);
            TextView item_distance = (TextView) view.findViewById(R.id.item_distance);
            TextView item_direction1 = (TextView) view.findViewById(R.id.item_direction1);
            TextView item_next_station1 = (TextView) view.findViewById(R.id.item_next_station1);
            TextView item_next_station2 = (TextView) view.findViewById(R.id.item_next_station2);
            TextView item_time1 = (TextView) view.findViewById(R.id.item_time1);
            TextView item_direction2 = (TextView) view.findViewById(R.id.item_direction2);
            TextView item_time2 = (TextView) view.findViewById(R.id.item_time2);
            TextView line2 = (TextView) view.findViewById(R.id.line2);
            TextView line1 = (TextView) view.findViewById(R.id.line1);
            LinearLayout relative_bg = (LinearLayout) view.findViewById(R.id.relative_bg);
            // Entries are read in pairs: 0 and 1 fill the card's two rows for the first line tab,
            // and 2 and 3 fill them for the second. With fewer than two entries the inflated card
            // is added but left unfilled.
            if (runningTimes.size() >= 2) {
                HomeResBean.Result.RunningTimes.MetroLine metroLine = runningTimes.get(0).getMetroLine();
                String name1 = "";
                if (metroLine != null) {
                    name1 = metroLine.getName();
                }
                item_station.setText(runningTimes.get(0).getStation().getName());
                line2.setText(name1);
                // Each tab's tag holds a Boolean that marks it as selected. The click handlers
                // read it to skip a tab that is already active.
                line2.setTag(true);
                line2.setBackground(context.getResources().getDrawable(R.drawable.home_line_name_click));
                line2.setTextColor(context.getResources().getColor(R.color.white));
                // The distance field only shows text when no fix succeeded. It then prompts the
                // user to enable location; otherwise it is blank.
                if (locationAvailable) {
                    item_distance.setText("");
                } else {
                    item_distance.setText("请开启定位功能");
                }

                item_next_station1.setText(runningTimes.get(0).getCode());
                item_time1.setText(runningTimes.get(0).getBeginTimeString() + "-" + runningTimes.get(0).getEndTimeString());
                item_direction1.setText(runningTimes.get(0).getFromStation().getName() + "方向");

                // The station of the first entry becomes currentStation, which the function grid
                // passes on.
                currentStation = runningTimes.get(0).getStation().getName();

                item_next_station2.setText(runningTimes.get(1).getCode());
                item_time2.setText(runningTimes.get(1).getBeginTimeString() + "-" + runningTimes.get(1).getEndTimeString());
                item_direction2.setText(runningTimes.get(1).getFromStation().getName() + "方向");
                line1.setVisibility(View.GONE);
            }
            // The second tab appears only with at least four entries and starts unselected. With
            // two or three entries it stays GONE from the step above.
            if (runningTimes.size() >= 4) {
                HomeResBean.Result.RunningTimes.MetroLine metroLine = runningTimes.get(3).getMetroLine();
                String name = "";
                if (metroLine != null) {
                    name = metroLine.getName();
                }
                line1.setText(name);
                line1.setTag(false);
                line1.setVisibility(View.VISIBLE);
                line1.setBackground(context.getResources().getDrawable(R.drawable.home_line_name));
                line1.setTextColor(context.getResources().getColor(R.color.home_line_name));
            }
            // The card always opens the detail screen for the station of entry 0, whichever tab is
            // selected.
            relative_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (runningTimes != null && runningTimes.size() > 0) {
                        HomeResBean.Result.RunningTimes runningTimes1 = runningTimes.get(0);
                        if (runningTimes1 != null) {
                            HomeResBean.Result.RunningTimes.Station station = runningTimes1.getStation();
                            if (station != null) {
                                Intent intent = new Intent(getActivity(), MetroLineDetailActivity.class);
                                intent.putExtra("positionId", station.getId());
                                intent.putExtra("isVisible", false);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
            // Selecting the first tab swaps the tags and styles, then refills the card from
            // entries 0 and 1 and updates currentStation.
            line2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (runningTimes.size() >= 2) {
                        boolean bo = (Boolean) line2.getTag();
                        if (bo) {
                            //不做处理
                        } else {
                            line2.setTag(true);
                            line1.setTag(false);
                            line2.setBackground(context.getResources().getDrawable(R.drawable.home_line_name_click));
                            line2.setTextColor(context.getResources().getColor(R.color.white));
                            line1.setBackground(context.getResources().getDrawable(R.drawable.home_line_name));
                            line1.setTextColor(context.getResources().getColor(R.color.home_line_name));

                            HomeResBean.Result.RunningTimes.MetroLine metroLine = runningTimes.get(0).getMetroLine();
                            String name = "";
                            if (metroLine != null) {
                                name = metroLine.getName();
                            }
                            item_station.setText(runningTimes.get(0).getStation().getName());
                            if (locationAvailable) {
                                item_distance.setText("");
                            } else {
                                item_distance.setText("请开启定位功能");
                            }
                            item_next_station1.setText(runningTimes.get(0).getCode());
                            item_time1.setText(runningTimes.get(0).getBeginTimeString() + "-" + runningTimes.get(0).getEndTimeString());
                            item_direction1.setText(runningTimes.get(0).getFromStation().getName() + "方向");

                            currentStation = runningTimes.get(0).getStation().getName();

                            item_next_station2.setText(runningTimes.get(1).getCode());
                            item_time2.setText(runningTimes.get(1).getBeginTimeString() + "-" + runningTimes.get(1).getEndTimeString());
                            item_direction2.setText(runningTimes.get(1).getFromStation().getName() + "方向");
                        }

                    }
                }
            });
            // Selecting the second tab does the same with entries 2 and 3. It needs at least four
            // entries, which is also the only case in which the tab is visible.
            line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (runningTimes.size() >= 4) {
                        boolean bo = (Boolean) line1.getTag();
                        if (bo) {

                        } else {
                            line1.setTag(true);
                            line2.setTag(false);
                            line1.setBackground(context.getResources().getDrawable(R.drawable.home_line_name_click));
                            line1.setTextColor(context.getResources().getColor(R.color.white));
                            line2.setBackground(context.getResources().getDrawable(R.drawable.home_line_name));
                            line2.setTextColor(context.getResources().getColor(R.color.home_line_name));

                            HomeResBean.Result.RunningTimes.MetroLine metroLine = runningTimes.get(2).getMetroLine();
                            String name = "";
                            if (metroLine != null) {
                                name = metroLine.getName();
                            }
                            item_station.setText(runningTimes.get(2).getStation().getName());
                            if (locationAvailable) {
                                item_distance.setText("");
                            } else {
                                item_distance.setText("请开启定位功能");
                            }
                            item_next_station1.setText(runningTimes.get(2).getCode());
                            item_time1.setText(runningTimes.get(2).getBeginTimeString() + "-" + runningTimes.get(2).getEndTimeString());
                            item_direction1.setText(runningTimes.get(2).getFromStation().getName() + "方向");

                            currentStation = runningTimes.get(2).getStation().getName();

                            item_next_station2.setText(runningTimes.get(3).getCode());
                            item_time2.setText(runningTimes.get(3).getBeginTimeString() + "-" + runningTimes.get(3).getEndTimeString());
                            item_direction2.setText(runningTimes.get(3).getFromStation().getName() + "方向");
                        }

                    }
                }
            });
        }
    }


    /**
     * Appends an empty item as the grid's last cell, which the grid click handler treats as the
     * entry to FunctionActivity. The adapter then gets the updated list.
     */
    public void addMoreFunctionItem() {
        HomeResBean.Result.Functions data = new HomeResBean.Result.Functions();
        functions.add(data);
        functionAdapter.setFunctions(functions);
        functionAdapter.notifyDataSetChanged();
    }


    private void showNotices(final List<HomeResBean.Result.Notices> notices) {
        // The scroller is stopped, emptied and hidden first, so old notices never mix with new
        // ones. It only reappears when the new list has entries.
        if (vertical_textview != null) {
            vertical_textview.stopScroll();
            vertical_textview.clearContents();
            vertical_textview.setVisibility(View.GONE);
        }
        if (notices != null && notices.size() > 0) {
            vertical_textview.setVisibility(View.VISIBLE);
            for (HomeResBean.Result.Notices notice : notices) {
                // Every notice adds a content line with an empty title and the same grey for title
                // and content, keeping the scroller's parallel lists the same length.
                vertical_textview.addContent(notice.getTitle());
                vertical_textview.addTitle("");
                vertical_textview.addTitleColor("#666666");
                vertical_textview.addContentColor("#666666");
            }
            vertical_textview.startScroll();
        }
        // The listener is set even when the list is empty or null; in that case a click does
        // nothing.
        vertical_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notices != null) {
                    if (notices.size() > 0) {
                        // The scroller's current position picks the notice to open, so a tap opens
                        // the item visible at that moment.
                        int currentPosition = vertical_textview.getCurrentPosition();
                        Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                        intent.putExtra("strUrl", "http://h5.transit.example/notice/" + notices.get(currentPosition).getCode());
                        intent.putExtra("isAutoTitle", false);
                        intent.putExtra("title", "地铁公告");
                        intent.putExtra("isShare", false);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the banner's image list from the carousel images and restarts it. A null or empty
     * list starts the banner with no images.
     */
    private void showBanner(final List<HomeResBean.Result.Carousels> carouselList) {
        bannerImages.clear();
        if (carouselList != null && carouselList.size() > 0) {
            for (HomeResBean.Result.Carousels carousels : carouselList) {
                bannerImages.add(carousels.getImage());
            }
        }

        banner.setImages(bannerImages);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is used to index the carousel list captured here, which matches the
                // image list built above one to one.
                HomeResBean.Result.Carousels banner1 = carouselList.get(position);
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                if (banner1 != null) {
                    HomeResBean.Result.Carousels.Document document = banner1.getDocument();
                    // The type selects the detail page. Types "1" and "2" take their message id
                    // from the attached document when present, types "4" and "5" from the carousel
                    // itself, and any other type opens the carousel's own URL with sharing on and
                    // title1 set.
                    if ("1".equals(banner1.getType())) {
                        intent.putExtra("strUrl", "http://h5.transit.example/view/" + banner1.getCode());
                        if (document != null) {
                            intent.putExtra("messageId", document.getId());
                        }
                    } else if ("2".equals(banner1.getType())) {
                        intent.putExtra("strUrl", "http://h5.transit.example/activity/" + banner1.getCode());
                        if (document != null) {
                            intent.putExtra("messageId", document.getId());
                        }
                    } else if ("4".equals(banner1.getType())) {
                        intent.putExtra("strUrl", "http://h5.transit.example/vote/" + banner1.getCode());
                        intent.putExtra("messageId", banner1.getId());
                    } else if ("5".equals(banner1.getType())) {
                        intent.putExtra("strUrl", "http://h5.transit.example/notice/" + banner1.getCode());
                        intent.putExtra("messageId", banner1.getId());
                    } else {
                        intent.putExtra("strUrl", banner1.getUrl());
                        intent.putExtra("isShare", true);//是否显示分享
                        intent.putExtra("title1", banner1.getTitle());
                    }
                }
                // These extras are added for every type, so each banner opens the detail screen
                // with the fixed title.
                intent.putExtra("isAutoTitle", false);
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });
        banner.start();
    }

    @Override
    public void showLoadError(String message) {
        hideLoading();
        loadMoreRecyclerView.finishLoadMore();
        mPtrFrame.refreshComplete();
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void onResume() {
        // Banner autoplay and notice scrolling run only while the fragment is resumed. onPause
        // stops both, and this restarts them.
        super.onResume();
        banner.start();
        vertical_textview.startScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
        vertical_textview.stopScroll();
    }


    @Override
    public void onItemClick(View view, int position) {
        int networkStatus = ToastUtils.getNetworkStatus(context);
        // 0 表示没有网络
        if (networkStatus != 0) {
            Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
            HomeResBean.Result.Recommends recommends1 = recommends.get(position);
            if (recommends1 != null) {
                intent.putExtra("strUrl", "http://h5.transit.example/view/" + recommends1.getCode());
                intent.putExtra("messageId", recommends1.getId());
            }
            startActivity(intent);
        } else {
            showNoNetwork();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ads_image1:
                Intent intent = new Intent(context, InfoDetailActivity.class);
                intent.putExtra("strUrl", "http://h5.transit.example/qr_ticket");
                intent.putExtra("isShare", false);
                startActivity(intent);
                break;
            case R.id.ads_image2:
                Intent intent2 = new Intent(context, InfoDetailActivity.class);
                intent2.putExtra("strUrl", "http://h5.transit.example/1cent");
                intent2.putExtra("isShare", false);
                startActivity(intent2);
                break;
        }
    }
}
