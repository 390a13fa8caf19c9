/*
 * Shows a pageable list of the user's ticket orders and, depending on the scene argument, either
 * opens an order's details or hands the chosen order to the hosting TicketOrderTakeActivity for
 * ticket pickup. Every load, whether the first request, a pull-to-refresh, a load-more or an
 * OnTicketStatusChanged event, goes through TicketOrderViewDelegate.getTicketOrderList with the
 * shared page counter. All results land in orderListObserver. That observer reads page to decide
 * between replacing and appending adapter data, so page must be set before each request. EventBus
 * registration in setLayoutViewId is paired with unregistration in onDestroy.
 */
package com.zentevio.qdmetro.module.buyticket.order;

import android.app.Activity;
import android.os.Bundle;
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
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.UserTicketAdapter;
import com.zentevio.qdmetro.bean.UserTicketBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.event.OnTicketStatusChanged;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketOrderListFragment extends BaseFragment {
    //未取
    public static final String TYPE_UNGET = "0";
    /**
     * Further order-type values sent, like TYPE_UNGET, as the type argument of getTicketOrderList.
     */
    public static final String TYPE_UNPAY = "1";
    public static final String TYPE_OTHER = "2";

    //出票记录列表
    public static final String SCENE_TICKET_LIST = "1";
    //上报取票
    public static final String SCENE_TAKE_TICKET = "0";

    /**
     * Argument keys read in getParams; a missing scene falls back to SCENE_TICKET_LIST.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SCENE = "scene";

    private ImageView ivNoItem;
    private View layoutNoItem;
    private TextView tvNoItem;

    /**
     * Both stay null if no arguments Bundle was set.
     */
    private String type, scene;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private TicketOrderViewDelegate viewDelegate;

    /**
     * Zero-based index of the most recently requested page; the observer reads it to tell a first
     * page from a later one.
     */
    private int page = 0;

    private LinearLayoutManager linearLayoutManager;

    private UserTicketAdapter userTicketAdapter;

    /**
     * Handles every list response. On page 0 the data replaces the adapter contents or, if empty
     * or null, shows the empty-state layout; later pages are appended. A page of 10 or more items
     * keeps load-more enabled and anything shorter marks the end: page 0 with 10 items then page 1
     * with 4 items leaves 14 rows and no further loading.
     */
    private Observer<ApiResponse<List<UserTicketBean>>> orderListObserver = response -> {
        ProgressDialog.hide();
        // Stops both the refresh and the load-more indicator, whichever gesture started this
        // request.
        finishLoad();
        if(response.isSuccess()) {
            List<UserTicketBean> list = response.getData();
            if(page == 0) {
                if(list != null && list.size() > 0) {
                    layoutNoItem.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    userTicketAdapter.setDatas(list);
                } else {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                userTicketAdapter.addItems(list);
            }
            if(list != null && list.size() >= 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Steps back so the next load-more asks for the same page again: a failed page 2
            // returns page to 1, and the next load-more requests 2 once more.
            if(page > 0) {
                page--;
            }
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    public static TicketOrderListFragment Instance(){
        return new TicketOrderListFragment();
    }

    @Override
    public int setLayoutViewId() {
        // Paired with the unregister in onDestroy, so onTicketStausChanged receives events only
        // while the fragment is alive.
        EventBus.getDefault().register(this);
        return R.layout.common_refresh_with_no_layout;
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle bundle = getArguments();
        if(bundle != null) {
            type = bundle.getString(EXTRA_TYPE);
            scene = bundle.getString(EXTRA_SCENE, SCENE_TICKET_LIST);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        ivNoItem = view.findViewById(R.id.iv_no_item);
        tvNoItem = view.findViewById(R.id.tv_no_item);
        layoutNoItem = view.findViewById(R.id.layout_no_item);
    }

    @Override
    public void initData() {
        super.initData();

        viewDelegate = ViewModelProviders.of(this).get(TicketOrderViewDelegate.class);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        userTicketAdapter = new UserTicketAdapter(mContext);
        recyclerView.setAdapter(userTicketAdapter);

        // Adds gap_8dp of horizontal padding on both sides and none at top or bottom.
        recyclerView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.gap_8dp),
                0, mContext.getResources().getDimensionPixelSize(R.dimen.gap_8dp), 0);

        ivNoItem.setImageResource(R.drawable.ic_no_ticket_online);
        // The scene decides both the empty-state text and whether the adapter renders items for
        // the take-ticket flow.
        if(TextUtil.isEqualNotNull(scene, SCENE_TAKE_TICKET)) {
            tvNoItem.setText(R.string.txt_no_ticket);
            userTicketAdapter.setTicketTakeScene(true);
        } else {
            tvNoItem.setText(R.string.txt_no_record);
            userTicketAdapter.setTicketTakeScene(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Advanced before requesting so the observer sees page > 0 and appends.
                page++;
                viewDelegate.getTicketOrderList(type, page).observe(TicketOrderListFragment.this, orderListObserver);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Reset so the observer replaces the list instead of appending to it.
                page = 0;
                viewDelegate.getTicketOrderList(type, page).observe(TicketOrderListFragment.this, orderListObserver);
            }
        });

        userTicketAdapter.setOnItemClickListener(new UserTicketAdapter.OnItemClickListener() {
            @Override
            public void onBtnClick(UserTicketBean bean) {
                // In the take-ticket scene the choice is forwarded only if the host is a
                // TicketOrderTakeActivity and the bean is present; in any other scene the order
                // detail screen opens.
                if(TextUtil.isEqualNotNull(scene, SCENE_TAKE_TICKET)) {
                    if(getActivity() != null
                            && getActivity() instanceof TicketOrderTakeActivity
                            && bean != null) {
                        String orderNo = bean.getOrderNo();
                        // True when the adapter holds more than one item: 3 orders gives true, 1
                        // gives false.
                        boolean isMoreTicket = userTicketAdapter.getItemCount() > 1;
                        ((TicketOrderTakeActivity)getActivity()).notifyTvmGetTicket(orderNo, isMoreTicket);
                    }
                } else {
                    TicketOrderDetailActivity.startOnline((Activity) mContext, bean.getOrderNo());
                }
            }

            @Override
            public void onItemClick(UserTicketBean bean) {
                if(TextUtil.isEqualNotNull(scene, SCENE_TAKE_TICKET)) {
                    if(getActivity() != null
                            && getActivity() instanceof TicketOrderTakeActivity
                            && bean != null) {
                        String orderNo = bean.getOrderNo();
                        boolean isMoreTicket = userTicketAdapter.getItemCount() > 1;
                        ((TicketOrderTakeActivity)getActivity()).notifyTvmGetTicket(orderNo, isMoreTicket);
                    }
                } else {
                    TicketOrderDetailActivity.startOnline((Activity) mContext, bean.getOrderNo());
                }
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Restarts at the first page and shows the blocking dialog that orderListObserver hides.
        page = 0;
        ProgressDialog.show(mContext);
        viewDelegate.getTicketOrderList(type, page).observe(this, orderListObserver);
    }

    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Delivered on the main thread in posting order; any ticket status change reloads the list
     * from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onTicketStausChanged(OnTicketStatusChanged event) {
        requestNet();
    }
}
