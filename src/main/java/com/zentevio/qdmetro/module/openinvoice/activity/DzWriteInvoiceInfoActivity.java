/*
 * Collects the buyer details for an electronic invoice and submits them. onCreate reads the
 * amount, a JSON list of detail items and a count-invoice flag from the launching Intent.
 * getInvoicedRecordByUserid then prefills the head type, title, tax number and email from the last
 * successful record. onClick switches between company and personal heads, opens
 * DzWriteMoreInfoActivity for the optional address, phone and bank fields (which come back through
 * onActivityResult), and on confirm validates the input and shows InvoiceInfoConfirmDialog.
 * insertInvoice runs only from that dialog, picks the count or normal endpoint from
 * isCountInvoice, and on success closes the earlier invoice screens and this one.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.text.TextUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceInfoBean;
import com.zentevio.qdmetro.module.openinvoice.bean.OpenInVoiceRequestBean;
import com.zentevio.qdmetro.module.openinvoice.widget.InvoiceInfoConfirmDialog;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 电子发票信息填写
 */
public class DzWriteInvoiceInfoActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult for the more-info screen; onActivityResult
     * only processes results that carry this code.
     */
    public static int REQUEST_CODE_MORE_INFO = 0;
    /*******************界面控件start******************/
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.iv_companyChoose)
    ImageView iv_companyChoose;
    @BindView(R.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R.id.iv_personalChoose)
    ImageView iv_personalChoose;
    @BindView(R.id.edt_head)
    EditText edt_head;
    @BindView(R.id.edt_identiNo)
    EditText edt_identiNo;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.edt_email)
    EditText edt_email;
    /**
     * Both view_identi and ll_identi are shown for a company head and hidden for a personal one,
     * so the tax-number row appears only while headType is "1".
     */
    @BindView(R.id.view_identi)
    View view_identi;
    @BindView(R.id.ll_identi)
    LinearLayout ll_identi;
    @BindView(R.id.tv_moreInfo)
    TextView tv_moreInfo;
    /*******************界面控件end******************/
    private String invoiceType = "1";//发票类型
    /**
     * Holds "1" or "2" and decides whether the tax number is validated and sent; the saved record
     * can replace it before the user touches the toggle.
     */
    private String headType = "1";//抬头类型（1：单位；2：个人）
    private String invoiceHead = "";//发票抬头
    private String identiNo = "";//纳税人识别号
    /**
     * Sent unchanged as the invoice content by both endpoints; it is shown in tv_content only
     * after the last-record request succeeds.
     */
    private String  contents = "*运输服务*客运服务费";//发票内容 运输服务*客运服务费
    /**
     * Taken as a string from the caller's "amount" extra and sent as it is; it is displayed and
     * passed to the dialog with " 元" appended.
     */
    private String amount = "";//开票金额
    private String email = "";//电子邮箱

    //非必填
    private String address = "";//地址
    private String phone = "";//电话
    private String bank = "";//开户行
    private String bankNo = "";//银行账号
    //信息
    private String listdetailStr;
    /**
     * Parsed from listdetailStr in onCreate and serialized back to JSON for both invoice
     * endpoints; it stays null when the extra is empty, and Gson then writes the text "null".
     */
    private List<OpenInVoiceRequestBean.ListdetailBean> listdetail;
    /**
     * Read from the "isCountInvoice" extra, defaulting to false; insertInvoice uses it to call
     * countInsertInvoice instead of insertInvoice.
     */
    private boolean isCountInvoice = false;//是否为统计开票

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_write_invoice_dz_layout);
        if(getIntent() != null){
            amount = getIntent().getStringExtra("amount");
            listdetailStr = getIntent().getStringExtra("listdetailStr");
            isCountInvoice = getIntent().getBooleanExtra("isCountInvoice",false);
        }
        if(!TextUtils.isEmpty(listdetailStr)){
            Gson gson = new Gson();
            // A TypeToken is needed because the element type of a generic List is erased at
            // runtime; without it Gson would build plain maps instead of ListdetailBean objects.
            Type type = new TypeToken<List<OpenInVoiceRequestBean.ListdetailBean>>() {}.getType();
            listdetail = gson.fromJson(listdetailStr,type);
        }
        tv_amount.setText(amount + " 元");
        // The prefill request starts immediately, and its result overwrites only the fields the
        // server returns non-empty.
        getInvoicedRecordByUserid();
    }

    /**
     * 请求上次开票成功数据
     */
    private void getInvoicedRecordByUserid(){
        // The progress dialog is hidden in both callbacks, so every outcome of the request closes
        // it.
        ProgressDialog.show(this);
        NetRequestUtil.getInvoicedRecordByUserid(new BaseObserver<BaseResult<InvoiceInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<InvoiceInfoBean> baseResult) {
                ProgressDialog.hide();
                InvoiceInfoBean bean = baseResult.getData();
                //赋值(没有数据就用原来的数据)
                if(!TextUtils.isEmpty(bean.getHeadType())){
                    headType = bean.getHeadType();
                }
                if(!TextUtils.isEmpty(bean.getInvoiceHead())){
                    invoiceHead = bean.getInvoiceHead();
                }
                if(!TextUtils.isEmpty(bean.getIdentiNo())){
                    identiNo = bean.getIdentiNo();
                }
                if(!TextUtils.isEmpty(bean.getEmail())){
                    email = bean.getEmail();
                }

                // Refreshes the toggle icons and tax-number row to match the possibly updated
                // headType; a value other than "1" or "2" leaves the layout as inflated.
                if("1".equals(headType)){
                    iv_companyChoose.setImageResource(R.mipmap.icon_invoice_choose);
                    iv_personalChoose.setImageResource(R.mipmap.icon_invoice_normal);
                    view_identi.setVisibility(View.VISIBLE);
                    ll_identi.setVisibility(View.VISIBLE);
                }else if("2".equals(headType)){
                    iv_companyChoose.setImageResource(R.mipmap.icon_invoice_normal);
                    iv_personalChoose.setImageResource(R.mipmap.icon_invoice_choose);
                    view_identi.setVisibility(View.GONE);
                    ll_identi.setVisibility(View.GONE);
                }
                // The inputs and tv_content are filled only on this success path.
                edt_head.setText(invoiceHead);
                edt_identiNo.setText(identiNo);
                tv_content.setText(contents);
                edt_email.setText(email);
            }

            @Override
            public void onFailure(String code, String message) {
                // A failed request only closes the progress dialog; no message is shown, and the
                // form stays empty for the user to fill in.
                ProgressDialog.hide();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_company, R.id.ll_personal, R.id.tv_confirm,R.id.ll_moreInfo})
    public void onClick(View v){
        // One handler serves all five clickable views listed in @OnClick.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_company:
                // Selecting company marks its icon, sets headType to "1" and shows the tax-number
                // row, the same state the prefill branch sets for "1".
                iv_companyChoose.setImageResource(R.mipmap.icon_invoice_choose);
                iv_personalChoose.setImageResource(R.mipmap.icon_invoice_normal);
                headType = "1";
                view_identi.setVisibility(View.VISIBLE);
                ll_identi.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_personal:
                // The tax-number text is hidden but not cleared; insertInvoice ignores it when the
                // head type is "2".
                iv_companyChoose.setImageResource(R.mipmap.icon_invoice_normal);
                iv_personalChoose.setImageResource(R.mipmap.icon_invoice_choose);
                headType = "2";
                view_identi.setVisibility(View.GONE);
                ll_identi.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // Checks run in order and stop at the first failure with a toast: title, then tax
                // number (company only), then email.
                if(TextUtils.isEmpty(edt_head.getText().toString())){
                    ToastUtil.showText(this,"请填写发票抬头");
                    return;
                }
                if(TextUtils.isEmpty(edt_identiNo.getText().toString()) && "1".equals(headType)){
                    ToastUtil.showText(this,"请填写纳税人识别号");
                    return;
                }
                // Spaces are removed before matching, and the result must be exactly 15, 18 or 20
                // uppercase letters or digits; for example "1234 5678 9012 345" becomes 15 digits
                // and passes, while any lowercase letter or a length of 17 fails.
                if(!CommonUtil.islegal("^[A-Z0-9]{15}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$",edt_identiNo.getText().toString().replace(" ","")) && "1".equals(headType)){
                    ToastUtil.showText(this,"请填写正确格式纳税人识别号");
                    return;
                }
                if(TextUtils.isEmpty(edt_email.getText().toString())){
                    ToastUtil.showText(this,"请填写电子邮箱");
                    return;
                }
                if(!CommonUtil.islegal("^[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,4}$",edt_email.getText().toString())){
                    ToastUtil.showText(this,"请填写正确格式电子邮箱");
                    return;
                }
                // Submission waits for the dialog's confirm callback, so insertInvoice runs only
                // after the user accepts the summary; the dialog shows the tax number with its
                // spaces, while insertInvoice strips them.
                InvoiceInfoConfirmDialog dialog = new InvoiceInfoConfirmDialog(this);
                dialog.setInvoiceType(invoiceType)
                        .setHeadType(headType)
                        .setHead(edt_head.getText().toString())
                        .setIdenti(edt_identiNo.getText().toString())
                        .setAmount(amount + " 元")
                        .setEmail(edt_email.getText().toString())
                        .setOnConfirmClickListener(new InvoiceInfoConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick() {
                                insertInvoice();
                            }
                        })
                        .show();
                break;
            case R.id.ll_moreInfo:
                // The current optional values are passed so the next screen can prefill them; its
                // result comes back through onActivityResult.
                Intent intent = new Intent(this,DzWriteMoreInfoActivity.class);
                intent.putExtra("address",address);
                intent.putExtra("phone",phone);
                intent.putExtra("bank",bank);
                intent.putExtra("bankNo",bankNo);
                startActivityForResult(intent,REQUEST_CODE_MORE_INFO);
                break;
        }
    }

    /**
     * 开票
     */
    private void insertInvoice(){
        // The tax number is sent only for a company head, with spaces removed; a personal head
        // always sends an empty string, even if the hidden field still holds text.
        String taxId = "";
        if("1".equals(headType)){
            taxId = edt_identiNo.getText().toString().replace(" ","");
        }else{
            taxId = "";
        }
        // The four optional fields are packed into two request parameters by plain concatenation
        // with no separator; for example, address "Road 1" and phone "123" give "Road 1123".
        String detail = address + phone;
        String note = bank + bankNo;
        Gson gson = new Gson();
        // This dialog is hidden in both callbacks of whichever endpoint is called.
        ProgressDialog.show(this);
        // Both branches send the same arguments and handle the results the same way; only the
        // NetRequestUtil method differs.
        if(isCountInvoice){
            /**
             * 统计开票
             */
            NetRequestUtil.countInsertInvoice(invoiceType,
                    headType,
                    edt_head.getText().toString(),
                    taxId,
                    contents,
                    amount,
                    edt_email.getText().toString(),
                    detail,
                    note,
                    gson.toJson(listdetail),
                    new BaseObserver<BaseResult<Object>>() {
                        @Override
                        public void onSuccess(BaseResult<Object> result) {
                            ProgressDialog.hide();
                            ToastUtil.showText(mContext,"开票成功");
                            // The earlier invoice screens are reached through their static
                            // instance fields and finished if present, so a success leaves the
                            // whole invoicing flow.
                            if(OpenInvoiceActivity.instance != null){
                                OpenInvoiceActivity.instance.finish();
                            }
                            if(OpenCountInvoiceActivity.instance != null){
                                OpenCountInvoiceActivity.instance.finish();
                            }
                            DzWriteInvoiceInfoActivity.this.finish();
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            ProgressDialog.hide();
                            // The server message is shown and the screen stays open for another
                            // attempt; the string concatenation turns a null message into the text
                            // "null" instead of throwing.
                            ToastUtil.showText(mContext,"" + message);
                        }
                    });
        }else{
            /**
             * 普通开票
             */
            NetRequestUtil.insertInvoice(invoiceType,
                    headType,
                    edt_head.getText().toString(),
                    taxId,
                    contents,
                    amount,
                    edt_email.getText().toString(),
                    detail,
                    note,
                    gson.toJson(listdetail),
                    new BaseObserver<BaseResult<Object>>() {
                        @Override
                        public void onSuccess(BaseResult<Object> result) {
                            ProgressDialog.hide();
                            ToastUtil.showText(mContext,"开票成功");
                            if(OpenInvoiceActivity.instance != null){
                                OpenInvoiceActivity.instance.finish();
                            }
                            if(OpenCountInvoiceActivity.instance != null){
                                OpenCountInvoiceActivity.instance.finish();
                            }
                            DzWriteInvoiceInfoActivity.this.finish();
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            ProgressDialog.hide();
                            ToastUtil.showText(mContext,"" + message);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the more-info screen closes through its back button without
        // setting a result, leaves the stored values unchanged.
        if(data == null)
            return;
        // count tallies how many of the four optional fields came back non-empty, for the summary
        // text.
        int count = 0;
        if(requestCode == REQUEST_CODE_MORE_INFO){
            // Each field takes the returned value, or is cleared to "" when it comes back empty,
            // so clearing a field on the next screen also clears it here.
            if(!TextUtils.isEmpty(data.getStringExtra("address"))){
                address = data.getStringExtra("address");
                count++;
            }else{
                address = "";
            }
            if(!TextUtils.isEmpty(data.getStringExtra("phone"))){
                phone = data.getStringExtra("phone");
                count++;
            }else{
                phone = "";
            }
            if(!TextUtils.isEmpty(data.getStringExtra("bank"))){
                bank = data.getStringExtra("bank");
                count++;
            }else{
                bank = "";
            }
            if(!TextUtils.isEmpty(data.getStringExtra("bankNo"))){
                bankNo = data.getStringExtra("bankNo");
                count++;
            }else{
                bankNo = "";
            }
            // For example, address and phone filled with both bank fields empty gives count 2 and
            // the text "共4项，已填写2项"; with nothing filled, the placeholder text returns.
            if(count > 0){
                tv_moreInfo.setText("共4项，已填写" + count +"项");
            }else{
                tv_moreInfo.setText("填写备注、地址等 (非必填)");
            }
        }
    }
}
