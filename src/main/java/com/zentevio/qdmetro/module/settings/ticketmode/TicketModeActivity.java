/*
 * Lets the user pick between two ticket modes, scan and NFC, shown as two selectable layouts.
 * initData asks the view delegate for the supported modes, and ticketModeListObserver marks the
 * layout whose status is "01". A tap on the other layout sends a change request, and its result
 * arrives in changeModeObserver. Both observers and onClick share switchMode, which holds the mode
 * the screen currently claims ("02" scan, "03" NFC, "00" none); a tap sets it before the request
 * is answered. A successful change is broadcast as a ChangeModeEvent on the default EventBus.
 */
package com.zentevio.qdmetro.module.settings.ticketmode;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.TicketModeBean;
import com.zentevio.qdmetro.bean.TicketModeStatusBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.ChangeModeEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketModeActivity extends BaseActivity implements View.OnClickListener{

    private View layoutTitle;
    private TextView tvTitle;
    private ImageView ivLeft;

    private View layoutNfc;
    private View layoutScan;

    /**
     * Null when the device has no NFC hardware; onClick then refuses the NFC mode and shows a tip
     * instead.
     */
    private NfcAdapter nfcAdapter;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, TicketModeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_mode);
        StatusBarUtil.setColor(TicketModeActivity.this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();

        // These lookups must run before initListener and initData, which use the views without
        // null checks.
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);

        layoutNfc = findViewById(R.id.layout_nfc);
        layoutScan = findViewById(R.id.layout_scan);

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);

        layoutScan.setOnClickListener(this);
        layoutNfc.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化标题
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_change_cross_way);
        layoutTitle.setBackgroundResource(R.color.white);

        // Read once here; onClick only checks it for null, not whether NFC is switched on.
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        viewDelegate = ViewModelProviders.of(this).get(TicketModeViewDelegate.class);
        // The dialog stays up until ticketModeListObserver hides it, which the observer does on
        // both success and failure.
        ProgressDialog.show(mContext);
        // With this activity as owner, the result is only delivered while the screen is started,
        // and the observer is dropped on destroy.
        viewDelegate.getSupportTicketMode().observe(this, ticketModeListObserver);
    }

    private Observer<ApiResponse<List<TicketModeStatusBean>>> ticketModeListObserver = response -> {
        ProgressDialog.hide();
        // Items are applied in list order, so if more than one item has status "01", the last one
        // decides the selection; for example [02/01, 03/01] ends with NFC selected and switchMode
        // "03". Items with other statuses change nothing, so switchMode can stay "00" after a
        // successful load.
        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0){
            for (TicketModeStatusBean item : response.getData()){
                if (TextUtil.isNotBlank(item.getType())){
                    switch (item.getType()){
                        case "02":
                        // Any type other than "03" falls through to the scan branch.
                        default:
                            if (TextUtil.isEqualNotNull(item.getStatus(), "01")){
                                switchMode = "02";
                                layoutScan.setSelected(true);
                                layoutNfc.setSelected(false);
                            }
                            break;
                        case "03":
                            if (TextUtil.isEqualNotNull(item.getStatus(), "01")){
                                switchMode = "03";
                                layoutScan.setSelected(false);
                                layoutNfc.setSelected(true);
                            }
                            break;
                    }
                }
            }
        }else {
            // An empty list or a failed request leaves both layouts unselected, and "00" lets a
            // tap on either layout send a request.
            switchMode = "00";
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    //切换跨站方式
    private String switchMode = "00";
    private TicketModeViewDelegate viewDelegate;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回
                TicketModeActivity.this.finish();
                break;
            case R.id.layout_scan:
                // A tap on the mode already active sends nothing. switchMode is updated first so
                // that changeModeObserver knows which layout to select.
                if (TextUtil.isNotEqualNotNull(switchMode, "02")) {
                    switchMode = "02";
                    ProgressDialog.show(mContext);
                    // The same observer is registered with the same owner on every tap; LiveData
                    // accepts this without adding a second registration.
                    viewDelegate.changeTicketMode(switchMode, false).observe(this, changeModeObserver);
                }
                break;
            case R.id.layout_nfc:
                if (nfcAdapter != null){
                    if (TextUtil.isNotEqualNotNull(switchMode, "03")) {
                        switchMode = "03";
                        ProgressDialog.show(mContext);
                        viewDelegate.changeTicketMode(switchMode, false).observe(this, changeModeObserver);
                    }
                }else {
                    ToastUtil.showText(mContext, getResources().getString(R.string.tip_unsupport_nfc));
                }
                break;
            default:break;
        }
    }

    /**
     *  切换跨站方式的结果
     */
    private Observer<ApiResponse<TicketModeBean>> changeModeObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null){
            // switchMode here is the value set by the tap that sent the request; any value other
            // than "03" selects scan.
            switch (switchMode){
                case "02":
                    layoutScan.setSelected(true);
                    layoutNfc.setSelected(false);
                    break;
                case "03":
                    layoutScan.setSelected(false);
                    layoutNfc.setSelected(true);
                    break;
                default:
                    layoutScan.setSelected(true);
                    layoutNfc.setSelected(false);
                    break;
            }
            // Posted only when the change succeeded, carrying the new mode.
            EventBus.getDefault().post(new ChangeModeEvent(switchMode));
        }else {
            // Rolls switchMode back to what the layouts still show, so a later tap on the same
            // layout retries. For example, with scan selected, a failed NFC tap moves switchMode
            // to "03" and then back to "02".
            switchMode = layoutNfc.isSelected() ? "03" : (layoutScan.isSelected() ? "02" : "00");
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

}
