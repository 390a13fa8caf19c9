/*
 * Shows the user's invoicing history as a vertical list and opens a detail screen for the tapped
 * entry. onCreate connects the RecyclerView to an adapter built over a list field. onResume
 * fetches the records over the network each time the screen becomes visible. The success callback
 * refills that same list and switches between the list and an empty-state image, and a tap passes
 * the record's invoice number to InvoiceDetailActivity.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.openinvoice.adapter.InvoiceRecordAdapter;
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceRecordBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票记录界面
 */
public class InvoiceRecordActivity extends BaseActivity {


    @BindView(R.id.rc_record)
    RecyclerView rc_record;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * The adapter is built over this list. It is changed in place and never reassigned, so the
     * adapter and the click handler keep reading the same object.
     */
    private List<InvoiceRecordBean> invoiceRecordBeanList = new ArrayList<>();
    private InvoiceRecordAdapter invoiceRecordAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_invoice_record_layout);

        rc_record.setLayoutManager(new LinearLayoutManager(this));
        invoiceRecordAdapter = new InvoiceRecordAdapter(this, invoiceRecordBeanList);
        rc_record.setAdapter(invoiceRecordAdapter);

        invoiceRecordAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes straight into the backing list. Only the record's
                // invoice number goes to the detail screen, under the key invoiceNo.
                InvoiceRecordBean invoiceRecordBean = invoiceRecordBeanList.get(position);
                Intent intent = new Intent(mContext, InvoiceDetailActivity.class);
                intent.putExtra("invoiceNo", invoiceRecordBean.getInvoiceNo());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list, with a progress dialog, every
        // time the screen returns to the front, for example after coming back from the detail
        // screen.
        getInvoicedRecordList();
    }

    private void getInvoicedRecordList() {
        ProgressDialog.show(this);
        NetRequestUtil.getInvoicedRecordList(new BaseObserver<BaseResult<List<InvoiceRecordBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<InvoiceRecordBean>> baseResult) {
                // Both callbacks hide the dialog first, so it is dismissed whether the request
                // succeeds or fails.
                ProgressDialog.hide();
                List<InvoiceRecordBean> data = baseResult.getData();
                // A null or empty result shows the empty image and hides the list. Only a
                // non-empty result replaces the list contents.
                if (data != null && data.size() > 0) {
                    invoiceRecordBeanList.clear();
                    invoiceRecordBeanList.addAll(data);
                    rc_record.setVisibility(View.VISIBLE);
                    iv_empty.setVisibility(View.GONE);
                } else {
                    rc_record.setVisibility(View.GONE);
                    iv_empty.setVisibility(View.VISIBLE);
                }
                // This runs in both branches, so the adapter refreshes after any change to the
                // backing list.
                invoiceRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
                // Concatenation always yields a String, and gives the text "null" when msg is
                // null.
                ToastUtil.showText(mContext, "" + msg);
            }
        });
    }


    /**
     * Only the back button is bound, so any other id falls to default and does nothing.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
