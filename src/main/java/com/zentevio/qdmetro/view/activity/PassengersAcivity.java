/*
 * A menu screen. init titles the action bar and registers the activity itself as click listener on
 * seven bound views, and onClick maps each view id to the screen it opens through openActivity.
 * Adding an entry takes three steps: a @BindView field, a setOnClickListener call in init, and a
 * case in onClick.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;

/**
 * Passenger services ("乘客服务"): one entry each for the convenience services, the travel guide,
 * ticket information, riding safety, common questions, lost and found, and the hotline.
 */
public class PassengersAcivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these fields from the matching layout ids when the activity is bound.
     */
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.passenger_btn_serivce)
    TextView passenger_btn_serivce;
    @BindView(R.id.passenger_btn_travelguide)
    TextView passenger_btn_travelguide;
    @BindView(R.id.passenger_btn_ticket)
    TextView passenger_btn_ticket;
    @BindView(R.id.passenger_btn_safe)
    TextView passenger_btn_safe;
    @BindView(R.id.passenger_btn_question)
    TextView passenger_btn_question;
    @BindView(R.id.passenger_btn_missing)
    TextView passenger_btn_missing;
    @BindView(R.id.service_phone)
    ImageView service_phone;

    @Override
    public void init() {
        // The left icon finishes the activity; onRightClick does nothing here.
        actionBar.setup("乘客服务", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        passenger_btn_serivce.setOnClickListener(this);
        passenger_btn_travelguide.setOnClickListener(this);
        passenger_btn_ticket.setOnClickListener(this);
        passenger_btn_safe.setOnClickListener(this);
        passenger_btn_question.setOnClickListener(this);
        passenger_btn_missing.setOnClickListener(this);
        service_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so a click from a view with no case is ignored. The hotline
        // image opens MetroTelActivity the same way the text entries open theirs.
        switch (view.getId()) {
            case R.id.passenger_btn_serivce:
                openActivity(ServiceAcivity.class);
                break;
            case R.id.passenger_btn_travelguide:
                openActivity(TravelGuideActivity.class);
                break;
            case R.id.passenger_btn_ticket:
                openActivity(TicketInfoActivity.class);
                break;
            case R.id.passenger_btn_safe:
                openActivity(TakeSubwaySafetyAcivity.class);
                break;
            case R.id.passenger_btn_question:
                openActivity(CommonQuestionAcivity.class);
                break;
            case R.id.passenger_btn_missing:
                openActivity(LostActivity.class);
                break;
            case R.id.service_phone:
                openActivity(MetroTelActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_passengers;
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
