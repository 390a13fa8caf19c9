/*
 * Shows one metro station. The station name and id come in through the launching intent, and
 * requestNet fetches the detail record through StationInfoViewDelegate. The observer then builds
 * the line flags, the three tabs and the fragment pager. The three fragments read the stored
 * record back through the public getters, so the record is stored before the pager is attached.
 * Tab and page listeners keep TabLayout and the pager on the same index. An EventBus event
 * switches pager swiping on or off, with the activity registered on the bus from onCreate until
 * onDestroy.
 */
package com.zentevio.qdmetro.module.station.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.pager.ViewPagerScrollEvent;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonFragmentPagerAdapter;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.common.function.MetroStationFormatter;
import com.zentevio.qdmetro.module.route.RouteSearchResultActivity;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;
import com.zentevio.qdmetro.module.station.logic.StationInfoViewDelegate;
import com.zentevio.qdmetro.widget.CanotSlidingViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车站详情
 */
public class StationDetailActivity extends BaseActivity {

    /**
     * Intent extra keys used by both start methods and read back in getParams_2. Only the Fragment
     * variant supplies EXTRA_CUR_LINE_ID, so intentLineId is null when the page is started from an
     * Activity.
     */
    public static final String EXTRA_TITLE = "title";  // 车站名称
    public static final String EXTRA_STATION_ID = "station_id"; // 车站id
    public static final String EXTRA_CUR_LINE_ID = "cur_line_id"; // 当前线路id

    private ImageView ivLeft;
    private TextView tvTitle; // 左上角标题
    private TextView tvStationName; // 车站名称
    private LinearLayout layoutLine; // 线路标记容器
    private View layoutGuide;//到这里区按钮容器
    private TabLayout tabLayout; // TabLayout
    private CanotSlidingViewpager viewPager; // ViewPager

    private CommonFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;

    private StationDetailBean stationDetailInfo; // 车站详细信息

    private String stationId; // 车站id
    private String stationName; // 车站名称
    private String intentLineId; // 当前线路id

    /**
     * Copied from the detail region by the observer. They stay 0.0 until a response with a region
     * arrives, and layoutGuide is only made visible in that case.
     */
    private double x; // 车站坐标x
    private double y; // 车站坐标y

    private StationInfoViewDelegate viewDelegate; // ViewModel

    /**
     * Opens the station page from an activity, with no current line id.
     */
    public static void start(Activity activity, String stationId, String title) {
        Intent intent = new Intent(activity, StationDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_STATION_ID, stationId);
        activity.startActivity(intent);
    }

    /**
     * @param curLineId 当前线路id
     */
    public static void start(Fragment fragment, String curLineId, String stationId, String title) {
        // Uses the fragment's host activity as the intent context, but launches through the
        // fragment itself.
        Intent intent = new Intent(fragment.getActivity(), StationDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_STATION_ID, stationId);
        intent.putExtra(EXTRA_CUR_LINE_ID, curLineId);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The register below is paired with the unregister in onDestroy, so onResult can be called
        // for the whole lifetime of the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_detail);
        StatusBarUtil.setColor(this, R.color.white);
        // 绑定EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // These fields are used later by initData, the layoutGuide click and the getters the
        // fragments call.
        stationName = getIntent().getStringExtra(EXTRA_TITLE);
        stationId = getIntent().getStringExtra(EXTRA_STATION_ID);
        intentLineId = getIntent().getStringExtra(EXTRA_CUR_LINE_ID);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvStationName = findViewById(R.id.tv_station_name);
        layoutLine = findViewById(R.id.layout_line);
        layoutGuide = findViewById(R.id.layout_guide);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void initData() {
        super.initData();
        // The delegate is scoped to this activity, and requestNet dereferences viewDelegate, so
        // this assignment must run before requestNet.
        viewDelegate = ViewModelProviders.of(this).get(StationInfoViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.station_detail_title);
        tvStationName.setText(MetroStationFormatter.formatStation(stationName));
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(view -> {
            finish();
        });
        // Plans a route from the user's own address to this station, using the x and y that the
        // observer stored.
        layoutGuide.setOnClickListener(v -> {
            //最终跳转到 路线规划结果界面
            RouteSearchResultActivity.start(StationDetailActivity.this, RouteSearchFormat.makeMyAddressBean(StationDetailActivity.this), PositionSelectBean.convert(stationName, x, y), 1);
        });
        // tabLayout切换事件
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab moves the pager to the same index, which works because the
                // fragments are added in the same order as the tabs.
                int position = tab.getPosition();
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // viewPager滑动事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the matching tab fires onTabSelected, which calls setCurrentItem on
                // the page already shown, so the two listeners do not loop. When a tab tap started
                // the change, the tab is already selected, and the empty onTabReselected is called
                // instead.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The dialog is hidden again at the start of stationDetailObserver, on both the success
        // path and the failure path.
        ProgressDialog.show(mContext);
        // 获取车站详情
        viewDelegate.getStationDetailInfo(stationId).observe(this, stationDetailObserver);
    }

    /**
     * 获取车站详情
     */
    private Observer<ApiResponse<StationDetailBean>> stationDetailObserver = response -> {
        ProgressDialog.hide();
        // Only a successful response that carries data builds the page. Otherwise the server
        // message is shown as a toast, and the tabs and pager keep the visibility they have in the
        // layout.
        if (response.isSuccess() && response.getData() != null) {
            stationDetailInfo = response.getData();
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            //线路规划  end点
            if(stationDetailInfo.getRegion() != null) {
                // x is later used as latitude and y as longitude, the same way
                // StationDetailEntranceFragment builds its LatLng.
                x = stationDetailInfo.getRegion().getX() ;
                y = stationDetailInfo.getRegion().getY() ;
                layoutGuide.setVisibility(View.VISIBLE);
            } else{
                layoutGuide.setVisibility(View.GONE);
            }



            List<StationLineBean> lineData = stationDetailInfo.getLineData();
            // Adds one flag for each line serving the station. A null or empty list leaves
            // layoutLine as it is.
            if (lineData != null && lineData.size() > 0) {
                for (StationLineBean lineBean : lineData) {
                    // Example: getLine() giving 3 produces "3" followed by the metro_line_unit
                    // string.
                    String line = String.valueOf(lineBean.getLine()).concat(getResources().getString(R.string.metro_line_unit));
                    // 设置线路标记
                    View lineView = getLayoutInflater().inflate(R.layout.item_station_detail_line_flag, null);
                    TextView tv = lineView.findViewById(R.id.tv_title);
                    tv.setText(line);
                    // Background and text colour are both looked up from the line id as a string,
                    // so each flag takes its own line's colours.
                    tv.setBackgroundResource(MetroLineColorUtil.getTransMetroLineBackgroundById(String.valueOf(lineBean.getLineId())));
                    tv.setTextColor(getResources().getColor(MetroLineColorUtil.getLineColor(String.valueOf(lineBean.getLineId()))));
                    layoutLine.addView(lineView);
                }
            }
            // 添加tab
            tabLayout.addTab(tabLayout.newTab().setText(R.string.station_detail_txt_tab_entrance));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.station_detail_txt_tab_bus));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.station_detail_txt_tab_facility));

            // The fragment order must match the tab order above: 0 is entrances, 1 is buses and 2
            // is facilities. Both listeners map between tab and page by index.
            fragments = new ArrayList<>();
            // 车站出入口
            StationDetailEntranceFragment entranceFragment = new StationDetailEntranceFragment();
            fragments.add(entranceFragment);
            // 换乘公交
            StationDetailBusFragment busFragment = new StationDetailBusFragment();
            fragments.add(busFragment);
            // 便民设施
            StationDetailFacilityFragment facilityFragment = new StationDetailFacilityFragment();
            fragments.add(facilityFragment);

            // The adapter is attached only after stationDetailInfo is stored, because each
            // fragment reads the record through getStationDetailInfo in its initData.
            pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0);
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Read by all three fragments. It is null until a successful response has been observed.
     */
    public StationDetailBean getStationDetailInfo() {
        return stationDetailInfo;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getIntentLineId() {
        return intentLineId;
    }

    /**
     * 接受EventBus事件，设置viewPagre是否可以滑动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ViewPagerScrollEvent pagerScrollEvent) {
        // Runs on the main thread, so the pager can be changed directly. A null event is ignored.
        if (pagerScrollEvent != null) {
            viewPager.setScrollble(pagerScrollEvent.isCanScroll());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from calling into this activity after it is destroyed.
        super.onDestroy();
        // 解绑EventBus
        EventBus.getDefault().unregister(this);
    }
}
