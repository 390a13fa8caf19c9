/*
 * Shows an electronic invoice image and saves it to the device. onCreate reads the
 * "invoiceJpgFile" extra, builds url by appending it to a fixed base address, and has Glide load
 * the image into iv_invoice. The save button asks for storage read and write permissions. Once
 * they are granted, it hands the same url and a built file name to SavePictureHelper. Save relies
 * on url having been set by downLoadInvoice during onCreate.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.SavePictureHelper;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.Date;
import java.util.List;

public class InvoiceDownActivity extends BaseActivity{
    @BindView(R.id.iv_invoice)
    ImageView iv_invoice;
    /**
     * invoiceJpgFile is null when the extra is absent. url holds the full image address shared by
     * the display and the save path.
     */
    private String invoiceJpgFile,url;
    private SavePictureHelper savePictureHelper;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_invoice_down_layout);
        if (getIntent()!=null){
            invoiceJpgFile = getIntent().getStringExtra("invoiceJpgFile");
        }
        savePictureHelper = new SavePictureHelper(mContext);
        downLoadInvoice();
    }
    private void downLoadInvoice(){
        // The file name is appended with no separator, so a null extra ends the address with the
        // text "null".
        url = "https://appcdn.transit.example/file/201905/static/img/pdfToPng/png"+invoiceJpgFile;
        Glide.with(this).load(url).into(iv_invoice);

    }
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_save:
                // The save runs only if both storage permissions are granted. A denial shows a
                // toast and saves nothing.
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted((List<String> call) -> {
                            // The name joins a text resource, the current time as text, and an
                            // extension taken from url, so saves at different times get different
                            // names.
                            String fileName = getResources().getString(R.string.txt_invoice_picture_overview_name)
                                    + TimeUtils.date2String(new Date()) + CommonUtil.getPictureExtension(url);
                            savePictureHelper.startLoad(url, fileName);
                        })
                        .onDenied((List<String> call) -> ToastUtil.showText(mContext, "权限拒绝"))
                        .start();
                break;

            default:
                break;
        }
    }
}
