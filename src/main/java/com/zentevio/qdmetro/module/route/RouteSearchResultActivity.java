/*
 * Shows transit route plans between two positions passed in the intent, with a row of search-mode
 * tabs that re-run the query. getParams_2 reads the positions and initView binds the views.
 * initData builds the tabs from R.array.route_search_types and creates the adapters, and
 * initListener wires the clicks and search callbacks. requestNet sends a bus query through
 * AMapRouteSearchHelper. onBusRouteQuery shows bus paths when any come back and otherwise starts a
 * walk query; onWalkRouteQuery shows walk paths or the empty view. The progress dialog from
 * requestNet is hidden by whichever callback ends the chain, and tapping a path opens its detail
 * screen.
 */
package com.zentevio.qdmetro.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.RouteSearchResultSearchTypeAdapter;
import com.zentevio.qdmetro.adapter.RouteSearchResultWalkAdapter;
import com.zentevio.qdmetro.adapter.RouteStationSearchResultAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.bean.RouteSearchTypeBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.AMapRouteSearchHelper;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线规划结果：起点到终点的公交/地铁换乘方案（可按查询方式切换），没有换乘方案时给出步行方案；
 * 点一条方案进入详情。
 */
public class RouteSearchResultActivity extends BaseActivity {

    private static final String EXTRA_START_POS = "start_pos";
    private static final String EXTRA_END_POS = "end_pos";
    private static final String EXTRA_MY_ADDRESS_INDEX = "my_address_index";
    /**
     * 查询方式，顺序与 R.array.route_search_types 一致。
     */
    private static final int[] BUS_MODES = {RouteSearch.BUS_DEFAULT, RouteSearch.BUS_LEASE_CHANGE,
            RouteSearch.BUS_LEASE_WALK, RouteSearch.BUS_NO_SUBWAY};

    /**
     * startPos and endPos may be null when missing from the intent; requestNet then shows the
     * empty view instead of searching.
     */
    private PositionSelectBean startPos;
    private PositionSelectBean endPos;
    /**
     * One of PositionSelectBean's MY_ADDRESS constants, MY_ADDRESS_NONE_POS when absent.
     */
    private int myAddressIndex;
    /**
     * Mode for the next bus query; it starts at the first entry, matching the first tab.
     */
    private int busMode = BUS_MODES[0];

    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvStartStation;
    private TextView tvEndStation;
    private RecyclerView rvTypes;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private TextView tvNoItem;

    /**
     * Tab beans in array order, so a tab's index in this list is its index in BUS_MODES.
     */
    private final List<RouteSearchTypeBean> searchTypes = new ArrayList<>();
    private RouteSearchResultSearchTypeAdapter typeAdapter;
    private RouteStationSearchResultAdapter busAdapter;
    private RouteSearchResultWalkAdapter walkAdapter;
    private AMapRouteSearchHelper searchHelper;

    /**
     * @param myAddressIndex 0：起终点都不是我的位置，1：起点是我的位置，2：终点是我的位置
     */
    public static void start(Activity activity, PositionSelectBean startPos, PositionSelectBean endPos, int myAddressIndex) {
        Intent intent = new Intent(activity, RouteSearchResultActivity.class);
        intent.putExtra(EXTRA_START_POS, startPos);
        intent.putExtra(EXTRA_END_POS, endPos);
        intent.putExtra(EXTRA_MY_ADDRESS_INDEX, myAddressIndex);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_route_search_result);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        startPos = getIntent().getParcelableExtra(EXTRA_START_POS);
        endPos = getIntent().getParcelableExtra(EXTRA_END_POS);
        myAddressIndex = getIntent().getIntExtra(EXTRA_MY_ADDRESS_INDEX, PositionSelectBean.MY_ADDRESS_NONE_POS);
        // 我的位置取最新定位
        if (!TextUtils.isEmpty(Global.getCurLatitude()) && !TextUtils.isEmpty(Global.getCurLongitude())) {
            // Only the side marked as my position is rebuilt from the current location; e.g.
            // MY_ADDRESS_START_POS replaces startPos and leaves endPos alone.
            if (myAddressIndex == PositionSelectBean.MY_ADDRESS_START_POS) {
                startPos = RouteSearchFormat.makeMyAddressBean(this);
            } else if (myAddressIndex == PositionSelectBean.MY_ADDRESS_END_POS) {
                endPos = RouteSearchFormat.makeMyAddressBean(this);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvStartStation = findViewById(R.id.tv_start_station);
        tvEndStation = findViewById(R.id.tv_end_station);
        rvTypes = findViewById(R.id.rv_types);
        recyclerView = findViewById(R.id.recycler_view);
        layoutNoItem = findViewById(R.id.layout_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_route_search_result);
        // A null position leaves the label empty here; requestNet deals with the missing position.
        tvStartStation.setText(startPos == null ? null : startPos.getTitle());
        tvEndStation.setText(endPos == null ? null : endPos.getTitle());
        tvNoItem.setText(R.string.txt_no_route_search_result);

        // One tab per string. The array must follow BUS_MODES order and be no longer than it,
        // since a tab's index picks the mode.
        for (String name : getResources().getStringArray(R.array.route_search_types)) {
            RouteSearchTypeBean type = new RouteSearchTypeBean();
            type.setName(name);
            searchTypes.add(type);
        }
        rvTypes.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new RouteSearchResultSearchTypeAdapter(mContext);
        rvTypes.setAdapter(typeAdapter);
        typeAdapter.setDatas(searchTypes);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        busAdapter = new RouteStationSearchResultAdapter(mContext);
        // Both list adapters are made up front; recyclerView is pointed at one or the other for
        // each result.
        walkAdapter = new RouteSearchResultWalkAdapter(mContext);

        // Created here, used by requestNet and both callbacks, and destroyed in onDestroy.
        searchHelper = new AMapRouteSearchHelper(mContext);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        typeAdapter.setOnItemClickListener(searchType -> {
            // indexOf finds the clicked bean in searchTypes; tab 2 maps to BUS_MODES[2], and a -1
            // result falls back to the first mode.
            int index = searchTypes.indexOf(searchType);
            busMode = BUS_MODES[Math.max(index, 0)];
            requestNet();
        });
        busAdapter.setOnItemClickListener(busPath ->
                RouteSearchResultDetailActivity.start(RouteSearchResultActivity.this, startPos, endPos, busPath));
        walkAdapter.setOnItemClickListener(walkPath ->
                RouteSearchResultWalkDetailActivity.start(RouteSearchResultActivity.this, startPos, endPos, walkPath));
        // Method references route both search results back into this activity's handlers.
        searchHelper.setOnBusRouteQueryListener(this::onBusRouteQuery);
        searchHelper.setOnWalkRouteQueryListener(this::onWalkRouteQuery);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        if (startPos == null || endPos == null) {
            showEmpty();
            return;
        }
        ProgressDialog.show(mContext);
        // Start and end are handed to the helper first; the bus query here and the walk query in
        // onBusRouteQuery pass no positions of their own.
        searchHelper.getPosBuilder()
                .setStartPos(startPos.getLatitude(), startPos.getLongitude())
                .setEndPos(endPos.getLatitude(), endPos.getLongitude())
                .build();
        // The city comes from the start position, or from the current location's city when the
        // start has no city code.
        String city = TextUtils.isEmpty(startPos.getCityCode()) ? Global.getCurLocationCityCode() : startPos.getCityCode();
        searchHelper.getBusRouteSearch().makeBusQuery(city, busMode).search();
    }

    /**
     * 没有换乘方案时（如起终点很近）改查步行方案。
     */
    private void onBusRouteQuery(BusRouteResult result, int rCode) {
        // Success needs the success code plus a non-null, non-empty path list. Any other outcome,
        // a failed request included, falls through to a walk search with the dialog still showing.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            ProgressDialog.hide();
            showList();
            // Setting the adapter on each result replaces whatever list the previous mode showed.
            recyclerView.setAdapter(busAdapter);
            busAdapter.setDatas(result.getPaths());
        } else {
            searchHelper.getWalkRouteSearch().makeWalkQuery().search();
        }
    }

    private void onWalkRouteQuery(WalkRouteResult result, int rCode) {
        // Hidden on both branches, since this callback ends the chain.
        ProgressDialog.hide();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            showList();
            recyclerView.setAdapter(walkAdapter);
            walkAdapter.setDatas(result.getPaths());
        } else {
            showEmpty();
        }
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        layoutNoItem.setVisibility(View.GONE);
    }

    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        layoutNoItem.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initData created the helper.
        if (searchHelper != null) {
            searchHelper.destroy();
        }
        super.onDestroy();
    }
}
