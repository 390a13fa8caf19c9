/*
 * Shows a walking route between two chosen positions. The start, end and path arrive as intent
 * extras. They are drawn on an AMap map view as an overlay once the map has loaded, and listed
 * step by step in a RecyclerView inside a bottom sheet. The sheet's state drives the map camera,
 * so the route is refit into whatever part of the screen the sheet leaves uncovered. The activity
 * also serves as the map's location source: location events from the EventBus are forwarded to the
 * map's location layer. It offers handoff to an external navigation app and two floating shortcut
 * buttons.
 */
package com.zentevio.qdmetro.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.RouteSearchResultWalkDetailAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.LocationEvent;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.route.dialog.RouteMapSelectDialog;
import com.zentevio.qdmetro.module.route.function.MyLocationHelper;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;
import com.zentevio.qdmetro.module.route.function.WalkRouteOverlay;
import com.zentevio.qdmetro.utils.MapNaviUtils;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.MyBottomSheetBehavior;
import com.zentevio.qdmetro.widget.QuickSkipView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 步行乘车
 */
public class RouteSearchResultWalkDetailActivity extends BaseActivity implements LocationSource {
    private static final String EXTRA_START_POS = "start_pos";
    private static final String EXTRA_END_POS = "end_pos";
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_PATH_TYPE = "path_type";
    /**
     * The only path type value. start always sets it, and initData turns it into the walk label.
     */
    private static final String PATH_TYPE_WALK = "1";//步行

    private MapView mMapView;

    private ImageView ivLeft;
    private TextView tvTime;
    private TextView tvRouteType;
    private TextView tvInfo;
    private RecyclerView recyclerView;
    private RouteSearchResultWalkDetailAdapter routeSearchResultWalkDetailAdapter;
    private View layoutTop;
    private View bottomSheet;
    private MyBottomSheetBehavior myBottomSheetBehavior;

    private WalkPath walkPath;
    private PositionSelectBean startPos;
    private PositionSelectBean endPos;
    private String pathType;//类型

    private RouteMapSelectDialog routeMapSelectDialog;//导航选择

    /**
     * Callback handed over by the map in activate. onLocation pushes each successful fix into it.
     */
    private OnLocationChangedListener onLocationChangedListener;
    /**
     * Stays null unless the start, end and path extras were all present, since it is only built
     * inside that check in onCreate.
     */
    private WalkRouteOverlay walkRouteOverlay;

    /**
     * Entry point for callers. The positions and the path travel as Parcelable extras, and the
     * path type is fixed to walk here.
     */
    public static void start(Activity context, PositionSelectBean startPos, PositionSelectBean endPos, WalkPath walkPath) {
        Intent intent = new Intent(context, RouteSearchResultWalkDetailActivity.class);
        intent.putExtra(EXTRA_PATH, walkPath);
        intent.putExtra(EXTRA_START_POS, startPos);
        intent.putExtra(EXTRA_END_POS, endPos);
        intent.putExtra(EXTRA_PATH_TYPE, PATH_TYPE_WALK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_search_result_walk_detail);
        mMapView = findViewById(R.id.map_view);
        // The MapView must receive the activity lifecycle by hand. This is the onCreate call, and
        // onResume, onPause, onDestroy and onSaveInstanceState below forward the rest.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // Registering this activity as the LocationSource makes the map call activate, which
        // stores the listener that onLocation later feeds.
        mMapView.getMap().setLocationSource(this);// 设置定位监听
        mMapView.getMap().setMyLocationStyle(MyLocationHelper.getMyLocationStyle(mContext));// 设置定位蓝点样式
        mMapView.getMap().setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);//禁用旋转手势
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // This block reads fields that are only assigned in getParams_2 and initView, so those
        // must have run by this point. If any of the three extras is missing, no overlay is drawn
        // and the sheet callback is never attached.
        if (startPos != null && endPos != null && walkPath != null) {
            LatLonPoint fromPoint = new LatLonPoint(startPos.getLatitude(), startPos.getLongitude());
            LatLonPoint toPoint = new LatLonPoint(endPos.getLatitude(), endPos.getLongitude());
            walkRouteOverlay = new WalkRouteOverlay(mContext, mMapView.getMap(), walkPath, fromPoint, toPoint);
            // The overlay is cleared right after construction. Actual drawing waits for the
            // map-loaded callback below.
            walkRouteOverlay.removeFromMap();
            mMapView.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    if (walkRouteOverlay != null) {
                        walkRouteOverlay.addToMap();
                        // Fits the route into the space above the half-expanded sheet, which
                        // matches the initial sheet state set in initView.
                        walkRouteOverlay.zoomToSpanExpand(myBottomSheetBehavior.getHalfExpendHeight());
                    }
                }
            });

            mMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true consumes every marker click, so the map's default marker
                    // handling never runs.
                    return true; //若返回true，表示本OnMarkerClickListener已经处理了点击事件，地图将不再处理。默认返回false
                }
            });

            myBottomSheetBehavior.setBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // The values 6 and 4 match BottomSheetBehavior's half-expanded and collapsed
                    // states. In each case the camera is refit to leave room for the sheet at that
                    // height. Fully expanded, dragging and settling leave the camera where it is.
                    if (newState == 6) {
                        // 半展开
                        walkRouteOverlay.zoomToSpanExpand(myBottomSheetBehavior.getHalfExpendHeight());
                    } else if (newState == 4) {
                        // 收起至露出高度
                        walkRouteOverlay.zoomToSpan(myBottomSheetBehavior.getPeekHeight());
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
        // Starts location updates. Their results come back as LocationEvent through onLocation.
        AMapLocationManager.startRefreshLocation(false);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Any extra that was not supplied reads as null. onCreate and initData check for null
        // before using these fields.
        startPos = getIntent().getParcelableExtra(EXTRA_START_POS);
        endPos = getIntent().getParcelableExtra(EXTRA_END_POS);
        walkPath = getIntent().getParcelableExtra(EXTRA_PATH);
        pathType = getIntent().getStringExtra(EXTRA_PATH_TYPE);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_back);
        tvTime = findViewById(R.id.tv_time);
        tvRouteType = findViewById(R.id.tv_route_type);
        tvInfo = findViewById(R.id.tv_info);
        recyclerView = findViewById(R.id.recycler_view);

        layoutTop = findViewById(R.id.layout_top);
        bottomSheet = findViewById(R.id.layout_sheet);
        myBottomSheetBehavior = MyBottomSheetBehavior.from(bottomSheet);
        // With hiding disabled, the sheet can never be swiped to the hidden state.
        myBottomSheetBehavior.setHideable(false);
        // 初始为半展开
        myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        layoutTop.post(new Runnable() {
            @Override
            public void run() {
                // Posted because layoutTop reports a height of zero until it has been laid out.
                // For example, with a window height of 1920 px the second argument is 960.
                myBottomSheetBehavior.setPeekHeight(layoutTop.getHeight(), DisplayUtil.getWindowHeight(mContext) / 2);
            }
        });

        //添加两个浮窗
        QuickSkipView.getSkipToCodeButton(this).show();
        QuickSkipView.getSkipToTicketButton(this, new QuickSkipView.OnClickListener() {
            @Override
            public void onClick() {
                MobClickUtil.quickBtnToTicket(RouteSearchResultWalkDetailActivity.this);
                if (Global.isLogin()) {
                    // Station ids and titles are passed only when both ends were picked from the
                    // line diagram. Otherwise the ticket screen opens without preset stations. A
                    // user who is not logged in is sent to the login screen instead.
                    if (startPos != null && startPos.isFromLineDiagram()
                            && endPos != null && endPos.isFromLineDiagram()) {
                        TicketBuyOnlineActivity.start(RouteSearchResultWalkDetailActivity.this, startPos.getsId() + "", startPos.getTitle(), endPos.getsId() + "", endPos.getTitle());
                    } else {
                        TicketBuyOnlineActivity.start(RouteSearchResultWalkDetailActivity.this);
                    }
                } else {
                    NewLoginActivity.start(RouteSearchResultWalkDetailActivity.this);
                }
            }
        }).show();

    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_white_circle_bg);
        // Only "1" sets a label. A blank or any other value leaves the route type text as the
        // layout defines it.
        if (TextUtil.isNotBlank(pathType)) {
            switch (pathType) {
                case PATH_TYPE_WALK:
                    tvRouteType.setText(R.string.txt_walk);
                    break;
                default:
                    break;
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        routeSearchResultWalkDetailAdapter = new RouteSearchResultWalkDetailAdapter(mContext);
        recyclerView.setAdapter(routeSearchResultWalkDetailAdapter);
        // Either title may be null when its position extra was missing.
        routeSearchResultWalkDetailAdapter.setStartEndPos(
                startPos == null ? null : startPos.getTitle(),
                endPos == null ? null : endPos.getTitle());
        if (walkPath != null) {
            // The time, the distance and the step list are filled only when a path arrived.
            // Without one, the list stays empty.
            tvTime.setText(RouteSearchFormat.formatTime(mContext, walkPath.getDuration()));
            tvInfo.setText(RouteSearchFormat.formatDistance(mContext, walkPath.getDistance()));
            routeSearchResultWalkDetailAdapter.setDatas(walkPath.getSteps());
        }
        // Created here so that initListener can attach its listener, which means initData has to
        // run before initListener.
        routeMapSelectDialog = new RouteMapSelectDialog();
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        routeSearchResultWalkDetailAdapter.setOnNavigationClickListener(new RouteSearchResultWalkDetailAdapter.OnNavigationClickListener() {
            @Override
            public void onNavigationClick() {
                // Opens the chooser dialog, whose selection is handled by the listener set below.
                routeMapSelectDialog.show(getFragmentManager());
                MobClickUtil.navigationBtnToMap(mContext);
            }
        });

        routeMapSelectDialog.setOnMapSelectListener(new RouteMapSelectDialog.OnMapSelectListener() {
            @Override
            public void onMapSelect(int type) {
                // Each of the three known types first checks that its map app is installed. If it
                // is, navigation opens from the start to the end with coordinates and titles. If
                // not, a toast names the missing app. Any other type is ignored.
                switch (type) {
                    case 1: // 高德地图
                        if (MapNaviUtils.isGdMapInstalled(mContext)) {
                            MapNaviUtils.openGaoDeNavi(mContext,
                                    startPos.getLatitude(), startPos.getLongitude(), startPos.getTitle(),
                                    endPos.getLatitude(), endPos.getLongitude(), endPos.getTitle());
                        } else {
                            ToastUtil.showText(mContext, R.string.txt_amap_uninstall);
                        }
                        break;
                    case 2: // 百度地图
                        if (MapNaviUtils.isBaiduMapInstalled(mContext)) {
                            MapNaviUtils.openBaiDuNavi(mContext,
                                    startPos.getLatitude(), startPos.getLongitude(), startPos.getTitle(),
                                    endPos.getLatitude(), endPos.getLongitude(), endPos.getTitle());
                        } else {
                            ToastUtil.showText(mContext, R.string.txt_baidumap_uninstall);
                        }
                        break;
                    case 3: // 腾讯地图
                        if (MapNaviUtils.isTencentMapInstalled(mContext)) {
                            MapNaviUtils.openTencentNavi(mContext,
                                    startPos.getLatitude(), startPos.getLongitude(), startPos.getTitle(),
                                    endPos.getLatitude(), endPos.getLongitude(), endPos.getTitle());
                        } else {
                            ToastUtil.showText(mContext, R.string.txt_tencentmap_uninstall);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the map is destroyed stops further events from reaching onLocation.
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
        // Back pressed while the sheet is fully expanded drops it to half-expanded and consumes
        // the key. In every other state the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 完全展开时返回键先退回半展开
            if (myBottomSheetBehavior != null &&
                    myBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is kept until the activity ends, since deactivate leaves it in place.
        this.onLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLocation(LocationEvent locationEvent) {
        // Events that arrive while the activity is not in front are dropped. Failed fixes and
        // events without a location are ignored too.
        if (!isActivityFront()) return;
        if (locationEvent != null && locationEvent.isLocationSuccess() && locationEvent.getaMapLocation() != null) {
            onLocationChangedListener.onLocationChanged(locationEvent.getaMapLocation());
        }
    }
}
