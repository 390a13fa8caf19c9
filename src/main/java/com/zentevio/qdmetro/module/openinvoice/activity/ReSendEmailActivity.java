/*
 * Shows an issued invoice passed in as JSON under the "invoiceMainBeanStr" extra and lets the user
 * ask for it to be emailed again. onCreate parses the JSON with Gson into invoiceMainBean and
 * fills the read-only fields and the editable email box from it. The resend button checks the
 * address against a pattern and then sends it with the invoice number and fpdm. Success closes the
 * screen; failure shows the server message and keeps the screen open.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.text.TextUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;

import org.apache.commons.lang3.StringUtils;

public class ReSendEmailActivity extends BaseActivity {
    @BindView(R.id.tv_invoiceNo)
    TextView tv_invoiceNo;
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
    @BindView(R.id.edt_email)EditText edt_email;
    /**
     * Null when the extra is absent, because Gson returns null for null JSON input.
     */
    private InvoiceDetailBean.InvoiceMainBean invoiceMainBean;
    private String invoiceMainBeanStr;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_resend_email_layout);
        // Puts the cursor in the email box when the screen opens.
        edt_email.requestFocus();
        if (getIntent()!=null){
            invoiceMainBeanStr=getIntent().getStringExtra("invoiceMainBeanStr");
            invoiceMainBean=new Gson().fromJson(invoiceMainBeanStr, InvoiceDetailBean.InvoiceMainBean.class);
        }
        getinvoicedRecordDetail();
    }

    private void getinvoicedRecordDetail() {
       // Any exception, such as a null invoiceMainBean, stops filling at that point and is only
       // printed; fields already set keep their text.
       try {
           // String concatenation turns a null invoice number into the text "null".
           tv_invoiceNo.setText(""+invoiceMainBean.getInvoiceNo());
           if (!TextUtils.isEmpty(invoiceMainBean.getInvoiceHead())){
               tv_head.setText(""+invoiceMainBean.getInvoiceHead());
           }else {
               tv_head.setText("");
           }

           if (!TextUtils.isEmpty(invoiceMainBean.getIdentiNo())){
               tv_identiNo.setText(""+invoiceMainBean.getIdentiNo());
           }else {
               tv_identiNo.setText("");
           }

           String feeStr = "";
           if (!TextUtils.isEmpty(invoiceMainBean.getAmount())){
               // Drops the last two characters, so "1250" shows as "12元". Values of two
               // characters or fewer show only the unit.
               if(invoiceMainBean.getAmount().length() > 2) {
                   feeStr = invoiceMainBean.getAmount().substring(0, invoiceMainBean.getAmount().length() - 2);
               }
           }
           tv_amount.setText(feeStr + "元");

           // The parts are joined with no separator, and a null part prints as nothing.
           tv_addressPhone.setText(StringUtils.defaultString(invoiceMainBean.getAddress())+StringUtils.defaultString(invoiceMainBean.getPhone()));

           tv_bankBankNo.setText(StringUtils.defaultString(invoiceMainBean.getBank())+StringUtils.defaultString(invoiceMainBean.getBankNo()));

           if (!TextUtils.isEmpty(invoiceMainBean.getEmail())){
               edt_email.setText(invoiceMainBean.getEmail());
               // Moves the cursor to the end of the prefilled address.
               edt_email.setSelection(invoiceMainBean.getEmail().length());
           }else {
               edt_email.setText("");
           }

       }catch (Exception e){
           e.printStackTrace();
       }
    }


    @OnClick({R.id.iv_back,R.id.tv_reSend,R.id.iv_clear})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_clear:
                edt_email.setText("");
                break;

            case R.id.tv_reSend:
                if (TextUtils.isEmpty(edt_email.getText().toString())){
                    ToastUtil.showText(this,"请填写电子邮箱");
                    return;
                }
                if(!CommonUtil.islegal("^[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,4}$",edt_email.getText().toString()))
                {
                    ToastUtil.showText(this,"请填写正确格式电子邮箱");
                    return;
                }
                // String.valueOf turns a null invoice number into "null"; a null invoiceMainBean
                // throws here, outside any try block.
                reSendEmail(edt_email.getText().toString(),String.valueOf(invoiceMainBean.getInvoiceNo()),invoiceMainBean.getFpdm());
                break;
        }
    }

    /**
     * 重新发送电子邮件
     * @param email
     */
    private void reSendEmail(String email, String invoiceNo,String fpdm) {
        // Both callbacks hide this dialog before showing their toast.
        ProgressDialog.show(this);
        NetRequestUtil.reSendEmail(email, invoiceNo,fpdm,new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> t) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext,"发送成功");
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext,""+message);
            }
        });
    }
}
