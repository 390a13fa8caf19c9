/*
 * A ride-record menu screen that opens the metro or bus record screens. It also lists connected
 * cities fetched through RideRecordTypeViewDelegate. initView binds the title bar and the two
 * record entries. initData subscribes to the city list. For each city whose status is "1" the
 * observer adds a clickable row to cityListContent, and each row opens ConnectRecordActivity for
 * its city.
 */
package com.zentevio.qdmetro.module.trafficrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ConnectCityBean;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.connect.record.ConnectRecordActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.BusRecordActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRecordActivity;
import com.zentevio.qdmetro.widget.CommonTitleController;

public class RideRecordTypeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvMetroRecord;
    private TextView tvBusRecord;
    private LinearLayout cityListContent;

    private View layoutTitle;
    private CommonTitleController titleController;

    private RideRecordTypeViewDelegate viewDelegate;

    /**
     * Starts the screen from any activity with no extras, so the screen needs no input.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RideRecordTypeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_ride_record_type);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        tvMetroRecord = findViewById(R.id.tv_metro_record);
        tvBusRecord = findViewById(R.id.tv_bus_record);
        cityListContent = findViewById(R.id.layout_city_list);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_ride_record);
        layoutTitle.setBackgroundResource(R.color.white);
        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);

        ivLeft.setOnClickListener(this);
        tvMetroRecord.setOnClickListener(this);
        tvBusRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders scopes the delegate to this activity, so the same instance and its
        // repository survive configuration changes until the activity finishes.
        viewDelegate = ViewModelProviders.of(this).get(RideRecordTypeViewDelegate.class);
        viewDelegate.getCityList().observe(this, supportCityListObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_metro_record:
                MetroRecordActivity.start(this);
                break;
            case R.id.tv_bus_record:
                BusRecordActivity.start(this);
                break;
        }
    }

    /**
     * Runs on each city-list emission, hides any progress dialog first, and adds rows only for a
     * successful response with a non-empty org list; a failure or an empty list adds nothing.
     */
    private Observer<ConnectResponse<ConnectCityBean>> supportCityListObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            ConnectCityBean cityBean = response.getData();
            if (cityBean != null && cityBean.getOrgList() != null && cityBean.getOrgList().size() > 0) {
                for (ConnectCityInfo cityInfo : cityBean.getOrgList()) {
                    // Only cities with status "1" get a row; any other value is skipped.
                    if (cityInfo.getStatus().equals("1")) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ride_record_city, null);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        tvTitle.setText(getString(R.string.title_connect_metro_record, cityInfo.getOrgName()));
                        // Each row's lambda captures its own cityInfo from this iteration, so a
                        // tap opens the record screen for that row's city.
                        view.setOnClickListener(v -> ConnectRecordActivity.start(RideRecordTypeActivity.this, cityInfo));
                        // Rows are appended in the order the org list gives them, below whatever
                        // cityListContent already holds.
                        cityListContent.addView(view);
                    }
                }
            }
        }
    };
}
