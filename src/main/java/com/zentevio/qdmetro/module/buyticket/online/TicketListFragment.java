/*
 * Shows a paged list of tickets for the type passed in the fragment arguments. initData builds the
 * adapter over ticketList, onResume and pull-to-refresh reload from page 1, and load-more asks
 * NetRequestUtil.userTicketList for the next page. Results land in ticketList, which both the
 * adapter and the item click handler read, and the empty view replaces the list whenever it ends
 * up empty. Tapping an item opens TicketListDetailActivity with that ticket's code; the buy link
 * opens MetroBuyTicketActivity.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.module.buyticket.adapter.TicketListAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.TicketBagListBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 记次票列表
 */
public class TicketListFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the ticket type that initData reads back.
     */
    private static final String TYPE ="jici_ticket_type";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_tickets)
    RecyclerView rc_tickets;

    @BindView(R.id.layout_no_item)
    View layoutNoItem;

    @BindView(R.id.tv_go2BuyJiCi)
    TextView tv_go2BuyJiCi;

    /**
     * Page number sent with each request, starting at 1; load-more raises it before the call and a
     * failed call lowers it back.
     */
    private int page=1;

    private String type;

    private TicketListAdapter ticketListAdapter;

    /**
     * The adapter receives this same instance, so it is changed in place with clear and addAll and
     * never reassigned; a new list would not reach the adapter.
     */
    private List<TicketBagListBean.ListBean> ticketList=new ArrayList<>();

    public static TicketListFragment newInstance(String type) {
        TicketListFragment fragment=new TicketListFragment();
        Bundle bundle=new Bundle();
        bundle.putString(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_ticket_list_layout;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments()!=null){
            // Without arguments, type stays null and is passed to the request unchanged.
            type=getArguments().getString(TYPE);
        }
        rc_tickets.setLayoutManager(new LinearLayoutManager(mContext));
        ticketListAdapter=new TicketListAdapter(mContext,ticketList);
        rc_tickets.setAdapter(ticketListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches from the first page, so the list is rebuilt each time the
        // fragment comes back into view, not only on first show.
        page=1;
        userTicketList();
    }

    private void userTicketList(){
        NetRequestUtil.userTicketList(type, String.valueOf(page), new BaseObserver<BaseResult<TicketBagListBean>>() {
            @Override
            public void onSuccess(BaseResult<TicketBagListBean> result) {
                // Stops both the refresh and load-more indicators, whichever gesture started this
                // request.
                finishLoad();
                if (result != null && result.getData()!=null) {
                    List<TicketBagListBean.ListBean> list=result.getData().getList();
                    // A null list returns before the visibility update, leaving the current views
                    // unchanged.
                    if (list==null){
                        return;
                    }
                    if (list.size()>0){
                        // Page 1 replaces the contents and later pages append. For example, 10
                        // items on page 1 and then 5 on page 2 leave 15 rows.
                        if (page==1){
                            ticketList.clear();
                        }
                        ticketList.addAll(list);
                        ticketListAdapter.notifyDataSetChanged();
                    }else{
                        // An empty page 1 empties the list so the empty view shows below; an empty
                        // later page leaves the list as it was.
                        if (page==1){
                            ticketList.clear();
                        }
                    }
                    if (ticketList.size()>0){
                        rc_tickets.setVisibility(View.VISIBLE);
                        layoutNoItem.setVisibility(View.GONE);
                    }else{
                        rc_tickets.setVisibility(View.GONE);
                        layoutNoItem.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (page==1 || ticketList.isEmpty()){
                    rc_tickets.setVisibility(View.GONE);
                    layoutNoItem.setVisibility(View.VISIBLE);
                }
                // Undoing the increment from onLoadMore keeps page at the last page that loaded.
                // For example, a failed page 3 sets it back to 2, so the next load-more asks for
                // page 3 again.
                if (page>1){
                    page--;
                }
                finishLoad();
                ToastUtil.showText(mContext, "" + message);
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
                userTicketList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                userTicketList();
            }
        });
        // Uses the adapter created in initData, so initListener must run after initData or this
        // call fails on null.
        ticketListAdapter.setOnTicketItemClickListener(new TicketListAdapter.OnTicketItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(mContext,TicketListDetailActivity.class);
                // position indexes ticketList directly, relying on the adapter showing that same
                // list in the same order.
                intent.putExtra("ticketCode",ticketList.get(position).getTicketCode());
                startActivity(intent);
            }
        });
    }

    public void finishLoad(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.tv_go2BuyJiCi})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_go2BuyJiCi:
                startActivity(new Intent(mContext, MetroBuyTicketActivity.class));
                break;
        }
    }
}
