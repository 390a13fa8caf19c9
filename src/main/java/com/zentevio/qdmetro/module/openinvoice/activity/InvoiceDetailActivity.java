/*
 * Shows one issued invoice, whose number comes in the "invoiceNo" intent extra, and lets the user
 * write it off, resend it by email, list the trips or orders it covers, or open its image.
 * onCreate reads the extra and starts the detail request. On success the views are filled and
 * invoiceMainBean, invoiceJpgFile and invoiceOrderType are stored. onClick later forwards these to
 * the next screens, so clicks made before the answer arrives carry the initial empty or null
 * values. A failed detail request shows its message and closes the screen, while a confirmed
 * write-off sends a second request that closes the screen only on success.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.text.TextUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceDetailBean;
import com.zentevio.qdmetro.module.openinvoice.widget.WriteOffInvoiceDialog;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.TimeUtil;

import org.apache.commons.lang3.StringUtils;

public class InvoiceDetailActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.tv_identiNo)
    TextView tv_identiNo;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_addressPhone)
    TextView tv_addressPhone;
    @BindView(R.id.tv_bankBankNo)
    TextView tv_bankBankNo;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_xc)
    TextView tv_xc;
    @BindView(R.id.ll_evInvoice)
    LinearLayout ll_evInvoice;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Null when the launching intent lacks the extra. It is sent to both requests and to the order
     * list screen.
     */
    private String invoiceNo;
    /**
     * "1" when the invoice covers orders and empty when it covers trips. It is forwarded unchanged
     * to XcOrderListActivity.
     */
    private String invoiceOrderType="";
    /**
     * Image file name from the detail response. An empty value hides the electronic-invoice row,
     * and the value is passed to InvoiceDownActivity, which appends it to its base address.
     */
    private String invoiceJpgFile="";
    /**
     * Stays null until the detail request succeeds with a main record. Gson turns a null here into
     * the text "null" for the resend screen.
     */
    private InvoiceDetailBean.InvoiceMainBean invoiceMainBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_invoice_detail_layout);
        if (getIntent() != null) {
            invoiceNo = getIntent().getStringExtra("invoiceNo");
        }
        // Runs on every onCreate, so the detail is fetched again whenever the activity is
        // recreated.
        getinvoicedRecordDetail();
    }
    private void getinvoicedRecordDetail(){
        // The progress dialog opened here is hidden in both callbacks, before any view work.
        ProgressDialog.show(this);
        NetRequestUtil.getinvoicedRecordDetail(invoiceNo, new BaseObserver<BaseResult<InvoiceDetailBean>>(){

            @Override
            public void onSuccess(BaseResult<InvoiceDetailBean> result) {
                ProgressDialog.hide();
                InvoiceDetailBean data  = result.getData();
                // When data or its main record is null, the views keep their layout defaults and
                // no field is updated.
                if (data!=null && data.getInvoiceMain()!=null){
                    InvoiceDetailBean.InvoiceMainBean invoiceMain = data.getInvoiceMain();
                    invoiceMainBean=invoiceMain;
                    invoiceJpgFile = invoiceMain.getInvoiceJpgFile();
                    // The creation date is shown as year-month-day. Concatenating with "" turns a
                    // null result into the text "null".
                    tv_time.setText(""+ TimeUtil.timeFormat(invoiceMain.getCreateDate(),"yyyy-MM-dd"));
                    if (!TextUtils.isEmpty(invoiceMain.getInvoiceHead())){
                        tv_head.setText(""+invoiceMain.getInvoiceHead());
                    }else {
                        tv_head.setText("");
                    }
                    if (!TextUtils.isEmpty(invoiceMain.getIdentiNo())){
                        tv_identiNo.setText(""+invoiceMain.getIdentiNo());
                    }else {
                        tv_identiNo.setText("");
                    }
                    String sum="";
                    // The last two characters of the amount are dropped, so "123456" shows as
                    // "1234元". An amount of two characters or fewer shows only the unit.
                    if (!TextUtils.isEmpty(invoiceMain.getAmount()) && invoiceMain.getAmount().length()>2){
                        sum = invoiceMain.getAmount().substring(0,invoiceMain.getAmount().length()-2);
                    }else {
                        sum="";
                    }
                    tv_amount.setText(sum+"元");
                    // defaultString maps null to "", so a missing address leaves only the phone.
                    // The two parts are joined with no separator.
                    tv_addressPhone.setText(StringUtils.defaultString(invoiceMain.getAddress())+StringUtils.defaultString(invoiceMain.getPhone()));
                    tv_bankBankNo.setText(StringUtils.defaultString(invoiceMain.getBank())+StringUtils.defaultString(invoiceMain.getBankNo()));
                    if (!TextUtils.isEmpty(invoiceMain.getEmail())){
                        tv_email.setText(invoiceMain.getEmail());
                    }else {
                        tv_email.setText("");
                    }

                    // Only the exact string "1" selects the order wording. Any other value, null
                    // included, selects the trip wording and clears invoiceOrderType.
                    if ("1".equals(invoiceMain.getInvoiceOrderType())){
                        tv_order.setText("查看订单");
                        tv_xc.setText("发票所含订单");
                        invoiceOrderType="1";
                    }else {
                        tv_order.setText("查看行程单");
                        tv_xc.setText("发票所含行程");
                        invoiceOrderType="";
                    }
                    // Invoice type "2" hides both the image row and ll_bottom. Any other type
                    // shows ll_bottom, and shows the image row only when a file name was returned.
                    if ("2".equals(invoiceMain.getInvoiceType())){
                        ll_evInvoice.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                    }else {
                        ll_evInvoice.setVisibility(View.VISIBLE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(invoiceJpgFile)){
                            ll_evInvoice.setVisibility(View.GONE);
                        }else {
                            ll_evInvoice.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String code, String message) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext,""+message);
                finish();
            }
        });
    }

    /**
     * Click handler for the five views listed here. The binding class forwards each of their
     * clicks to this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_chongXiao, R.id.tv_reSend, R.id.ll_order, R.id.ll_evInvoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_chongXiao:
                // The write-off request is sent only from the dialog's confirm callback, never
                // directly by the button.
                WriteOffInvoiceDialog writeOffInvoiceDialog = new WriteOffInvoiceDialog(this);
                writeOffInvoiceDialog.setOnConFirmClickListener(new WriteOffInvoiceDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        //确认冲销
                        writeOffInvoiceRecord();
                    }
                }).show();
                break;

            case R.id.tv_reSend:
                Intent intent = new Intent(this,ReSendEmailActivity.class);
                // The whole main record travels as a JSON string under "invoiceMainBeanStr".
                intent.putExtra("invoiceMainBeanStr",new Gson().toJson(invoiceMainBean));
                startActivity(intent);
                break;

            case R.id.ll_order:
                // The listing screen gets both the invoice number and the order/trip flag, so it
                // can tell which kind of list to load.
                intent = new Intent(this,XcOrderListActivity.class);
                intent.putExtra("invoiceOrderType",invoiceOrderType);
                intent.putExtra("invoiceNo",invoiceNo);
                startActivity(intent);

                break;
            case R.id.ll_evInvoice:
                intent = new Intent(this,InvoiceDownActivity.class);
                intent.putExtra("invoiceJpgFile",invoiceJpgFile);
                startActivity(intent);

                break;
            default:
                break;
        }
    }
    /**
     * Sends the write-off for invoiceNo. On success it toasts and closes the screen; on failure
     * the screen stays open so the user can retry.
     */
    private void writeOffInvoiceRecord(){
        ProgressDialog.show(this);
        NetRequestUtil.writeOffInvoiceRecord(invoiceNo, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext,"发票冲销成功");
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                ProgressDialog.hide();
                // A failure carrying exactly the success text shows that text as well. Unlike
                // onSuccess, this path does not close the screen.
                if ("发票冲销成功".equals(message)){
                    ToastUtil.showText(mContext,"发票冲销成功");
                }else {
                    ToastUtil.showText(mContext,""+message);
                }

            }
        });
    }
}
