/*
 * Shows the result screen after a connection to an organisation has been opened. It receives a
 * ConnectOpenSuccessEvent as a serializable extra and shows the organisation name. The function
 * button re-posts that same event on the default EventBus before closing, while the back icon
 * closes without posting. getParams_2 must fill the event and initView must find the views before
 * initData uses them.
 */
package com.zentevio.qdmetro.module.connect.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.ConnectOpenSuccessEvent;

import org.greenrobot.eventbus.EventBus;

public class ConnectOpenSuccessActivity extends BaseActivity implements View.OnClickListener {

    public static final String OPEN_SUCCESS_EVENT = "open_success_event";

    private ImageView ivLeft;

    private TextView tvTitle;

    private View layoutTitle;

    private TextView tvContent;

    private TextView tvFunction;

    private ConnectOpenSuccessEvent event;

    /**
     * The event travels as a Serializable extra under OPEN_SUCCESS_EVENT and is read back in
     * getParams_2.
     */
    public static void start(Activity activity, ConnectOpenSuccessEvent event){
        Intent intent = new Intent(activity,ConnectOpenSuccessActivity.class);
        intent.putExtra(OPEN_SUCCESS_EVENT,event);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_connect_open_result);
        StatusBarUtil.setColor(ConnectOpenSuccessActivity.this,R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        tvContent = findViewById(R.id.tv_content);
        tvFunction = findViewById(R.id.tv_function);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // With no extras the event stays null; initData then leaves the content text as it is,
            // and the function button closes without posting.
            event = (ConnectOpenSuccessEvent) bundle.getSerializable(OPEN_SUCCESS_EVENT);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.connect_register_success_title);
        layoutTitle.setBackgroundResource(R.color.white);
        if (event != null){
            // A null organisation name is shown as an empty string.
            tvContent.setText(event.getOrgName() == null ? "" : event.getOrgName());
        }
        ivLeft.setOnClickListener(this);
        tvFunction.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.iv_left){
            finish();
        }else if(id == R.id.tv_function){
            if(event != null){
                // Subscribers receive the same event object that was passed to start.
                EventBus.getDefault().post(event);
            }
            finish();
        }
    }
}
