/*
 * Collects a supplementary entry or exit request: the user picks a direction from a popup, picks a
 * station in StationActivity, types a reason and submits. The launch extras decide the submit
 * path: with a cardId the request goes through SelfHelpStationPresenter and comes back via the
 * SelfHelpView callbacks, otherwise it is posted here with NetRequestUtil.requestSupplement.
 * Either success sets RESULT_OK and finishes. On load the screen also fetches explanatory text for
 * infoType and shows it as list rows split on "$". getParams_2 must run before initView, which
 * reads status, and initView before initData and initListener, which use its views.
 */
package com.zentevio.qdmetro.module.trafficcode.autostation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.trafficcode.adapter.HelpStationInfoAdapter;
import com.zentevio.qdmetro.module.trafficcode.bean.HelpStationInfoBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class SelfHelpStationActivity extends BaseActivity implements SelfHelpView {

    /**
     * Request code for the station picker; onActivityResult matches on it to read the chosen
     * station.
     */
    private static final int REQ_STATION=20001;

    private TextView tvTitle;
    private TextView tvStation;
    private EditText etReason;
    private TextView tvType;
    private TextView tvStart;
    private TextView tvEnd;
    private TextView btnSelfHelp;
    private ImageView ivLeft;
    private PopupWindow popupWindow;
    private View layoutSelect;
    private View layoutTitle;
    private SelfHelpStationPresenter selfHelpStationPresenter;
    private String stationId;
    private String cardId;
    /**
     * Stays null until a direction is chosen, and submission is refused while it is null; "01" and
     * "02" are the only values set, each always paired with its tvType label.
     */
    private String type = null;
    private String stationName;
    private String status;
    private String jiCiTicketId;  // 计次车票标识
    /**
     * Used only when the intent has no extras; otherwise getParams_2 overwrites it with the extra,
     * even when that extra is missing.
     */
    private String infoType = "1";
    private RecyclerView rc_info;
    /**
     * Shared by reference with helpStationInfoAdapter, so it is filled in place and the adapter is
     * then notified.
     */
    private List<String> desList = new ArrayList<>();
    private HelpStationInfoAdapter helpStationInfoAdapter;

    /**
     * Launches without expecting a result and passes a ticket id instead of a cardId, so
     * submission takes the requestSupplement path.
     */
    public static void start(Activity activity,String ticketId,String infoType,String status){
        Intent intent = new Intent(activity,SelfHelpStationActivity.class);
        intent.putExtra("jiCiTicketId",ticketId);
        intent.putExtra("infoType",infoType);
        intent.putExtra("status",status);
        activity.startActivity(intent);
    }

    /**
     * Launches for a result with request code req; a non-empty cardId sends submission through the
     * presenter.
     */
    public static void start(Activity activity,int req,String cardId,String infoType,String status){
        Intent intent = new Intent(activity,SelfHelpStationActivity.class);
        intent.putExtra("cardId",cardId);
        intent.putExtra("infoType",infoType);
        intent.putExtra("status",status);
        activity.startActivityForResult(intent,req);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_help_station);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        if (getIntent() != null && getIntent().getExtras() != null){
            // cardId defaults to null when absent, which is what the submit button tests.
            cardId = getIntent().getExtras().getString("cardId",null);
            infoType = getIntent().getStringExtra("infoType");
            status = getIntent().getStringExtra("status");
        }
        if(getIntent() != null){
            // Read whenever an intent exists, independent of the extras check above.
            jiCiTicketId = getIntent().getStringExtra("jiCiTicketId");
        }
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvStation = findViewById(R.id.tv_station);
        etReason =  findViewById(R.id.et_reason);
        tvType = findViewById(R.id.tv_type);
        btnSelfHelp = findViewById(R.id.btn_self_help);
        rc_info = findViewById(R.id.rc_info);

        // The popup's layout is inflated with no parent; tvStart and tvEnd belong to it, not to
        // the activity layout.
        layoutSelect = LayoutInflater.from(mContext).inflate(R.layout.layout_self_help_station,null);
        tvStart = layoutSelect.findViewById(R.id.tv_start);
        tvEnd = layoutSelect.findViewById(R.id.tv_end);
        popupWindow = new PopupWindow(mContext)
                .setView(layoutSelect)
                .init();

        rc_info.setLayoutManager(new LinearLayoutManager(this));
        helpStationInfoAdapter = new HelpStationInfoAdapter(this,desList);
        rc_info.setAdapter(helpStationInfoAdapter);

        // Status "1" or "2" preselects the direction; any other value leaves type null so the user
        // must pick one.
        if ("1".equals(status)){
            type = "01";
            tvType.setText("进站");
        }else if("2".equals(status)){
            type = "02";
            tvType.setText("出站");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter needs its view set before peerTicketStation can report back.
        selfHelpStationPresenter = new SelfHelpStationPresenter(mContext);
        selfHelpStationPresenter.setView(this);

        tvTitle.setText(R.string.title_self_help_station);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        layoutTitle.setBackgroundResource(R.color.white);

        CommonDialog.selpHelpDialog(mContext);

        NetRequestUtil.supplementProtocol(infoType, new BaseObserver<BaseResult<HelpStationInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<HelpStationInfoBean> baseResult) {

                if (baseResult == null)return;

                HelpStationInfoBean data = baseResult.getData();

                // Rows are replaced only when the text is non-empty and contains "$"; otherwise,
                // and on failure, the list stays as it was.
                if (!TextUtils.isEmpty(data.getProtocol())
                        && data.getProtocol().contains("$")){
                    desList.clear();

                    // The dollar sign is escaped because split takes a regex; "a$b$c" gives three
                    // rows and "a$b$" gives two, since trailing empty strings are dropped.
                    String[] split = data.getProtocol().split("\\$");
                    for (int i=0; i< split.length;i++){
                        desList.add(split[i]);
                    }

                    helpStationInfoAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }
        });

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

        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.show();
            }
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "01";
                tvType.setText("进站");
                popupWindow.dismiss();
            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "02";
                tvType.setText("出站");
                popupWindow.dismiss();
            }
        });

        tvStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationActivity.start((Activity) mContext, 2,REQ_STATION);
            }
        });

        btnSelfHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, direction first and then station, each stopping with its
                // own toast.
                if(type == null){
                    ToastUtil.showText(mContext,R.string.txt_select_help_type);
                    return;
                }

                if(TextUtil.isBlank(stationId)){
                    ToastUtil.showText(mContext,R.string.txt_unselect_station);
                    return;
                }

                String reason = etReason.getText().toString();
                // Without a cardId the request goes out directly; a null or empty ticket id is
                // sent as "" so the call always gets a non-null string.
                if (TextUtils.isEmpty(cardId)){

                    if (TextUtils.isEmpty(jiCiTicketId)){
                        requestSupplement(reason,"");
                    }else{
                        requestSupplement(reason,jiCiTicketId);
                    }

                }else{
                    // Arguments follow the presenter's order: card, direction code, station,
                    // reason.
                    selfHelpStationPresenter.peerTicketStation(cardId,type,stationId,reason);
                }
            }
        });
    }

    /*补登请求*/
    private void requestSupplement(String reason,String jiCiTicketId){

        // Both callbacks hide the dialog, so it does not outlive the request.
        ProgressDialog.show(this);

        NetRequestUtil.requestSupplement(type, stationId,reason,jiCiTicketId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> baseResult) {
                ProgressDialog.hide();
                // The result is set before finish so a caller that used the second start method
                // receives RESULT_OK.
                setResult(RESULT_OK);
                ToastUtil.showText(mContext, R.string.txt_submit_success);
                finish();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                ProgressDialog.hide();
                // Appending "" shows a null message as "null".
                ToastUtil.showText(mContext, msg + "");
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the picker returns early and keeps any station chosen earlier.
        if(Activity.RESULT_OK != resultCode) return;
        switch (requestCode){
            case REQ_STATION:
                // data is used without a null check, so a RESULT_OK reply from the picker must
                // carry an intent with station_name and station_id.
                stationName = data.getStringExtra("station_name");
                stationId = data.getStringExtra("station_id");
                tvStation.setText(stationName);
                break;
            default:
                break;

        }
    }

    @Override
    public void onSelfHelpStationSuccess() {
        setResult(RESULT_OK);
        finish();
        // The toast uses mContext after finish is requested; finish only schedules the close.
        ToastUtil.showText(mContext,R.string.txt_submit_success);
    }

    @Override
    public void onSelfHelpStationFiled(String message) {
        // An empty or null message shows no toast and leaves the screen as it is.
        if(!TextUtils.isEmpty(message)){
            ToastUtil.showText(mContext,message);
        }
    }
}
