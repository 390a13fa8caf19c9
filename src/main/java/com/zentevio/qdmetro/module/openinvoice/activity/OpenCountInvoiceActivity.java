/*
 * Lets the user pick unbilled orders, shows their count and summed amount, and goes on to request
 * either of two invoice types for the chosen set. onCreate builds an adapter over orderList and
 * loads the orders once. The adapter's selection callback and the select-all button both keep
 * choosedList, the isAllChoose flag, the two labels and the open-invoice button's enabled state in
 * step. Opening an invoice shows ChooseInvoiceTypeDialog, and either choice starts the next screen
 * with the displayed amount and a JSON list built from choosedList.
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
import com.zentevio.qdmetro.module.openinvoice.adapter.UnCountInvoiceListAdapter;
import com.zentevio.qdmetro.module.openinvoice.bean.OpenInVoiceRequestBean;
import com.zentevio.qdmetro.module.openinvoice.bean.UnInvoiceListBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.ChooseInvoiceTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenCountInvoiceActivity extends BaseActivity {

    @BindView(R.id.rc_invoice)
    RecyclerView rc_invoice;

    @BindView(R.id.iv_allChoose)
    ImageView iv_allChoose;

    @BindView(R.id.tv_recordCount)
    TextView tv_recordCount;

    @BindView(R.id.tv_payCount)
    TextView tv_payCount;

    @BindView(R.id.tv_openInvoice)
    TextView tv_openInvoice;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * Orders shown by the adapter. The server result fills this list in place, so the adapter and
     * the select-all loops work on the same objects.
     */
    private List<UnInvoiceListBean.OrderListBean> orderList = new ArrayList<>();
    /**
     * An element copy of the current selection. It changes only in the adapter callback and in
     * select-all, and handlerInvoiceBean reads it to build the request payload.
     */
    private List<UnInvoiceListBean.OrderListBean> choosedList = new ArrayList<>();
    private UnCountInvoiceListAdapter unCountInvoiceListAdapter;
    /**
     * True when every loaded order is selected. It decides whether the select-all button selects
     * everything or clears everything.
     */
    private boolean isAllChoose;

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those two calls.
     */
    public static OpenCountInvoiceActivity instance = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_open_count_invoice_layout);
        instance = this;
        rc_invoice.setLayoutManager(new LinearLayoutManager(this));
        unCountInvoiceListAdapter = new UnCountInvoiceListAdapter(this, orderList);
        rc_invoice.setAdapter(unCountInvoiceListAdapter);
        unCountInvoiceListAdapter.setOnItemClickListener(new UnCountInvoiceListAdapter.OnItemClickListener() {
            @Override
            public void onClick(List<UnInvoiceListBean.OrderListBean> choosedItem, int postion) {
                // Select-all is judged by count. With 3 orders loaded and the adapter reporting 3
                // chosen, isAllChoose becomes true and the filled icon shows; 2 of 3 leaves it
                // false.
                if (choosedItem.size() == orderList.size()) {
                    isAllChoose = true;
                } else {
                    isAllChoose = false;
                }

                if (isAllChoose) {
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_choose);
                } else {
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
                }
                choosedList.clear();
                choosedList.addAll(choosedItem);
                // This enables the button whenever anything is chosen. getTotalPrice, called a few
                // lines later, then applies its own rule, so chosen items whose amounts sum to 0
                // still leave the button disabled.
                if (choosedItem.size() > 0) {
                    tv_openInvoice.setEnabled(true);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_jianbian_3bcc58_23b841);
                } else {
                    tv_openInvoice.setEnabled(false);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
                }

                tv_recordCount.setText("" + choosedItem.size());
                tv_payCount.setText("" + getTotalPrice(choosedItem));
            }
        });

        getUnInvoiceRecordList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Parses each payAmount as a long and adds them up, then passes the sum as a string to
     * CommonUtil.getOriPriceStr for display. For example, "300" and "450" give 750, so
     * getOriPriceStr("750") is returned. It also enables the open-invoice button only when the sum
     * is above 0, so an empty list gives 0 and a disabled button. A payAmount that is not a plain
     * integer string makes Long.parseLong throw NumberFormatException.
     */
    private String getTotalPrice(List<UnInvoiceListBean.OrderListBean> choosedItem) {
        long totalPrice = 0;
        for (UnInvoiceListBean.OrderListBean orderListBean : choosedItem) {
            totalPrice += Long.parseLong(orderListBean.getPayAmount());
        }
        if (totalPrice > 0) {
            tv_openInvoice.setEnabled(true);
            tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_jianbian_3bcc58_23b841);
        } else {
            tv_openInvoice.setEnabled(false);
            tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
        }
        return CommonUtil.getOriPriceStr(String.valueOf(totalPrice));
    }

    private void getUnInvoiceRecordList() {
        ProgressDialog.show(this);
        NetRequestUtil.getUnCountInvoiceRecordList(new BaseObserver<BaseResult<UnInvoiceListBean>>() {
            @Override
            public void onSuccess(BaseResult<UnInvoiceListBean> baseResult) {
                ProgressDialog.hide();
                UnInvoiceListBean listBean = baseResult.getData();
                // Only a non-null result with at least one order replaces orderList. Any other
                // result shows the empty image instead.
                if (listBean != null && listBean.getOrderList().size() > 0) {
                    rc_invoice.setVisibility(View.VISIBLE);
                    iv_empty.setVisibility(View.GONE);
                    orderList.clear();
                    orderList.addAll(listBean.getOrderList());
                    unCountInvoiceListAdapter.notifyDataSetChanged();
                } else {
                    rc_invoice.setVisibility(View.GONE);
                    iv_empty.setVisibility(View.VISIBLE);
                }
                // After any successful load, the selection display resets to nothing chosen, with
                // count and amount both 0.
                isAllChoose = false;
                iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
                tv_recordCount.setText(0 + "");
                tv_payCount.setText(0 + "");

            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
                // A failed load hides the list and shows the empty image, as an empty result does,
                // and toasts the server's message.
                rc_invoice.setVisibility(View.GONE);
                iv_empty.setVisibility(View.VISIBLE);
                ToastUtil.showText(mContext, "" + msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_openInvoice, R.id.iv_allChoose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_openInvoice:
                ChooseInvoiceTypeDialog chooseInvoiceTypeDialog = new ChooseInvoiceTypeDialog(this);
                chooseInvoiceTypeDialog.show();
                // Both choices send the same extras: the amount label's current text, the JSON
                // order list and isCountInvoice set to true. Only the target screen differs.
                chooseInvoiceTypeDialog.setOnDzInvoiceClickListener(new ChooseInvoiceTypeDialog.OnDzInvoiceClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(mContext, DzWriteInvoiceInfoActivity.class);
                        // getText returns a CharSequence, so the formatted amount is stored
                        // exactly as it is displayed.
                        intent.putExtra("amount", tv_payCount.getText());
                        intent.putExtra("listdetailStr", handlerInvoiceBean());
                        intent.putExtra("isCountInvoice", true);
                        startActivity(intent);
                    }
                });
                chooseInvoiceTypeDialog.setOnZzInvoiceClickListener(new ChooseInvoiceTypeDialog.OnZzInvoiceClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(mContext, ZZInvoiceFirstActivity.class);
                        intent.putExtra("amount", tv_payCount.getText());
                        intent.putExtra("listdetailStr", handlerInvoiceBean());
                        intent.putExtra("isCountInvoice", true);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_allChoose:
                // With no orders loaded, the select-all button does nothing.
                if (orderList.size() <= 0) {
                    return;
                }
                // This is a toggle. If all orders were selected, every choose flag is cleared and
                // the labels and button go back to 0 and disabled. Otherwise every order is
                // flagged, choosedList becomes all of orderList and the amount is summed over it.
                if (isAllChoose) {
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).setChoose(false);
                    }
                    isAllChoose = false;
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
                    tv_recordCount.setText("0");
                    tv_payCount.setText("0");
                    tv_openInvoice.setEnabled(false);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_cccccc);
                } else {
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).setChoose(true);
                    }
                    isAllChoose = true;
                    iv_allChoose.setImageResource(R.mipmap.icon_invoice_choose);
                    tv_recordCount.setText("" + orderList.size());
                    tv_openInvoice.setEnabled(true);
                    tv_openInvoice.setBackgroundResource(R.drawable.bg_btn_jianbian_3bcc58_23b841);
                    choosedList.clear();
                    choosedList.addAll(orderList);
                    // getTotalPrice checks the button again, so a list whose amounts sum to 0 ends
                    // with the button disabled despite the enabling above.
                    tv_payCount.setText("" + getTotalPrice(orderList));
                }
                // Refreshes every row after the loops above changed the choose flags.
                unCountInvoiceListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one ListdetailBean per chosen order, copying payAmount as the order amount and
     * orderNo as the order id. Gson then turns the list into a JSON array string, so an empty
     * selection gives "[]".
     */
    private String handlerInvoiceBean() {
        List<OpenInVoiceRequestBean.ListdetailBean> listdetailBeanList = new ArrayList<>();
        for (int i = 0; i < choosedList.size(); i++) {
            UnInvoiceListBean.OrderListBean orderListBean = choosedList.get(i);
            OpenInVoiceRequestBean.ListdetailBean listdetailBean = new OpenInVoiceRequestBean.ListdetailBean();
            listdetailBean.setOrderAmount(orderListBean.getPayAmount());
            listdetailBean.setOrderid(orderListBean.getOrderNo());
            listdetailBeanList.add(listdetailBean);
        }
        Gson gson = new Gson();
        return gson.toJson(listdetailBeanList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field stops pointing at this activity once it is destroyed.
        instance = null;
    }
}
