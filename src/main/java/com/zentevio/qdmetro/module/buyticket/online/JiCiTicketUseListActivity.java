/*
 * Shows one JiCi ticket's details above a paged list of its usage records, split into a metro tab
 * and a ship tab (listType 1 and 2). onCreate builds a single header view, attaches it to both
 * adapters and calls userTicketDetail. Its success path runs initStatus, which stores ticketCode,
 * ticketType and showType, fills the header and the empty-state panel, and then starts
 * requestTransList and getTrans. Those two callbacks write pages into orderList and shipList, and
 * they read ticketType, showType and listType to decide which header rows and empty views are
 * visible. The refresh layout's listener reloads or advances whichever list listType selects,
 * using page, shipPage and shipPages.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiTicketUseListAdapter;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiTicketUseListRongAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.ShipListBean;
import com.zentevio.qdmetro.module.buyticket.bean.TicketListDetailBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRideRecordDetailActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;
import com.zentevio.qdmetro.widget.roundlayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class JiCiTicketUseListActivity extends BaseActivity {

    /**
     * The fields whose names contain empty mirror the header rows, and initStatus fills them with
     * the same values. This keeps the ticket summary visible when rc_list, and the header inside
     * it, is hidden because the metro list has no records.
     */
    @BindView(R.id.iv_empty_card)
    ImageView iv_empty_card;

    @BindView(R.id.tv_empty_name)
    TextView tv_empty_name;

    @BindView(R.id.tv_empty_price)
    TextView tv_empty_price;

    @BindView(R.id.tv_empty_ciShu)
    TextView tv_empty_ciShu;

    @BindView(R.id.tv_empty_buyTime)
    TextView tv_empty_buyTime;

    @BindView(R.id.tv_empty_activeTime)
    TextView tv_empty_activeTime;

    @BindView(R.id.tv_empty_youXiaoTime)
    TextView tv_empty_youXiaoTime;

    @BindView(R.id.tv_empty_cardNo)
    TextView tv_empty_cardNo;

    @BindView(R.id.ll_empty_bottom)
    LinearLayout ll_empty_bottom;

    @BindView(R.id.ll_empty_header)
    LinearLayout ll_empty_header;

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    @BindView(R.id.ll_empty_buyTime)
    LinearLayout ll_empty_buyTime;

    @BindView(R.id.ll_empty_activeTime)
    LinearLayout ll_empty_activeTime;

    @BindView(R.id.ll_empty_youxiaoTime)
    LinearLayout ll_empty_youxiaoTime;

    /**
     * These start out null and are set in onCreate from the inflated header. initStatus and both
     * list callbacks write into them, so they must be looked up before userTicketDetail is called.
     */
    private RCImageView iv_card;
    private ImageView iv_status;

    private TextView tv_name, tv_price, tv_ciShu,tv_buyTime,tv_totalCount,tv_activeTime,tv_youXiaoTime;
    /**
     * These are the two tab labels inside the header. The list callbacks rewrite their text with
     * the total count that each response reports.
     */
    private TextView tv_ship,tv_metro;

    @BindView(R.id.iv_empty_status)
    ImageView iv_empty_status;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layoutNoItem)
    View layoutNoItem;

    /**
     * Both tabs share this placeholder. Every place that sets it first checks which tab is active,
     * so one list's result cannot overwrite what the other tab shows.
     */
    @BindView(R.id.layoutNoItem_ronghe)
    View layoutNoItem_ronghe;

    @BindView(R.id.ll_empty_top)
    LinearLayout ll_empty_top;

    /**
     * initStatus fills these from the ticket detail. ticketCode starts as the intent extra and is
     * then replaced by the code the detail returns. A ticketType of "11" and a showType starting
     * with "3" select the layout variants used throughout this screen.
     */
    private String ticketCode,status,price,orderNo,ticketType,showType;

    @BindView(R.id.ll_empty_quxiaoyuanyin)
    LinearLayout ll_empty_quxiaoyuanyin;

    @BindView(R.id.tv_empty_quxiaoyuanyin)
    TextView tv_empty_quxiaoyuanyin;

    @BindView(R.id.tv_empty_totalCount)
    TextView tv_empty_totalCount;

    /**
     * page and shipPage are 1-based page numbers for the metro and ship requests. shipPages is the
     * page count from the last ship response and stays 0 until one arrives.
     */
    private int page = 1;
    private int shipPage = 1;
    private int shipPages ;
    /**
     * This picks which adapter rc_list shows and which list refresh and load-more act on. Only the
     * tab clicks change it.
     */
    private int listType = 1; // 1:地铁   2:海轮

    private LinearLayout ll_activeTime;
    private LinearLayout ll_buyTime;

    private LinearLayout ll_headerBottom_ronghe,ll_header_top,ll_header_bottom,ll_youxiaoTime;

    /**
     * These lists are only cleared and appended in place, never reassigned. Each change is
     * followed by notifyDataSetChanged on the adapter that was built from that list.
     */
    private List<RideRecordItemBean> orderList = new ArrayList<>();
    private List<ShipListBean.ListBean> shipList = new ArrayList<>();

    private JiCiTicketUseListAdapter jiCiTicketUseListAdapter;
    private JiCiTicketUseListRongAdapter jiCiTicketUseListRongAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, R.color.white);

        setContentView(R.layout.activity_ticket_use_list_layout);

        // The intent's ticketCode is the key for the first detail request. If the extra is absent
        // it stays null and is passed on to userTicketDetail unchanged.
        if(getIntent()!=null){
            ticketCode = getIntent().getStringExtra("ticketCode");
        }

        rc_list.setLayoutManager(new LinearLayoutManager(this));
        jiCiTicketUseListAdapter = new JiCiTicketUseListAdapter(this,orderList);
        jiCiTicketUseListRongAdapter  = new JiCiTicketUseListRongAdapter(this,shipList);
        // The header is inflated with no parent, so the LayoutParams set below decide its width
        // and margins.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_ticket_user_list, null);

        // The width is the screen width minus 24dp, and the left margin is 12dp, so the header has
        // 12dp of space on each side. For example, if 24dp is 72px on a 1080px screen, the header
        // is 1008px wide.
        LinearLayout.LayoutParams layoutParamsS = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsS.gravity = Gravity.CENTER;
        layoutParamsS.leftMargin = CommonUtil.dp2px(12);
        layoutParamsS.topMargin = CommonUtil.dp2px(12);
        layoutParamsS.width = CommonUtil.getScreenWidth(this)-CommonUtil.dp2px(24);

        headerView.setLayoutParams(layoutParamsS);


        // The same header view goes to both adapters, so either tab shows the one ticket summary
        // above its list. The metro adapter is attached first, which matches the starting listType
        // of 1.
        jiCiTicketUseListAdapter.addHeaderView(headerView);
        jiCiTicketUseListRongAdapter.addHeaderView(headerView);
        rc_list.setAdapter(jiCiTicketUseListAdapter);

        iv_card = headerView.findViewById(R.id.iv_card);
        iv_status = headerView.findViewById(R.id.iv_status);

        tv_name = headerView.findViewById(R.id.tv_name);
        tv_price = headerView.findViewById(R.id.tv_price);
        tv_ciShu = headerView.findViewById(R.id.tv_ciShu);
        tv_buyTime = headerView.findViewById(R.id.tv_buyTime);

        ll_activeTime = headerView.findViewById(R.id.ll_activeTime);
        ll_buyTime = headerView.findViewById(R.id.ll_buyTime);
        ll_youxiaoTime = headerView.findViewById(R.id.ll_youxiaoTime);
        tv_youXiaoTime = headerView.findViewById(R.id.tv_youXiaoTime);


        tv_totalCount = headerView.findViewById(R.id.tv_totalCount);

        tv_activeTime = headerView.findViewById(R.id.tv_activeTime);
        ll_header_top = headerView.findViewById(R.id.ll_header_top);
        ll_header_bottom = headerView.findViewById(R.id.ll_header_bottom);
        ll_headerBottom_ronghe = headerView.findViewById(R.id.ll_headerBottom_ronghe);

        tv_metro = headerView.findViewById(R.id.tv_metro);
        tv_ship = headerView.findViewById(R.id.tv_ship);

        // Switching to the metro tab marks it as selected and puts the metro adapter back on
        // rc_list. It then sets the shared placeholder from orderList alone. No request is made,
        // so the tab shows whatever was loaded last.
        tv_metro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 1;
                tv_metro.setTextColor(Color.parseColor("#2FBD4B"));
                tv_metro.setBackgroundResource(R.drawable.bg_radius5_ffffff);
                tv_ship.setTextColor(Color.parseColor("#333333"));
                tv_ship.setBackgroundResource(R.drawable.bg_radius6_fdfdfd);


                // The children created by the previous adapter are cleared before the adapters are
                // swapped.
                rc_list.removeAllViews();
                rc_list.setAdapter(jiCiTicketUseListAdapter);
                jiCiTicketUseListAdapter.notifyDataSetChanged();

                if(orderList.size()>0){
                    layoutNoItem_ronghe.setVisibility(View.GONE);
                }else{
                    layoutNoItem_ronghe.setVisibility(View.VISIBLE);
                }

            }
        });

        // This mirrors the metro tab: it selects the ship adapter and sets the shared placeholder
        // from shipList. No new data is fetched.
        tv_ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listType = 2;
                tv_metro.setTextColor(Color.parseColor("#333333"));
                tv_metro.setBackgroundResource(R.drawable.bg_radius6_fdfdfd);
                tv_ship.setTextColor(Color.parseColor("#3A9BEF"));
                tv_ship.setBackgroundResource(R.drawable.bg_radius5_ffffff);


                rc_list.removeAllViews();
                rc_list.setAdapter(jiCiTicketUseListRongAdapter);
                jiCiTicketUseListRongAdapter.notifyDataSetChanged();

                if(shipList.size()>0){
                    layoutNoItem_ronghe.setVisibility(View.GONE);
                }else{
                    layoutNoItem_ronghe.setVisibility(View.VISIBLE);
                }

            }
        });

        // This starts the load chain. The two list requests are made only from initStatus, after
        // the detail succeeds with data, so a failed detail request leaves both lists empty.
        userTicketDetail();

        // Only the metro adapter opens a detail screen. position - 1 allows for the header added
        // above: tapping the first record gives position 1, which reads orderList.get(0) and
        // passes on its tradeOrderNo.
        jiCiTicketUseListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                RideRecordItemBean rideRecordItemBean = orderList.get(position-1);
                MetroRideRecordDetailActivity.start((Activity)mContext,rideRecordItemBean.getTradeOrderNo());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The metro list has no page count here, so load-more always asks for the next
                // page. An empty response then ends the animation through finishLoad.
                if(listType == 1){
                    page++;

                    requestTransList();
                }else{
                    // For example, after a response with shipPages 3, load-more at shipPage 3
                    // raises it to 4. Since 4 exceeds 3, the animation is ended and no request is
                    // sent. While shipPages is still 0, any load-more ends in the same way.
                    shipPage++;
                    if(shipPage>shipPages){
                         finishLoad();
                    }else{
                        getTrans();
                    }

                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page to 1 makes the callback clear the list before it appends, so
                // a refresh replaces the list instead of extending it.
                if(listType == 1){
                    page = 1;
                    requestTransList();
                }else{
                    shipPage = 1;
                    getTrans();
                }


            }
        });

    }

    private void userTicketDetail(){

        // The dialog is hidden here only on failure. On success it stays up until
        // requestTransList, started from initStatus, hides it.
        ProgressDialog.show(this);

        // A null result or null data ends the chain here, and initStatus is not called. ""+errMsg
        // below turns a null message into the text "null" instead of throwing.
        NetRequestUtil.userTicketDetail(ticketCode, new BaseObserver<BaseResult<TicketListDetailBean>>() {
            @Override
            public void onSuccess(BaseResult<TicketListDetailBean> baseModel) {
                if(baseModel!=null){
                    if(baseModel.getData()!=null){
                        TicketListDetailBean ticketListDetailBean = baseModel.getData();

                        initStatus(ticketListDetailBean);
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

                ProgressDialog.hide();

                ToastUtil.showText(mContext,""+errMsg);
            }
        });

    }

    /**
     * This fetches ship page shipPage for ticketCode without a progress dialog. Both callbacks
     * call finishLoad, so the pull or load-more animation always ends.
     */
    private void getTrans(){
        NetRequestUtil.getTrans(ticketCode, shipPage, new BaseObserver<BaseResult<ShipListBean>>() {
            @Override
            public void onSuccess(BaseResult<ShipListBean> baseModel) {

                // finishLoad is called before the early returns below, so the animation ends even
                // when the response carries no data.
                finishLoad();

                if(baseModel==null || baseModel.getData()==null){
                    return;
                }

                ShipListBean shipListBean =baseModel.getData();

                // The ship tab label shows the total from the response rather than the number of
                // rows loaded so far.
                tv_ship.setText("海上巴士（"+shipListBean.getTotal()+"次）");

                List<ShipListBean.ListBean>  shipBeans = shipListBean.getList();

                // shipPages is stored before the list null check, so even a response without a
                // list still updates the load-more bound.
                shipPages = shipListBean.getPages();

                if(shipBeans==null){
                    return;
                }

                // A non-empty page 1 replaces shipList, and later pages are appended. An empty
                // page 1 clears the list, so a refresh that finds nothing empties the ship tab.
                if(shipBeans.size()>0){

                    if(shipPage == 1){
                        shipList.clear();
                    }

                    shipList.addAll(shipBeans);

                    jiCiTicketUseListRongAdapter.notifyDataSetChanged();
                }else{

                    if(shipPage == 1){
                        shipList.clear();
                    }

                    finishLoad();

                }



                // The ship response changes the list layout only when showType starts with "3". In
                // that case it keeps rc_list visible, hides the metro empty views, and sets the
                // shared placeholder only while the ship tab is active. Otherwise it only swaps
                // the bottom header rows.
                if(!TextUtils.isEmpty(showType) && showType.startsWith("3")){
                    //海乘码显示
                    ll_headerBottom_ronghe.setVisibility(View.VISIBLE);
                    ll_header_bottom.setVisibility(View.GONE);
                    ll_empty_header.setVisibility(View.GONE);
                    rc_list.setVisibility(View.VISIBLE);
                    layoutNoItem.setVisibility(View.GONE);

                    if(listType == 2){
                        if(shipList.size()>0){
                            layoutNoItem_ronghe.setVisibility(View.GONE);
                        }else{
                            layoutNoItem_ronghe.setVisibility(View.VISIBLE);
                        }
                    }

                }else{
                    //地铁码显示
                    ll_headerBottom_ronghe.setVisibility(View.GONE);
                    ll_header_bottom.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String errCode, String errMsg) {

                finishLoad();

                // Rolling shipPage back makes the next load-more ask for the same page again. For
                // example, a failed request for page 3 sets shipPage to 2. Page 1 is never
                // lowered.
                if(shipPage>1){
                    shipPage--;
                }

            }
        });

    }

    /**
     * This fetches metro page page for ticketCode, passing the two empty strings as given. It
     * shows its own dialog and hides it in both callbacks, which also clears the dialog left up by
     * userTicketDetail.
     */
    private void requestTransList(){

        ProgressDialog.show(this);

        NetRequestUtil.requestTransList(page, ticketCode, "", "", new BaseObserver<BaseResult<RideRecordBean>>() {
            @Override
            public void onSuccess(BaseResult<RideRecordBean> baseModel) {

                ProgressDialog.hide();

                finishLoad();


                if(baseModel!=null){
                    if(baseModel.getData()!=null){
                        RideRecordBean rideRecordBean = baseModel.getData();

                        // The header's usage count and the metro tab label both show the total
                        // from the response, not the rows loaded so far.
                        tv_totalCount.setText("（累计使用"+rideRecordBean.getTotalCount()+"次）");
                        tv_metro.setText("城市轨交（"+rideRecordBean.getTotalCount()+"次"+"）");

                        List<RideRecordItemBean>  rideRecordItemBeans = rideRecordBean.getOrderList();

                        // A null list returns before the visibility logic below, so the views keep
                        // their previous state.
                        if(rideRecordItemBeans==null){
                            return;
                        }

                        if(rideRecordItemBeans.size()>0){

                            // As in getTrans, page 1 replaces orderList and later pages append to
                            // it. An empty page 1 clears it.
                            if(page==1){
                                orderList.clear();
                            }

                            orderList.addAll(rideRecordItemBeans);

                            jiCiTicketUseListAdapter.notifyDataSetChanged();
                        }else{

                            if(page == 1){
                                orderList.clear();
                            }

                            finishLoad();

                        }


                        // Visibility is set in two passes. The first depends on whether orderList
                        // has rows. The block for a showType starting with "3" then overrides it:
                        // it keeps rc_list visible even when the list is empty, which keeps the
                        // header and both tabs on screen, and lets layoutNoItem_ronghe show the
                        // empty case instead.
                        if(orderList.size()>0){
                            rc_list.setVisibility(View.VISIBLE);
                            layoutNoItem.setVisibility(View.GONE);

                            //海乘码不显示顶部信息
                            if("11".equals(ticketType)){
                                // ticketType "11" hides the top rows both here and in the empty
                                // header further down.
                                ll_header_top.setVisibility(View.GONE);
                            }else{
                                ll_header_top.setVisibility(View.VISIBLE);
                            }

                            ll_header_bottom.setVisibility(View.VISIBLE);
                            ll_empty_header.setVisibility(View.GONE);
                        }else{
                            // With no records, rc_list and the header inside it are hidden. The
                            // empty header, which holds its own copy of the ticket fields, is
                            // shown in their place.
                            rc_list.setVisibility(View.GONE);
                            layoutNoItem.setVisibility(View.VISIBLE);
                            ll_empty_header.setVisibility(View.VISIBLE);

                            //海乘码不显示顶部信息
                            if("11".equals(ticketType)){
                                ll_empty_top.setVisibility(View.GONE);
                                ll_empty_bottom.setVisibility(View.GONE);
                            }else{
                                ll_empty_top.setVisibility(View.VISIBLE);
                                ll_empty_bottom.setVisibility(View.VISIBLE);


                            }



                        }

                        if(!TextUtils.isEmpty(showType) && showType.startsWith("3")){
                            //海乘码显示
                            ll_headerBottom_ronghe.setVisibility(View.VISIBLE);
                            ll_header_bottom.setVisibility(View.GONE);
                            ll_empty_header.setVisibility(View.GONE);
                            rc_list.setVisibility(View.VISIBLE);
                            layoutNoItem.setVisibility(View.GONE);

                            // layoutNoItem_ronghe follows orderList only while the metro tab is
                            // active, so a metro response cannot hide the ship tab's placeholder.
                            if(listType == 1){
                               if(orderList.size()>0){
                                   layoutNoItem_ronghe.setVisibility(View.GONE);
                               }else{
                                   layoutNoItem_ronghe.setVisibility(View.VISIBLE);
                               }
                            }

                        }else{
                            //地铁码显示
                            ll_headerBottom_ronghe.setVisibility(View.GONE);
                            ll_header_bottom.setVisibility(View.VISIBLE);
                        }

                    }
                }



            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // page is rolled back in the same way as shipPage in getTrans. The view then
                // switches to the empty layout, with the empty header visible, and the error
                // message is shown.
                ProgressDialog.hide();

                finishLoad();

                if(page>1){
                    page--;
                }

                rc_list.setVisibility(View.GONE);
                layoutNoItem.setVisibility(View.VISIBLE);
                ll_empty_header.setVisibility(View.VISIBLE);

                ToastUtil.showText(mContext,""+errMsg);
            }
        });

    }

    /**
     * This must run before the list requests. It sets ticketCode, ticketType and showType, which
     * requestTransList, getTrans and their callbacks read, and it starts both requests at its end.
     */
    private void initStatus(final TicketListDetailBean ticketListDetailBean){
        status = ticketListDetailBean.getStatus();

        orderNo = ticketListDetailBean.getOrderNo();

        // From here on, the list requests use the ticket code returned by the detail, not the
        // intent extra.
        ticketCode = ticketListDetailBean.getTicketCode();

        ticketType = ticketListDetailBean.getTicketType();
        showType = ticketListDetailBean.getShowType();

        // This is the same showType rule that both list callbacks apply again after they load.
        if(!TextUtils.isEmpty(showType) && showType.startsWith("3")){
            //海乘码显示
            ll_headerBottom_ronghe.setVisibility(View.VISIBLE);
            ll_header_bottom.setVisibility(View.GONE);
            ll_empty_header.setVisibility(View.GONE);
        }else{
            //地铁码显示
            ll_headerBottom_ronghe.setVisibility(View.GONE);
            ll_header_bottom.setVisibility(View.VISIBLE);
        }

        //海乘码不显示顶部信息
        if("11".equals(ticketType)){
            ll_header_top.setVisibility(View.GONE);
        }else{
            ll_header_top.setVisibility(View.VISIBLE);
        }

        //图标
        Glide.with(this).load(ticketListDetailBean.getTicketIcon()).into(iv_card);

        //名称
        tv_name.setText(""+ticketListDetailBean.getTicketName());

        //票价
        tv_price.setText(""+getOriPriceStr(String.valueOf(ticketListDetailBean.getOrigAmount())));

        // price holds the same formatted string as tv_price. For example, an OrigAmount of 1250
        // gives "12.50".
        price = getOriPriceStr(String.valueOf(ticketListDetailBean.getOrigAmount()));

        //次数
        tv_ciShu.setText(""+ticketListDetailBean.getRemainTimes());

        //购买时间
        tv_buyTime.setText(""+ticketListDetailBean.getCreateDate());

        //激活时间
        tv_activeTime.setText(""+ticketListDetailBean.getActiveDate());

        //有效时间
        tv_youXiaoTime.setText(""+ticketListDetailBean.getOverTimeDate());


        //空状态
        //图标
        Glide.with(this).load(ticketListDetailBean.getTicketIcon()).into(iv_empty_card);

        //名称
        tv_empty_name.setText(""+ticketListDetailBean.getTicketName());

        //票价
        tv_empty_price.setText(""+getOriPriceStr(String.valueOf(ticketListDetailBean.getOrigAmount())));



        //次数
        tv_empty_ciShu.setText(""+ticketListDetailBean.getRemainTimes());

        //购买时间
        tv_empty_buyTime.setText(""+ticketListDetailBean.getCreateDate());

        //激活时间
        tv_empty_activeTime.setText(""+ticketListDetailBean.getActiveDate());

        //有效时间
        tv_empty_youXiaoTime.setText(""+ticketListDetailBean.getOverTimeDate());

        /*
         0：待付款    1：支付中      2：未激活     3：使用中
         4：已退款  5：已关闭    6：已失效
         */
        if("0".equals(status)){
            // Each status branch gives the header and the empty header the same badge and the same
            // time-row visibility. Status "0" and "5" hide all three time rows. Status "1", "2"
            // and "4" hide the active-time and validity rows but leave buy time as it was. Status
            // "3" shows the active-time and validity rows. Status "6" only sets the badge. Any
            // other status changes nothing.
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_daizhifu);

            ll_buyTime.setVisibility(View.GONE);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_detail_daizhifu);

            ll_empty_buyTime.setVisibility(View.GONE);
            ll_empty_activeTime.setVisibility(View.GONE);
            ll_empty_youxiaoTime.setVisibility(View.GONE);


        }else if("1".equals(status)){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_zhifuzhong);

            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_detail_zhifuzhong);

            ll_empty_activeTime.setVisibility(View.GONE);
            ll_empty_youxiaoTime.setVisibility(View.GONE);


        }else if("2".equals(status)){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_weijihuo);

            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_detail_weijihuo);

            ll_empty_activeTime.setVisibility(View.GONE);
            ll_empty_youxiaoTime.setVisibility(View.GONE);


        }else if("3".equals(status)){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_shiyongzhong);

            ll_activeTime.setVisibility(View.VISIBLE);
            ll_youxiaoTime.setVisibility(View.VISIBLE);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_shiyongzhong);

            ll_empty_activeTime.setVisibility(View.VISIBLE);
            ll_empty_youxiaoTime.setVisibility(View.VISIBLE);


        }else if("4".equals(status)){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_yituikuan);

            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_yituikuan);

            ll_empty_activeTime.setVisibility(View.GONE);
            ll_empty_youxiaoTime.setVisibility(View.GONE);


        }else if("5".equals(status)){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_yiguanbi);

            ll_buyTime.setVisibility(View.GONE);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_yiguanbi);

            ll_empty_buyTime.setVisibility(View.GONE);
            ll_empty_activeTime.setVisibility(View.GONE);
            ll_empty_youxiaoTime.setVisibility(View.GONE);



        }else if("6".equals(status)){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_yishixiao);

            //空状态
            iv_empty_status.setVisibility(View.VISIBLE);
            iv_empty_status.setImageResource(R.mipmap.icon_jici_yishixiao);

        }

        //海乘码不显示时间
        if("11".equals(ticketType)){
            // This runs after the status branches, so ticketType "11" hides every time row
            // whatever the status branch set.
            ll_buyTime.setVisibility(View.GONE);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);

            //空状态
            ll_empty_buyTime.setVisibility(View.GONE);
            ll_empty_activeTime.setVisibility(View.GONE);
            ll_empty_youxiaoTime.setVisibility(View.GONE);

        }

        // The two requests run at the same time and their callbacks may arrive in either order.
        // This is why each callback applies the showType rule again on its own.
        requestTransList();
        getTrans();

    }


    @OnClick({R.id.iv_back,R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button closes the screen. The other button opens the ticket rules page at a
            // fixed address in the in-app web screen.
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_clear:
                WebActivityStartConstructor.start((Activity)mContext,"https://appcdn.transit.example/file/202001/info/ticketRule.html");
                break;

        }
    }

    /**
     * This ends both the refresh and the load-more animations, because callers do not track which
     * gesture started the request.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The price string is read as a whole number of hundredths, and the decimal point is inserted
     * two places from the right. Integer.valueOf throws NumberFormatException for text that is not
     * an integer. Zero or a negative value gives "0.00", "5" gives "0.05", and "75" gives "0.75".
     */
    private String getOriPriceStr(String price) {

        String result = "";
        int priceInt = Integer.valueOf(price);
        if (priceInt <= 0) {
            result = "0.00";
        } else if (priceInt > 0 && priceInt < 10) {
            result = "0.0" + priceInt;
        } else if (priceInt >= 10 && priceInt < 100) {
            result = "0." + priceInt;
        } else {
            // With three or more digits, the last two become the fraction. For example, "1250"
            // gives "12" + "." + "50" = "12.50", and "100" gives "1.00".
            result = price.substring(0, price.length() - 2) + "." + price.substring(price.length() - 2, price.length());
        }

        return result;
    }

}
