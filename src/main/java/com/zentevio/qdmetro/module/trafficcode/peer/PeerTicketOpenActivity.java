/*
 * Screen that asks the user to accept the peer ticket agreements, then either opens a new peer
 * ticket or activates an existing one, depending on the boolean extra it was started with. The
 * caller passes that flag and the ticket ID through start, getParams_2 reads them back, and the
 * confirm button sends the matching request through PeerTicketViewDelegate. Both result observers
 * hide the progress dialog and toast the server message. Only a successful response sets RESULT_OK
 * and closes the screen, so leaving by the back arrow returns the default canceled result.
 */
package com.zentevio.qdmetro.module.trafficcode.peer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.utils.CommonUtil;

public class PeerTicketOpenActivity extends BaseActivity {
    /**
     * Extra keys shared by start and getParams_2, so both sides always use the same names.
     */
    public static final String TICKET_HAVE_OPEN = "ticket_have_open";
    public static final String TICKET_ID = "ticket_id";
    private ImageView ivLeft;
    private TextView tvTitle, tvProtocol;
    private CheckBox cbProtocol;
    private TextView tvConfirm;

    private PeerTicketViewDelegate viewDelegate;

    /**
     * These defaults hold when the screen is opened without extras: a missing flag means a new
     * ticket is opened, and a missing ID stays empty.
     */
    private boolean haveOpen = false;
    private String ticketId = "";

    /**
     * @param haveOpen 同行票是否已开通
     * @param ticketId 同行票ID
     */
    public static void start(Activity activity, int requestCode, boolean haveOpen, String ticketId) {
        // Launched for a result so the caller can react after a ticket is opened or activated;
        // requestCode comes back unchanged in the caller's onActivityResult.
        Intent intent = new Intent(activity, PeerTicketOpenActivity.class);
        intent.putExtra(TICKET_HAVE_OPEN, haveOpen);
        intent.putExtra(TICKET_ID, ticketId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_peer_ticket_open);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Both extras are read only when the intent carries a Bundle; otherwise the field defaults
        // stay in place.
        if (getIntent() != null && getIntent().getExtras() != null) {
            haveOpen = getIntent().getExtras().getBoolean(TICKET_HAVE_OPEN, false);
            ticketId = getIntent().getExtras().getString(TICKET_ID, "");
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        cbProtocol = findViewById(R.id.cb_protocol);
        tvProtocol = findViewById(R.id.tv_protocol);
    }

    @Override
    public void initData() {
        super.initData();
        // The delegate is scoped to this activity, so its repository is released through onCleared
        // when the activity is finished for good.
        viewDelegate = ViewModelProviders.of(this).get(PeerTicketViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_peer_ticket_open);

        // A transparent highlight keeps a tapped link span from flashing a colored background.
        tvProtocol.setHighlightColor(getResources().getColor(R.color.trans));
        // The protocol text is a plain prefix followed by two clickable spans; the
        // LinkMovementMethod set below is what lets those spans receive taps.
        tvProtocol.setText(getProtocolPre());
        tvProtocol.append(getProtocolUse(mActivity));
        tvProtocol.append(getProtocolRule(mActivity));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            finish();
        });

        tvConfirm.setOnClickListener(v -> {
            // The flag from the intent decides the request: true activates the existing ticket by
            // its ID, and false opens a new one without an ID.
            if (haveOpen) {
                // 激活同行票
                ProgressDialog.show(mContext);
                // Each tap observes the LiveData returned for that request, and the progress
                // dialog shown just before is hidden inside the observer.
                viewDelegate.activePeerTicket(String.valueOf(ticketId)).observe(this, activeTicketObserver);
            } else {
                // 开通同行票
                ProgressDialog.show(mContext);
                viewDelegate.openNewPeerTicket().observe(this, openTicketObserver);
            }
        });

        // The confirm button is enabled only while the agreement box is checked; its state before
        // the first change comes from the layout.
        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvConfirm.setEnabled(true);
            } else {
                tvConfirm.setEnabled(false);
            }
        });
    }

    private String getProtocolPre() {
        return getResources().getString(R.string.txt_peer_ticket_protocol_pre);
    }

    private SpannableString getProtocolUse(Activity activity) {
        return CommonUtil.getProtocolFormatString(activity, getResources().getString(R.string.txt_peer_ticket_protocol_use),
                "https://appcdn.transit-app.example/file/202001/info/peerTicketsAgreement.html");
    }

    private SpannableString getProtocolRule(Activity activity) {
        return CommonUtil.getProtocolFormatString(activity, getResources().getString(R.string.txt_peer_ticket_protocol_rule),
                "https://appcdn.transit-app.example/file/202001/info/peerCodeTicketRule.html");
    }

    // 同行票开通结果监听
    private Observer<ApiResponse<Object>> openTicketObserver = response -> {
        ProgressDialog.hide();
        ToastUtil.showText(mContext, response.getMessage());
        if (response.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
    };

    // 同行票激活结果监听
    private Observer<ApiResponse<Object>> activeTicketObserver = response -> {
        ProgressDialog.hide();
        ToastUtil.showText(mContext, response.getMessage());
        if (response.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
    };
}
