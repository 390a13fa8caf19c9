/*
 * Collects three inputs and submits them through SupplementInteractor. A list dialog fills
 * areaType, MetroStationActivity fills stationCode via onActivityResult, and a text field gives
 * the reason. commit checks the inputs in order, then the network, before showing the loading
 * indicator and sending. Both network callbacks hide that indicator, and only a response code of
 * 200 closes the screen.
 */
package com.zentevio.qdmetro.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.interactor.SupplementInteractor;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.Callbacks;
import yedemo.ToastUtils;

/**
 * Supplementary entry ("补进站") for a signed rider whose entry was not recorded: the area the
 * rider is in, the station (picked on the station screen, result 222) and a reason go to the
 * server; an accepted request closes the screen, a refused one shows the server's message.
 */
public class SupplementActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code tagging the station picker's result in onActivityResult.
     */
    static final int REQUEST_STATION = 508;
    /**
     * Parallel arrays: the dialog shows AREA_NAMES and the same index picks the value sent from
     * AREA_TYPES, so both must keep the same length and order. Tapping 非付费区, index 1, sets
     * areaType to 2.
     */
    static final String[] AREA_NAMES = {"付费区", "非付费区"};
    static final String[] AREA_TYPES = {"1", "2"};

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.supplement_linear_type)
    LinearLayout supplement_linear_type;
    @BindView(R.id.supplement_linear_stationid)
    LinearLayout supplement_linear_stationid;
    @BindView(R.id.supplement_station_type)
    TextView supplement_station_type;
    @BindView(R.id.supplement_station_id)
    TextView supplement_station_id;
    @BindView(R.id.supplement_btn_commit)
    Button supplement_btn_commit;
    @BindView(R.id.supplement_edit_reason)
    EditText supplement_edit_reason;
    @BindView(R.id.text_message)
    TextView text_message;

    /**
     * Both stay null until chosen, and commit refuses to send while either is empty.
     */
    private String areaType;
    private String stationCode;

    @Override
    public void init() {
        actionBar.setup("补进站", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        supplement_linear_type.setOnClickListener(this);
        supplement_linear_stationid.setOnClickListener(this);
        supplement_btn_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.supplement_linear_type:
                new AlertDialog.Builder(this).setItems(AREA_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index in AREA_NAMES.
                        areaType = AREA_TYPES[which];
                        supplement_station_type.setText(AREA_NAMES[which]);
                    }
                }).show();
                break;
            case R.id.supplement_linear_stationid:
                Intent intent = new Intent(this, MetroStationActivity.class);
                intent.putExtra("isVisible", true);
                startActivityForResult(intent, REQUEST_STATION);
                break;
            case R.id.supplement_btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Checks run in this order and stop at the first failure, each with its own toast. The
        // reason text is not checked and may be empty.
        if (TextUtils.isEmpty(areaType)) {
            ToastUtils.show(this, "请选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(stationCode)) {
            ToastUtils.show(this, "请选择车站");
            return;
        }
        // A network type of 0 is treated as offline, so no request is sent and no loading
        // indicator is shown.
        if (ToastUtils.getNetworkType(this) == 0) {
            ToastUtils.show(this, R.string.no_network);
            return;
        }
        showLoading(true);
        new SupplementInteractor(this).requestSupplement(areaType, stationCode,
                supplement_edit_reason.getText().toString(), new Callbacks.SuccessListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        hideLoading();
                        // The raw response is parsed as JSON into BaseResponseBean. The code is
                        // compared as a string with the constant first, so a null code counts as
                        // refusal instead of throwing.
                        BaseResponseBean bean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                        if ("200".equals(bean.getCode())) {
                            ToastUtils.show(SupplementActivity.this, bean.getMessage());
                            finish();
                        } else {
                            // On refusal the screen stays open and shows the server's message in
                            // place, so the user can change the inputs and commit again.
                            text_message.setText(bean.getMessage());
                        }
                    }
                }, new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        // A transport failure shows a generic toast and leaves the inputs as they
                        // were.
                        hideLoading();
                        ToastUtils.show(SupplementActivity.this, R.string.network_failed_err);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STATION && resultCode == MetroLineActivity.RESULT_SELECTED && data != null) {
            // The picker returns the station code under id and its display name under name. A
            // cancelled pick or another result code leaves both unchanged.
            stationCode = data.getStringExtra("id");
            supplement_station_id.setText(data.getStringExtra("name"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }
}
