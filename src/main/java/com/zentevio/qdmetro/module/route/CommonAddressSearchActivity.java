/*
 * Lets the user search for a home or company address and returns the chosen place to the calling
 * screen as an activity result. getParams_2 reads which address kind is wanted, initView binds the
 * views, initData builds the adapter and the view model delegate, and initListener wires the
 * listeners and asks for location permission. initListener uses the adapter created in initData,
 * so initData has to run first. Each text change runs search, which moves routeObserver onto the
 * LiveData for the new key. Location results only update a status flag in the adapter.
 */
package com.zentevio.qdmetro.module.route;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.RouteStationSearchAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.event.NetworkStateEvent;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.route.logic.RouteStationSearchViewDelegate;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.netutil.NetStateUtils;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAddressSearchActivity extends BaseActivity {

    /**
     * Boolean extra; true selects the home address hint and false the company address hint.
     */
    public static final String EXTRA_SEARCH_TYPE = "search_type";
    /**
     * Key under which a PositionSelectBean is returned when the user picks a search result.
     */
    public static final String EXTRA_RESULT = "result";

    private ImageView ivLeft;
    //搜索关键词
    private EditText etSearchKey;
    private RecyclerView recyclerView;
    private RouteStationSearchAdapter routeStationSearchAdapter;
    private LinearDecoration linearDecoration;
    //无内容布局
    private View layoutNoItem;
    private TextView tv_no_item;
    private ImageView iv_no_item;
    //是否已经定位成功
    private boolean locationStatus;
    /**
     * Read once from the intent and used only to choose the hint text.
     */
    private boolean searchHomeAddress;
    //是否显示搜索历史
    private boolean showHistory;
    /**
     * Latest text of the search field, reassigned on every edit; it is null until the first edit.
     */
    private String searchKey;
    private RouteStationSearchViewDelegate routeStationSearchViewDelegate;
    private AMapLocationManager aMapLocationManager;
    //当前正在观察的搜索结果
    private LiveData<? extends List<RouteSearchPoiBean>> poiLiveData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,R.color.white);
        setContentView(R.layout.activity_common_address_search);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // A missing extra defaults to true, so callers that omit it get the home address search.
        searchHomeAddress=getIntent().getBooleanExtra(EXTRA_SEARCH_TYPE,true);
        //刚进入页面时，默认当前的定位是失败的
        locationStatus=false;
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        etSearchKey =  (EditText) findViewById(R.id.et_search_key);
        etSearchKey.setFocusable(true);
        etSearchKey.setFocusableInTouchMode(true);
        etSearchKey.requestFocus();

        recyclerView =  (RecyclerView) findViewById(R.id.recycler_view);
        layoutNoItem=findViewById(R.id.layout_no_item);
        tv_no_item =  (TextView) findViewById(R.id.tv_no_item);
        iv_no_item =  (ImageView) findViewById(R.id.iv_no_item);
        // Called after focus is requested, so the keyboard opens on the search field.
        CommonUtil.showKeyBoard(etSearchKey);
    }

    @Override
    public void initData() {
        super.initData();
        iv_no_item.setImageResource(R.drawable.ic_route_station_search_no_item);
        tv_no_item.setText("暂无搜索结果");
        aMapLocationManager=new AMapLocationManager(mContext);
        String hint="";
        if (searchHomeAddress){
            hint="请输入家庭地址";
        }else{
            hint="请输入公司地址";
        }
        etSearchKey.setHint(hint);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The null check keeps a second run of initData from adding a duplicate divider
        // decoration.
        if (linearDecoration==null){
            linearDecoration=new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .setDividerEnd(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        routeStationSearchAdapter=new RouteStationSearchAdapter(mContext);
        recyclerView.setAdapter(routeStationSearchAdapter);
        // Scoped to this activity through ViewModelProviders, so the delegate outlives
        // configuration changes.
        routeStationSearchViewDelegate= ViewModelProviders.of(this).get(RouteStationSearchViewDelegate.class);
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回页面
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        routeStationSearchAdapter.setOnItemClickListener(new RouteStationSearchAdapter.OnItemClickListener() {
            @Override
            public void onMyAddressClick() {
                CommonUtil.hideKeyBoard(CommonAddressSearchActivity.this);
                // RESULT_OK with no data intent; the caller can tell this apart from a picked
                // result because EXTRA_RESULT is absent.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onItemClick(RouteSearchPoiBean bean) {
                CommonUtil.hideKeyBoard(CommonAddressSearchActivity.this);
                PositionSelectBean selectBean = PositionSelectBean.convert(bean);
                Intent intent=new Intent();
                intent.putExtra(EXTRA_RESULT,selectBean);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void onDeleteHistory() {
                // Clears only the adapter's list; the visibility of the RecyclerView and the
                // no-item layout is left as it is.
                routeStationSearchAdapter.setDatas(null);
            }
        });
        //监听搜索关键字变化
        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deletions also trigger a search, so erasing the text takes the blank-key branch
                // of search.
                searchKey = editable.toString();
                //根据关键词搜索
                search();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a positive dy hides the keyboard; scrolling back the other way leaves it
                // open.
                if (dy > 0) {
                    CommonUtil.hideKeyBoard(CommonAddressSearchActivity.this);
                }

            }
        });
        //申请权限
        startApplyPermission();
    }

    @Override
    public void requestNet() {
        // An APN type of 0 is treated as no network here, as in search and onNetWorkStateChange,
        // but unlike search this method does not return early.
        if (NetStateUtils.getAPNType(mContext) == 0) {
            ToastUtil.show(mContext,R.string.txt_check_network);
        }
        // While true, routeObserver drops every update; only a non-blank search sets it back to
        // false.
        showHistory = true;
    }

    /**
     * Shared by every search, so one observer instance can be detached from the old LiveData and
     * attached to the new one.
     */
    private Observer<List<RouteSearchPoiBean>> routeObserver = new Observer<List<RouteSearchPoiBean>>() {
        @Override
        public void onChanged(@Nullable List<RouteSearchPoiBean> resultBeans) {
            // Late results that arrive after the flag is set are ignored, so they cannot replace
            // what is shown.
            if (showHistory) {
                return;
            }
            // A null or empty list hides the RecyclerView and shows the no-item layout. For
            // example, zero results leave only the empty-state image and text visible.
            if (resultBeans != null && resultBeans.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                layoutNoItem.setVisibility(View.GONE);
                //这里没有历史搜索，所有showHistory参数为false
                routeStationSearchAdapter.showSearchHistory(false);
                routeStationSearchAdapter.setDatas(resultBeans);
            } else {
                routeStationSearchAdapter.setDatas(null);
                recyclerView.setVisibility(View.GONE);
                layoutNoItem.setVisibility(View.VISIBLE);
            }
        }
    };

    public void search() {
        // Returning here skips setSearchKey, so while offline the adapter and the observed
        // LiveData keep the previous key until a later edit or a network event runs search again.
        if (NetStateUtils.getAPNType(mContext) == 0) {
            ToastUtil.show(mContext,R.string.txt_check_network);
            return;
        }
        if (routeStationSearchAdapter != null) {
            routeStationSearchAdapter.setSearchKey(searchKey);
        }
        // A non-blank key attaches routeObserver to the LiveData returned for this key and the
        // current city. A blank key only clears the data and leaves visibility unchanged.
        // The observer is first detached from the previous key's LiveData.
        if (poiLiveData != null) {
            poiLiveData.removeObserver(routeObserver);
            poiLiveData = null;
        }
        if (TextUtil.isNotBlank(searchKey)) {
            showHistory = false;
            // The query combines the typed key with the city from Global, so the same key can give
            // different results in different cities.
            poiLiveData = routeStationSearchViewDelegate.getPoi(searchKey, Global.getCurLocationCity());
            // Bound to this activity's lifecycle, so updates stop once it is destroyed without an
            // explicit removal.
            poiLiveData.observe(this,routeObserver);
        } else {
            // The old LiveData was already detached above, so nothing can refill the list until a
            // non-blank key is typed.
            routeStationSearchAdapter.setDatas(null);
        }
    }

    /**
     * 网络连接变化的时候执行，重新调用页面请求数据的逻辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNetWorkStateChange(NetworkStateEvent eventBean) {
        // A null event is ignored and neither shows a toast nor searches.
        if (eventBean==null){
            return;
        }
        // A state of 0 shows the same network warning as search; any other state reruns search
        // with the current searchKey.
        if (eventBean.getNetWorkState() == 0) {
            ToastUtil.show(mContext,R.string.txt_check_network);
        } else {
            //如果网络连通，则重新搜索一次
            search();
        }
    }

    /**
     * 申请权限
     */
    public void startApplyPermission() {
        //申请权限
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Location starts only after both location permissions are granted.
                        startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //如果权限被彻底拒绝，则认为当前定位状态失败
                        locationStatus = false;
                        // The adapter receives the same failed status as a failed location fix.
                        routeStationSearchAdapter.setLocationStatus(false);
                    }
                })
                .start();
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        //如果定位出错，则也认为失败
        aMapLocationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                // A null location leaves locationStatus as it was, which is false unless an
                // earlier fix succeeded.
                if (aMapLocation != null) {
                    locationStatus = true;
                }
                // The adapter gets the flag's current value, so a null location passes the earlier
                // state on.
                routeStationSearchAdapter.setLocationStatus(locationStatus);
            }
            @Override
            public void onLocationFailed() {
                locationStatus = false;
                routeStationSearchAdapter.setLocationStatus(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (aMapLocationManager!=null){
            // The location manager is released before super.onDestroy; the null check covers the
            // case where initData never created it.
            aMapLocationManager.destroyLocation();
        }
        super.onDestroy();
    }
}
