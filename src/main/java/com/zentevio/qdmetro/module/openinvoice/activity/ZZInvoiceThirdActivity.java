/*
 * Final screen of the invoice flow. It shows the submitted amount, and its confirm button closes
 * the earlier invoice screens through their static instance fields before closing itself. The back
 * button closes only this screen.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class ZZInvoiceThirdActivity extends BaseActivity {
    @BindView(R.id.tv_amount)
    TextView tv_amount;


    private String amount = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_zz_invoice_third_layout);

        if (getIntent() != null) {
            amount = getIntent().getStringExtra("amount");
        }

        tv_amount.setText("" + amount);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm: {
                // Each instance is checked for null because that screen may not be alive in this
                // flow. Each finish call closes only its own activity.
                if (null != ZZInvoiceFirstActivity.instance) {
                    ZZInvoiceFirstActivity.instance.finish();
                }
                if (null != OpenInvoiceActivity.instance) {
                    OpenInvoiceActivity.instance.finish();
                }
                if (null != OpenCountInvoiceActivity.instance) {
                    OpenCountInvoiceActivity.instance.finish();
                }

                finish();
            }
            break;
        }
    }

}
