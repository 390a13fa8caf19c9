/*
 * Shows the ride-in-progress screen after a code scan: the entry station and time, the nearby
 * station with its line's stations in a horizontal list, and an ad area. Trip data comes from
 * getItinerary when a counting flag is set, or otherwise from the view model's scan-detail
 * LiveData. Both paths store it in scanDetailBean and render it through handleData. Nearby-station
 * results, from the view model or from later EventBus location events, set curStationId and
 * curLineId and then either scroll the list or load that line's stations, falling back to the full
 * station list. showSwitc decides whether the banner or the rl_container flow ad is visible, and
 * the static isScanExitHint, set in start, controls the cross sound and popup dialog.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.StationLineHorizontalAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.ScanDetailBean;
import com.zentevio.qdmetro.bean.ShowSwitchBean;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.dialog.AppPopularizeDialog;
import com.zentevio.qdmetro.event.LocationEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.CrossPromptHelper;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.home.function.ArrivalReminderHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.news.ads.WHAdsBannerHelper;
import com.zentevio.qdmetro.module.trafficcode.code.view.MetroCodeFragment;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.CenterLinearLayoutManager;
import com.lanmevik.media.flow.PandaFlowManager;
import com.lanmevik.media.listener.PandaFlowListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码列车过程页面
 */
public class ScanProcessActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvTitle;
    private View topDivider;
    private TextView tvStationStart;//入站站点
    private TextView tvStartTime;//开始时间
    private TextView tvNearByStation; //附近站点
    private View layoutLinesInfo;//线路图布局
    private View layoutErrorContent;//错误布局
    private RecyclerView recyclerViewLine;//线路站点列表
    private AutoPlayRecyclerView rvBanner;
    private PageIndicator pageIndicator;
    private View layoutBanner;
    /**
     * Static, so start can set it before the activity exists and handleData reads it later; each
     * start call overwrites it for every instance.
     */
    private static boolean isScanExitHint;//是否扫码出站提示入座

    private ScanSuccessViewDelegate pageViewDelegate;
    private ArrivalReminderHelper arrivalReminderHelper;
    private StationLineHorizontalAdapter lineAdapter;
    private String cardId;
    private AdsViewDelegate adsViewDelegate;
    private AdsBannerHelper adsBannerHelper;
    private CrossPromptHelper crossPromptHelper;
    /**
     * Read from the intent in initData; requestNet ORs it with
     * MetroCodeFragment.isMetroTicketCounting to pick the trip-data source.
     */
    private boolean isCounting;
    /**
     * Line whose stations fill recyclerViewLine; it is compared with
     * arrivalReminderHelper.getCurLineId() to decide between re-scrolling and reloading the list.
     */
    private String curLineId;
    /**
     * Stays -1 until a nearby station arrives; scrollToCurStation only scrolls when the adapter
     * maps this id to an index of 0 or more.
     */
    private long curStationId = -1;
    private int adCount = 0;
    private int clickCount = 0;

    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
    /**
     * Created in initData; onDestroy clears its queue so a delayed scroll posted by
     * scrollToCurStation cannot run after the screen is gone.
     */
    private Handler mHandler; //用于延时滚动线路站点
    /**
     * Created lazily on the first requestBanner call and reused on later calls.
     */
    private PandaFlowManager pandaFlowManager;
    /**
     * Holds the flow ad view; showSwitc and the ad callbacks keep it and layoutBanner in opposite
     * visibility states, except where the status leaves both unchanged or hides both.
     */
    private RelativeLayout rl_container;
    private WHAdsBannerHelper whAdsBannerHelper;

    /**
     * 启动此页面
     * @param activity
     * @param isExit
     * @param cardId
     */
    public static void start(Activity activity, boolean isExit,String cardId){
        // The static flag is assigned before startActivity, so it is already in place when the new
        // instance renders trip data.
        isScanExitHint = isExit;
        Intent intent = new Intent(activity, ScanProcessActivity.class);
        intent.putExtra("cardId",cardId);
        // NEW_TASK together with EXCLUDE_FROM_RECENTS launches the screen in a task that is kept
        // out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
    /**
     * Same as the other start overload, but it also passes isCounting; without this extra,
     * initData reads false.
     */
    public static void start(Activity activity, boolean isExit, String cardId,boolean isCounting){
        isScanExitHint = isExit;
        Intent intent = new Intent(activity, ScanProcessActivity.class);
        intent.putExtra("cardId",cardId);
        intent.putExtra("isCounting",isCounting);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_scan_process);
        // 沉浸式状态栏
        StatusBarUtil.setColor(this, R.color.white);
        // Registered here and unregistered in onDestroy; while registered, onLocation receives
        // LocationEvent posts.
        EventBus.getDefault().register(this);
        MobClickUtil.qrCodeScanSuccess(mContext);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on initData having already created crossPromptHelper.
        crossPromptHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Passing null removes every pending runnable posted on mHandler, including any
            // delayed list scroll.
            mHandler.removeCallbacksAndMessages(null);
        }
        crossPromptHelper.onDestroy();
        super.onDestroy();
    }
    /**
     * 用户行为转化事件
     */
    private void sendADCount(String type) {
        // Forwards the event id to MobClickUtil.onEvent; the flow ad callbacks use it with fixed
        // ids.
        MobClickUtil.onEvent(this, type);
    }
    @Override
    public void initView() {
        super.initView();
        // initData and initListener dereference these fields, so this binding has to happen before
        // them.
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        topDivider = findViewById(R.id.top_divider);
        tvStationStart = findViewById(R.id.tv_station_start);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvNearByStation = findViewById(R.id.tv_nearby_station);
        layoutLinesInfo = findViewById(R.id.layout_lines_info);
        layoutErrorContent = findViewById(R.id.layout_error_content);
        recyclerViewLine = findViewById(R.id.recycler_view);
        layoutBanner = findViewById(R.id.layout_banner);
        rvBanner = findViewById(R.id.rv_banner);
        pageIndicator = findViewById(R.id.page_indicator);
        rl_container = findViewById(R.id.rl_container);
    }

    @Override
    public void initData() {
        super.initData();
        // If the intent has no extras, cardId stays null and isCounting stays false.
        if (getIntent() != null){
            cardId = getIntent().getStringExtra("cardId");
            isCounting = getIntent().getBooleanExtra("isCounting",false);
        }
        // ViewModelProviders.of(this) scopes both view models to this activity, so repeated gets
        // return the same instances.
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        pageViewDelegate = ViewModelProviders.of(this).get(ScanSuccessViewDelegate.class);
        crossPromptHelper = new CrossPromptHelper(this);
        mHandler = new Handler(Looper.getMainLooper());
        arrivalReminderHelper = new ArrivalReminderHelper(this);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        topDivider.setVisibility(View.GONE);
        tvTitle.setText(R.string.title_scan_page_ride_process);
        MobClickUtil.qrCodeScanInSuccess(mContext);
        // The banner helper is bound to rvBanner and pageIndicator here; adsObserver supplies its
        // data later.
        adsBannerHelper = new AdsBannerHelper(this, rvBanner, pageIndicator,
                R.dimen.gap_8dp, 0);
        // The horizontal CenterLinearLayoutManager is the manager whose smoothScrollToPosition
        // scrollToCurStation calls.
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewLine.setLayoutManager(layoutManager);
        lineAdapter = new StationLineHorizontalAdapter(mContext);
        recyclerViewLine.setAdapter(lineAdapter);

        // This progress dialog is hidden by the first adsObserver callback, whatever that response
        // holds.
        ProgressDialog.show(mContext);
        // The ad list for key "4" is delivered to adsObserver, which fills the banner.
        adsViewDelegate.getAdsList("4").observe(this, adsObserver);

        // Runs alongside the ad-list request and decides which ad container is visible.
        showSwitc();
    }

    private void showSwitc(){
        // Visibility by status: 0 hides both containers; 1 shows the banner; 2 or 4 depends on a
        // preference and a flag; 3 leaves both as they are; any other value, or a failure, shows
        // the banner. A null response or null data changes nothing.
        NetRequestUtil.showSwitc("5", new BaseObserver<BaseResult<ShowSwitchBean>>() {
            @Override
            public void onSuccess(BaseResult<ShowSwitchBean> response) {
                if (response != null && response.getData() != null){
                    int status = response.getData().getStatus();
                    if (status == 0){
                        //1 广告 0屏蔽广告
                        layoutBanner.setVisibility(View.GONE);
                        rl_container.setVisibility(View.GONE);
                    }else if(status == 1){//广告
                        layoutBanner.setVisibility(View.VISIBLE);
                        rl_container.setVisibility(View.GONE);
                    }else if (status == 2||status == 4){
                        // When this preference is true, rl_container is shown first. If
                        // MetroCodeFragment.isHasYuanGongJiCi is set, the screen switches back to
                        // the banner and no flow ad is requested; otherwise requestBanner fills
                        // rl_container.
                        if (PreferenceUtil.getInstance().isDisplayWhAds()){
                            layoutBanner.setVisibility(View.GONE);
                            rl_container.setVisibility(View.VISIBLE);
                            if (MetroCodeFragment.isHasYuanGongJiCi){
                                layoutBanner.setVisibility(View.VISIBLE);
                                rl_container.setVisibility(View.GONE);
                            }else {
                                requestBanner();
                            }
                        }else {
                            layoutBanner.setVisibility(View.VISIBLE);
                            rl_container.setVisibility(View.GONE);
                        }
                    }else if (status == 3){
                        // 不改变广告布局
                    }else {
                        layoutBanner.setVisibility(View.VISIBLE);
                        rl_container.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                // On failure the screen falls back to the banner and hides the flow ad container.
                layoutBanner.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
            }
        });
    }

    public void requestBanner(){
        if (pandaFlowManager == null) {
            pandaFlowManager = new PandaFlowManager(ScanProcessActivity.this);
        }
        // The requested width is the screen width minus 24 dp, converted to dp, with height 0. For
        // example, if the helpers scale by a density of 3, a 1080 px screen gives 1080 − 72 = 1008
        // px, which is passed as 336.
        pandaFlowManager.requestFlowAd(this, "YOUR_AD_SLOT_ID", CommonUtil.px2dp(CommonUtil.getScreenWidth(this)-CommonUtil.dp2px(24)), 0, new PandaFlowListener() {
            @Override
            public void onAdLoaded(View view) {
                Log.e("Banner_Ad","成功获取");
                if (rl_container != null) {
                    // Clearing the container first keeps only one ad view in it when a later load
                    // replaces the earlier one.
                    rl_container.removeAllViews();
                    rl_container.addView(view);
                    sendADCount("2235");
                }
            }
            @Override
            public void onAdError(String s) {
                // A load error reverts to the banner layout, the same as showSwitc's fallback.
                layoutBanner.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
                Log.e("Banner_Ad","失败" + s);
                sendADCount("2236");
            }
            @Override
            public void onAdExposed() {
                Log.e("Banner_Ad","展示 ");
            }
            @Override
            public void onAdClicked() {
                Log.e("Banner_Ad","点击");
                sendADCount("2232");
            }
            @Override
            public void onAdRenderSuccess() {
                Log.e("Banner_Ad","渲染成功 ");
                sendADCount("2237");
                // Counts down 3 s in 1 s ticks. Because l/1000 truncates, event "2233" fires on a
                // tick whose remaining time is between 2000 and 2999 ms. "2234" fires when the
                // countdown finishes.
                CountDownTimer countDownTimer = new CountDownTimer(3000,1000) {
                    @Override
                    public void onTick(long l) {
                        long time = l/1000;
                        int second = (int) time;
                        if (second == 2){
                            sendADCount("2233");
                        }
                    }
                    @Override
                    public void onFinish() {
                        sendADCount("2234");
                    }
                };
                countDownTimer.start();
            }
            @Override
            public void onAdClose() {
                Log.e("Banner_Ad","关闭");
                // Closing the ad empties the container and restores the banner layout.
                if (rl_container != null){
                    rl_container.removeAllViews();
                }
                layoutBanner.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Uses only the first ad in the list. After 500 ms it shows a bottom dialog with that ad's
     * image. A click records the ad's mid; type "99" leaves the dialog open without navigating,
     * and any other type is converted to a SwitchBean, opened, and the dialog dismissed.
     */
    private Observer<ApiResponse<AppDialogInfo>> dialogInfoObserver = response -> {
        if (response.isSuccess() && response.getData() != null){
            List<AdsBean> adsBeanList = response.getData().getList();
            if (adsBeanList != null && adsBeanList.size() > 0){
                //延时显示弹出框，避免  页面跳转瞬间弹出
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mContext != null){
                        AdsBean ad = adsBeanList.get(0);
                        new AppPopularizeDialog(mContext, dialog -> {
                            MobClickUtil.appPopularizeDialogScanIn(mContext,ad.getMid());
                            if (TextUtil.isEqualNotNull(ad.getType(),"99")){
                                // 类型99不跳转
                            }else {
                                SwitchBean switchBean = SwitchConverter.convertAds(ad,false);
                                SwitchHelper.Instance().switchBanners(mContext, switchBean);
                                dialog.dismiss();
                            }
                        }).show(ad.getImgUrl(), Gravity.BOTTOM,R.style.dialog_bottom_pop);
                    }
                    },500);
            }
        }
    };
    /**
     * Hides the progress dialog on every response. Only a successful, non-empty list fills the
     * banner; clicking an item records its position, opens the converted target, and finishes this
     * screen.
     */
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> response) {
            ProgressDialog.hide();
            if (response.isSuccess() && response.getData() != null && response.getData().size() > 0){
                adsBannerHelper.setAdapter(response.getData(), (data, position) -> {
                    MobClickUtil.qrCodeScanAdsEnter(mContext,position);
                    SwitchBean switchBean = SwitchConverter.convertAds(data, true);
                    SwitchHelper.Instance().switchBanners(mContext, switchBean);
                    finish();
                });
            }
        }
    };
    @Override
    public void initListener() {
        super.initListener();
        // The back icon just finishes the screen.
        ivLeft.setOnClickListener(v -> finish());
        // If the helper's line equals the one already shown, only the scroll is repeated.
        // Otherwise curLineId is updated and that line's stations are loaded into
        // lineStationObserver.
        arrivalReminderHelper.setOnLineChangeListener(lineId -> {
            //切换线路
            if (TextUtil.isEqualNotNull(arrivalReminderHelper.getCurLineId(),curLineId)){
                //这一次 也需要需要重新高亮，因为定位时 可能 当前站和上次一样
                scrollToCurStation(curStationId);
            }else {
                //需要重新获取站点
                curLineId = arrivalReminderHelper.getCurLineId();
                pageViewDelegate.getLineStationList(curLineId).observe(this, lineStationObserver);
            }
        });

    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Either flag routes to the cardId-based itinerary call; otherwise scan detail comes from
        // the view model with download=false.
        if (isCounting || MetroCodeFragment.isMetroTicketCounting){
            getItinerary();
        }else {
            pageViewDelegate.getScanDetailData(false).observe(this, scanDetailObserver);
        }
        // The first lookup uses the coordinates cached in Global; onLocation repeats it when a
        // fresh fix arrives.
        pageViewDelegate.getNearbyStation(Global.getCurLatitude(), Global.getCurLongitude())
                .observe(this, nearbyStationObserver);
    }

    /**
     * Shared by getItinerary and scanDetailObserver; handleData reads whichever result was stored
     * last.
     */
    private ScanDetailBean scanDetailBean;
    private void getItinerary(){
        ProgressDialog.show(this);
        // On success with data, the result is stored and rendered through handleData. On failure,
        // the progress dialog is hidden and the server's desc is shown as a toast.
        NetRequestUtil.getItinerary(false,cardId, new BaseObserver<BaseResult<ScanDetailBean>>() {
            @Override
            public void onSuccess(BaseResult<ScanDetailBean> response) {
                if (response != null && response.getData() != null){
                    scanDetailBean = response.getData();
                    handleData();
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, desc);
            }
        });
    }

    /**
     * 获取到出行记录，进行显示
     */
    private void handleData(){
        //设置入站站点
        //设置入站时间
        if (TextUtil.isNotBlank(scanDetailBean.getStartStation())){
            // A blank start station still fills the entry label, with an empty argument.
            tvStationStart.setText(getResources().getString(R.string.txt_scan_page_station_entry, scanDetailBean.getStartStation()));
        }else {
            tvStationStart.setText(getResources().getString(R.string.txt_scan_page_station_entry, ""));
        }
        // The start time in millis is shown formatted as hours and minutes.
        tvStartTime.setText(TimeUtils.millis2String(
                scanDetailBean.getStartTime(),TimeUtils.FORMAT_HH_MM
        ));
        if (scanDetailBean.getStationVo() != null){
            // Passes the entry station id to the adapter, which can then mark it in the line list.
            lineAdapter.setEnterStation(scanDetailBean.getStationVo().getStationId());
        }
        // Only for launches with isExit true: plays the cross_success sound and, when the station
        // is known, asks for popup info. It passes yLocation as lat and xLocation as lng.
        if (isScanExitHint){
            if (this.crossPromptHelper != null){
                this.crossPromptHelper.prompt(R.raw.cross_success);
            }
            if (scanDetailBean.getStationVo() != null) {
                String lng = String.valueOf(scanDetailBean.getStationVo().getxLocation());
                String lat = String.valueOf(scanDetailBean.getStationVo().getyLocation());
                pageViewDelegate.getAppScanInPopularizeDialogInfo(lat,lng).observe(this, dialogInfoObserver);
            }
        }
    }

    private Observer<ApiResponse<ScanDetailBean>> scanDetailObserver = new Observer<ApiResponse<ScanDetailBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<ScanDetailBean> response) {
            // A failed or empty response shows its message as a toast and leaves the labels
            // unchanged.
            if (response.isSuccess() && response.getData() != null){
                scanDetailBean = response.getData();
                handleData();
            }else {
                ToastUtil.showText(mContext,response.getMessage());
            }
        }
    };

    private void setLineStation(List<StationBean> stationList){
        // Replaces the adapter data before scrolling, so the index lookup runs against the new
        // list.
        lineAdapter.setDatas(stationList);
        scrollToCurStation(curStationId);
    }

    private void scrollToCurStation(long stationId){
        // The adapter maps the station id to a list index; a negative index, such as for the
        // initial -1, skips the scroll.
        int curStation = lineAdapter.getCurStation(stationId);
        if (curStation >= 0){
            // The 1 s delay on mHandler gives the list time to lay out before it scrolls; the
            // mContext check skips the scroll if the context is gone.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null) {
                        recyclerViewLine.getLayoutManager().smoothScrollToPosition(recyclerViewLine,
                                new RecyclerView.State(), curStation);
                    }
                }
            },1000);

        }
    }




    private Observer<List<StationBean>> lineStationObserver = new Observer<List<StationBean>>() {
        @Override
        public void onChanged(List<StationBean> stationBeans) {
            // A null or empty local list falls back to the network list of all lines for the
            // cached coordinates.
            if (stationBeans != null && stationBeans.size() > 0){
                setLineStation(stationBeans);
            }else {
                //全部线路数据，通过接口 请求
                pageViewDelegate.getStationList(Global.getCurLatitude(),
                        Global.getCurLongitude()).observe(ScanProcessActivity.this,stationListObserver);
            }
        }
    };
    private Observer<ApiResponse<MetroStationBean>> stationListObserver = new Observer<ApiResponse<MetroStationBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<MetroStationBean> response) {
            // Searches the lines for curLineId and stops at the first match, even if that line has
            // no stations. If nothing matches, the list stays as it was.
            if (response.isSuccess() && response.getData() != null){
                if (response.getData() != null && response.getData().getStationData() != null){
                    for (MetroLineBean lineBean : response.getData().getStationData()) {
                        if (lineBean.getLineId().equals(curLineId)){
                            List<StationBean> stationBeans = lineBean.getStationData();
                            if (stationBeans != null && stationBeans.size() > 0){
                                setLineStation(stationBeans);
                            }
                            return;
                        }
                    }
                }
            }
        }
    };

    /**
     * 附近线路 和站点
     */
    private Observer<ApiResponse<NearStationBean>> nearbyStationObserver = response -> {
        // Lines present: shows the lines block and the nearby name, and hides the error view. No
        // lines: shows the error view. A failed response changes nothing.
        if (response.isSuccess() && response.getData() != null){
            NearStationBean nearStationBean = response.getData();
            if (nearStationBean != null && nearStationBean.getLineData() != null &&
                    nearStationBean.getLineData().size() > 0){
                layoutLinesInfo.setVisibility(View.VISIBLE);
                tvNearByStation.setVisibility(View.VISIBLE);
                layoutErrorContent.setVisibility(View.GONE);
                //设置当前附近站点
                tvNearByStation.setText(getString(R.string.txt_scan_page_ride_process_nearby_station,nearStationBean.getStationName()));
                // The helper gets its view before setLines, and the line comparison below reads
                // the line that setLines selected.
                arrivalReminderHelper.initView(layoutLinesInfo);
                arrivalReminderHelper.setLines(nearStationBean);
                // Updated before the branch, so both the direct scroll and the later
                // setLineStation target the new station.
                curStationId = nearStationBean.getStationId();
                if (TextUtil.isEqualNotNull(arrivalReminderHelper.getCurLineId(),curLineId)){
                    scrollToCurStation(curStationId);
                }else {
                    curLineId = arrivalReminderHelper.getCurLineId();
                    pageViewDelegate.getLineStationList(curLineId).observe(this,lineStationObserver);
                }
            }else {
                layoutLinesInfo.setVisibility(View.GONE);
                tvNearByStation.setVisibility(View.GONE);
                layoutErrorContent.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the views below are touched on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLocation(LocationEvent locationEvent) {
        // A successful fix re-queries the nearby station with fresh coordinates. A failed event,
        // or one without a location, shows the error view instead.
        if (locationEvent != null && locationEvent.isLocationSuccess()){
            if (locationEvent.getaMapLocation() != null){
                pageViewDelegate.getNearbyStation(String.valueOf(locationEvent.getaMapLocation().getLatitude()),
                        String.valueOf(locationEvent.getaMapLocation().getLongitude()))
                        .observe(this, nearbyStationObserver);
            }else {
                layoutLinesInfo.setVisibility(View.GONE);
                tvNearByStation.setVisibility(View.GONE);
                layoutErrorContent.setVisibility(View.VISIBLE);
            }
        }else {
            layoutLinesInfo.setVisibility(View.GONE);
            tvNearByStation.setVisibility(View.GONE);
            layoutErrorContent.setVisibility(View.VISIBLE);
        }
    }

}
