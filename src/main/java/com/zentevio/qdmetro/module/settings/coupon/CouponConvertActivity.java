/*
 * Lets the user type a coupon code and submit it for redemption. The ViewModel is obtained in
 * getParams_2, the views are found in initView, and initData caps the input at CONVERT_NUM_LENGTH
 * characters. A text watcher keeps convertNum in step with the field and enables the button only
 * when TextUtil.isNotBlank accepts the text. A click passes convertNum to convertCouponNum and
 * observes the returned LiveData with convertObserver. That observer shows the server message and,
 * on success, posts NewCouponEnterEvent and closes the screen.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.NewCouponEnterEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券兑换界面
 */
public class CouponConvertActivity extends BaseActivity {
    /**
     * Maximum length of the code. It is enforced by an InputFilter, so longer pasted text is cut
     * off.
     */
    private static final int CONVERT_NUM_LENGTH = 30;
    private CouponConvertViewDelegate couponConvertViewDelegate;
    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private EditText etConvertNum;
    private TextView btnConvert;

    /**
     * Last text from the input field, updated after every edit; the click handler sends this
     * value.
     */
    private String convertNum;

    /**
     * Launches this screen from any activity, with no extras.
     */
    public static void start(Activity startActivity) {
        Intent intent = new Intent(startActivity, CouponConvertActivity.class);
        startActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_convert);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        couponConvertViewDelegate = ViewModelProviders.of(this).get(CouponConvertViewDelegate.class);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        etConvertNum = findViewById(R.id.et_convert_num);
        btnConvert = findViewById(R.id.btn_convert);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_coupon_convert);
        layoutTitle.setBackgroundResource(R.color.white);

        // setFilters replaces any filters declared in the layout with only this length limit.
        etConvertNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONVERT_NUM_LENGTH)});
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponConvertActivity.this.finish();
            }
        });
        etConvertNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                convertNum = s.toString();
                // The button is enabled only while TextUtil.isNotBlank accepts the current text,
                // so any click sends a value that passed this check.
                if (TextUtil.isNotBlank(convertNum)) {
                    btnConvert.setEnabled(true);
                } else {
                    btnConvert.setEnabled(false);
                }
            }
        });
        btnConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click observes the LiveData returned by this call, with the activity as
                // lifecycle owner, so updates stop once the activity is destroyed.
                couponConvertViewDelegate.convertCouponNum(convertNum).observe(CouponConvertActivity.this, convertObserver);
            }
        });
    }

    private Observer<ApiResponse<Object>> convertObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<Object> apiResponse) {
            // A null response is treated as a network failure. Otherwise the server's message is
            // shown whether or not redemption succeeded.
            if (apiResponse != null) {
                ToastUtil.show(mContext, apiResponse.getMessage());
                if (apiResponse.isSuccess()) {
                    // Posted before finishing so that listeners elsewhere can react to the newly
                    // added coupon.
                    EventBus.getDefault().post(new NewCouponEnterEvent());
                    CouponConvertActivity.this.finish();
                }
            } else {
                ToastUtil.show(mContext, R.string.network_failed_err);
            }
        }
    };
}
