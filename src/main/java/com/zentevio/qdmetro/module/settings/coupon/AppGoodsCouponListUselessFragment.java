/*
 * Shows one paged list of coupons for a single status inside a pull-to-refresh container.
 * getParams reads the status from the fragment arguments, initView looks up the views, and
 * initData builds the adapter over the shared couponListData list and loads page 1 through
 * queryList. Refresh resets page to 1 and load-more advances it, and both then call queryList. Its
 * callback clears or appends to couponListData, switches between the list and the empty view,
 * notifies the adapter and ends any running refresh or load-more animation.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.module.settings.bean.CouponListBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class AppGoodsCouponListUselessFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private LinearLayout layout_no_item;
    private AppGoodsCouponUselessAdapter appGoodsCouponAdapter;
    /**
     * 1-based page number sent with each request. It is changed before queryList runs, so the
     * callback can tell a first page (replace the list) from a later one (append to it).
     */
    private int page = 1;
    /**
     * Status code passed both to the request and to the adapter. It stays null when the fragment
     * has no arguments at all.
     */
    private String couponStatus;

    /**
     * Handed to the adapter, which keeps this same instance. It must therefore be changed in place
     * with clear and addAll, not reassigned, or the adapter would keep showing the old list.
     */
    private List<CouponListBean.ListBean> couponListData = new ArrayList<>();


    public static AppGoodsCouponListUselessFragment Instance() {
        return new AppGoodsCouponListUselessFragment();
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without this key falls back to "2", which is the same code the activity
            // puts for titles containing 已使用.
            couponStatus = bundle.getString("couponStatus", "2");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutNoItem = view.findViewById(R.id.layout_no_item);
        ivNoItem = view.findViewById(R.id.iv_no_item);
        tvNoItem = view.findViewById(R.id.tv_no_item);
        layout_no_item = view.findViewById(R.id.layout_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initView having already found these views.
        ivNoItem.setImageResource(R.drawable.ic_app_coupon_no_data);
        tvNoItem.setText("暂无记录");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // couponStatus must already be set by getParams here, because the adapter keeps the value
        // it receives and uses it to pick each item's label.
        appGoodsCouponAdapter = new AppGoodsCouponUselessAdapter(mContext, couponListData, couponStatus);
        recyclerView.setAdapter(appGoodsCouponAdapter);
        queryList();
    }

    private void queryList() {
        ProgressDialog.show(mContext);
        NetRequestUtil.queryList(couponStatus,
                "0", page, new BaseObserver<BaseResult<CouponListBean>>() {
                    @Override
                    public void onSuccess(BaseResult<CouponListBean> t) {
                        ProgressDialog.hide();
                        List<CouponListBean.ListBean> data = t.getData().getList();
                        if (data.size() > 0) {
                            // On page 1 the old entries are dropped first, so a pull-to-refresh
                            // replaces the list instead of duplicating it.
                            if (page == 1) {
                                couponListData.clear();
                            }
                            couponListData.addAll(data);
                            recyclerView.setVisibility(View.VISIBLE);
                            layout_no_item.setVisibility(View.GONE);
                        } else {
                            if (page == 1) {
                                couponListData.clear();
                                recyclerView.setVisibility(View.GONE);
                                layout_no_item.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                layout_no_item.setVisibility(View.GONE);
                            }
                        }

                        // The final visibility depends on the whole accumulated list. For example,
                        // an empty page 3 with 20 items already loaded keeps the list shown, while
                        // an empty page 1 shows the empty view.
                        if (couponListData.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            layout_no_item.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            layout_no_item.setVisibility(View.VISIBLE);
                        }
                        appGoodsCouponAdapter.notifyDataSetChanged();
                        // Ends the refresh and load-more animations on both paths; otherwise the
                        // header or footer would keep spinning.
                        finishLoad();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        ProgressDialog.hide();
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again. Page is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        finishLoad();
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                queryList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                queryList();
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }


    /**
     * Calls both finish methods because the callback does not track whether the request came from
     * a refresh or a load-more.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_goods_coupon_layout;
    }
}
