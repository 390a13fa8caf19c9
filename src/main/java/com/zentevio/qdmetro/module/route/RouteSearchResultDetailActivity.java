/*
 * Shows one public-transit route on a map with a draggable bottom sheet listing the route's steps.
 * The route path and its two end positions arrive as Intent extras and are read in getParams_2;
 * onCreate and the init methods then build the map overlay, the step lists and the listeners from
 * those fields. The sheet's state drives how the overlay is framed, and the zoom level switches
 * the overlay's markers. Taps in the step list either open a chooser for an external navigation
 * app or a dialog for picking another line for one step. Location fixes arrive as EventBus events
 * and are passed to the map's own location layer.
 */
package com.zentevio.qdmetro.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.flowlayoutmanager.Alignment;
import com.zentevio.clib.view.flowlayoutmanager.FlowLayoutManager;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.RouteSearchResultDetailAdapter;
import com.zentevio.qdmetro.adapter.RouteStationSearchResultLineAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.LocationEvent;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.route.dialog.RouteBusLineSelectDialog;
import com.zentevio.qdmetro.module.route.dialog.RouteMapSelectDialog;
import com.zentevio.qdmetro.module.route.function.BusRouteOverlay;
import com.zentevio.qdmetro.module.route.function.MyLocationHelper;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;
import com.zentevio.qdmetro.utils.MapNaviUtils;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.MyBottomSheetBehavior;
import com.zentevio.qdmetro.widget.QuickSkipView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查询结果详情
 */
public class RouteSearchResultDetailActivity extends BaseActivity implements LocationSource {

    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_START_POS = "start_pos";
    private static final String EXTRA_END_POS = "end_pos";

    private ImageView ivBack;
    private TextView tvTime;
    private RecyclerView rvByOrder;
    private RecyclerView rvRouteDetail;
    private TextView tvInfo;
    private RouteSearchResultDetailAdapter routeSearchResultDetailAdapter;
    private RouteStationSearchResultLineAdapter resultLineAdapter;

    private MapView mMapView;

    private View layoutTop;
    private View bottomSheet;
    private MyBottomSheetBehavior myBottomSheetBehavior;

    private BusRouteOverlay mBusrouteOverlay;
    private BusPath busPath;

    private PositionSelectBean startPos;
    private PositionSelectBean endPos;
    private OnLocationChangedListener onLocationChangedListener;
    private RouteMapSelectDialog routeMapSelectDialog;
    private RouteBusLineSelectDialog routeBusLineSelectDialog;
    private double startLatitude;
    private double startLongitde;
    private double endLatitude;
    private double endLongitude;
    private String walkStart;
    private String walkEnd;

    /**
     * Packs the chosen path and both end positions into the Intent under the EXTRA_* keys, which
     * getParams_2 reads back with the same keys.
     */
    public static void start(Activity activity, PositionSelectBean startBean, PositionSelectBean endBean, BusPath path) {
        Intent intent = new Intent(activity, RouteSearchResultDetailActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_START_POS, startBean);
        intent.putExtra(EXTRA_END_POS, endBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_search_result_detail);

        mMapView = (MapView) findViewById(R.id.map_view);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        mMapView.getMap().setLocationSource(this);
        mMapView.getMap().setMyLocationStyle(MyLocationHelper.getMyLocationStyle(mContext));
        mMapView.getMap().setMyLocationEnabled(true);
        mMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

        EventBus.getDefault().register(this);

        // The whole map setup depends on getParams_2 having filled startPos, endPos and busPath;
        // if any of them is missing, no overlay is drawn and no map or sheet callbacks are set.
        // myBottomSheetBehavior is only read inside the callbacks, which run later.
        if (startPos != null && endPos != null && busPath != null) {
            LatLonPoint start = new LatLonPoint(startPos.getLatitude(), startPos.getLongitude());
            LatLonPoint end = new LatLonPoint(endPos.getLatitude(), endPos.getLongitude());
            // The overlay is built here but only drawn once the map has loaded, so that its
            // markers can use the map's real zoom.
            mBusrouteOverlay = new BusRouteOverlay(this, mMapView.getMap(), busPath, start, end);
            mBusrouteOverlay.removeFromMap();
            mMapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    if (mBusrouteOverlay != null) {
                        mBusrouteOverlay.addToMap(mMapView.getMap().getCameraPosition().zoom);
                        // Frames the route with the sheet's half-expanded height taken into
                        // account, which matches the HALF_EXPANDED state set in initView.
                        mBusrouteOverlay.zoomToSpanExpand(myBottomSheetBehavior.getHalfExpendHeight());
                    }
                }
            });

            mMapView.getMap().setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                // One inflated view is kept and reused for every marker; only its title and
                // snippet text are refilled on each call.
                View infoWindow;

                @Override
                public View getInfoWindow(Marker marker) {
                    if (infoWindow == null) {
                        infoWindow = LayoutInflater.from(mContext).inflate(
                                R.layout.info_window_route_search_result_detail, null);
                    }

                    TextView tvTitle = (TextView) infoWindow.findViewById(R.id.tv_title);
                    TextView tvSnippet = (TextView) infoWindow.findViewById(R.id.tv_snippet);
                    tvTitle.setText(marker.getTitle());
                    tvSnippet.setText(marker.getSnippet());
                    return infoWindow;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            // 设置非气泡部分点击事件的处理
            mMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true marks the click as handled, so the map's default marker-click
                    // handling does not run.
                    return true;
                }
            });

            mMapView.getMap().addOnCameraChangeListener(new AMap.OnCameraChangeListener() {

                // Tracks which marker set is showing, so changeMarker runs only when the zoom
                // crosses a threshold and not on every camera move.
                boolean changeMarker = false;
                float currentZoom;

                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    currentZoom = cameraPosition.zoom;
                    if (mBusrouteOverlay != null) {
                        // The gap between 14 and 15 keeps the switch from flickering. Starting
                        // from false, a zoom of 15.2 flips the flag to true and switches markers;
                        // 14.5 does nothing; 13.9 flips it back to false and switches again.
                        if (currentZoom <= 14 && changeMarker || currentZoom >= 15 && !changeMarker) {
                            changeMarker = !changeMarker;
                            mBusrouteOverlay.changeMarker(currentZoom);
                        }
                    }
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                }
            });

            myBottomSheetBehavior.setBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // 6: half expanded, 4: collapsed
                    if (newState == 6) {
                        // Re-frames the route for the sheet's current height; the expanded state
                        // is not handled, so the map keeps its view then.
                        mBusrouteOverlay.zoomToSpanExpand(myBottomSheetBehavior.getHalfExpendHeight());
                    } else if (newState == 4) {
                        mBusrouteOverlay.zoomToSpan(myBottomSheetBehavior.getPeekHeight());
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }

        // Starts location updates; the results come back through onLocation.
        AMapLocationManager.startRefreshLocation(false);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Reads the three extras written by start(); any of them can be null if the Intent lacks
        // it, which onCreate and initData check for.
        busPath = getIntent().getParcelableExtra(EXTRA_PATH);
        startPos = getIntent().getParcelableExtra(EXTRA_START_POS);
        endPos = getIntent().getParcelableExtra(EXTRA_END_POS);
    }

    @Override
    public void initView() {
        super.initView();

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTime = (TextView) findViewById(R.id.tv_time);
        rvByOrder = (RecyclerView) findViewById(R.id.rv_by_order);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        rvRouteDetail = (RecyclerView) findViewById(R.id.rv_route_detail);
        layoutTop = findViewById(R.id.layout_top);

        bottomSheet = findViewById(R.id.layout_sheet);

        myBottomSheetBehavior = MyBottomSheetBehavior.from(bottomSheet);
        myBottomSheetBehavior.setHideable(false);
        // half expanded
        myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        // Runs after layout, so that layoutTop has a measured height; read earlier, it would still
        // be 0. The peek height is set to the top bar's height, passed along with half the window
        // height.
        layoutTop.post(new Runnable() {
            @Override
            public void run() {
                myBottomSheetBehavior.setPeekHeight(layoutTop.getHeight(), DisplayUtil.getWindowHeight(mContext) / 2);
            }
        });
        QuickSkipView.getSkipToCodeButton(this).show();
        QuickSkipView.getSkipToTicketButton(this, new QuickSkipView.OnClickListener() {
            @Override
            public void onClick() {
                MobClickUtil.quickBtnToTicket(RouteSearchResultDetailActivity.this);

                // Logged-in users go to ticket purchase, and others go to login first. Station ids
                // and titles are prefilled only when both ends were picked from the line diagram;
                // otherwise the purchase screen opens without stations.
                if (Global.isLogin()) {
                    if (startPos != null && startPos.isFromLineDiagram()
                            && endPos != null && endPos.isFromLineDiagram()) {
                        TicketBuyOnlineActivity.start(RouteSearchResultDetailActivity.this
                                , "" + startPos.getsId(), startPos.getTitle(), "" + endPos.getsId(), endPos.getTitle());
                    } else {
                        TicketBuyOnlineActivity.start(RouteSearchResultDetailActivity.this);
                    }
                } else {
                    NewLoginActivity.start(RouteSearchResultDetailActivity.this);
                }
            }
        }).show();

    }

    @Override
    public void initData() {
        super.initData();

        ivBack.setImageResource(R.drawable.ic_back_white_circle_bg);

        // The line list uses a left-aligned flow layout, so line badges wrap onto new rows instead
        // of scrolling.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        flowLayoutManager.setAlignment(Alignment.LEFT);
        rvByOrder.setLayoutManager(flowLayoutManager);
        resultLineAdapter = new RouteStationSearchResultLineAdapter(mContext);
        rvByOrder.setAdapter(resultLineAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRouteDetail.setLayoutManager(linearLayoutManager);
        routeSearchResultDetailAdapter = new RouteSearchResultDetailAdapter(mContext);
        // The detail adapter gets both end positions before its data, for the walking legs at the
        // start and end of the route.
        routeSearchResultDetailAdapter.setStartEndPos(startPos, endPos);
        rvRouteDetail.setAdapter(routeSearchResultDetailAdapter);

        if (busPath != null) {
            tvTime.setText(RouteSearchFormat.formatTime(mContext, busPath.getDuration()));

            List<BusStep> steps = busPath.getSteps();
            StringBuffer info = new StringBuffer();
            info.append(mContext.getResources().getString(R.string.txt_walk_suffix, RouteSearchFormat.
                    formatDistance(mContext, busPath.getWalkDistance())));
            // The fare is added only when it is positive. The regex strips a trailing ".0", so a
            // cost of 4.0 shows as "4" while 4.5 stays "4.5".
            if (busPath.getCost() > 0) {
                info.append(" · ");
                info.append(mContext.getResources().getString(R.string.txt_price_unit_format, String.valueOf(busPath.getCost()).replaceAll("\\.0$", "")));
            }
            int stationNum = 0;
            if (steps != null && steps.size() > 0) {
                // For each step that has bus lines, only the first line is counted, as its passed
                // stations plus one. Two ride steps passing 3 and 5 stations give 4 + 6 = 10.
                // Walking steps with no lines add nothing.
                for (BusStep step: steps) {
                    if (step.getBusLines() != null && step.getBusLines().size() > 0) {
                        stationNum += step.getBusLines().get(0).getPassStationNum() + 1;
                    }
                }
            }
            // A total of 0 leaves the station part out, so the info text never shows "0 stations".
            if (stationNum > 0) {
                info.append(" · ");
                info.append(mContext.getResources().getString(R.string.station_unit, stationNum));
            }

            tvInfo.setText(info);

            // Both adapters get the same step list: one as a compact line sequence, one as the
            // full step-by-step detail.
            resultLineAdapter.setDatas(busPath.getSteps());
            routeSearchResultDetailAdapter.setDatas(busPath.getSteps());
        }


        // Created here because initListener sets its listener, so initData has to run before
        // initListener.
        routeMapSelectDialog = new RouteMapSelectDialog();
    }

    @Override
    public void initListener() {
        super.initListener();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        routeSearchResultDetailAdapter.setOnNavigationClickListener(new RouteSearchResultDetailAdapter.OnNavigationClickListener() {
            @Override
            public void onNavigationClick(LatLonPoint start, LatLonPoint end, String walkStart, String walkEnd) {
                // The coordinates of each walking end are copied only when that end's name is
                // non-null, but the name field is overwritten either way; the dialog's listener
                // later reads all six fields.
                if (walkStart != null) {
                    startLatitude = start.getLatitude();
                    startLongitde = start.getLongitude();
                }
                RouteSearchResultDetailActivity.this.walkStart = walkStart;
                if (walkEnd != null) {
                    endLatitude = end.getLatitude();
                    endLongitude = end.getLongitude();
                }
                RouteSearchResultDetailActivity.this.walkEnd = walkEnd;
                routeMapSelectDialog.show(getFragmentManager());

                MobClickUtil.navigationBtnToMap(mContext);
            }

            @Override
            public void onBusLineSelect(BusStep step, final int stepIndex) {
                if (step != null) {
                    // The step's bus lines are cast to ArrayList to build the dialog. stepIndex is
                    // final so the inner listener can pass it on.
                    routeBusLineSelectDialog = RouteBusLineSelectDialog.Instance((ArrayList<RouteBusLineItem>) step.getBusLines());
                    routeBusLineSelectDialog.show(getFragmentManager());
                    routeBusLineSelectDialog.setOnLineSelectListener(new RouteBusLineSelectDialog.OnLineSelectListener() {
                        @Override
                        public void onLineSelectListener(int lineIndex) {
                            // The adapter and the map overlay are both told about the new line, so
                            // that the list and the route drawn on the map show the same choice.
                            routeSearchResultDetailAdapter.setSelectLine(lineIndex);
                            if (mBusrouteOverlay != null) {
                                mBusrouteOverlay.changeSelectLine(stepIndex, lineIndex);
                            }
                        }
                    });
                }
            }
        });

        routeMapSelectDialog.setOnMapSelectListener(new RouteMapSelectDialog.OnMapSelectListener() {
            @Override
            public void onMapSelect(int type) {
                // 1: AMap, 2: Baidu map, 3: Tencent map
                switch (type) {
                    case 1:
                        if (MapNaviUtils.isGdMapInstalled(mContext)) {
                            // Passes the coordinates and names stored by the last
                            // onNavigationClick.
                            MapNaviUtils.openGaoDeNavi(mContext, startLatitude, startLongitde, walkStart, endLatitude,
                                    endLongitude, walkEnd);
                        } else {
                            ToastUtil.showText(mContext, R.string.txt_amap_uninstall);
                        }
                        break;
                    case 2:
                        if (MapNaviUtils.isBaiduMapInstalled(mContext)) {
                            MapNaviUtils.openBaiDuNavi(mContext, startLatitude, startLongitde, walkStart, endLatitude,
                                    endLongitude, walkEnd);
                        } else {
                            ToastUtil.showText(mContext, R.string.txt_baidumap_uninstall);
                        }
                        break;
                    case 3:
                        if (MapNaviUtils.isTencentMapInstalled(mContext)) {
                            MapNaviUtils.openTencentNavi(mContext, startLatitude, startLongitde, walkStart, endLatitude,
                                    endLongitude, walkEnd);
                        } else {
                            ToastUtil.showText(mContext, R.string.txt_tencentmap_uninstall);
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void requestNet() {
        super.requestNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView lifecycle calls here, in onPause, onDestroy and onSaveInstanceState are
        // forwarded to the map view so it follows the activity's lifecycle.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus before the map is destroyed, so no location event reaches a
        // destroyed map.
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on a fully expanded sheet only drops it to half expanded and consumes the key. In
        // any other state, the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && myBottomSheetBehavior != null) {
            // 3: expanded -> 6: half expanded
            if (myBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map passes in its location listener here; onLocation later pushes each location fix
        // into it.
        this.onLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLocation(LocationEvent event) {
        // Fixes that arrive while the activity is not in front are dropped.
        if (!isActivityFront()) {
            return;
        }
        // Only successful events that carry a location object are forwarded.
        if (event != null && event.isLocationSuccess() && event.getaMapLocation() != null) {
            onLocationChangedListener.onLocationChanged(event.getaMapLocation());// 显示系统小蓝点
        }
    }
}
