/*
 * Handles a permission request that another app sends as a URI. It reads channel, subtype, phone
 * and appAuthId from the query. It then fetches the requesting party's name, logo and list of
 * requested information and shows them beside this app's launcher icon. Confirm submits all four
 * values. The back arrow, cancel and back press report false. After a successful grant or any of
 * those refusals, returnThirdApp opens a result URI built from the channel so the caller learns
 * the outcome.
 */
package com.zentevio.qdmetro.module.permission.third;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ThirdPermissionInfoBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.permission.PermissionViewDelegate;
import com.zentevio.qdmetro.utils.GlideOptions;

public class ThirdPermissionActivity extends BaseActivity {

    public static final String TAG = "ThirdPermissionActivity";
    /**
     * Query parameter names read from the incoming URI in getParams_2.
     */
    public static final String CHANNEL_ID = "channel";
    public static final String SUB_TYPE = "subtype";
    public static final String PHONE_NO = "phone";
    public static final String APP_AUTH_ID = "appAuthId";
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvConfirm;
    private TextView tvCancel;

    private ImageView ivLogo;
    private ImageView ivThirdLogo;
    private TextView tvInfoTitle;
    private RecyclerView rvInfoContent;

    private ThirdPermissionAdapter rvInfoAdapter;
    private PermissionViewDelegate viewDelegate;
    private Uri uri;
    // 第三方传过来的参数
    private String channel;
    private String subType;
    private String phoneNo;
    private String appAuthId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_permission);
        StatusBarUtil.setColor(this, R.color.white);
    }

    /**
     * The URI travels as the intent data, which is where getParams_2 reads it back.
     */
    public static void start(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, ThirdPermissionActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        uri = getIntent().getData();
        // Without a URI the screen finishes and every parameter stays null; a URI missing one
        // parameter leaves just that field null.
        if (uri != null) {
            channel = uri.getQueryParameter(CHANNEL_ID);
            subType = uri.getQueryParameter(SUB_TYPE);
            phoneNo = uri.getQueryParameter(PHONE_NO);
            appAuthId = uri.getQueryParameter(APP_AUTH_ID);
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.btn_confirm);
        tvCancel = findViewById(R.id.btn_cancel);
        ivLogo = findViewById(R.id.iv_logo);
        ivThirdLogo = findViewById(R.id.iv_third_logo);
        tvInfoTitle = findViewById(R.id.tv_info_title);
        rvInfoContent = findViewById(R.id.rv_info_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvInfoContent.setLayoutManager(layoutManager);
        rvInfoAdapter = new ThirdPermissionAdapter(mContext);
        rvInfoContent.setAdapter(rvInfoAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(PermissionViewDelegate.class);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_third_permission);

        // The launcher icon is decoded to a Bitmap so Glide applies the same rounded corners used
        // for the other party's logo.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Glide.with(ivLogo)
                .load(bitmap)
                .apply(GlideOptions.radiusOptions(mContext, R.dimen.gap_8dp))
                .into(ivLogo);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(mContext);
        viewDelegate.thirdPermissionInfo(channel, subType).observe(this, permissionInfo);

    }

    /**
     * A successful response with no body, or any failed response, closes the screen, and the
     * failure also shows the server message. Neither path calls returnThirdApp.
     */
    private Observer<ApiResponse<ThirdPermissionInfoBean>> permissionInfo = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            ThirdPermissionInfoBean bean = response.getData();
            if (bean == null) {
                finish();
                return;
            }
            // The name fills a format string resource, and getInfos supplies the plain strings
            // listed by ThirdPermissionAdapter.
            tvInfoTitle.setText(getString(R.string.txt_third_permission_title, bean.getName()));
            Glide.with(ivThirdLogo)
                    .load(bean.getLogo())
                    .apply(GlideOptions.radiusOptions(mContext, R.dimen.gap_8dp))
                    .into(ivThirdLogo);
            rvInfoAdapter.setDatas(bean.getInfos());
        } else {
            ToastUtil.showText(mContext, response.getMessage());
            finish();
        }
    };


    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            returnThirdApp(false);
            finish();
        });
        // The progress dialog stays up until permissionSubmit runs. On failure the screen stays
        // open, so the user can confirm again.
        tvConfirm.setOnClickListener(v -> {
            ProgressDialog.show(mContext);
            viewDelegate.thirdPermission(
                    channel, subType, phoneNo, appAuthId)
                    .observe(this, permissionSubmit);
        });
        tvCancel.setOnClickListener(v -> {
            returnThirdApp(false);
            finish();
        });
    }

    private Observer<ApiResponse<Object>> permissionSubmit = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            returnThirdApp (true);
            finish();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then refusal is reported to the caller.
        super.onBackPressed();
        returnThirdApp(false);
    }

    /**
     * Opens a result URI ending in result=true or result=false; an empty channel sends nothing. A
     * channel equal to "01" uses its own fixed URI. Any other channel is appended to the second
     * scheme, so a refusal for channel abc ends in abc?result=false.
     */
    private void returnThirdApp(boolean result) {
        if (TextUtils.isEmpty(channel))
            return;

        String url = "";
        if (TextUtil.isEqualNotNull(channel, "01"))
            url = "com.qdcarbon.permission://result?result=" + result;
        else
            url = "com.qdmetro.permission://".concat(channel).concat("?result=" + result);
        try {
            // The URI is parsed as an intent URI. Clearing the component and selector and adding
            // the browsable category makes the intent resolve by its data and category, not by an
            // explicit component.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
