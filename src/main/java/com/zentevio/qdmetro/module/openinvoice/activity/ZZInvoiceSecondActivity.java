/*
 * Second step of the invoice flow. It shows the amount and, on next step, submits an invoice
 * request built from the amount and order detail string carried over from the first screen. The
 * count-invoice flag picks which of two request methods is called; both get the same arguments and
 * the same success and failure handling. Success opens the third screen with the amount and closes
 * this one, while failure keeps the user here and shows the server message.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

public class ZZInvoiceSecondActivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    private String invoiceType = "2";//发票类型 1是普票，2是专票
    private String amount = "";

    private String listdetailStr;//开票订单号
    /**
     * Fixed item description sent with every request from this screen.
     */
    private String contents = "*运输服务*客运服务费";

    private boolean isCountInvoice = false;//是否是计次开票


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_zz_invoice_second_layout);

        if (getIntent() != null) {
            amount = getIntent().getStringExtra("amount");
            listdetailStr = getIntent().getStringExtra("listdetailStr");
            isCountInvoice = getIntent().getBooleanExtra("isCountInvoice", false);
        }

        tv_amount.setText("" + amount);
    }

    @OnClick({R.id.iv_back, R.id.tv_nextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_nextStep: {
                insertInvoice();
            }
            break;
        }
    }

    private void insertInvoice() {
        // Shown once before the branch and hidden in each callback, so every path that reaches a
        // callback dismisses it.
        ProgressDialog.show(this);
        if (isCountInvoice) {
            // The empty-string arguments are sent as empty values; only invoiceType, contents,
            // amount and listdetailStr come from this screen's state.
            NetRequestUtil.countInsertInvoice(invoiceType, "", "", "", contents, amount, "", "", "", listdetailStr, new BaseObserver<BaseResult<Object>>() {
                @Override
                public void onSuccess(BaseResult<Object> result) {
                    ProgressDialog.hide();
                    Intent intent = new Intent(mContext, ZZInvoiceThirdActivity.class);
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                    // Finishing here removes this screen from the back stack, so back on the third
                    // screen returns past it to the first screen.
                    finish();
                }

                @Override
                public void onFailure(String code, String message) {
                    ProgressDialog.hide();
                    // The user stays on this screen and can tap next step again after reading the
                    // message.
                    ToastUtil.showText(mContext, "" + message);
                }
            });
        } else {
            NetRequestUtil.insertInvoice(invoiceType, "", "", "", contents, amount, "", "", "", listdetailStr, new BaseObserver<BaseResult<Object>>() {
                @Override
                public void onSuccess(BaseResult<Object> result) {
                    ProgressDialog.hide();
                    Intent intent = new Intent(mContext, ZZInvoiceThirdActivity.class);
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(String code, String message) {
                    ProgressDialog.hide();
                    ToastUtil.showText(mContext, "" + message);
                }
            });

        }

    }

}
