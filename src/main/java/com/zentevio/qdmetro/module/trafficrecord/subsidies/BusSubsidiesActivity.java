/*
 * Shows the user's bus orders awaiting subsidy payment and pays for the ones selected in
 * BusSubsidiesAdapter. Loading, pull-to-refresh and a login event all observe
 * BusSubsidiesViewDelegate's record LiveData. The pay button fetches payment options and shows
 * PayOrderDialog. Channel "08" goes through a second dialog and an SMS code from
 * SendMessageFragment before submitting; other channels submit at once. The subsidies response
 * then either finishes the screen or starts payment through the inherited payUtils. currentChannel
 * and cnySubChannel carry the user's choices between these dialog and network callbacks, and
 * RESULT_OK is set before finishing on each success path.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.BusSubsidiesAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.BusSubsidiesBean;
import com.zentevio.qdmetro.bean.BusSubsidiesItemBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.dialog.PayOrderCnyDialog;
import com.zentevio.qdmetro.dialog.PayOrderDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.PayBaseActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.utils.PayUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the SMS listener so the code dialog shown for channel "08" reports back through
 * onDialogMsgCodeConfirm.
 */
public class BusSubsidiesActivity extends PayBaseActivity implements SendMessageFragment.OnDialogMsgCodeListener {

    public static final String TAG = BusSubsidiesActivity.class.getSimpleName();
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private View layoutTitle;
    private View layoutContent;
    private View layoutEmpty;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView btnSubsidies;
    private BusSubsidiesViewDelegate viewDelegate;
    private BusSubsidiesAdapter busSubsidiesAdapter;
    /**
     * Sub-channel chosen in the second dialog; sent only on the SMS-code path together with the
     * code.
     */
    private String cnySubChannel;
    /**
     * Main channel chosen in the first dialog; subsidiesObserver reads it again when the response
     * arrives, so it must stay unchanged until then.
     */
    private String currentChannel;

    /**
     * With a request code, the caller receives RESULT_OK when a subsidy payment succeeds.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BusSubsidiesActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BusSubsidiesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_subsidies_record);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // ViewModelProviders returns the same delegate for this activity across configuration
        // changes, so its repositories and LiveData survive rotation.
        viewDelegate = ViewModelProviders.of(this).get(BusSubsidiesViewDelegate.class);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        layoutTitle = findViewById(R.id.layout_title);
        layoutContent = findViewById(R.id.layout_content);
        layoutEmpty = findViewById(R.id.layout_empty);
        btnSubsidies = (TextView) findViewById(R.id.btn_subsidies);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        // The whole order list arrives in one response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_bus_subsidies);

        //右文字
        tvRight.setText(R.string.txt_illustration);
        tvRight.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));

        //标题栏
        layoutTitle.setBackgroundResource(R.color.white);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        busSubsidiesAdapter = new BusSubsidiesAdapter(mContext);
        recyclerView.setAdapter(busSubsidiesAdapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        tvRight.setOnClickListener(v -> {
            WebActivityStartConstructor.start((Activity) mContext,
                    mContext.getResources().getString(R.string.txt_illustration),
                    "http://appcdn.metro-app.example/file/202001/info/busOrderDesc.html");
        });
        btnSubsidies.setOnClickListener(v -> {
            // With nothing selected in the adapter the button does nothing, not even a message.
            if (TextUtil.isBlank(busSubsidiesAdapter.getOrderNums())) return;
            ProgressDialog.show(mContext);
            // The progress dialog shown here is hidden by cnySubListObserver on both success and
            // failure.
            viewDelegate.getCnySubList().observe(this, cnySubListObserver);
        });
        // The repository returns the same LiveData each time, and LiveData ignores re-registering
        // an observer already attached to the same owner, so repeated refreshes do not add
        // duplicate callbacks.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewDelegate.getBusSubsidiesRecord().observe(this, busRecordObserver);
        });

        // Only a successful payment closes the screen; on failure the list stays as it is.
        payUtils.setOnPayResultInterface(new PayUtils.OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onPayFail() {

            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Hidden in busRecordObserver, which is reached for errors too because the repository
        // publishes them as responses.
        ProgressDialog.show(mContext);
        viewDelegate.getBusSubsidiesRecord().observe(this, busRecordObserver);
    }

    private Observer<ApiResponse<BusSubsidiesBean>> busRecordObserver = new Observer<ApiResponse<BusSubsidiesBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<BusSubsidiesBean> data) {
            ProgressDialog.hide();
            // Ends the refresh indicator whichever of requestNet, pull-to-refresh or the login
            // event started the load.
            finishRefresh();
            if (data.isSuccess() && data.getData() != null) {
                BusSubsidiesBean bean = data.getData();
                List<BusSubsidiesItemBean> list = bean.getOrderList();
                // A null or empty order list shows the empty layout instead of the list; the
                // adapter keeps whatever it held before.
                if (list != null && list.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.VISIBLE);
                    busSubsidiesAdapter.setDatas(bean.getOrderList());
                } else {
                    layoutContent.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // On failure only a toast appears; the layouts and adapter keep their previous
                // state.
                ToastUtil.showText(mContext, data.getMessage());
            }
        }
    };

    /**
     * Receives the result of submitting the subsidy, from either the direct-channel path or the
     * SMS-code path.
     */
    private Observer<ApiResponse<SubsidiesPayInfoBean>> subsidiesObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            // For channel "08" a successful response is itself the end of payment, so the screen
            // reports success and closes without payUtils.
            if (TextUtil.isEqualNotNull(currentChannel, "08")) {
                ToastUtil.showText(mContext, R.string.txt_pay_status_success);
                setResult(RESULT_OK);
                finish();
            } else {
                // Without payment info the method returns silently, and the progress dialog is
                // already hidden.
                if (response.getData() == null || response.getData().getPaymentInfo() == null) return;
                payUtils.startPay(currentChannel, response.getData().getPaymentInfo());
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };


    /**
     * Receives the payment options requested by the pay button and lets the user choose a channel.
     */
    private Observer<ApiResponse<PaymentDecpBean>> cnySubListObserver = response -> {
        ProgressDialog.hide();
        if (!response.isSuccess()) {
            ToastUtil.showText(mContext, response.getMessage());
            return;
        }
        PayOrderDialog dialog = PayOrderDialog.getInstance(response.getData());
        dialog.setOnPaymentSelectListener(bean -> {
            // Stored before branching because onDialogMsgCodeConfirm and subsidiesObserver both
            // read it later.
            currentChannel = bean.getPayChannel();
            if (currentChannel.equals("08")) {
                // The second dialog is built from the cached option list rather than a new
                // request.
                PayOrderCnyDialog cnyDialog = PayOrderCnyDialog.getInstance(viewDelegate.getCacheCnySubList());
                cnyDialog.show(getSupportFragmentManager(), TAG);
                cnyDialog.setOnPaymentSelectListener(bean1 -> {
                    cnySubChannel = bean1.getPayChannel();
                    // The user's phone goes to the SMS dialog; the entered code comes back through
                    // onDialogMsgCodeConfirm.
                    SendMessageFragment.getInstanceCnyPay(Global.getUserInfo().getPhone()).show(getSupportFragmentManager(), TAG);
                });
            } else {
                ProgressDialog.show(mContext);
                // Other channels submit at once with an empty code and empty sub-channel.
                viewDelegate.subsidies(busSubsidiesAdapter.getSubsidiesAmount(),
                        busSubsidiesAdapter.getOrderNums(),
                        currentChannel, "", "").observe(this, subsidiesObserver);
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    };

    @Override
    public void onDialogMsgCodeConfirm(String code, int scene) {
        ProgressDialog.show(mContext);
        viewDelegate.subsidies(busSubsidiesAdapter.getSubsidiesAmount(),
                busSubsidiesAdapter.getOrderNums(),
                currentChannel, code, cnySubChannel).observe(this, subsidiesObserver);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * After a login event the record list is loaded again on the main thread, in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        requestNet();
    }
}
