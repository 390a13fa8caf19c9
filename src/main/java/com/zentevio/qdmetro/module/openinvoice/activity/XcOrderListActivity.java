/*
 * Shows the orders behind one invoice, fetched by invoice number, in one of two lists chosen by
 * the order type passed in the intent. Both RecyclerView adapters are built over the same
 * xcListBeans list. The single network callback therefore refills that list once and notifies both
 * adapters, while only the list matching the type is visible. For types other than 1, a download
 * button is shown; it builds an encrypted preview link and opens it in a dialog whose confirm
 * action copies the link.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.openinvoice.adapter.XcCountListAdapter;
import com.zentevio.qdmetro.module.openinvoice.adapter.XcListAdapter;
import com.zentevio.qdmetro.module.openinvoice.bean.XcListBean;
import com.zentevio.qdmetro.module.openinvoice.widget.InvoicePDFDialog;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.RSAEncrypt;

import java.util.ArrayList;
import java.util.List;

public class XcOrderListActivity extends BaseActivity {

    @BindView(R.id.tv_downXc)
    TextView tv_downXc;
    @BindView(R.id.rc_xc)
    RecyclerView rc_xc;
    @BindView(R.id.rc_xcCount)
    RecyclerView rc_xcCount;

    private String invoiceOrderType;
    private String invoiceNo;

    /**
     * Shared backing list for both adapters. It is changed in place with clear and addAll rather
     * than replaced, so both adapters keep seeing the same instance.
     */
    private List<XcListBean> xcListBeans = new ArrayList<>();
    private XcListAdapter xcListAdapter;
    private XcCountListAdapter xcCountListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_invoice_xc_layout);

        if (getIntent() != null) {
            invoiceOrderType = getIntent().getStringExtra("invoiceOrderType");
            invoiceNo = getIntent().getStringExtra("invoiceNo");
        }

        //布局管理器，如果不设置没法用
        rc_xc.setLayoutManager(new LinearLayoutManager(this));
        rc_xcCount.setLayoutManager(new LinearLayoutManager(this));

        xcListAdapter = new XcListAdapter(this, xcListBeans);
        xcCountListAdapter = new XcCountListAdapter(this, xcListBeans);

        rc_xc.setAdapter(xcListAdapter);
        rc_xcCount.setAdapter(xcCountListAdapter);

        // Putting the constant first also sends a missing (null) type to the else branch, which
        // shows the download button and the plain list.
        if ("1".equals(invoiceOrderType)) {
            tv_downXc.setVisibility(View.GONE);
            rc_xc.setVisibility(View.GONE);
            rc_xcCount.setVisibility(View.VISIBLE);
        } else {
            tv_downXc.setVisibility(View.VISIBLE);
            rc_xc.setVisibility(View.VISIBLE);
            rc_xcCount.setVisibility(View.GONE);
        }

        getInvoiceOrderlist();
    }

    private void getInvoiceOrderlist() {
        ProgressDialog.show(this);
        NetRequestUtil.getInvoiceOrderlist(invoiceNo, new BaseObserver<BaseResult<List<XcListBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<XcListBean>> result) {
                ProgressDialog.hide();
                // A null or empty result leaves the previous contents in place rather than
                // clearing the lists.
                if (result.getData() != null && result.getData().size() > 0) {
                    List<XcListBean> data = result.getData();
                    xcListBeans.clear();
                    xcListBeans.addAll(data);
                    // Both adapters are notified because either list may be the visible one.
                    xcListAdapter.notifyDataSetChanged();
                    xcCountListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // A failure only dismisses the progress dialog; no message is shown and the lists
                // keep whatever they held.
                ProgressDialog.hide();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_downXc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_downXc:
                try {
                    // The invoice number is encrypted with this public key before it goes into the
                    // query string, so the plain number never appears in the link.
                    String RSAPubKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+XH6pcok5xeiZxyYXXCryVvNC5SuamUX9tZKSLlnlUQ04EGZ1f8psRAVopT61XxB6Pxa/EP2hZvpMj6+YDaRUFMwGzXY+d244f+0zlecw7Vgw4crlucJYVMyi5VDrxn8mlulXCM88Cgogli+yJAz60oSwJMBt6FgYgM/vuBksgt2+5LE0QinOfnZJMsYRzY5rb2WtvRu8HhdSED+C7BpZnG+wlbnA9+uCzxoF64TO/o6IZP/Pqs0eZPgpdDCX2EZwuFmJtCtzlwE9S7ULBUmlMIkOBdCKCw0KAPFnJBPe5FDGqq4M6UDJ7KwPMDZkd9xBfptHaymXbrdWEUqrbFdwIDAQAB";

                    String encryptByPubKey = RSAEncrypt.encryptByPubKey(invoiceNo, RSAPubKey);

                    String url = "https://api.transit.example/ngfapiao/invioceController/previewOrderPdf?invoiceNo=" + encryptByPubKey;
                    // The dialog's confirm button copies the full link, encrypted number included,
                    // to the clipboard.
                    InvoicePDFDialog invoicePDFDialog = new InvoicePDFDialog(this);
                    invoicePDFDialog.setUrlText(url).setOnConFirmClickListener(new InvoicePDFDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            CommonUtil.copyToClipboard(mContext, url);
                        }
                    }).show();
                } catch (Exception e) {
                    // Any failure while encrypting or building the dialog is only logged, so the
                    // tap then does nothing visible.
                    e.printStackTrace();
                }
                break;
        }
    }
}
