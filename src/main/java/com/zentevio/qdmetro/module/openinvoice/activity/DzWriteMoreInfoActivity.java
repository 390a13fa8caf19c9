/*
 * Lets the user enter four optional invoice fields (address, phone, bank and account number) and
 * hands them back to the caller. onCreate prefills the inputs from the launching Intent's extras.
 * Confirm returns all four current texts as RESULT_OK extras under the same keys, which
 * DzWriteInvoiceInfoActivity reads in onActivityResult. Back finishes without setting a result.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.text.TextUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.utils.CommonUtil;

public class DzWriteMoreInfoActivity  extends BaseActivity {
    /*******************界面控件start******************/
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_bank)
    EditText edt_bank;
    @BindView(R.id.edt_bankNo)
    EditText edt_bankNo;
    /*******************界面控件end******************/
    private String address = "";
    private String phone = "";
    private String bank = "";
    private String bankNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_write_more_dz_layout);
        // A missing extra yields null, which the isEmpty checks below skip, so that input keeps
        // its layout default.
        if(getIntent() != null){
            address = getIntent().getStringExtra("address");
            phone = getIntent().getStringExtra("phone");
            bank = getIntent().getStringExtra("bank");
            bankNo = getIntent().getStringExtra("bankNo");
        }
        if(!TextUtils.isEmpty(address)){
            edt_address.setText(address);
        }
        if(!TextUtils.isEmpty(phone)){
            edt_phone.setText(phone);
        }
        if(!TextUtils.isEmpty(bank)){
            edt_bank.setText(bank);
        }
        if(!TextUtils.isEmpty(bankNo)){
            edt_bankNo.setText(bankNo);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                CommonUtil.hideKeyBoard(this);
                Intent data = new Intent();
                // Empty inputs are still sent as empty strings, and the caller treats them as
                // cleared.
                data.putExtra("address",edt_address.getText().toString());
                data.putExtra("phone",edt_phone.getText().toString());
                data.putExtra("bank",edt_bank.getText().toString());
                data.putExtra("bankNo",edt_bankNo.getText().toString());
                // The result must be set before finish so the caller receives this Intent instead
                // of null.
                setResult(RESULT_OK,data);
                finish();
                break;
        }
    }
}
