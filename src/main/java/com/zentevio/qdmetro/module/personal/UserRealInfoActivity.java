/*
 * Shows the logged-in user's real-name record, the name and certificate number, on a page with a
 * white title bar. initData creates the RealNameViewDelegate and styles the title bar using views
 * bound in initView, so initView has to run first. requestNet needs that view model: it shows a
 * progress dialog and observes the fetch, and realInfoObserver fills the two text views.
 */
package com.zentevio.qdmetro.module.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserRealInfoBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.personal.certification.RealNameViewDelegate;

public class UserRealInfoActivity extends BaseActivity{

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private TextView tvName;
    private TextView tvCard;

    private RealNameViewDelegate viewDelegate;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,UserRealInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_real_name);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);

        tvName = findViewById(R.id.tv_name);
        tvCard = findViewById(R.id.tv_card);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate= ViewModelProviders.of(this).get(RealNameViewDelegate.class);

        tvTitle.setText(R.string.title_user_real_info);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        // Hides the title bar's top divider and makes its background white to match the status bar
        // colour set in onCreate.
        layoutTitle.findViewById(R.id.top_divider).setVisibility(View.GONE);
        layoutTitle.setBackgroundResource(R.color.white);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The dialog is hidden by realInfoObserver when the response arrives, whether the call
        // succeeded or failed.
        ProgressDialog.show(this);
        viewDelegate.getRealNameInfo().observe(this,realInfoObserver);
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

    private Observer<ApiResponse<UserRealInfoBean>> realInfoObserver=response->{
        // The dialog is hidden before branching; a failed call or missing data shows the response
        // message as a toast and leaves both fields empty.
        ProgressDialog.hide();
        if(!response.isSuccess() || response.getData()==null){
            ToastUtil.showText(UserRealInfoActivity.this, response.getMessage());
        }else{
            tvName.setText(response.getData().getUserName());
            tvCard.setText(response.getData().getCertNo());
        }
    };


}
