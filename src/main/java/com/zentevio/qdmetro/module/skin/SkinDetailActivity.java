/*
 * Shows one skin's details and lets the user switch to it. start passes the skin id as the
 * "skinId" extra and getParams_2 reads it. initData obtains the SkinViewDelegate and wires the
 * clicks, and requestNet loads the detail, so initData must run before requestNet.
 * skinDetailObserver fills in the image, title and time limit and sets the function button from
 * the skin's status. A tap on that button sends a switch request, and a success posts
 * SwitchSkinEvent and closes the screen.
 */
package com.zentevio.qdmetro.module.skin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.SwitchSkinEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.utils.GlideOptions;

import org.greenrobot.eventbus.EventBus;

public class SkinDetailActivity extends BaseActivity implements View.OnClickListener{

    private String skinId;

    public static void start(Activity activity, String id){
        Intent to = new Intent(activity, SkinDetailActivity.class);
        to.putExtra("skinId", id);
        activity.startActivity(to);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_detail);
        StatusBarUtil.setColor(SkinDetailActivity.this, R.color.white);

    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // A missing extras bundle or key gives an empty id, which is still sent in the request
        // rather than stopping the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            skinId = bundle.getString("skinId", "");
        }else {
            skinId = "";
        }
    }

    private ImageView ivLogo;
    private ImageView ivLeft;
    private TextView  tvTitle;

    private View layoutTitle;
    private View layoutDesc;
    private TextView tvDescTitle;
    private TextView tvDescContent;

    private TextView tvFunction;

    @Override
    public void initView() {
        super.initView();
        ivLogo = findViewById(R.id.iv_logo);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);

        layoutDesc = findViewById(R.id.layout_desc);
        tvDescTitle = findViewById(R.id.tv_desc_title);
        tvDescContent = findViewById(R.id.tv_desc_content);

        tvFunction = findViewById(R.id.tv_function);
    }

    private SkinViewDelegate viewDelegate;
    @Override
    public void initData() {
        super.initData();
        // Must be set here before requestNet uses it; the delegate lives in this activity's
        // ViewModel store.
        viewDelegate = ViewModelProviders.of(this).get(SkinViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_skin_detail);
        layoutTitle.setBackgroundResource(R.color.white);

        ivLeft.setOnClickListener(this);
        tvFunction.setOnClickListener(this);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // skinDetailObserver hides the dialog again on every outcome.
        ProgressDialog.show(mContext);
        viewDelegate.getSkinDetail(skinId).observe(this, skinDetailObserver);
    }

    private Observer<ApiResponse<SkinInfoBean>> skinDetailObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null){
            SkinInfoBean data = response.getData();
            // layoutDesc is made visible only after a successful load; a failure leaves it as the
            // layout defines and shows a toast.
            layoutDesc.setVisibility(View.VISIBLE);
            Glide.with(ivLogo)
                    .load(data.getSampleImage())
                    .apply(GlideOptions.baseOptions())
                    .into(ivLogo);
            tvDescTitle.setText(data.getTitle());
            // The content line shows the time limit, not a description.
            tvDescContent.setText(data.getTimeLimit());
            // A null or empty status hides the button, so no switch can be started.
            if (TextUtils.isEmpty(data.getStatus())){
                tvFunction.setVisibility(View.GONE);
            }else {
                tvFunction.setVisibility(View.VISIBLE);
                // "0" is the only status that enables the button; "1" and "2" show their text but
                // disable it. Any other value shows the button with its text and enabled state
                // unchanged.
                switch (data.getStatus()){
                    case "0":
                        tvFunction.setText(R.string.txt_skin_state_use_false);
                        tvFunction.setEnabled(true);
                        break;
                    case "1":
                        tvFunction.setText(R.string.txt_skin_state_use_true);
                        tvFunction.setEnabled(false);
                        break;
                    case "2":
                        tvFunction.setText(R.string.txt_skin_state_forbidden);
                        tvFunction.setEnabled(false);
                        break;
                    default:break;
                }
            }
        }else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_left:
                SkinDetailActivity.this.finish();
                break;
            case R.id.tv_function:
                ProgressDialog.show(mContext);
                // Reachable only while tvFunction is enabled, which skinDetailObserver sets for
                // status "0" and leaves untouched for unknown statuses.
                viewDelegate.switchSkin(skinId).observe(this, switchSkinObserver);
                break;
            default:break;
        }
    }


    private Observer<ApiResponse<Object>> switchSkinObserver = response -> {
        ProgressDialog.hide();
        // Success needs only the outer flag; the data is ignored. The event lets open skin lists
        // reload as this screen closes. On failure the screen stays open so the user can retry.
        if (response.isSuccess()){
            ToastUtil.showText(mContext, response.getMessage());
            EventBus.getDefault().post(new SwitchSkinEvent());
            SkinDetailActivity.this.finish();
        }else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };
}
