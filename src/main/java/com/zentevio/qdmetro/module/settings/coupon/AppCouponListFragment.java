/*
 * Shows a pull-to-refresh, paged list of coupons filtered by an index type and a coupon type taken
 * from the fragment arguments, and lets the user make one coupon the priority. getParams must run
 * before initData, because the adapter is built with indexType, and initView must bind the views
 * before initData and initListener touch them. requestNet, onRefresh and onLoadMore all request a
 * page through the view delegate and feed pageInfoObserver, which shares the page counter with
 * them. A priority change goes through prioritySetObserver, which reloads page one and may offer a
 * dialog that opens the metro or payment screens.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AppCouponInfo;
import com.zentevio.qdmetro.bean.AppCouponPageInfo;
import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;

import java.util.List;

/**
 * 优惠券列表
 */
public class AppCouponListFragment extends BaseFragment {
    /**
     * Argument keys read in getParams; the index type is an int and the coupon type a String.
     */
    public static final String EXTRA_INDEX_TYPE = "index_type";
    public static final String EXTRA_COUPON_TYPE = "coupon_type";

    /**
     * Sent to the server as a String and also handed to the adapter, so it must be known before
     * initData builds the adapter.
     */
    private int indexType;
    private String couponType;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;

    private AppCouponViewDelegate viewDelegate;//ViewModel

    private AppCouponListAdapter adapter;
    /**
     * 1-based number of the last page requested: reset to 1 by refresh and requestNet, raised
     * before load-more, and lowered again by pageInfoObserver on failure.
     */
    private int page = 1;

    public static AppCouponListFragment Instance() {
        return new AppCouponListFragment();
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.common_refresh_with_no_layout;
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle bundle = getArguments();
        // With no arguments, indexType stays 0 and couponType stays null; with arguments but no
        // coupon type, couponType becomes "".
        if (bundle != null) {
            indexType = bundle.getInt(EXTRA_INDEX_TYPE);
            couponType = bundle.getString(EXTRA_COUPON_TYPE, "");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutNoItem = view.findViewById(R.id.layout_no_item);
        ivNoItem = view.findViewById(R.id.iv_no_item);
        tvNoItem = view.findViewById(R.id.tv_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        // Scoped to this fragment, so the same delegate instance is returned for its lifetime.
        viewDelegate = ViewModelProviders.of(this).get(AppCouponViewDelegate.class);

        ivNoItem.setImageResource(R.drawable.ic_app_coupon_no_data);
        tvNoItem.setText(R.string.app_coupon_no_data);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppCouponListAdapter(mContext, indexType);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the next page is asked for. The observer
                // decrements it again when the request fails.
                page++;
                viewDelegate.queryCouponInfo(String.valueOf(indexType), couponType, String.valueOf(page))
                        .observe(AppCouponListFragment.this, pageInfoObserver);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page; pageInfoObserver then clears the
                // rows because the response reports page 1.
                page = 1;
                viewDelegate.queryCouponInfo(String.valueOf(indexType), couponType, String.valueOf(page))
                        .observe(AppCouponListFragment.this, pageInfoObserver);
            }
        });

        adapter.setListener(new AppCouponListAdapter.OnItemClickListener() {
            @Override
            public void onPrioritySet(AppCouponInfo couponInfo) {
                // Hidden again by prioritySetObserver on both success and failure.
                ProgressDialog.show(mContext);
                viewDelegate.setCouponPriority(String.valueOf(couponInfo.getCouponId()))
                        .observe(AppCouponListFragment.this, prioritySetObserver);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        page = 1;
        viewDelegate.queryCouponInfo(String.valueOf(indexType), couponType, String.valueOf(page))
                .observe(AppCouponListFragment.this, pageInfoObserver);
    }

    private Observer<ApiResponse<AppCouponPageInfo>> pageInfoObserver = response -> {
        // Stops both spinners whichever one started the request, so one observer serves refresh
        // and load-more alike.
        finishLoad();
        if (response.isSuccess() && response.getData() != null) {
            AppCouponPageInfo pageInfo = response.getData();
            List<AppCouponInfo> couponInfoList = pageInfo.getList();

            // Uses the page number from the response, not the local counter, to decide whether to
            // clear the old rows, so a first-page response replaces the list instead of appending
            // to it.
            if (pageInfo.getPageNum() == 1) {
                adapter.setDatas(null);
            }

            // The empty view shows only when the server reports at most one page and no rows; with
            // pages=3 and an empty list the else branch runs and appends nothing.
            if (pageInfo.getPages() <= 1 && (couponInfoList == null || couponInfoList.size() <= 0)) {
                layoutNoItem.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                layoutNoItem.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addItems(couponInfoList);
                // Worked example: pages=3 and pageNum=3 stops load-more, while pageNum=2 keeps it
                // enabled for the next swipe.
                if (pageInfo.getPageNum() == pageInfo.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // Rolls back the early increment so the next load-more retries the same page, e.g. a
            // failed request for page 3 leaves page at 2; the guard keeps it from dropping below
            // 1.
            if (page > 1) {
                page--;
            }
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    private Observer<ApiResponse<AppCouponPriCallback>> prioritySetObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            // The list reloads from page one before any dialog is built, even when jumpType turns
            // out empty.
            requestNet();//设置成功再刷新数据
            AppCouponPriCallback priCallback = response.getData();
            String jumpType = priCallback.getJumpType();
            if (TextUtils.isEmpty(jumpType)) {
                return;
            }

            // The confirm button only closes the dialog; the left button text depends on jumpType
            // and stays "" for values other than "1" and "2".
            String rightText = getResources().getString(R.string.txt_btn_ok);
            String leftText = "";
            if (jumpType.equals("1")) {
                leftText = getString(R.string.app_coupon_list_priority_dialog_ride);
            } else if (jumpType.equals("2")) {
                leftText = getString(R.string.app_coupon_list_priority_dialog_set_payment);
            }

            new CommonDialog().showCommonDialog(mContext, "", priCallback.getContent(), rightText,
                    leftText, new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {

                        }

                        @Override
                        public void onCancelButtonClick() {
                            // Any jumpType other than "1" or "2" does nothing here; both branches
                            // cast mContext, so the host context must be an Activity.
                            switch (jumpType) {
                                case "1":
                                    MainActivity.startSkipToMetro((Activity) mContext);
                                    break;
                                case "2":
                                    PaymentManageActivity.start((Activity) mContext);
                                    break;
                            }
                        }
                    });
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };


    /**
     * Public, so callers outside the observers can also stop both spinners.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
