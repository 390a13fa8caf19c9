/*
 * Lets the user pick one of their unpicked orders and report its pickup to the ticket machine
 * identified by the launch extras. start packs the device id, code and random value into the
 * Intent, getParams_2 reads them back, and initData embeds a TicketOrderListFragment in the
 * take-ticket scene. When that fragment calls notifyTvmGetTicket, the chosen order number and the
 * three extras go to scanTvmTakeTicket. A successful response closes the screen.
 */
package com.zentevio.qdmetro.module.buyticket.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class TicketOrderTakeActivity extends BaseActivity {

    /**
     * Intent extra keys written by start and read back by getParams_2.
     */
    public static final String DATA_DEVICE_ID = "device_id";
    public static final String DATA_CODE_DATE = "code_date";
    public static final String DATA_Fact_RANDOM = "fact_random";

    /**
     * Never null after getParams_2: a missing Intent, extras Bundle or key leaves an empty string.
     */
    private String deviceId, qrCodeGenDate, randomFact;

    private View layoutTitle;
    private TicketOrderViewDelegate viewDelegate;
    private ImageView ivLeft;
    private TextView tvTitle;

    /**
     * Set from the fragment's item count each time notifyTvmGetTicket sends a request.
     */
    private boolean isMoreTicket;

    /**
     * The code argument is stored under DATA_CODE_DATE and random under DATA_Fact_RANDOM.
     */
    public static void start(Activity activity, String deviceId, String code, String random) {
        Intent intent = new Intent(activity, TicketOrderTakeActivity.class);
        intent.putExtra(DATA_DEVICE_ID, deviceId);
        intent.putExtra(DATA_CODE_DATE, code);
        intent.putExtra(DATA_Fact_RANDOM, random);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_ticket_list);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        if(getIntent() == null || getIntent().getExtras() == null) {
            deviceId = "";
            qrCodeGenDate = "";
            randomFact = "";
        } else {
            Bundle bundle = getIntent().getExtras();
            // The default also applies when a key is explicitly mapped to null.
            deviceId = bundle.getString(DATA_DEVICE_ID, "");
            qrCodeGenDate = bundle.getString(DATA_CODE_DATE, "");
            randomFact = bundle.getString(DATA_Fact_RANDOM, "");
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        layoutTitle = findViewById(R.id.layout_title);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(TicketOrderViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_use_ticket);
        layoutTitle.setBackgroundResource(R.color.white);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = TicketOrderListFragment.Instance();
        Bundle bundle = new Bundle();
        // Unpicked orders in the take-ticket scene, so choosing one reports it to the machine.
        bundle.putString(TicketOrderListFragment.EXTRA_TYPE, TicketOrderListFragment.TYPE_UNGET);
        bundle.putString(TicketOrderListFragment.EXTRA_SCENE, TicketOrderListFragment.SCENE_TAKE_TICKET);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.layout_content, fragment);
        // commitAllowingStateLoss does not throw if state was already saved, at the cost of the
        // transaction possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * An empty or null order number cannot be reported, so the screen shows a message and closes.
     * Otherwise a progress dialog stays up until scanTakeTicketObserver runs.
     */
    public void notifyTvmGetTicket(String orderNo, boolean isMoreTicket) {
        if(TextUtils.isEmpty(orderNo)) {
            ToastUtil.showText(mContext, R.string.txt_ticket_order_no_empty);
            finish();
        } else {
            this.isMoreTicket = isMoreTicket;
            ProgressDialog.show(mContext);
            viewDelegate.scanTvmTakeTicket(orderNo, deviceId, qrCodeGenDate, randomFact)
                    .observe(this, scanTakeTicketObserver);
        }
    }

    /**
     * On success the pickup was accepted and the screen closes; on failure the server message is
     * shown and the list stays open for another try.
     */
    private Observer<ApiResponse<Object>> scanTakeTicketObserver = objectApiResponse -> {
        ProgressDialog.hide();
        if(objectApiResponse.isSuccess()) {
            ToastUtil.showText(mContext, R.string.txt_ticket_scan_take_success);
            finish();
        } else {
            ToastUtil.showText(mContext, objectApiResponse.getMessage());
        }
    };
}
