/*
 * Shows the orders not yet invoiced for the card type passed in the intent, lets the user tick
 * some or all of them, and hands the ticked ones to one of two invoice-writing screens. onCreate
 * wires the adapter's click callback and then starts two requests: one for the earliest month the
 * picker may offer, and one for the order list. orderList backs the adapter, choosedList mirrors
 * the current ticks, and isAllChoose drives the select-all icon. The adapter callback, the
 * select-all button and each list reload rewrite these together with the count, total and button
 * state. Picking a month in the date dialog reloads the list for that year and month.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.openinvoice.adapter.UnInvoiceListAdapter;
import com.zentevio.qdmetro.module.openinvoice.bean.EarlistDateBean;
import com.zentevio.qdmetro.module.openinvoice.bean.OpenInVoiceRequestBean;
import com.zentevio.qdmetro.module.openinvoice.bean.UnInvoiceListBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.ChooseInvoiceTypeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class OpenInvoiceActivity extends BaseActivity {
    /**
     * Set to this screen in onCreate and set back to null in onDestroy, so other code can reach
     * the live screen through it.
     */
    public static OpenInvoiceActivity instance;
    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.rc_invoice)RecyclerView rc_invoice;
    @BindView(R.id.iv_allChoose)ImageView iv_allChoose;
    @BindView(R.id.tv_recordCount)TextView tv_recordCount;
    @BindView(R.id.tv_payCount)TextView tv_payCount;
    @BindView(R.id.tv_openInvoice)TextView tv_openInvoice;
    @BindView(R.id.iv_empty)ImageView iv_empty;
    private String title,cardType;
    /**
     * The same list object is handed to the adapter in onCreate and is only cleared and refilled,
     * never reassigned, so notifyDataSetChanged shows new rows.
     */
    private List<UnInvoiceListBean.OrderListBean> orderList=new ArrayList<>();
    private UnInvoiceListAdapter unInvoiceListAdapter;
    /**
     * True when every row is ticked; it picks the select-all icon and which way the select-all
     * button toggles.
     */
    private boolean isAllChoose;
    /**
     * A copy of the ticked orders, which handlerInvoiceBean turns into the request JSON.
     */
    private List<UnInvoiceListBean.OrderListBean> choosedList=new ArrayList<>();
    /**
     * Stays null until earliestDate succeeds, and stays null if it fails, so the date picker falls
     * back to a TimeUtil-based start month.
     */
    private EarlistDateBean earlistDateBean;
    /**
     * Starts as the creation time and is replaced by each date confirmed in the picker, so the
     * picker reopens on the last choice.
     */
    private Date curSelectDate;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_open_invoice_layout);
        instance = this;
        curSelectDate = new Date();
        // Missing extras leave title and cardType null; ""+title then shows the text "null".
        if (getIntent()!=null){
            title=getIntent().getStringExtra("title");
            cardType=getIntent().getStringExtra("cardType");
        }
        tv_title.setText(""+title);
        rc_invoice.setLayoutManager(new LinearLayoutManager(this));
        unInvoiceListAdapter=new UnInvoiceListAdapter(this,orderList);
        rc_invoice.setAdapter(unInvoiceListAdapter);
        // The adapter passes its current list of ticked beans; equal sizes mean all are ticked,
        // e.g. 3 of 3 rows sets isAllChoose, 2 of 3 clears it.
        unInvoiceListAdapter.setOnItemClickListener(new UnInvoiceListAdapter.OnItemClickListener() {
            @Override
            public void onClick(List<UnInvoiceListBean.OrderListBean> choosedBeanList, int position) {

                if (choosedBeanList.size()==orderList.size()){
                    isAllChoose=true;
                }else {
                    isAllChoose=false;
                }
                if (isAllChoose){
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_choose);
                }else {
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
                }
                // Copies the contents rather than keeping the adapter's list object.
                choosedList.clear();
                choosedList.addAll(choosedBeanList);
                if (choosedBeanList.size()>0){
                    tv_openInvoice.setEnabled(true);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_jianbian_3bcc58_23b841);
                }else {
                    tv_openInvoice.setEnabled(false);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
                }
                tv_recordCount.setText(""+choosedBeanList.size());
                // getTotalPrice resets the button from the summed amount after the size check
                // above, so ticked rows that all pay "0" still leave the button disabled.
                tv_payCount.setText(""+getTotalPrice(choosedBeanList));
            }
        });
        // The two requests run independently, and either may finish first; the list is first
        // loaded with empty year and month before any date is picked.
        earliestDate();
        getUnInvoiceRecordList("","");
    }

    /**
     * 获取最早时间
     */
    private void earliestDate() {
        // Failure is ignored and earlistDateBean keeps its old value.
        NetRequestUtil.earliestDate(new BaseObserver<BaseResult<EarlistDateBean>>() {
            @Override
            public void onSuccess(BaseResult<EarlistDateBean> t) {
                earlistDateBean=t.getData();
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Adds each payAmount as a long; a null or non-numeric amount makes Long.parseLong throw
     * NumberFormatException out of the caller. For example, "350" and "200" sum to 550, which is
     * passed as "550" to CommonUtil.getOriPriceStr for display. It also enables the open-invoice
     * button only when the sum is above zero, so an empty list gives 0 and a disabled button.
     */
    private String getTotalPrice(List<UnInvoiceListBean.OrderListBean> choosedBeanList) {
        long sum=0;
        for(UnInvoiceListBean.OrderListBean bean:choosedBeanList){
            sum+=Long.parseLong(bean.getPayAmount());
        }
        if (sum>0){
            tv_openInvoice.setEnabled(true);
            tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_jianbian_3bcc58_23b841);
        }else {
            tv_openInvoice.setEnabled(false);
            tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
        }
        return CommonUtil.getOriPriceStr(String.valueOf(sum));
    }

    /**
     * 获取未开发票信息
     * @param year 年
     * @param month 月
     */
    private void getUnInvoiceRecordList(String year,String month){
        // Both callbacks below hide this dialog.
        ProgressDialog.show(this);
        NetRequestUtil.getUnInvoiceRecordList(cardType, year,month,new BaseObserver<BaseResult<UnInvoiceListBean>>() {
            @Override
            public void onSuccess(BaseResult<UnInvoiceListBean> t) {
                ProgressDialog.hide();
                UnInvoiceListBean unInvoiceListBean=t.getData();
                // A null result or an empty order list shows the empty image and clears the rows.
                if (unInvoiceListBean!=null&&unInvoiceListBean.getOrderList().size()>0){
                    rc_invoice.setVisibility(View.VISIBLE);
                    iv_empty.setVisibility(View.GONE);
                    orderList.clear();
                    orderList.addAll(unInvoiceListBean.getOrderList());
                    unInvoiceListAdapter.notifyDataSetChanged();
                }else {
                    rc_invoice.setVisibility(View.GONE);
                    iv_empty.setVisibility(View.VISIBLE);
                    orderList.clear();
                    unInvoiceListAdapter.notifyDataSetChanged();
                }
                // Every successful load resets the selection, because the rows shown are new beans
                // and old ticks no longer apply.
                isAllChoose=false;
                iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
                tv_recordCount.setText("0");
                tv_payCount.setText("0");
                choosedList.clear();
                tv_openInvoice.setEnabled(false);
                tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure the list is hidden, but orderList and the selection state are left as
                // they were.
                ProgressDialog.hide();
                rc_invoice.setVisibility(View.GONE);
                iv_empty.setVisibility(View.VISIBLE);
                ToastUtil.showText(mContext,""+message);
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_clear,R.id.tv_openInvoice,R.id.iv_allChoose})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_clear:
                try{
                    // The tv_clear view opens a year-and-month picker bounded by the earliest
                    // month and now.
                    DateTimeWheelDialog dialog=new DateTimeWheelDialog(this);
                    dialog.show();
                    dialog.configShowUI(1);
                    dialog.setTitle("选择日期");
                    Date endDate = new Date();
                    Calendar startCalendar = Calendar.getInstance();
                    int initYear,initMonth;
                    if (earlistDateBean!=null){
                        initYear= Integer.valueOf(earlistDateBean.getYear());
                        initMonth= Integer.valueOf(earlistDateBean.getMonth());
                    }else {
                        initYear=TimeUtil.getYear()-1;
                        initMonth=TimeUtil.getMonth()+1;
                    }
                    // Only year and month are set, so the start date keeps today's day of month
                    // and time of day. Calendar.MONTH counts from zero, so a server month of "3"
                    // becomes 2, which is March.
                    startCalendar.set(Calendar.YEAR, initYear);
                    startCalendar.set(Calendar.MONTH, initMonth-1);
                    Date startDate = startCalendar.getTime();
                    //设置可选区间
                    dialog.setDateArea(startDate, endDate,true);
                    //设置当前选中项
                    if (curSelectDate.after(startDate)&&curSelectDate.before(endDate)){
                        dialog.updateSelectedDate(curSelectDate);
                    }
                    //设置按钮文本
                    dialog.setCancelButton("取消", null);
                    // Converts the picked date back to a one-based month, e.g. a Calendar.MONTH of
                    // 2 becomes "3", and reloads the list for that year and month, which clears
                    // every tick.
                    dialog.setOKButton("确定", (v, curSelectedDate) -> {
                        curSelectDate=curSelectedDate;
                        Calendar calendar=Calendar.getInstance();
                        calendar.setTime(curSelectDate);
                        getUnInvoiceRecordList(String.valueOf(calendar.get(Calendar.YEAR)),String.valueOf(calendar.get(Calendar.MONTH)+1));
                        return false;
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Both invoice types start their screen with the same extras: the displayed total text
            // as "amount", the ticked orders as JSON, and isCountInvoice false.
            case R.id.tv_openInvoice://开发票
                ChooseInvoiceTypeDialog chooseInvoiceTypeDialog=new ChooseInvoiceTypeDialog(this);
                chooseInvoiceTypeDialog.show();
                chooseInvoiceTypeDialog.setOnDzInvoiceClickListener(new ChooseInvoiceTypeDialog.OnDzInvoiceClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent=new Intent(mContext,DzWriteInvoiceInfoActivity.class);
                        // Passes the formatted CharSequence shown on screen, not the raw summed
                        // amount.
                        intent.putExtra("amount",tv_payCount.getText());
                        intent.putExtra("listdetailStr",handlerInvoiceBean());
                        intent.putExtra("isCountInvoice",false);
                        startActivity(intent);
                    }
                });
                chooseInvoiceTypeDialog.setOnZzInvoiceClickListener(new ChooseInvoiceTypeDialog.OnZzInvoiceClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent=new Intent(mContext,ZZInvoiceFirstActivity.class);
                        intent.putExtra("amount",tv_payCount.getText());
                        intent.putExtra("listdetailStr",handlerInvoiceBean());
                        intent.putExtra("isCountInvoice",false);
                        startActivity(intent);
                    }
                });
                break;

            case R.id.iv_allChoose://全选
                // With no rows there is nothing to toggle.
                if (orderList.size()<=0){
                    return;
                }
                // Deselecting clears each bean's flag and resets the counters and button, but
                // leaves choosedList as it was.
                if (isAllChoose){//去全选
                    for(int i=0;i<orderList.size();i++){
                        orderList.get(i).setChoose(false);
                    }
                    isAllChoose=false;
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
                    tv_recordCount.setText("0");
                    tv_payCount.setText("0");
                    tv_openInvoice.setEnabled(false);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
                }else {//全选
                    for(int i=0;i<orderList.size();i++){
                        orderList.get(i).setChoose(true);
                    }
                    isAllChoose=true;
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_choose);
                    tv_recordCount.setText(""+orderList.size());
                    tv_openInvoice.setEnabled(true);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_jianbian_3bcc58_23b841);
                    choosedList.clear();
                    choosedList.addAll(orderList);
                    // getTotalPrice runs last and sets the button again from the sum, so rows
                    // whose amounts total 0 leave the button disabled despite the line above.
                    tv_payCount.setText(""+getTotalPrice(orderList));
                }
                // Redraws every row so the ticks match the flags just set on the beans.
                unInvoiceListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 处理发票数据
     */
    private String handlerInvoiceBean() {
        // Maps each ticked order, in choosedList order, to a request detail with stations, entry
        // and exit dates, amount and trade order number; an empty selection serializes to "[]".
        List<OpenInVoiceRequestBean.ListdetailBean> listdetailBeans =new ArrayList();
        for(int i=0;i<choosedList.size();i++){
            UnInvoiceListBean.OrderListBean bean=choosedList.get(i);
            OpenInVoiceRequestBean.ListdetailBean listdetailBean=new OpenInVoiceRequestBean.ListdetailBean();
            listdetailBean.setStartstation(bean.getEntryStationName());
            listdetailBean.setEndstation(bean.getExitStationName());
            listdetailBean.setOrderDate(bean.getEntryDate());
            listdetailBean.setOrderendDate(bean.getExitDate());
            listdetailBean.setOrderAmount(bean.getPayAmount());
            listdetailBean.setOrderid(bean.getTradeOrderNo());
            listdetailBeans.add(listdetailBean);
        }
        return new Gson().toJson(listdetailBeans);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance=null;
    }
}
