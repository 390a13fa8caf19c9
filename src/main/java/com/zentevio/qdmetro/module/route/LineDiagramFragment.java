/*
 * Runs the route-planning home screen. The screen shows either an AMap map or a line diagram
 * loaded in a WebView, and the user picks a start and an end point before opening the route search
 * result. The points live in startPos and endPos, and myAddressIndex records which of them, if
 * any, holds the user's current location. Pickers (through onActivityResult), the diagram page's
 * JavaScript callbacks, saved home and company addresses, location events and the swap button all
 * write these same fields, and diagram picks are mirrored back into the page through setSNode and
 * clearSNode. Network, login, route-type and location changes arrive over EventBus, which is
 * registered in onViewCreated and unregistered in onDestroyView; each one leads into requestNet,
 * initClearState, a view switch or onLocation.
 */
package com.zentevio.qdmetro.module.route;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.LineDiagramFunAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.LineDiagramPosBean;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.bean.RouteStationFunctionBean;
import com.zentevio.qdmetro.bean.RouteStationFunctionListBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.ChangeRouteTypeEvent;
import com.zentevio.qdmetro.event.LocationEvent;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.event.NetworkStateEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.SavePictureHelper;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.route.function.MyLocationHelper;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;
import com.zentevio.qdmetro.module.route.logic.RouteStationViewDelegate;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.station.detail.StationDetailActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.WebViewUtils;
import com.zentevio.qdmetro.utils.netutil.NetStateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    线路图、地图路线规划首页
 */
public class LineDiagramFragment extends BaseFragment implements LocationSource, View.OnClickListener {
    /**
     * Name under which a SelectStation instance is exposed to the diagram page's JavaScript, so
     * the page reaches selectStartStation, selectEndStation and showStationDetail through this
     * object name.
     */
    private static final String STATION_JSINTERFACE_NAME = "SelectStation";
    private static final int VIEW_TYPE_MAP = 1;  //地图
    private static final int VIEW_TYPE_LINE_DIAGRAM = 2; //线路图
    /**
     * One request code is shared by both pickers: the POI search in map mode and the station list
     * in diagram mode. The searchStartStation field, not this code, tells onActivityResult whether
     * the result fills the start or the end.
     */
    private static final int REQ_STATION_SEARCH = 0xC9;
    private TextView tvStartStation;
    private TextView tvEndStation;
    private WebView webView;
    private MapView mapView;
    private AMap aMap;
    private TextView tvSwitcher;
    /**
     * Starts as the map. switchToDiagram and switchToMap act only when this holds the other type,
     * so a repeated request for the current view does not clear the chosen points.
     */
    private int viewType = VIEW_TYPE_MAP; //默认显示地图
    private ImageView ivSwitcher;
    private TextView btnSearch;
    private RouteStationViewDelegate routeStationViewDelegate;
    private RecyclerView rvFuncs;
    /**
     * Pixel width shared by the four visible function items. initData sets it from the screen
     * width; routeFuncObserver measures rvFuncs instead when this is still not positive.
     */
    private int bottomFunWidth;
    private LineDiagramFunAdapter lineDiagramFunAdapter;
    private View layoutAds;
    private AutoPlayRecyclerView rvAds;
    private PageIndicator pageIndicator;
    private OnLocationChangedListener onLocationChangedListener;
    private ImageView ivLocation;
    /**
     * A null value means the point is unset, and the search button refuses to open the result
     * screen while either one is null.
     */
    private PositionSelectBean startPos;  //路线规划的起点终点
    private PositionSelectBean endPos;
    // 0：起点终点都不是我的位置，1：起点是我的位置，2：终点是我的位置
    private int myAddressIndex;
    /**
     * Set by selectPos just before a picker opens and read back in onActivityResult, because both
     * pickers answer under the same request code.
     */
    private boolean searchStartStation; //搜索的起点还是终点
    public static final int REQUEST_CODE_HOME_ADDRESS = 3;
    public static final int REQUEST_CODE_COMPANY_ADDRESS = 4;
    private LinearLayout ll_home, ll_company,ll_common_address;
    private TextView tv_home_address, tv_company_address;
    private ImageView iv_address_edit;
    /**
     * Becomes true after any setSNode call and after any station pick made inside the page.
     * removeAllStation sends clearSNode only while this is true and then resets it, so the page is
     * not cleared needlessly.
     */
    private boolean needRefreshLineDiagram = false; //线路图上是否设置了站点
    private AdsViewDelegate adsViewDelegate;
    private AdsBannerHelper adsBannerHelper;
    /**
     * Consumed by the next successful location event, which animates the camera once; the location
     * button sets it again to recenter the map.
     */
    private boolean moveCenter = true;//定位后移动到中心点
    /**
     * True after a successful fix. onMyLocationFailed acts only while it is true, so the failure
     * dialog appears once per drop from success to failure. switchToMap reads it to decide whether
     * the start is prefilled with the current location.
     */
    private boolean locationStatus = false; //定位状态
    /**
     * Location events are ignored while this is false, which is the case after onPause and while
     * the fragment is hidden.
     */
    private boolean showing = false; //界面是否在显示状态
    /**
     * Built in initData from a string resource plus the app version name, so each app version
     * stores its own copy of the diagram picture.
     */
    private String lineDiagramFileName; //线路图图片名称

    /**
     * Downloads the full line diagram picture to local storage and opens the stored copy; only the
     * location button uses it, and only in diagram mode.
     */
    private SavePictureHelper savePictureHelper;

    //获取首页信息成功
    private Observer<ApiResponse<RouteStationFunctionListBean>> routeFuncObserver = response -> {
        // Closes the progress dialog opened in requestNet. The function row is hidden on a failed
        // response, missing data, or an empty icon list.
        ProgressDialog.hide();
        if (!response.isSuccess() || response.getData() == null || response.getData().getAppIcons() == null || response.getData().getAppIcons().size() <= 0) {
            rvFuncs.setVisibility(View.GONE);
        } else {
            if (bottomFunWidth > 0) {
                // Each item gets a quarter of the width through integer division; for example, a
                // width of 942 gives items of 235 px, and the remainder of 2 px is dropped.
                lineDiagramFunAdapter.setItemWidth(bottomFunWidth / 4);
                lineDiagramFunAdapter.setDatas(response.getData().getAppIcons());
            } else {
                // With no width known yet, the read is posted so it runs after rvFuncs has been
                // laid out and getWidth returns its measured size rather than zero.
                rvFuncs.post(new Runnable() {
                    @Override
                    public void run() {
                        bottomFunWidth = rvFuncs.getWidth();
                        lineDiagramFunAdapter.setItemWidth(bottomFunWidth / 4);
                        lineDiagramFunAdapter.setDatas(response.getData().getAppIcons());

                    }
                });
            }
        }
    };

    //获取首页广告成功
    private Observer<ApiResponse<List<AdsBean>>> adObserver = response -> {
        // The banner is shown only when at least one ad arrives. Tapping an ad converts it with
        // SwitchConverter.convertAds and hands the result to SwitchHelper for navigation.
        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
            layoutAds.setVisibility(View.VISIBLE);
            adsBannerHelper.setAdapter(response.getData(), (AdsBean bean, int position) -> {
                SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(bean, true));
            });
        } else {
            layoutAds.setVisibility(View.GONE);
        }
    };

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_line_diagram;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView. Because onChangeRouteType
        // is a sticky subscriber, the last posted ChangeRouteTypeEvent is delivered as soon as
        // registration happens.
        super.onViewCreated(view, savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // Only looks up views and starts the map. initData and initListener use every field
        // assigned here, so this must run before them.
        webView = v.findViewById(R.id.web_view);
        mapView = v.findViewById(R.id.map_view);
        // MapView needs the fragment lifecycle forwarded to it: onCreate here, then onResume,
        // onPause, onSaveInstanceState and onDestroy below. getMap is read only after onCreate.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        //地图控件
        tvStartStation = v.findViewById(R.id.tv_start_station);
        tvEndStation = v.findViewById(R.id.tv_end_station);
        tvSwitcher = v.findViewById(R.id.tv_switcher);
        btnSearch = v.findViewById(R.id.btn_search);
        rvFuncs = v.findViewById(R.id.rv_funcs);
        ivSwitcher = v.findViewById(R.id.iv_switcher);
        ivLocation = v.findViewById(R.id.iv_location);

        //广告
        layoutAds = v.findViewById(R.id.layout_ads);
        rvAds = v.findViewById(R.id.rv_ads);
        pageIndicator = v.findViewById(R.id.page_indicator);

        //常用地址
        ll_common_address = v.findViewById(R.id.ll_common_address);
        iv_address_edit = v.findViewById(R.id.iv_address_edit);
        ll_home = v.findViewById(R.id.ll_home);
        ll_company = v.findViewById(R.id.ll_company);
        tv_home_address = v.findViewById(R.id.tv_home_address);
        tv_company_address = v.findViewById(R.id.tv_company_address);



    }

    @Override
    public void initData() {
        super.initData();
        // Registering this fragment as the location source makes AMap call activate, which stores
        // the listener that onLocation later feeds each fix into.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationStyle(MyLocationHelper.getMyLocationStyle(mContext));
        aMap.setMyLocationEnabled(true);//开启定位蓝点图层
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转地图
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);// 去掉地图缩放按钮


        // Index 1 marks the start as "my location". The start bean itself is created by onLocation
        // once a fix arrives.
        myAddressIndex = 1;

        routeStationViewDelegate = ViewModelProviders.of(this).get(RouteStationViewDelegate.class);

        WebViewUtils.initDiagramSetting(webView.getSettings());

        // The bridge methods run on the WebView's JavaScript thread, not the UI thread, which is
        // why SelectStation posts its field and view updates through runOnUiThread.
        webView.addJavascriptInterface(new SelectStation(), STATION_JSINTERFACE_NAME);

        // Example: on a 1080 px wide screen where dp2px(46) returns 138, this gives 942, which
        // routeFuncObserver splits into four items.
        bottomFunWidth = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(46);
        myAddressIndex = 1;

        // The start stays null until the first location fix fills it.
        startPos = null;


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFuncs.setLayoutManager(linearLayoutManager);
        lineDiagramFunAdapter = new LineDiagramFunAdapter(mContext);
        rvFuncs.setAdapter(lineDiagramFunAdapter);
        savePictureHelper = new SavePictureHelper(mContext);
        // Example: with version name 3.2.0 the file name is the string resource followed by
        // "3.2.0.png", so a new app version downloads a fresh copy.
        lineDiagramFileName = mContext.getResources().getString(R.string.qdmetro_linde_diagram) + AppUtil.getVersionName(mContext) + ".png";
        //广告帮助类
        adsBannerHelper = new AdsBannerHelper(mContext, rvAds, pageIndicator, R.dimen.gap_8dp, 0);
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        // viewType still holds its map default here, so the first screen shows the common-address
        // row and hides the function row; the switch methods flip both later.
        if (viewType == VIEW_TYPE_MAP) {
            rvFuncs.setVisibility(View.GONE);
            ll_common_address.setVisibility(View.VISIBLE);
        } else {
            rvFuncs.setVisibility(View.VISIBLE);
            ll_common_address.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start is checked before the end, so with both missing only the start tip
                // shows. myAddressIndex is passed along so the result screen knows which end, if
                // any, is the current location.
                if (startPos == null) {
                    ToastUtil.showText(mContext, R.string.txt_input_start_pos_tip);
                } else if (endPos == null) {
                    ToastUtil.showText(mContext, R.string.txt_input_end_pos_tip);
                } else {
                    MobClickUtil.navigationBtnSearch(mContext);
                    RouteSearchResultActivity.start((Activity) mContext, startPos, endPos, myAddressIndex);
                }

            }
        });

        tvSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the current view. Each switch method checks the type again, so a
                // click always produces a real change.
                if (viewType == VIEW_TYPE_LINE_DIAGRAM) {
                    switchToMap();
                    MobClickUtil.navigationToMap(mContext);

                } else {
                    switchToDiagram();
                    MobClickUtil.navigationToLine(mContext);

                }
            }
        });

        tvStartStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里是输入起点。true
                selectPos(true);
            }
        });

        tvEndStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里是输入终点。false
                selectPos(false);

            }
        });

        iv_address_edit.setOnClickListener(this);
        ll_home.setOnClickListener(this);
        ll_company.setOnClickListener(this);
        ivSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps both points and their labels together, including a null point, so an empty
                // field moves to the other side as well.
                PositionSelectBean temp = startPos;
                startPos = endPos;
                endPos = temp;
                tvStartStation.setText(startPos == null ? null : startPos.getTitle());
                tvEndStation.setText(endPos == null ? null : endPos.getTitle());
                // 起点终点交换后，我的位置也跟着交换
                if (myAddressIndex == 1) {
                    myAddressIndex = 2;
                } else if (myAddressIndex == 2) {
                    myAddressIndex = 1;
                }
                // Clears the diagram's markers first and then redraws them on their new sides.
                // Each set call fires only for a point picked from the diagram, so map POIs leave
                // the page untouched.
                removeAllStation();
                setLinediagramStartStation();
                setLinediagramEndStation();
            }
        });

        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Map mode: the next fix will recenter the camera, location is treated as live,
                // and a fresh location request is started.
                if(viewType == VIEW_TYPE_MAP){
                    moveCenter = true;
                    locationStatus = true;
                    AMapLocationManager.startRefreshLocation(true);
                }else {
                    //判断是否存在下载到本地
                    if(savePictureHelper.isFileExists(lineDiagramFileName)){
                        new CommonDialog().showCommonDialog(mContext, R.string.txt_line_diagram_tip_title, R.string.txt_line_diagram_tip_content,
                                R.string.txt_reload, R.string.txt_open, new CommonDialog.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        savePictureHelper.startLoad("http://cdn.transit.example/file/202001/info/GridScheme.png", lineDiagramFileName);
                                    }

                                    @Override
                                    public void onCancelButtonClick() {
                                        savePictureHelper.overView(mContext,lineDiagramFileName);
                                    }
                                });
                    }else {
                        savePictureHelper.startLoad("http://cdn.transit.example/file/202001/info/GridScheme.png", lineDiagramFileName);
                    }
                }
            }
        });

        //WebViewClient就是帮助WebView去处理一些页面控制和请求通知的
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webLoadFailed();
            }
        });

        lineDiagramFunAdapter.setItemListener(new LineDiagramFunAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RouteStationFunctionBean bean) {
                MobClickUtil.navigationIcon(mContext, bean.getName());

                // Module "10" opens online ticket purchase. The screen is prefilled with both
                // station ids and titles only when start and end were both picked from the line
                // diagram; otherwise the plain ticket screen opens. Every other module is routed
                // by SwitchHelper using its id and link.
                if (bean.getModuleId().equals("10")) {
                    if (startPos != null && startPos.isFromLineDiagram() && endPos != null && endPos.isFromLineDiagram()) {
                        TicketBuyOnlineActivity.start((Activity) mContext, startPos.getsId() + "", startPos.getTitle(), endPos.getsId() + "", endPos.getTitle());
                    } else {
                        TicketBuyOnlineActivity.start((Activity) mContext);

                    }
                } else {
                    SwitchHelper.Instance().switchMenu(mContext, bean.getModuleId(), bean.getLinkUrl(), false);

                }
            }
        });
    }

    /**
     * 切换到线路图
     */
    private void switchToDiagram() {
        // Resets only on an actual change. It clears both points, sets myAddressIndex to 0, shows
        // the WebView, gives the location button its download icon, and swaps the function row in
        // for the address row.
        if (viewType == VIEW_TYPE_MAP) {
            viewType = VIEW_TYPE_LINE_DIAGRAM;
            myAddressIndex = 0;
            startPos = null;
            endPos = null;
            tvStartStation.setText(null);
            tvEndStation.setText(null);
            webView.setVisibility(View.VISIBLE);
            ivLocation.setImageResource(R.drawable.ic_line_diagram_load);
            tvSwitcher.setText(R.string.txt_switch_map);
            tvSwitcher.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_route_station_switch_map, 0, 0, 0);
            rvFuncs.setVisibility(View.VISIBLE);
            ll_common_address.setVisibility(View.GONE);

        }
        //这个是判断网络状态，联网类型是0就是没网，非0就是有网。
        if (NetStateUtils.getAPNType(mContext) == 0) {
            requestNet();
        }
    }

    /**
     * 切换到地图
     */
    private void switchToMap() {
        // Same only-on-change guard. After an earlier fix the start becomes "my location" again
        // with index 1; without one the start stays empty until onLocation fills it.
        if (viewType == VIEW_TYPE_LINE_DIAGRAM) {
            viewType = VIEW_TYPE_MAP;
            myAddressIndex = 1;
            if (locationStatus) {
                startPos = RouteSearchFormat.makeMyAddressBean(mContext);//得到当前位置。
                tvStartStation.setText(startPos.getTitle());//起点输入框显示当前位置的文字
            } else {
                startPos = null;
                tvStartStation.setText(null);
            }
            endPos = null;
            tvEndStation.setText(null);
            // Both diagram picks are dropped here, so any markers they set on the page are cleared
            // before the WebView is hidden.
            removeAllStation();
            ivLocation.setImageResource(R.drawable.ic_line_diagram_location);
            webView.setVisibility(View.GONE);
            tvSwitcher.setText(R.string.txt_switch_line_diagram);
            tvSwitcher.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_route_station_switch_line_diagram, 0, 0, 0);
            rvFuncs.setVisibility(View.GONE);
            ll_common_address.setVisibility(View.VISIBLE);
        }
        if (NetStateUtils.getAPNType(mContext) == 0) {
            requestNet();
        }
    }

    public void selectPos(boolean searchStartStation) {
        // Stores which field is being picked. The POI search opens on the map and the station list
        // on the diagram; both answer through onActivityResult under REQ_STATION_SEARCH.
        this.searchStartStation = searchStartStation;  //地图页面输入的是起点还是终点

        if (viewType == VIEW_TYPE_MAP) {

            //searchStartStation如果为true就是搜索起点，那么RoutePoiSearchActivity显示的内容就是出发地，反之显示的内容就是目的地
            RoutePoiSearchActivity.start(this, searchStartStation, REQ_STATION_SEARCH);  //有结果返回，需要用onActivityResult来获取。
        } else {
            StationActivity.start(this, 3, REQ_STATION_SEARCH);
        }
    }

    @Override
    public void requestNet() {
        super.requestNet();

        // Offline: the error page and a toast replace the diagram page and the function request.
        // The ads, location permission and saved-address calls below are still made.
        if (NetStateUtils.getAPNType(mContext) == 0) {
            webLoadFailed();
            ToastUtil.show(mContext, R.string.txt_check_network);

        } else {
            // Loads the diagram page and opens a progress dialog, which routeFuncObserver closes
            // when the function list arrives.
            webView.loadUrl("https://cdn.transit.example/file/202008/route-map/html/line.html");
            ProgressDialog.show(mContext);
            routeStationViewDelegate.getFuncs("").observe(this, routeFuncObserver);

        }
        // Ads are requested whether or not the network is up; adObserver hides the banner when the
        // response is not a success.
        adsViewDelegate.getAdsList("14").observe(this, adObserver);


        //申请定位权限，成功后开始定位
        new AMapLocationManager(mContext).locationPermissionApply(new AMapLocationManager.OnLocationPermissionApplyListener() {
            @Override
            public void onApplySuccess() {
                AMapLocationManager.startRefreshLocation(true);

            }

            @Override
            public void onApplyFailed() {

            }
        });

        // Fetches the user's saved home and company addresses from the server to refresh the local
        // cache.
        getFunctions();
    }

    /**
     * 取常用地址
     */
    private void getFunctions() {
        // Each address present in the response overwrites its cached JSON; an absent one keeps its
        // previous cached value. Labels are then refreshed and MessageEvent(0) is posted. Failure
        // does nothing, so the cached labels stay as they were.
        NetRequestUtil.getFunctions(new BaseObserver<BaseResult<RouteStationFunctionListBean>>() {
            @Override
            public void onSuccess(BaseResult<RouteStationFunctionListBean> response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getHomeInfo() != null) {
                        RouteStationFunctionListBean.HomeInfoBean homeInfoBean = response.getData().getHomeInfo();
                        PositionSelectBean positionSelectBean = new PositionSelectBean();
                        // Coordinates arrive as strings and are parsed here. stationFrom 3 is the
                        // same value makeMyAddressBean assigns.
                        positionSelectBean.setLatitude(Double.valueOf(homeInfoBean.getLatitude()));
                        positionSelectBean.setLongitude(Double.valueOf(homeInfoBean.getLongitude()));
                        positionSelectBean.setPoiId(homeInfoBean.getId());
                        positionSelectBean.setTitle(homeInfoBean.getTitle());
                        positionSelectBean.setCityCode(homeInfoBean.getCityCode());
                        positionSelectBean.setCityName(homeInfoBean.getCity());
                        positionSelectBean.setStationFrom(3);
                        PreferenceUtil.getInstance().setHomeAddress(new Gson().toJson(positionSelectBean));
                    }
                    if (response.getData().getCompanyInfo() != null) {
                        RouteStationFunctionListBean.CompanyInfoBean companyInfoBean = response.getData().getCompanyInfo();
                        PositionSelectBean positionSelectBean = new PositionSelectBean();
                        positionSelectBean.setLatitude(Double.valueOf(companyInfoBean.getLatitude()));
                        positionSelectBean.setLongitude(Double.valueOf(companyInfoBean.getLongitude()));
                        positionSelectBean.setPoiId(companyInfoBean.getId());
                        positionSelectBean.setTitle(companyInfoBean.getTitle());
                        positionSelectBean.setCityCode(companyInfoBean.getCityCode());
                        positionSelectBean.setCityName(companyInfoBean.getCity());
                        positionSelectBean.setStationFrom(3);
                        PreferenceUtil.getInstance().setCompanyAddress(new Gson().toJson(positionSelectBean));
                    }
                    initClearState();
                    EventBus.getDefault().post(new MessageEvent(0));
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }
        });
    }

    /**
     * 获取 SearchActivity 选中的点
     *
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data    车站数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves every point unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_STATION_SEARCH) {
            //resultCode == Activity.RESULT_OK说明有结果返回，如果data为null说明是我的位置返回。
            if (data != null) {
                PositionSelectBean selectPoi = data.getParcelableExtra("result");
                if (searchStartStation) {
                    // Rejected with a tip when RouteSearchFormat.comparePos reports the pick
                    // equals the current end.
                    if (RouteSearchFormat.comparePos(selectPoi, endPos)) {
                        ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                    } else {

                        // Replacing the start drops the "my location" mark only if it sat on the
                        // start; a mark on the end (index 2) is kept.
                        if (myAddressIndex == 1) {
                            myAddressIndex = 0;
                        }
                        startPos = selectPoi;
                        tvStartStation.setText(startPos.getTitle());
                        //如果是线路图的点，通知线路图
                        setLinediagramStartStation();
                    }
                } else {
                    if (RouteSearchFormat.comparePos(selectPoi, startPos)) {
                        ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                    } else {
                        // Mirror of the start case: only index 2 is cleared when the end is
                        // replaced.
                        if (myAddressIndex == 2) {
                            myAddressIndex = 0;
                        }
                        endPos = selectPoi;
                        tvEndStation.setText(endPos.getTitle());
                        setLinediagramEndStation();
                    }
                }

            } else { //我的位置   data为null说明我的位置选中了。
                if (searchStartStation) {
                    // "My location" can fill only one side, so choosing it for the start is
                    // refused while the end already holds it.
                    if (myAddressIndex == 2) {
                        ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                    } else {
                        startPos = RouteSearchFormat.makeMyAddressBean(mContext);
                        myAddressIndex = 1;
                        // Shows the generic "my location" text instead of the bean's title.
                        tvStartStation.setText(R.string.txt_my_location);
                    }
                } else {
                    // Same rule for the end: refused while the start already holds the current
                    // location.
                    if (myAddressIndex == 1) {
                        ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                    } else {
                        endPos = RouteSearchFormat.makeMyAddressBean(mContext);
                        myAddressIndex = 2;
                        tvEndStation.setText(R.string.txt_my_location);
                    }
                }

            }
        } else if (requestCode == REQUEST_CODE_HOME_ADDRESS) {
            // Home result: the chosen place or, without data, a bean built from the current
            // location by makeMyAddressBean below. It is sent to the server as type "1".
            PositionSelectBean positionSelectBean;
            if (data != null) {
                positionSelectBean = (PositionSelectBean) data.getParcelableExtra("result");
            } else {
                positionSelectBean = makeMyAddressBean();
            }
            travelUpdate(positionSelectBean, "1");
        } else {
            // Reached for REQUEST_CODE_COMPANY_ADDRESS and for any other request code returning
            // RESULT_OK; the place is sent to the server as type "2".
            PositionSelectBean positionSelectBean;
            if (data != null) {
                positionSelectBean = (PositionSelectBean) data.getParcelableExtra("result");
            } else {
                positionSelectBean = makeMyAddressBean();
            }
            travelUpdate(positionSelectBean, "2");
        }
    }

    /**
     * 更新常用地址
     */
    private void travelUpdate(PositionSelectBean selectPoi, String type) {
        // The progress dialog closes on both outcomes. The cache and labels change only after the
        // server accepts, so on failure the previous address stays shown.
        ProgressDialog.show(mContext);
        NetRequestUtil.travelUpdate(selectPoi,type, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                ProgressDialog.hide();
                Gson gson = new Gson();
                if ("1".equals(type)) {
                    PreferenceUtil.getInstance().setHomeAddress(gson.toJson(selectPoi));
                } else {
                    PreferenceUtil.getInstance().setCompanyAddress(gson.toJson(selectPoi));
                }

                initClearState();
                ToastUtil.show(mContext,"设置成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
            }
        });
    }

    /**
     * 用当前定位创建地址
     */
    private PositionSelectBean makeMyAddressBean() {
        // Builds an address from the current location held in Global. Each coordinate string is
        // cut to its first 7 characters before parsing: "36.0671234" becomes 36.0671 and
        // "120.382639" becomes 120.382, so the number of decimals kept depends on the digits
        // before the point. The POI id joins the cut strings, for example "36.0671,120.382".
        PositionSelectBean selectBean = new PositionSelectBean();
        selectBean.setTitle(Global.getCurLocationName());
        String lat = Global.getCurLatitude().length() >= 7 ? Global.getCurLatitude().substring(0, 7) : Global.getCurLatitude();
        selectBean.setLatitude(Double.valueOf(lat));
        String lon = Global.getCurLongitude().length() >= 7 ? Global.getCurLongitude().substring(0, 7) : Global.getCurLongitude();
        selectBean.setLongitude(Double.valueOf(lon));
        selectBean.setCityCode(Global.getCurLocationCityCode());
        selectBean.setCityName(Global.getCurLocationCity());
        selectBean.setPoiId(lat + "," + lon);
        selectBean.setStationFrom(3);
        return selectBean;
    }

    /**
     * 初始化显示
     */
    private void initClearState() {
        // Covers the four combinations of cached home and company JSON. A missing address shows
        // placeholder text in grey #B3B3B3, and a saved one shows its title in #999999. It runs on
        // resume, on logout, and after a fetch or update succeeds.
        Gson gson = new Gson();
        if (TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())
                && TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
            tv_home_address.setText("暂无家庭地址");
            tv_company_address.setText("暂无公司地址");
            tv_home_address.setTextColor(Color.parseColor("#B3B3B3"));
            tv_company_address.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            if (TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())
                    && !TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
                tv_home_address.setText("暂无家庭地址");
                PositionSelectBean companyBean = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(), PositionSelectBean.class);
                tv_company_address.setText(companyBean.getTitle());
                tv_home_address.setTextColor(Color.parseColor("#B3B3B3"));
                tv_company_address.setTextColor(Color.parseColor("#999999"));
            } else {
                if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())
                        && TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
                    PositionSelectBean homeBean = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(), PositionSelectBean.class);
                    tv_home_address.setText(homeBean.getTitle());
                    tv_company_address.setText("暂无公司地址");
                    tv_home_address.setTextColor(Color.parseColor("#999999"));
                    tv_company_address.setTextColor(Color.parseColor("#B3B3B3"));
                } else {
                    PositionSelectBean companyBean = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(), PositionSelectBean.class);
                    PositionSelectBean homeBean = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(), PositionSelectBean.class);
                    tv_home_address.setText(homeBean.getTitle());
                    tv_company_address.setText(companyBean.getTitle());
                    tv_home_address.setTextColor(Color.parseColor("#999999"));
                    tv_company_address.setTextColor(Color.parseColor("#999999"));
                }


            }

        }

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // AMap calls this after setLocationSource. onLocation forwards fixes to the stored
        // listener, and deactivate leaves it in place.
        this.onLocationChangedListener = onLocationChangedListener;//保存定位监听
    }

    @Override
    public void deactivate() {

    }


    /**
     * 如果是线路图站点，通知js定位。
     */
    public boolean setLinediagramStartStation() {
        // Only diagram stations are sent, with '1' marking the start. Example: station id 105 as
        // the start evaluates setSNode('105','1'). Returns whether a call was made.
        if (startPos != null && startPos.isFromLineDiagram()) {
            needRefreshLineDiagram = true;
            webView.evaluateJavascript("javascript:setSNode('" + startPos.getsId() + "','1')", null);
            return true;
        }
        return false;
    }

    /**
     * 如果是线路图站点，通知js定位。
     */

    public boolean setLinediagramEndStation() {
        // Same as the start, but '2' marks the end; example: setSNode('105','2').
        if (endPos != null && endPos.isFromLineDiagram()) {
            needRefreshLineDiagram = true;
            webView.evaluateJavascript("javascript:setSNode('" + endPos.getsId() + "','2')", null);
            return true;
        }
        return false;
    }

    public void removeAllStation() {
        // Used before markers are redrawn after a swap and when leaving the diagram for the map.
        if (needRefreshLineDiagram) {
            needRefreshLineDiagram = false;
            webView.evaluateJavascript("javascript:clearSNode()", null);
        }
    }

    /**
     * Bridge object the diagram page calls. Each method receives the picked station as JSON and
     * parses it with Gson into a LineDiagramPosBean.
     */
    private class SelectStation {

        /**
         * 线路图中选中的"起点站"
         *
         * @param response json 传递的 json 数据
         */
        @JavascriptInterface
        public void selectStartStation(String response) {
            // The flag is set before parsing, so the next removeAllStation clears the page's own
            // marking even when the JSON yields no bean.
            needRefreshLineDiagram = true; //需要刷新
            LineDiagramPosBean diagramPosBean = new Gson().fromJson(response, LineDiagramPosBean.class);//得到线路图数据，
            if (diagramPosBean == null) {
                return;
            }
            PositionSelectBean selectPoi = PositionSelectBean.convert(diagramPosBean);//得到一般数据
            ((Activity) mContext).runOnUiThread(() -> {
                if (RouteSearchFormat.comparePos(selectPoi, endPos)) {
                    ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                } else {

                    if (myAddressIndex == 1) {
                        myAddressIndex = 0;
                    }
                    startPos = selectPoi;
                    tvStartStation.setText(startPos.getTitle());
                }
            });
        }

        /**
         * 线路图中选中的"终点站"
         *
         * @param response json 传递的 json 数据
         */
        @JavascriptInterface
        public void selectEndStation(String response) {
            // Mirrors selectStartStation for the end, clearing only index 2 when the end is
            // replaced.
            needRefreshLineDiagram = true;
            LineDiagramPosBean diagramPosBean = new Gson().fromJson(response, LineDiagramPosBean.class);
            if (diagramPosBean == null) {
                return;
            }
            PositionSelectBean selectPoi = PositionSelectBean.convert(diagramPosBean);
            ((Activity) mContext).runOnUiThread(() -> {
                if (RouteSearchFormat.comparePos(selectPoi, startPos)) {
                    ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                } else {
                    if (myAddressIndex == 2) {
                        myAddressIndex = 0;
                    }
                    endPos = selectPoi;
                    tvEndStation.setText(endPos.getTitle());
                }
            });
        }

        /**
         * 线路图中选中的"站点详情"
         *
         * @param response json 传递的 json 数据
         */
        @JavascriptInterface
        public void showStationDetail(String response) {
            // Opens station details with the station id turned into a string and the station name;
            // nothing opens when parsing yields no bean.
            LineDiagramPosBean diagramPosBean = new Gson().fromJson(response, LineDiagramPosBean.class);
            if (diagramPosBean != null) {
                StationDetailActivity.start((Activity) mContext, String.valueOf(diagramPosBean.getSId()),
                        diagramPosBean.getName());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the map and the WebView. Location events apply again,
        // and the address labels are re-read in case they changed while the fragment was away.
        mapView.onResume();
        webView.onResume();
        showing = true;//显示状态
        initClearState();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        webView.onPause();
        showing = false;//后台状态
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracks show and hide for fragments switched without pausing them; the ads are requested
        // again each time the fragment becomes visible.
        showing = !hidden;
        if(!hidden){
            adsViewDelegate.getAdsList("14").observe(this, adObserver);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is released before the map is destroyed and before the base class teardown
        // runs.
        WebViewUtils.releaseWeb(mContext, webView);
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 网络状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNetWorkStateChange(NetworkStateEvent event) {
        // A null event is ignored; otherwise the state number is passed on, with 0 meaning no
        // connection.
        if (event == null) return;
        refresh(event.getNetWorkState());
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Reloading after login also refetches the user's saved home and company addresses through
        // getFunctions.
        requestNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginOut(LoginOutEvent event) {
        // After logout the labels simply follow whatever PreferenceUtil still holds.
        initClearState();
    }

    /**
     * 网络状态变化监听
     * 判断是否有网络。
     */
    public void refresh(int state) {
        //网络连接，state不等于0。
        if (state != 0) {
            // Any non-zero state counts as connected and triggers a full reload.
            requestNet();
        } else {
            webLoadFailed();
            //没有网络
            ToastUtil.show(mContext, R.string.txt_check_network);
        }
    }

    /**
     * 网页加载失败。显示错误页面
     */
    public void webLoadFailed() {
        // Loads the error page bundled in the app's assets in place of the diagram.
        webView.loadUrl("file:///android_asset/html_error/error.html");
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLocation(LocationEvent event) {
        // While paused or hidden, events are dropped, so a fix arriving then is not applied to
        // either point.
        if(!showing){
            return;
        }
        if (event != null && event.isLocationSuccess()) {
            // A success flag without a location object is treated the same as a failure.
            if (event.getaMapLocation() == null) {
                onMyLocationFailed();
            } else {
                locationStatus = true;
                // Each fix refreshes only the side that holds "my location"; index 0 leaves both
                // points untouched.
                switch (myAddressIndex) {
                    case 1:
                        tvStartStation.setText(R.string.txt_my_location);
                        startPos = RouteSearchFormat.makeMyAddressBean(mContext);
                        break;
                    case 2:
                        tvEndStation.setText(R.string.txt_my_location);
                        endPos = RouteSearchFormat.makeMyAddressBean(mContext);
                        break;
                }

                //第一次或者点击“定位”按钮要移动到中心点.
                LatLng latLng = new LatLng(event.getaMapLocation().getLatitude(), event.getaMapLocation().getLongitude());
                if (moveCenter) {
                    moveCenter = false;
                    // The camera moves at zoom level 18 only once per moveCenter request, so later
                    // fixes do not pull the map back while the user pans.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                }
                // Passing the fix to AMap's listener moves the location dot drawn by the map.
                onLocationChangedListener.onLocationChanged(event.getaMapLocation());
            }
        }else {
            onMyLocationFailed();
        }
    }

    /**
     * 定位失败显示
     */
    public void onMyLocationFailed() {
        // Returns unless the last state was a success, so repeated failures neither show more
        // dialogs nor clear points again.
        if(!locationStatus){
            return;
        }
        locationStatus = false;
        showLocationFailedDialog();
        // Clears only the side that held "my location". The index is kept, so the next successful
        // fix fills that side again.
        switch (myAddressIndex) {
            case 1:
                tvStartStation.setText(null);
                startPos = null;
                break;
            case 2:
                tvEndStation.setText(null);
                endPos = null;
                break;
        }

    }

    /**
     * 定位失败显示 AlertDialog
     */
    public void showLocationFailedDialog() {
        // With location services off, a dialog appears whose cancel callback opens the system
        // settings through NetStateUtils; otherwise a poor-network toast is shown.
        if (!NetStateUtils.isLocationEnable(mContext)) {
            new CommonDialog().showCommonDialog(mContext, R.string.txt_location_failed, R.string.txt_location_faild_hint,
                    R.string.txt_cancel, R.string.txt_confirm, new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {

                        }

                        @Override
                        public void onCancelButtonClick() {
                            //进入系统设置页面
                            NetStateUtils.setupNetWork(mContext);
                        }
                    });

        } else {
            ToastUtil.showText(mContext, R.string.txt_net_not_good);
        }
    }


    /**
     * 切换首页页面 路线图/地图
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onChangeRouteType(ChangeRouteTypeEvent event) {
        // Posted as a sticky event, so a switch requested before this fragment registered still
        // applies on registration. Each switch method ignores a request for the view already
        // shown.
        if (event != null) {
            switch (event.getRouteType()) {
                case TYPE_LINE:
                    switchToDiagram();
                    break;
                case TYPE_MAP:
                    switchToMap();
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Parses cached home or company JSON when that row is tapped.
        Gson gson = new Gson();
        switch (v.getId()) {
            case R.id.iv_address_edit:
                // The edit button and both address rows all require login and open the login
                // screen otherwise.
                if (!Global.isLogin()) {
                    NewLoginActivity.start((Activity) mContext);
                    return;
                }
                startActivity(new Intent(mContext, CommonAddressActivity.class));
                break;
            case R.id.ll_home:
                if (!Global.isLogin()) {
                    NewLoginActivity.start((Activity) mContext);
                    return;
                }
                // With no saved home, the address search opens in home mode (search_type true),
                // and the result is saved through onActivityResult under
                // REQUEST_CODE_HOME_ADDRESS.
                if (TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())) {
                    Intent intent = new Intent(mContext, CommonAddressSearchActivity.class);
                    intent.putExtra("search_type", true);
                    startActivityForResult(intent, REQUEST_CODE_HOME_ADDRESS);
                } else {
                    PositionSelectBean homeBean = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(), PositionSelectBean.class);
                    // With a start set, home becomes the end; with only an end set, home becomes
                    // the start; with neither set nothing changes. The second check needs a null
                    // start, so at most one of the two runs per tap.
                    if ((startPos != null && endPos == null) ||
                            (startPos != null && endPos != null)) {
                        if (RouteSearchFormat.comparePos(homeBean, startPos)) {
                            ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                        } else {
                            if (myAddressIndex == 2) {
                                myAddressIndex = 0;
                            }
                            endPos = homeBean;
                            tvEndStation.setText(endPos.getTitle());
                            setLinediagramEndStation();
                        }
                    }
                    if (startPos == null && endPos != null) {
                        if (RouteSearchFormat.comparePos(homeBean, endPos)) {
                            ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                        } else {
                            if (myAddressIndex == 1) {
                                myAddressIndex = 0;
                            }
                            startPos = homeBean;
                            tvStartStation.setText(startPos.getTitle());
                            setLinediagramEndStation();
                        }
                    }

                }
                break;
            case R.id.ll_company:
                if (!Global.isLogin()) {
                    NewLoginActivity.start((Activity) mContext);
                    return;
                }
                // Company mirrors home, using search_type false and REQUEST_CODE_COMPANY_ADDRESS
                // for the search.
                if (TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
                    Intent intent = new Intent(mContext, CommonAddressSearchActivity.class);
                    intent.putExtra("search_type", false);
                    startActivityForResult(intent, REQUEST_CODE_COMPANY_ADDRESS);
                } else {
                    PositionSelectBean companyBean = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(), PositionSelectBean.class);
                    // Same placement rule as home: a set start makes the company the end,
                    // otherwise a lone end makes it the start.
                    if ((startPos != null && endPos == null) ||
                            (startPos != null && endPos != null)) {
                        if (RouteSearchFormat.comparePos(companyBean, startPos)) {
                            ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                        } else {
                            if (myAddressIndex == 2) {
                                myAddressIndex = 0;
                            }
                            endPos = companyBean;
                            tvEndStation.setText(endPos.getTitle());
                            setLinediagramEndStation();
                        }
                    }
                    if (startPos == null && endPos != null) {
                        if (RouteSearchFormat.comparePos(companyBean, endPos)) {
                            ToastUtil.showText(mContext, R.string.txt_same_pos_tip);
                        } else {
                            if (myAddressIndex == 1) {
                                myAddressIndex = 0;
                            }
                            startPos = companyBean;
                            tvStartStation.setText(startPos.getTitle());
                            setLinediagramEndStation();
                        }
                    }

                }
                break;
        }

    }


}
