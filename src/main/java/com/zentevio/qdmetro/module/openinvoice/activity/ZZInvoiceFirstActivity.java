/*
 * First screen of a three-step invoice flow. It shows the amount received in the intent and, on
 * next step, passes the amount, order detail string and count-invoice flag unchanged to the second
 * screen. A static instance field points at the live activity from onCreate until onDestroy, so
 * the third screen can close it when the flow completes.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class ZZInvoiceFirstActivity extends BaseActivity {
    /**
     * Read by ZZInvoiceThirdActivity to finish this screen. It is null after onDestroy, so callers
     * must check for null.
     */
    public static ZZInvoiceFirstActivity instance;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    private String listdetailStr;//开票订单号
    private String amount = "";
    private boolean isCountInvoice = false;//是否是计次开票

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_zz_invoice_first_layout);
        instance = this;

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
                Intent intent = new Intent(this, ZZInvoiceSecondActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("listdetailStr", listdetailStr);
                intent.putExtra("isCountInvoice", isCountInvoice);
                // This activity is not finished here, so it stays on the back stack until the
                // third screen's confirm finishes it.
                startActivity(intent);
            }
            break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

}
