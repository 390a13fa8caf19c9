/*
 * Offline ticket opt-in screen: the rider reads the two linked offline-code documents, ticks the
 * agreement box and confirms. initView must run before initData and initListener, which use the
 * fields it assigns. Confirming records the current user account as having agreed in the
 * "offlineAgreeRule" preference, a Gson JSON map from account to true, and returns RESULT_OK.
 */
package com.zentevio.qdmetro.module.trafficcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class OffLineTicketOpenActivity extends BaseActivity {

    private ImageView iv_back;
    private TextView tvTitle;
    private TextView tvConfirm;
    private CheckBox cbProtocol;
    private TextView tvProtocol;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_offline_ticket_open);
    }

    @Override
    public void initView() {
        super.initView();
        iv_back = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        cbProtocol = findViewById(R.id.cb_protocol);
        tvProtocol = findViewById(R.id.tv_protocol);
    }

    @Override
    public void initData() {
        super.initData();
        iv_back.setImageResource(R.drawable.ic_back_black);
        // A transparent highlight keeps a tapped link from flashing a background.
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        tvProtocol.setHighlightColor(getResources().getColor(R.color.trans));
        // The text is built as the prefix string followed by the two link spans, and each span's
        // type argument labels the document it refers to.
        tvProtocol.setText(getProtocolPre());
        tvProtocol.append(getProtocolUse(mActivity, "离线码使用协议"));
        tvProtocol.append(getProtocolRule(mActivity, "离线码票务规则"));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        super.initListener();
        iv_back.setOnClickListener(v -> {
            finish();
        });
        tvConfirm.setOnClickListener(v -> {
            // An empty string means no account has agreed yet, so a new map is started.
            String protocol = (String) SharedPreferencesUtils.getParam(mContext, "offlineAgreeRule", "");
            Map<String, Boolean> map ;
            if(!TextUtils.isEmpty(protocol)){
                map = new Gson().fromJson(protocol, HashMap.class);
            }else{
                map = new HashMap<>();
            }
            // Entries for other accounts are kept and the current one is set to true; e.g. stored
            // {"a":true} with account "b" is saved as {"a":true,"b":true}. Confirming again with
            // the same account just rewrites true.
            map.put(PreferenceUtil.getInstance().getUserAccount(), true);
            SharedPreferencesUtils.setParam(OffLineTicketOpenActivity.this, "offlineAgreeRule",  new Gson().toJson(map));
            setResult(RESULT_OK, new Intent());
            finish();
        });
        // Confirm is enabled while the box is checked and disabled when it is unchecked.
        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                tvConfirm.setEnabled(true);
            }else{
                tvConfirm.setEnabled(false);
            }
        });
    }
    /**
     * 协议预发送提示
     *
     * @return String
     */
    private String  getProtocolPre() {
        return  getResources().getString(R.string.txt_peer_ticket_protocol_pre);
    }
    private SpannableString getProtocolUse(Activity mActivity, String type) {
        return CommonUtil.getProtocolFormatStringOffline(mActivity, "《离线码使用协议》", type);
    }
    private SpannableString getProtocolRule(Activity mActivity, String type) {
        return CommonUtil.getProtocolFormatStringOffline(mActivity, "《离线码票务规则》", type);
    }

}
