/*
 * Shows an insurance-type menu whose social-insurance entry fetches a query sign on demand.
 * Clicking that entry while no sign is held calls requestNet, limited to one request per 3000 ms
 * of elapsed realtime. requestNet observes the delegate's sign LiveData with signObserver, which
 * stores the sign on success or shows a toast otherwise. Once a sign is held, further clicks skip
 * the request. The views found in initView are used by initData and initListener, so those must
 * run after it.
 */
package com.zentevio.qdmetro.module.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.InsuranceSignBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.logic.InsuranceTypeViewDelegate;

public class InsuranceTypeActivity extends BaseActivity {

    private ImageView ivBack;
    private View layoutTitle;
    private View ivDivider;

    private View layoutSocialInsurance; //社会保险按钮
    /**
     * Filled only by signObserver on a successful response; while it is blank or null, the
     * social-insurance click triggers a sign request.
     */
    private String insuranceSign;//社保查询SIGN
    /**
     * Elapsed-realtime timestamp of the last sign request; starting at 0 lets the first click
     * through once the device has been up for at least 3000 ms.
     */
    private long lastRequestTime = 0;

    private InsuranceTypeViewDelegate insuranceTypeViewDelegate;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InsuranceTypeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_type);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
    }

    @Override
    public void initView() {
        super.initView();

        layoutTitle = findViewById(R.id.layout_title);
        ivBack = (ImageView) findViewById(R.id.iv_left);
        ivDivider = findViewById(R.id.top_divider);
        layoutSocialInsurance = findViewById(R.id.layout_social_insurance);
    }

    @Override
    public void initData() {
        super.initData();
        insuranceTypeViewDelegate = ViewModelProviders.of(this).get(InsuranceTypeViewDelegate.class);
        ivBack.setImageResource(R.drawable.ic_back_black);
        layoutTitle.setBackgroundResource(R.color.white);
        ivDivider.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layoutSocialInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtil.isNotBlank(insuranceSign)) {//社保的查询需要SIGN，如果没有则去申请
                    // Throttle example: a request at 10000 ms sets lastRequestTime to 10000. A
                    // click at 12000 gives a gap of 2000 and only shows the frequency toast, while
                    // a click at 13000 gives 3000 and requests again.
                    if ((SystemClock.elapsedRealtime() - lastRequestTime) >= 3000L) {
                        lastRequestTime = SystemClock.elapsedRealtime();
                        requestNet();
                    } else {
                        ToastUtil.showText(mContext, R.string.network_frequency);
                    }

                }
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        //社保签名
        insuranceTypeViewDelegate.getInsuranceSign().observe(this, signObserver);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Observer<ApiResponse<InsuranceSignBean>> signObserver = new Observer<ApiResponse<InsuranceSignBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<InsuranceSignBean> apiResponse) {
            // Success with data keeps the sign. A failed or empty response that still has a body
            // shows the server message, and a null response falls back to the generic
            // network-failure text.
            if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                insuranceSign = apiResponse.getData().getSign();
            } else if (apiResponse != null) {
                ToastUtil.showText(mContext, apiResponse.getMessage());
            } else {
                ToastUtil.showText(mContext, R.string.network_failed_err);
            }
        }
    };
}
