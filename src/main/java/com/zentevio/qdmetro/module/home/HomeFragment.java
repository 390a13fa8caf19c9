/*
 * Builds the home tab: a pull-to-refresh list of home content, a title bar that changes as the
 * list scrolls, a weather label, and a floating hover ad. requestNet issues the home, weather and
 * hover-ad requests, and each LiveData observer pushes its result into HomeAdapter or the header
 * views. The refresh layout does more than reload. Pulling far enough down opens a second floor
 * that leads to the loft ad, and pulling up past the end leads to the basement ad. Both gestures
 * are switched on only when the last home response contained those ads. EventBus events for login,
 * logout, location and bottom-prompt messages re-run the requests or update the adapter.
 */
package com.zentevio.qdmetro.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.HomeAdapter;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.HomeBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.UrgentNoticeBean;
import com.zentevio.qdmetro.bean.WeatherInfo;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.event.LocationEvent;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.CaptureActivity;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.home.logic.HomeDelegate;
import com.zentevio.qdmetro.module.home.view.HomeRefreshFooter;
import com.zentevio.qdmetro.module.home.view.HomeRefreshHeader;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.notice.MessageTypeActivity;
import com.zentevio.qdmetro.module.traintime.activity.TrainTimeActivity;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.QuickAdView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    private FrameLayout layoutProgress;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private HomeAdapter homeAdapter;
    private TwoLevelHeader twoLevelHeader;
    private HomeRefreshHeader refreshHeader;
    private CommonTitleController titleController;
    private View layoutTitle, ivHeaderBg;
    private HomeDelegate homeDelegate;
    /**
     * True only after the latest home response succeeded. onHiddenChanged uses it to retry the
     * home request when the tab becomes visible again after a failure.
     */
    private boolean loadSuccess=false;
    private AdsViewDelegate adsViewDelegate;
    private ImageView ivWeather, ivScan, ivNotice;
    private TextView tvWeather;
    private QuickAdView quickAdView;

    /**
     * Taken from the nearby-station part of each successful home response. Within this class it is
     * only stored.
     */
    private String stationTimeUrl;

    @Override
    public void onDestroy() {
        // Unregisters the subscriber that setLayoutViewId registered, so the bus no longer calls
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setLayoutViewId() {
        // Registration happens here, so the login, logout, location and message subscribers below
        // receive events from layout creation until onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setDarkMode(this.getActivity());
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        layoutProgress = view.findViewById(R.id.layout_progress);
        // The progress overlay starts hidden. requestNet shows it, and every home response or
        // finishLoad hides it again.
        layoutProgress.setVisibility(View.GONE);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        twoLevelHeader = view.findViewById(R.id.layout_two_level_header);
        refreshHeader = view.findViewById(R.id.layout_refresh_header);
        ivHeaderBg = view.findViewById(R.id.iv_header_bg);
        layoutTitle = view.findViewById(R.id.layout_title);
        ivWeather = view.findViewById(R.id.iv_weather);
        tvWeather = view.findViewById(R.id.tv_weather);
        ivScan = view.findViewById(R.id.iv_scan);
        ivNotice = view.findViewById(R.id.iv_notice);
        quickAdView = view.findViewById(R.id.iv_ad_hover);
        // The footer is assigned here although its field is declared near the bottom of the class.
        // homeObserver gives it the basement ad image.
        refresh_footer = view.findViewById(R.id.refresh_footer);
    }

    @Override
    public void initData() {
        super.initData();
        // Both view models are scoped to this fragment, so repeated requestNet calls go through
        // the same delegate instances.
        homeDelegate = ViewModelProviders.of(this).get(HomeDelegate.class);
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        titleController = new CommonTitleController();
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        homeAdapter = new HomeAdapter(mContext);
        recyclerView.setAdapter(homeAdapter);
        titleController.initHome(layoutTitle);
        // Load-more stays off until a home response carries a basement ad. The pull-up gesture is
        // used only to open that ad, not to page data.
        refreshLayout.setEnableLoadMore(false);
        // In this SmartRefresh header, a drag must pass twice the header height to open the second
        // floor, and it can stretch up to six times that height.
        twoLevelHeader.setFloorRate(2f);
        twoLevelHeader.setMaxRate(6f);

    }

    @Override
    public void initListener() {
        super.initListener();
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptureActivity.start((Activity) mContext, Constants.REQ_QR_CODE_SCAN);
            }
        });
        ivNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobClickUtil.homeMessage(mContext);
                if (Global.isLogin()) {
                    MessageTypeActivity.start((Activity) mContext);
                } else {
                    // Login is started for a result. onActivityResult opens the message screen
                    // when login returns RESULT_OK under this request code.
                    NewLoginActivity.start(HomeFragment.this, REQ_NOTICE_REQUEST_CODE);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Calls with no vertical movement are skipped, so the title only updates on real
                // scrolling.
                if (dy == 0) {
                    return;
                }
                // The first adapter row's view is looked up once and cached in scrollTopView.
                // titleController measures scrolling against it. While row 0 is off screen the
                // lookup returns null and the title is left unchanged.
                if (recyclerView.findViewHolderForAdapterPosition(0) != null) {
                    if (scrollTopView == null) {
                        scrollTopView = recyclerView.findViewHolderForAdapterPosition(0).itemView;
                    }
                    if (scrollTopView != null) {
                        titleController.onHomeScroll(mContext, scrollTopView, layoutTitle, ivWeather, tvWeather, ivScan, ivNotice);
                    }
                }
            }
        });
        homeAdapter.setOnNearbyStationClickListener((vsbNo, stationId, object) -> {
            Intent intent = new Intent(mContext, TrainTimeActivity.class);
            intent.putExtra("stationId", stationId);
            startActivity(intent);
        });
        homeAdapter.setOnLocationPermissionRequireListener(() -> {
            // Only MainActivity can refresh the location. Under any other host the adapter's
            // permission request does nothing.
            if (getActivity() == null || !(getActivity() instanceof MainActivity)) {
                return;
            }
            ((MainActivity) getActivity()).refreshLocation();
        });
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Moves the header background so its bottom edge follows the pull offset, capped
                // so it never passes the bottom of the layout. Example: background 600 px tall,
                // offset 200 gives -400; in an 1800 px layout the cap is 1200.
                ivHeaderBg.setTranslationY(Math.min(offset - ivHeaderBg.getHeight(), refreshLayout.getLayout().getHeight() - ivHeaderBg.getHeight()));
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is used only as a gesture here. The footer animation is ended at once,
                // and the basement ad, if the adapter holds one, is opened through SwitchHelper.
                finishLoad();
                if (homeAdapter != null && homeAdapter.getBasementAdInfo() != null) {
                    MobClickUtil.homeBottomAd(mContext);
                    SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(homeAdapter.getBasementAdInfo(), true));
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads only the home data at the current global coordinates.
                // homeObserver then ends the refresh animation.
                homeDelegate.getHomeData(Global.getCurLatitude(), Global.getCurLongitude()).observe(HomeFragment.this, homeObserver);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // When the header reaches the second floor, it is closed again 650 ms later. The
                // same delay is used for opening the loft ad in onTwoLevel, so the floor shows
                // briefly while the ad page starts.
                if (refreshLayout.getState() == RefreshState.TwoLevel) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            twoLevelHeader.finishTwoLevel();
                        }
                    }, 650);
                }
            }
        });
        twoLevelHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                // Returning true lets the header open the second floor. The loft ad jump is
                // scheduled only when the adapter has loft ad data.
                if (homeAdapter != null && homeAdapter.getLoftAdInfo() != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(homeAdapter.getLoftAdInfo(), true));
                        }
                    }, 650);
                }
                return true;
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The overlay is shown before the three requests start. Weather and hover-ad results are
        // observed with the activity as lifecycle owner, while home data is tied to this fragment.
        layoutProgress.setVisibility(View.VISIBLE);
        homeDelegate.getHomeData(Global.getCurLatitude(), Global.getCurLongitude()).observe(this, homeObserver);
        homeDelegate.getWeatherInfo().observe(getActivity(), weatherObserver);
        // Requests the ad list under the literal key "17". adsHoverObserver shows only the first
        // entry.
        adsViewDelegate.getAdsList("17").observe(getActivity(), adsHoverObserver);
    }

    private Observer<ApiResponse<HomeBean>> homeObserver = new Observer<ApiResponse<HomeBean>>() {
        @SuppressLint("CheckResult")
        @Override
        public void onChanged(@Nullable ApiResponse<HomeBean> response) {
            // Every home response, whether it succeeded or failed, hides the progress overlay and
            // stops any refresh or load-more animation.
            layoutProgress.setVisibility(View.GONE);
            finishLoad();
            if (response.isSuccess()) {
                loadSuccess=true;
                if (response.getData() != null && response.getData().getNearByStation() != null) {
                    stationTimeUrl = response.getData().getNearByStation().getStationTimeUrl();
                }
                // The adapter gets the data even when it is null. After this, the basement and
                // loft checks decide which pull gestures are available.
                homeAdapter.setHomeBean(response.getData());
                if (response.getData() != null && response.getData().getBasement() != null) {
                    // A basement ad enables pull-up and puts that ad's image on the footer.
                    // Without one, pull-up is disabled again, so a stale basement ad from an
                    // earlier response cannot be reached.
                    refreshLayout.setEnableLoadMore(true);
                    refresh_footer.setImgUrl(response.getData().getBasement().getImgUrl());
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                if (response.getData() != null && response.getData().getLoft() != null) {
                    // A loft ad enables the second floor and the header's activity state. The ad
                    // image is then loaded into the header background.
                    twoLevelHeader.setEnableTwoLevel(true);
                    refreshHeader.setEnableActivity(true);
                    AdsBean loftAdObjectBean = response.getData().getLoft();
                    Glide.with(mContext).load(loftAdObjectBean.getImgUrl()).apply(GlideOptions.baseOptions())
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    ivHeaderBg.setBackground(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // If the loft image fails to load, or its request is cleared,
                                    // the header background falls back to a solid green colour
                                    // resource.
                                    ivHeaderBg.setBackgroundResource(R.color.green_2c9d5c);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    ivHeaderBg.setBackgroundResource(R.color.green_2c9d5c);
                                }
                            });
                } else {
                    twoLevelHeader.setEnableTwoLevel(false);
                    refreshHeader.setEnableActivity(false);
                }
                // Urgent notices, page 1, are requested only after the home data loads
                // successfully, because they are shown through the same adapter.
                homeDelegate.getUrgentNoticeList(1).observe(HomeFragment.this, urgentNoticeListObserver);
            }else{
                loadSuccess=false;
            }
        }
    };

    private Observer<ApiResponse<WeatherInfo>> weatherObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            WeatherInfo weatherInfo = response.getData();
            // The label is the weather text and the temperature in the app's format string. The
            // weather text is also kept as the icon's tag, and initHomeWeather receives the icon
            // with the cached first-row view, which is still null before any scroll.
            String weatherFormat = getString(R.string.txt_home_weather_info_format, weatherInfo.getWeather(), weatherInfo.getTemperature());
            tvWeather.setText(weatherFormat);
            ivWeather.setTag(weatherInfo.getWeather());
            titleController.initHomeWeather(mContext, this.scrollTopView, ivWeather, tvWeather);
        }
    };

    private Observer<ApiResponse<List<AdsBean>>> adsHoverObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> response) {
            // A null, failed or empty response hides the hover ad. Otherwise only element 0 is
            // shown, and its click handler is replaced on each response.
            if (response == null || !response.isSuccess() || response.getData() == null || response.getData().size() <= 0) {
                quickAdView.setVisibility(View.GONE);
                return;
            }
            final AdsBean adsBean = response.getData().get(0);
            quickAdView.setVisibility(View.VISIBLE);
            Glide.with(quickAdView).load(adsBean.getImgUrl()).apply(GlideOptions.adDialogOptions()).into(quickAdView);
            quickAdView.setOnClickListener(view -> {
                SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(adsBean, true));
            });
        }
    };

    private Observer<ApiResponse<UrgentNoticeBean>> urgentNoticeListObserver = response -> {
        // A non-empty notice list is passed to the adapter. Any other result passes null, which
        // replaces any notice set earlier.
        if (response.isSuccess() && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
            homeAdapter.setUrgentNoticeBean(response.getData());
        } else {
            homeAdapter.setUrgentNoticeBean(null);
        }
    };

    //获取附近地铁站响应监听
    private Observer<ApiResponse<NearStationBean>> nearbyStationObserver = new Observer<ApiResponse<NearStationBean>>() {
        @SuppressLint("CheckResult")
        @Override
        public void onChanged(@Nullable ApiResponse<NearStationBean> response) {
            // A null response shows the generic network-failure toast and leaves the adapter
            // unchanged.
            if (response == null) {
                ToastUtil.show(mContext, R.string.network_failed_err);
                return;
            }
            if (response.isSuccess()) {
                if (homeAdapter != null) homeAdapter.updateNearbyStation(response.getData());
            } else {
                // On a failed request the nearby-station entry is set to null and the server's
                // message is shown as a toast.
                if (homeAdapter != null) homeAdapter.updateNearbyStation(null);
                ToastUtil.showText(mContext, response.getMessage());
            }
        }
    };

    /**
     * True while the fragment is resumed and not hidden. onLocation drops location events while it
     * is false.
     */
    private boolean showing = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showing = !hidden;
        if (!hidden) {
            // The status bar icons switch to light mode once the title's alpha is above 204, and
            // back to dark mode at or below it.
            if((titleController.getAlpha()>204)){
                StatusBarUtil.setLightMode(getActivity());
            }else{
                StatusBarUtil.setDarkMode(getActivity());
            }
           // A tab that becomes visible after a failed home load requests the home data again at
           // the current global coordinates.
           if(!loadSuccess){
               homeDelegate.getHomeData(Global.getCurLatitude(), Global.getCurLongitude()).observe(this, homeObserver);
           }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showing = true;
        if (homeAdapter != null && homeAdapter.getBottomLineHolder() != null) {
            // Resets the bottom prompt to "keep swiping up to see exclusive perks" each time the
            // fragment resumes, in case it was left on the release prompt.
            homeAdapter.getBottomLineHolder().setText("继续上滑，查看专属福利");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        showing = false;
    }

    /**
     * Caches the first list row's view from the first scroll that finds it. It is used for title
     * fading and weather styling.
     */
    private View scrollTopView = null;
    public static final int REQ_NOTICE_REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues the notice-icon flow: after a successful login started from this fragment, the
        // message-type screen opens if the user is now logged in.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_NOTICE_REQUEST_CODE) {
            if (Global.isLogin()) {
                MessageTypeActivity.start((Activity) mContext);
            }
        }
    }

    /**
     * Public so the refresh listener and homeObserver can share it. It ends both the refresh and
     * load-more animations as well as hiding the overlay.
     */
    public void finishLoad() {
        layoutProgress.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        // Login changes what the home requests return, so all three requests run again and the
        // progress overlay is shown.
        requestNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginOut(LoginOutEvent loginOutEvent) {
        // After logout the home, weather and hover-ad requests run again, just as after login.
        requestNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLocation(LocationEvent locationEvent) {
        // Events that arrive while the fragment is paused or hidden are ignored, and not replayed
        // later.
        if (!showing) {
            return;
        }
        if (locationEvent == null || !locationEvent.isLocationSuccess()) {
            onLocationFailed();
            return;
        }
        // A valid fix marks location as successful in the adapter. Its latitude and longitude are
        // then turned into strings for the nearby-station request. A missing fix is handled as a
        // failure.
        if (homeAdapter != null && locationEvent.getaMapLocation() != null) {
            homeAdapter.setLocationSuccess(true);
            homeDelegate.getNearbyStation(locationEvent.getaMapLocation().getLatitude() + "", locationEvent.getaMapLocation().getLongitude() + "")
                    .observe(this, nearbyStationObserver);
        } else {
            onLocationFailed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MessageEvent messageEvent) {
        // Code 1 switches the bottom prompt to "release to enter the activity page", and code 2
        // restores the keep-swiping prompt. Other codes change nothing. MAIN mode can deliver on
        // the posting thread when that is already the main thread.
        if(messageEvent.getCode()==1){
            homeAdapter.getBottomLineHolder().setText("松手进入活动页面");
        }else if(messageEvent.getCode()==2){
            homeAdapter.getBottomLineHolder().setText("继续上滑，查看专属福利");
        }
    }

    /**
     * Pull-up footer that shows the basement ad image. It is assigned in initView and updated by
     * homeObserver.
     */
    private HomeRefreshFooter refresh_footer;

    private void onLocationFailed() {
        // Does nothing before initData has created the adapter.
        if (homeAdapter == null) {
            return;
        }
        // Marks the location as failed in the adapter. The toast is shown unless the adapter still
        // reports success afterwards.
        homeAdapter.setLocationSuccess(false);
        if (homeAdapter.isLocationSuccess()) {
            return;
        }
        ToastUtil.showText(mContext, R.string.txt_location_failed);
    }

}
