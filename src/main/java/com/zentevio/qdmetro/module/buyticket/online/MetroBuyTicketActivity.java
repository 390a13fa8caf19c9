/*
 * Shows the count-based tickets on sale, plus an optional ad banner. onCreate sets the layout and
 * publishes the activity in a static field. initData then builds the banner helper, subscribes
 * adsObserver to the ad list, attaches JiCiListAdapter to rv_list over the shared list, and starts
 * the ticket request. Results are added to that list and pushed to the adapter, and the ad
 * response decides whether the banner is shown. onDestroy clears the static reference.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiListAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.JiCiTicketListBean;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 次票购买
 */

public class MetroBuyTicketActivity extends BaseActivity {

    /**
     * Points at the most recently created instance and is nulled in onDestroy, giving other code a
     * handle to the running activity.
     */
    public static MetroBuyTicketActivity instance = null;
    private AdsBannerHelper adsBannerHelper;
    private AdsViewDelegate adsViewDelegate;

    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.rv_banner_indicator)
    PageIndicator rvBannerIndicator;
    @BindView(R.id.layout_banner)
    FrameLayout layoutBanner;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * The adapter is given this same list object, so adding items and notifying is all a refresh
     * needs.
     */
    private List<JiCiTicketListBean.ListBean> list = new ArrayList();
    private JiCiListAdapter jiCiListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_metro_buy_ticket_layout);

        instance = MetroBuyTicketActivity.this;
    }

    @Override
    public void initData() {
        super.initData();
        // rvBanner and rvBannerIndicator are used here, so the @BindView fields must already be
        // bound when initData runs.
        adsBannerHelper = new AdsBannerHelper(this, rvBanner, rvBannerIndicator, R.dimen.gap_8dp, 0);
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        // observe ties the subscription to this activity's lifecycle, so adsObserver is called
        // only while the activity is active.
        adsViewDelegate.getAdsList("45").observe(this, adsObserver);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        jiCiListAdapter = new JiCiListAdapter(this, list);
        rv_list.setAdapter(jiCiListAdapter);
        buyTicketList();
    }

    /**
     * Shows a progress dialog and requests the ticket list, and each callback hides the dialog
     * first.
     */
    private void buyTicketList() {
        ProgressDialog.show(this);
        NetRequestUtil.buyTicketList(new BaseObserver<BaseResult<JiCiTicketListBean>>() {
            @Override
            public void onSuccess(BaseResult<JiCiTicketListBean> t) {
                ProgressDialog.hide();
                if (t != null && t.getData() != null) {
                    List<JiCiTicketListBean.ListBean> list1 = t.getData().getList();
                    // A null or empty list leaves the adapter untouched. Items are appended rather
                    // than replaced, so each call adds to whatever is already shown.
                    if (list1 != null && list1.size() > 0) {
                        list.addAll(list1);
                        jiCiListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, "" + msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear://购票记录
                Intent intent = new Intent(mContext, TicketListActivity.class);
                intent.putExtra("currentPage", 0);
                startActivity(intent);
                break;

        }
    }

    /**
     * As a field initializer, the observer exists from construction and is ready before initData
     * registers it.
     */
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = response -> {
        // The banner appears only for a successful response with at least one ad. A failure, null
        // data or an empty list sets it to GONE, so it takes no space.
        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
            layoutBanner.setVisibility(View.VISIBLE);
            // Each banner click first records the clicked position through MobClickUtil, then
            // converts the ad bean and lets SwitchHelper open it.
            adsBannerHelper.setAdapter(response.getData(), (bean, position) -> {
                MobClickUtil.userWalletTopAds(mContext, position);
                SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(bean, true));
            });
        } else {
            layoutBanner.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
