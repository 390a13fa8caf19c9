/*
 * Shows a station's train-time section inside StationDetailActivity: the per-line next-train list,
 * a nearby-station section, a time-info link and an ad banner. initView finds the views and wires
 * the list adapter and StationNearbyStationHelper. initData then reads the station detail and line
 * id from the hosting activity and fills them in, so it depends on initView having run first. Ads
 * are requested through an AdsViewDelegate scoped to this fragment and delivered to adsObserver,
 * which shows or hides the banner. When the detail or its line data is missing, the main layout is
 * hidden and no ads or click handling are set up.
 */
package com.zentevio.qdmetro.module.station.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.StationDetailTrainTimeAdapter;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.home.function.StationNearbyStationHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.utils.MobClickUtil;

import java.util.ArrayList;
import java.util.List;

public class StationDetailTimeFragment extends BaseFragment {

    /**
     * Container handed to StationNearbyStationHelper in initView, which builds its nearby-station
     * views inside it.
     */
    private View layoutArriveTime;

    private View layoutMain;
    private View layoutBanner;

    private View viewStartTimeFlag;
    private View viewArriveTimeFlag;

    private AutoPlayRecyclerView rvBanner;
    private PageIndicator pageIndicator;
    /**
     * Null until initData finds line data; it drives rvBanner and pageIndicator.
     */
    private AdsBannerHelper adsBannerHelper;
    private AdsViewDelegate adsViewDelegate;//广告模块

    private RecyclerView recyclerViewStartTime;//下一班的list
    private StationDetailTrainTimeAdapter startTimeAdapter;
    /**
     * The adapter is built with this list instance, which is only ever mutated, never reassigned.
     */
    private List<StationLineBean> stationLineBeans = new ArrayList<>();

    private StationNearbyStationHelper nearbyStationHelper;

    private LinearLayout ll_time_more;
    private TextView tv_more;

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_station_detail_time;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        viewStartTimeFlag = rootView.findViewById(R.id.view_start_time_flag);
        viewArriveTimeFlag = rootView.findViewById(R.id.view_arrive_time_flag);
        layoutMain = rootView.findViewById(R.id.layout_main);
        layoutArriveTime = rootView.findViewById(R.id.layout_arrive_time);

        recyclerViewStartTime = rootView.findViewById(R.id.recycler_view_start_time);

        layoutBanner = rootView.findViewById(R.id.layout_banner);
        rvBanner = rootView.findViewById(R.id.rv_banner);
        pageIndicator = rootView.findViewById(R.id.page_indicator);

        ll_time_more = rootView.findViewById(R.id.ll_time_more);
        tv_more = rootView.findViewById(R.id.tv_more);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewStartTime.setLayoutManager(layoutManager);
        startTimeAdapter = new StationDetailTrainTimeAdapter(mContext, stationLineBeans);
        recyclerViewStartTime.setAdapter(startTimeAdapter);

        nearbyStationHelper = new StationNearbyStationHelper(mContext);
        nearbyStationHelper.initView(layoutArriveTime);
    }

    @Override
    public void initData() {
        super.initData();

        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);

        // Both casts require the host to be StationDetailActivity; any other host throws
        // ClassCastException here.
        final StationDetailBean detailInfo = ((StationDetailActivity) getActivity()).getStationDetailInfo();
        String intentLineId = ((StationDetailActivity) getActivity()).getIntentLineId();
        if (detailInfo == null || detailInfo.getLineData() == null) {
            layoutMain.setVisibility(View.GONE);
        } else {
            layoutMain.setVisibility(View.VISIBLE);
            // The size check keeps get(0) safe on an empty list. Both flag views take the first
            // line's colour: if the first entry has line id 3, getLineFlagBackground("3") supplies
            // the background for both.
            if (detailInfo.getLineData() != null && detailInfo.getLineData().size() > 0) {
                int lineId = MetroLineColorUtil.getLineFlagBackground(String.valueOf(detailInfo.getLineData().get(0).getLineId()));
                viewStartTimeFlag.setBackgroundResource(lineId);
                viewArriveTimeFlag.setBackgroundResource(lineId);
            }
            // The list is cleared and refilled in place, then the adapter is notified, so the
            // adapter's reference stays valid.
            stationLineBeans.clear();
            stationLineBeans.addAll(detailInfo.getLineData());
            startTimeAdapter.notifyDataSetChanged();

            // The helper gets every line plus the line id the activity was opened with.
            nearbyStationHelper.setLines(detailInfo.getLineData(), intentLineId);

            // A null text is shown as an empty string.
            tv_more.setText(detailInfo.getStationTimeText() == null ? "" : "" + detailInfo.getStationTimeText());
            // This must be assigned before the ads request is observed, because adsObserver calls
            // setAdapter on it.
            adsBannerHelper = new AdsBannerHelper(mContext, rvBanner, pageIndicator, R.dimen
                    .gap_8dp, 0);
            // The LiveData is bound to this fragment's lifecycle, so adsObserver stops receiving
            // values once the fragment is destroyed.
            adsViewDelegate.getAdsList("43").observe(this, adsObserver);

            ll_time_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The station id is read when the user clicks, not when the listener is set.
                    String stationId = ((StationDetailActivity) getActivity()).getStationId();

                    // With a time URL of T and a station id of 12, the page opened is T?id=12.
                    String url = detailInfo.getStationTimeUrl() + "?id=" + stationId;
                    WebActivityStartConstructor.start(((Activity) mContext), url, 0);
                }
            });
        }
    }

    /**
     * A successful, non-empty ad list shows the banner. A failed response, null data or an empty
     * list hides it.
     */
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> listApiResponse) {
            if (listApiResponse.isSuccess() && listApiResponse.getData() != null && listApiResponse
                    .getData().size() > 0) {

                layoutBanner.setVisibility(View.VISIBLE);
                adsBannerHelper.setAdapter(listApiResponse.getData(), new AdsBannerHelper
                        .OnBannerClickListener() {
                    @Override
                    public void onBannerClick(AdsBean ads, int position) {
                        // The click and its position are recorded before SwitchHelper routes the
                        // converted ad.
                        MobClickUtil.qrCodeScanAdsExit(mContext, position);
                        SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds
                                (ads, true));
                    }
                });
            } else {
                layoutBanner.setVisibility(View.GONE);
            }
        }
    };
}
