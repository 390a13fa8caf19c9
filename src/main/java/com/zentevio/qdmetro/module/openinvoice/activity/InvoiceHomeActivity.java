/*
 * Menu screen of the invoicing section, where each row opens another screen. The metro and NFC
 * rows both open OpenInvoiceActivity and differ only in the "title" and "cardType" extras. Other
 * rows open the count invoice screen, the invoice record list, or the rule and help web pages.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

public class InvoiceHomeActivity extends BaseActivity {
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_invoice_home_layout);
    }

    /**
     * Every id listed here is wired by the binding class to call this method.
     */
    @OnClick({R.id.iv_back,R.id.ll_metroInvoice,R.id.ll_nfcInvoice,
            R.id.ll_countInvoice,R.id.ll_invoiceRecord,R.id.ll_recordRule,R.id.ll_invoiceHelp})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_metroInvoice:
                // OpenInvoiceActivity serves both ride kinds, so the two extras are what tell the
                // cases apart.
                Intent intent = new Intent(this,OpenInvoiceActivity.class);
                intent.putExtra("title","地铁乘车开票");
                intent.putExtra("cardType","02");
                startActivity(intent);
                break;
            case R.id.ll_nfcInvoice:
                intent = new Intent(this,OpenInvoiceActivity.class);
                intent.putExtra("title","NFC乘车开票");
                intent.putExtra("cardType","03");
                startActivity(intent);
                break;
            case R.id.ll_countInvoice:
                startActivity(new Intent(this,OpenCountInvoiceActivity.class));
                break;
            case R.id.ll_invoiceRecord:
                startActivity(new Intent(this,InvoiceRecordActivity.class));
                break;
            case R.id.ll_recordRule:
                // The rule and help pages are web content opened by address through
                // WebActivityStartConstructor.
                WebActivityStartConstructor.start(this,"http://appcdn.transit.example/file/201905/invoice/#/rule");
                break;
            case R.id.ll_invoiceHelp:
                WebActivityStartConstructor.start(this,"http://appcdn.transit.example/file/201905/invoice/#/help");
                break;
            default:
                break;
        }
    }

}
