/*
 * Lists one category of coupons, page by page, in a RecyclerView inside a SmartRefreshLayout. The
 * category comes from the "couponType" argument read in getParams. initView finds the views, and
 * initData sets up the empty-state text and the adapter, then fetches page 1. initListener routes
 * pull-to-refresh (page 1) and load-more (next page) to the same queryList. queryList reads and
 * updates the page counter and the shared couponListData. Page 1 replaces the list and later pages
 * append, and an empty list shows the no-item layout instead.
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

public class AppGoodsCouponListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private AppGoodsCouponAdapter appGoodsCouponAdapter;

    /**
     * Stays null if no arguments were set. When a Bundle is present but lacks the key, "0" is
     * used.
     */
    private String couponType;

    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent with each request. The refresh listeners change it before calling
     * queryList, and a failed load-more rolls it back.
     */
    private int page = 1;
    private List<CouponListBean.ListBean> couponListData = new ArrayList<>();
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private LinearLayout layout_no_item;

    public static AppGoodsCouponListFragment Instance() {
        return new AppGoodsCouponListFragment();
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponType = bundle.getString("couponType", "0");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);

        // layoutNoItem and layout_no_item are found with the same id, and queryList toggles the
        // latter.
        layoutNoItem = view.findViewById(R.id.layout_no_item);
        ivNoItem = view.findViewById(R.id.iv_no_item);
        tvNoItem = view.findViewById(R.id.tv_no_item);
        layout_no_item = view.findViewById(R.id.layout_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        ivNoItem.setImageResource(R.drawable.ic_app_coupon_no_data);
        tvNoItem.setText("暂无记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        appGoodsCouponAdapter = new AppGoodsCouponAdapter(mContext, couponListData);
        recyclerView.setAdapter(appGoodsCouponAdapter);
        // The first load runs only after the adapter is attached, so rows have somewhere to
        // appear.
        queryList();
    }

    private void queryList() {
        ProgressDialog.show(mContext);
        // The category and the current page go with each request. The callback reads page as it is
        // when the response arrives.
        NetRequestUtil.queryList("1", couponType, page, new BaseObserver<BaseResult<CouponListBean>>() {
            @Override
            public void onSuccess(BaseResult<CouponListBean> result) {
                ProgressDialog.hide();
                CouponListBean couponListBean = result.getData();
                List<CouponListBean.ListBean> ltb = couponListBean.getList();
                if (ltb.size() > 0) {
                    // Page 1 replaces the list, so pull-to-refresh drops old rows. Later pages
                    // append.
                    if (page == 1) {
                        couponListData.clear();
                    }
                    couponListData.addAll(ltb);
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_no_item.setVisibility(View.GONE);
                } else {
                    //如果是第一页，数据没有返回的时候
                    if (page == 1) {
                        couponListData.clear();
                        recyclerView.setVisibility(View.GONE);
                        layout_no_item.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        layout_no_item.setVisibility(View.GONE);
                    }
                }

                // Final visibility depends on the whole list, so an empty later page keeps the
                // earlier rows on screen.
                if (couponListData.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_no_item.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layout_no_item.setVisibility(View.VISIBLE);
                }

                // The adapter holds this same list, so a notify is enough to redraw it.
                appGoodsCouponAdapter.notifyDataSetChanged();

                finishLoad();
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
                // A failed load-more steps the page back so the next attempt asks for the same
                // page again. Page 1 is never decremented.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request, so queryList sends the next page number.
                page++;
                queryList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                queryList();
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }

    public void finishLoad() {
        // Both refresh and load-more are ended, whichever was running, so the indicator stops
        // after success and failure alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_goods_coupon_layout;
    }
}
