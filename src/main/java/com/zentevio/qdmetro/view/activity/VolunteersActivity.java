/*
 * Volunteer hub screen that shows one of two panels and opens the volunteer sub-screens. init
 * reads the "metro_volunteer" preference: volunteers see linear_applyed, and everyone else sees
 * linear_apply and triggers a status request, whose message showResult writes into text. All five
 * buttons share onClick, which dispatches on the view id. The apply button opens a web page in
 * InfoDetailActivity for a result, and onActivityResult checks that result to show a confirmation
 * toast.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.VolunteersResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.VolunteersPresenter;
import yedemo.VolunteersView;
import yedemo.PreferenceUtils;
import yedemo.ToastUtils;

public class VolunteersActivity extends BaseActivity implements  View.OnClickListener, VolunteersView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.linear_applyed)
    LinearLayout linear_applyed;
    @BindView(R.id.linear_apply)
    LinearLayout linear_apply;
    @BindView(R.id.volunteer_btn_apply)
    Button volunteer_btn_apply;
    @BindView(R.id.volunteer_btn_wtsb)
    Button volunteer_btn_wtsb;
    @BindView(R.id.volunteer_btn_rwjs)
    Button volunteer_btn_rwjs;
    @BindView(R.id.volunteer_btn_wdrw)
    Button volunteer_btn_wdrw;
    @BindView(R.id.volunteer_btn_fwgs)
    Button volunteer_btn_fwgs;
    private VolunteersPresenter presenter;

    /**
     * Request code that identifies the return from the apply page in onActivityResult.
     */
    public final static int REQUEST_APPLY = 1111;
    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_volunteers;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.volunteers_service_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        // The flag defaults to false, so a user with no stored flag gets the apply panel and the
        // status request.
        boolean isvolunteer = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_volunteer", false);
        if (isvolunteer) {
            linear_applyed.setVisibility(View.VISIBLE);
            linear_apply.setVisibility(View.GONE);
        } else {
            linear_apply.setVisibility(View.VISIBLE);
            linear_applyed.setVisibility(View.GONE);

            // The presenter is created only on this branch, so for volunteers it stays null and no
            // status is loaded.
            presenter = new VolunteersPresenter(this, this);
            showLoading(true);
            presenter.loadStatus();

        }

        // All five buttons use this activity as their listener, and onClick tells them apart by
        // id.
        volunteer_btn_apply.setOnClickListener(this);
        volunteer_btn_wtsb.setOnClickListener(this);
        volunteer_btn_rwjs.setOnClickListener(this);
        volunteer_btn_wdrw.setOnClickListener(this);
        volunteer_btn_fwgs.setOnClickListener(this);
    }
    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... args) {
        hideLoading();
        // args[0] is cast to int. Only code 1 shows args[1] as a toast, and other codes only hide
        // the loading indicator.
        switch ((int) args[0]) {
            case 1:
                ToastUtils.show(this, (String) args[1]);
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(VolunteersResBean.Result response) {
        hideLoading();
        String msg = response.getMessage();
        text.setText(msg);
    }

    @Override
    public void onError(String errorMsg) {
        // Only the loading indicator is dismissed; errorMsg is not shown.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.volunteer_btn_apply://申请
                Intent info_intent = new Intent(this, InfoDetailActivity.class);
                // The stored "metro_token" preference is appended as the token query parameter of
                // the page URL.
                info_intent.putExtra("strUrl", "https://portal.transit.example/volunteer_request?token="+ PreferenceUtils.getString(MetroApplication.metroApplication.getApplicationContext(), "metro_token", ""));
                // The page is started for a result so that onActivityResult can match
                // REQUEST_APPLY when it closes.
                startActivityForResult(info_intent,REQUEST_APPLY);
                break;
            case R.id.volunteer_btn_wtsb://问题上报
                Intent intent_report = new Intent(this, MyProblemListActivity.class);
                // The "role" extra marks the problem list as opened from the volunteer screen.
                intent_report.putExtra("role", "volunteer");
                startActivity(intent_report);
                break;
            case R.id.volunteer_btn_rwjs://任务接受
                Intent intent_gettask = new Intent(this, TaskActivity.class);
                startActivity(intent_gettask);
                break;
            case R.id.volunteer_btn_wdrw://我的任务
                Intent intent_mytask = new Intent(this, MyTaskActivity.class);
                startActivity(intent_mytask);
                break;
            case R.id.volunteer_btn_fwgs://服务概述
                Intent intent_summary = new Intent(this, VolunteersServiceActivity.class);
                startActivity(intent_summary);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The toast appears only when both the request code and the result code 6666 match; a
        // cancelled or different result shows nothing.
        if(requestCode==REQUEST_APPLY&&resultCode==6666){
            ToastUtils.show(this, "申请成功，请等待审核结果");
        }
    }
}
