/*
 * Shows which stored offline metro code (inbound code1, outbound code2) is active and lets the
 * rider switch to the other one. onCreate reads the "offlineKey" preference, a Gson JSON of
 * OffLineBean, and sets each card's visibility, background, in-use marker and switch button from
 * which codes are non-empty and which using flag is set. Tapping a switch button opens an
 * OutOfflineCodeDialog. On confirm the same preference is re-read, the flags are flipped and saved
 * back, and the chosen code goes back to the caller as a Base64 QR payload with RESULT_OK. The
 * bound views must be populated before onCreate's display logic runs.
 */
package com.zentevio.qdmetro.module.trafficcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.OutOfflineCodeDialog;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.trafficcode.bean.OffLineBean;
import com.zentevio.qdmetro.utils.MetroDataUtils;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;

public class OffLineChooseActivity extends BaseActivity {
    /**
     * Inbound card, its in-use marker and its switch button. For a card shown here, the marker and
     * the button are always set to opposite visibilities.
     */
    @BindView(R.id.ll_in)        LinearLayout ll_in;
    @BindView(R.id.ll_inUsed)    LinearLayout ll_inUsed;
    @BindView(R.id.tv_useInCode) TextView tv_useInCode;

    /**
     * Outbound counterparts of the three inbound views, driven by code2.
     */
    @BindView(R.id.ll_out)        LinearLayout ll_out;
    @BindView(R.id.ll_outUsed)    LinearLayout ll_outUsed;
    @BindView(R.id.tv_useOutCode) TextView tv_useOutCode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_choose_layout);
        StatusBarUtil.transparentStatusBarWithOutBottom(this);
        StatusBarUtil.changeStatusBarColor(true, this);
        Gson gson = new Gson();
        // An empty string is the default when nothing has been saved, so a missing key returns
        // early and leaves the layout as inflated.
        String offlineKey = (String)SharedPreferencesUtils.getParam(mContext, "offlineKey", "");

        if(TextUtils.isEmpty(offlineKey)){
            //没有密钥  可以去申领密钥
            return;
        }
        // Four cases follow, depending on which of code1 and code2 are non-empty. When both are
        // empty, nothing is changed.
        OffLineBean offLineBean = gson.fromJson(offlineKey,OffLineBean.class);
        if(TextUtils.isEmpty(offLineBean.getCode1()) && TextUtils.isEmpty(offLineBean.getCode2())){
            //没有密钥  可以去申领密钥

        }else if(!TextUtils.isEmpty(offLineBean.getCode1()) && !TextUtils.isEmpty(offLineBean.getCode2())){
            //两组密钥
            ll_in.setVisibility(View.VISIBLE);
            ll_out.setVisibility(View.VISIBLE);

            // With both codes present, only code1's flag is checked; when it is false, the
            // outbound card is marked as current whatever code2's flag says. E.g.
            // code1IsUsing=true gives the inbound card the gradient background and the in-use
            // marker, while the outbound card gets the white background and its switch button.
            if(offLineBean.isCode1IsUsing()){
                //code1使用中的码
                ll_in.setBackgroundResource(R.drawable.bg_btn_jianbian_fcfffc_f4fdf5);
                ll_inUsed.setVisibility(View.VISIBLE);
                tv_useInCode.setVisibility(View.GONE);

                ll_out.setBackgroundResource(R.drawable.bg_white_radius8);
                ll_outUsed.setVisibility(View.GONE);
                tv_useOutCode.setVisibility(View.VISIBLE);
            }else {
                //code2使用中的码
                ll_in.setBackgroundResource(R.drawable.bg_white_radius8);
                ll_inUsed.setVisibility(View.GONE);
                tv_useInCode.setVisibility(View.VISIBLE);

                ll_out.setBackgroundResource(R.drawable.bg_btn_jianbian_fcfffc_f4fdf5);
                ll_outUsed.setVisibility(View.VISIBLE);
                tv_useOutCode.setVisibility(View.GONE);
            }
        }else if(TextUtils.isEmpty(offLineBean.getCode1()) && !TextUtils.isEmpty(offLineBean.getCode2())){
            //只有出站码
            ll_in.setVisibility(View.GONE);
            ll_out.setVisibility(View.VISIBLE);
            if(offLineBean.isCode2IsUsing()){
                //code2使用中的码
                ll_out.setBackgroundResource(R.drawable.bg_btn_jianbian_fcfffc_f4fdf5);
                ll_outUsed.setVisibility(View.VISIBLE);
                tv_useOutCode.setVisibility(View.GONE);
            }else {
                ll_out.setBackgroundResource(R.drawable.bg_white_radius8);
                ll_outUsed.setVisibility(View.GONE);
                tv_useOutCode.setVisibility(View.VISIBLE);
            }
        }else if(!TextUtils.isEmpty(offLineBean.getCode1()) && TextUtils.isEmpty(offLineBean.getCode2())){
            //只有进站码
            ll_in.setVisibility(View.VISIBLE);
            ll_out.setVisibility(View.GONE);
            if(offLineBean.isCode1IsUsing()){
                //code1使用中的码
                ll_in.setBackgroundResource(R.drawable.bg_btn_jianbian_fcfffc_f4fdf5);
                ll_inUsed.setVisibility(View.VISIBLE);
                tv_useInCode.setVisibility(View.GONE);
            }else {
                ll_in.setBackgroundResource(R.drawable.bg_white_radius8);
                ll_inUsed.setVisibility(View.GONE);
                tv_useInCode.setVisibility(View.VISIBLE);
            }
        }else {
            ll_in.setVisibility(View.GONE);
            ll_out.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes the screen. The two switch buttons each ask for confirmation before changing the
     * active code.
     */
    @OnClick({R.id.iv_back,R.id.tv_useInCode,R.id.tv_useOutCode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_useInCode:
                // Only the confirm callback writes anything, so leaving the dialog without
                // confirming keeps the stored flags as they were.
                OutOfflineCodeDialog dialog = new OutOfflineCodeDialog(mContext);
                dialog.setTitle("切换进站码").setContent(getString(R.string.txt_change_offline_in)).setOnConFirmClickListener(new OutOfflineCodeDialog.OnConFirmClickListener(){
                    @Override
                    public void onClick() {
                        Gson gson = new Gson();
                        // The preference is read again rather than reusing onCreate's copy, so the
                        // switch uses what is stored at confirm time. An empty value returns
                        // without setting a result.
                        String offlineKey = (String)SharedPreferencesUtils.getParam(mContext, "offlineKey", "");
                        if(TextUtils.isEmpty(offlineKey)){

                            return;
                        }
                        OffLineBean offLineBean = gson.fromJson(offlineKey,OffLineBean.class);
                        // The code1 hex string is converted to bytes by MetroDataUtils and
                        // Base64-encoded with NO_WRAP, so the payload carries no line breaks.
                        String qrCode = new String(Base64.encode(MetroDataUtils.hexStringToBytes(offLineBean.getCode1()),Base64.NO_WRAP));
                        // Both flags are set so that only code1 is marked in use after the switch.
                        // The whole bean is then serialized back over the old value.
                        offLineBean.setCode2IsUsing(false);
                        offLineBean.setCode1IsUsing(true);
                        String keyInfo = gson.toJson(offLineBean);
                        SharedPreferencesUtils.setParam(mContext, "offlineKey",keyInfo);
                        Intent intent = new Intent();
                        // codeType "1" tells the caller the inbound code was chosen; qrCode
                        // carries the encoded payload.
                        intent.putExtra("codeType","1");
                        intent.putExtra("qrCode",qrCode);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }).show();
                break;
            case R.id.tv_useOutCode:
                OutOfflineCodeDialog outdialog = new OutOfflineCodeDialog(mContext);
                outdialog.setTitle("切换出站码").setContent(getString(R.string.txt_change_offline_out)).setOnConFirmClickListener(new OutOfflineCodeDialog.OnConFirmClickListener(){
                    @Override
                    public void onClick() {
                        Gson gson = new Gson();
                        String offlineKey = (String)SharedPreferencesUtils.getParam(mContext, "offlineKey", "");
                        if(TextUtils.isEmpty(offlineKey)){

                            return;
                        }
                        OffLineBean offLineBean = gson.fromJson(offlineKey,OffLineBean.class);
                        // Same sequence as the inbound switch, but for code2, with the flags
                        // reversed and codeType "2".
                        String qrCode = new String(Base64.encode(MetroDataUtils.hexStringToBytes(offLineBean.getCode2()),Base64.NO_WRAP));
                        offLineBean.setCode2IsUsing(true);
                        offLineBean.setCode1IsUsing(false);
                        String keyInfo = gson.toJson(offLineBean);
                        SharedPreferencesUtils.setParam(mContext, "offlineKey", keyInfo);
                        Intent intent = new Intent();
                        intent.putExtra("codeType","2");
                        intent.putExtra("qrCode",qrCode);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }).show();
                break;
        }
    }
}
