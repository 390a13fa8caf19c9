/*
 * Shows the user's peer tickets in a vertical list and routes each row action to the right screen
 * or request. The list is loaded through PeerTicketViewDelegate whenever requestNet runs, and
 * every load goes through listObserver, which hides the progress dialog and hands the tickets to
 * PeerTicketListAdapter. Closing a ticket, adding or activating one, and bringing one online at a
 * station all end in a reload: close refreshes from its observer, the others from onActivityResult
 * when the launched screen returns RESULT_OK with REQ_CODE_OPEN_TICKET. Choosing a ticket to ride
 * stores its id in preferences and finishes this screen.
 */
package com.zentevio.qdmetro.module.trafficcode.peer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PeerTicketBean;
import com.zentevio.qdmetro.bean.PeerTicketPageBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.trafficcode.autostation.SelfHelpStationActivity;

import java.util.List;

public class PeerTicketListActivity extends BaseActivity {

//ui
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private RecyclerView recyclerView;

//data
    private PeerTicketListAdapter adapter;
    /**
     * One request code is shared by every screen started from this list, so onActivityResult
     * reloads on RESULT_OK without knowing which screen returned.
     */
    public static final int REQ_CODE_OPEN_TICKET = 1024;

//viewmodel
    private PeerTicketViewDelegate viewDelegate;

//observer
    private Observer<ApiResponse<PeerTicketPageBean>> listObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()&&response.getData()!=null){
            List<PeerTicketBean> list = response.getData().getList();
            adapter.setDatas(list);
        }else {
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    /**
     * The message is shown on both success and failure; only success triggers a reload, so the
     * closed ticket's new state appears.
     */
    private Observer<ApiResponse<Object>> closeTicketObserver = response -> {
        ProgressDialog.hide();
        ToastUtil.showText(mContext,response.getMessage());
        if (response.isSuccess()){
            requestNet();
        }
    };


    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,PeerTicketListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_peer_ticket_list);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.txt_peer_ticket_rule);
        tvRight.setTextColor(getResources().getColor(R.color.black_59));
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        // The delegate comes from ViewModelProviders, so it survives configuration changes and is
        // the same instance for every observe call made with this activity.
        viewDelegate = ViewModelProviders.of(this).get(PeerTicketViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_peer_ticket);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here, so initListener can attach its row listener only if
        // initData has already run; otherwise the null check there skips it silently.
        adapter = new PeerTicketListAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            finish();
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivityStartConstructor.start(PeerTicketListActivity.this,"https://cdn.transit-app.example/file/202108/PeerCodeUsageRules/index.html");
            }
        });

        if (adapter!=null) {
            adapter.setOnItemClickListener(new PeerTicketListAdapter.OnItemClickListener() {
                @Override
                public void toCloseTicket(PeerTicketBean data) {
                    // The close request, with the ticket id as a string, is sent from
                    // onCancelButtonClick; the onConfirmButtonClick handler has an empty body.
                    new CommonDialog().showCommonDialogEmphasize(mContext, R.string.dialog_peer_ticket_close_title, R.string.dialog_peer_ticket_close_content, R.string.dialog_peer_ticket_close_cancel, R.string.dialog_peer_ticket_close_confirm, new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onCancelButtonClick() {
                            //关闭码券
                            ProgressDialog.show(mContext);
                            viewDelegate.closePeerTicket(String.valueOf(data.getId())).observe(PeerTicketListActivity.this,closeTicketObserver);
                        }

                        @Override
                        public void onConfirmButtonClick() {

                        }
                    });
                }

                // Passing true and the ticket id marks an existing ticket for activation, in
                // contrast to onAddNewTicket, which passes false and an empty id.
                @Override
                public void toActiveTicket(PeerTicketBean bean) {
                    //去激活码券
                    PeerTicketOpenActivity.start((Activity) mContext,REQ_CODE_OPEN_TICKET,true,String.valueOf(bean.getId()));
                }

                @Override
                public void toStationOnline(PeerTicketBean bean) {
                    //去站点上线
                    String status;
                    // Maps the card status to the value SelfHelpStationActivity receives: "01"
                    // becomes "1", "02" becomes "2", and any other status, including null, becomes
                    // an empty string.
                    if ("01".equals(bean.getCardStatus())) {
                        status = "1";
                    } else if ("02".equals(bean.getCardStatus())) {
                        status = "2";
                    } else {
                        status = "";
                    }
                    SelfHelpStationActivity.start((Activity) mContext, REQ_CODE_OPEN_TICKET, bean.getMetroCardNum(), "2", status);
                }

                @Override
                public void toScanAndRide(PeerTicketBean bean) {
                    // Only the ticket id is saved before the screen closes; no result is set for
                    // the caller.
                    PreferenceUtil.getInstance().setCurMetroPeerTicket(bean.getId());
                    finish();
                }

                @Override
                public void onAddNewTicket() {
                    PeerTicketOpenActivity.start((Activity) mContext,REQ_CODE_OPEN_TICKET,false,"");
                }
            });
        }
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(mContext);
        // Each call observes a fresh LiveData from the delegate with the same listObserver, bound
        // to this activity's lifecycle so no update is delivered after it is destroyed.
        viewDelegate.getPeerTicketList().observe(this,listObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list unchanged; only RESULT_OK together with the
        // shared request code reloads it.
        if (resultCode==RESULT_OK){
            if (requestCode==REQ_CODE_OPEN_TICKET){
                requestNet();
            }
        }
    }
}
